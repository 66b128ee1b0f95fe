package com.gavin.com.library.listener;

/**
 * Stand-in for StickyDecoration's GroupListener: names the group of the row at an adapter position.
 */
public interface GroupListener {
    String getGroupName(int position);
}
