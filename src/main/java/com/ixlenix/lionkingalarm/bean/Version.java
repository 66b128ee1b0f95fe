package com.ixlenix.lionkingalarm.bean;

/**
 * The update server's answer: the newest version name, its notes, how to get it (Type "0"
 * download the apk at Url, "1" open Url in the browser).
 */
public class Version {
    public String Version;
    public String Description;
    public String Type;
    public String Url;
}
