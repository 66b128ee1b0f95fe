package com.ixlenix.lionkingalarm.adapter;

/**
 * A reply that carries no data: status 0 means done, otherwise message says why not.
 */
public class EmptyBean {

    private int status;
    /**
     * Only meaningful when status is not 0.
     */
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
