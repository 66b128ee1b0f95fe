/*
 * Carries one search string in a public, mutable field set by the constructor.
 */
package com.ixlenix.lionkingalarm.event;

public class CustomSearchEvent {

    public String content;

    public CustomSearchEvent(String content) {
        this.content = content;
    }

}
