/*
 * Declares the main-screen presenter: a public p2pLogin call and a protected patrol-state query
 * over string fields.
 */
package com.ixlenix.lionkingalarm.presenter;

import com.ixlenix.lionkingalarm.iview.MainView;

import java.util.Map;

public abstract class MainPresenter implements BasePresenter<MainView>{
    public abstract void p2pLogin();
    protected abstract void queryPatrolState(Map<String, String> map);
}
