/*
 * Main-screen callbacks on a raw BaseView, including a patrol-state query whose success delivers a
 * text.
 */
package com.ixlenix.lionkingalarm.iview;

public interface MainView extends BaseView {

    void setStatusBar();

    void queryPatrolState();

    void queryStateSuccess(String msg);

    void queryStateFailed();

}
