package com.ixlenix.lionkingalarm.internet;

/**
 * The envelope of every backend reply: {"status":int,"message":String,"data":T}. Status 1 marks a
 * failure (see BaseObserver); the message then says why.
 */
public class ResultEntity<T> {

    private int status;
    private String message;
    /**
     * Read only after status shows no failure.
     */
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
