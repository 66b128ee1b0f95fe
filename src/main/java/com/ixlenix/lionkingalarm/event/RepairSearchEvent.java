/*
 * Carries one search key, set only by the constructor and read through getKey.
 */
package com.ixlenix.lionkingalarm.event;

public class RepairSearchEvent {

    private String key;

    public String getKey() {
        return key;
    }

    public RepairSearchEvent(String key){
        this.key=key;
    }
}
