/*
 * Wraps one search string that the constructor sets and getContent returns; it has no setter.
 */
package com.ixlenix.lionkingalarm.event;

public class HiddenSearchEvent {
    String content;

    public String getContent() {
        return content;
    }

    public HiddenSearchEvent(String content) {
        this.content = content;
    }
}
