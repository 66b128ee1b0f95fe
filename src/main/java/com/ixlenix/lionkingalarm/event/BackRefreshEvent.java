/*
 * An empty marker object with no fields; only its type carries meaning.
 */
package com.ixlenix.lionkingalarm.event;

public class BackRefreshEvent {

    public BackRefreshEvent(){

    }
}
