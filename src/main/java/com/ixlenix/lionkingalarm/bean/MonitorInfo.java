/*
 * Pairs a Monitor with did, default empty, and channel, default 0.
 */
package com.ixlenix.lionkingalarm.bean;

import com.echosoft.gcd10000.core.device.custom.Monitor;

public class MonitorInfo  {
    public Monitor monitor;
    public String did = "";
    public int channel = 0;
}
