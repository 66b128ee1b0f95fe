/*
 * Carries one running or not-running flag, set in the constructor and read through isRunning.
 */
package com.ixlenix.lionkingalarm.event;

public class PatrolServiceEvent {

    private boolean isRunning;

    public boolean isRunning() {
        return isRunning;
    }

    public PatrolServiceEvent(boolean isRunning){
        this.isRunning=isRunning;
    }
}
