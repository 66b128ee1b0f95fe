/*
 * Plain holder for three strings, Url, Size and Name, each set and read through its accessor; Size
 * is text, so any arithmetic on it needs parsing first.
 */
package com.ixlenix.lionkingalarm.bean;

public class ImageBean {
    /**
     * Url :
     * Size :
     * Name :
     */

    private String Url;
    private String Size;
    private String Name;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String Size) {
        this.Size = Size;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
