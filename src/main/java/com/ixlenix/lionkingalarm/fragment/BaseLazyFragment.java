package com.ixlenix.lionkingalarm.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Calls lazyLoad at most once per instance, the first time the view exists and the fragment is
 * visible.
 */
public abstract class BaseLazyFragment extends Fragment {
    private boolean isPrepared;     //是否准备好
    private boolean isFirstLoad = true;     //是否第一次加载数据
    public boolean isFragmentVisible;   //当前Fragment是否可见

    /**
     * 在这里实现Fragment数据的缓加载.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Visibility can arrive before the view exists, so both flags are checked in loadData. A
        // fragment added straight to its container gets no hint or hide/show call, so its current
        // visibility is read here as well.
        isPrepared = true;  //标志置为true，表示准备就绪，可以开始加载数据
        isFragmentVisible = getUserVisibleHint() && !isHidden();
        loadData();
    }

    /**
     * Fragment切换时触发，getUserVisibleHint()可以获得fragment的状态
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {      //当Fragment可见
            this.onVisible();
        } else {                         //当Fragment不可见
            this.onInvisible();
        }
    }

    /**
     * 在FragmentTransaction.hide()/show() 的时候调用，以控制Fragment的生命周期
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            this.onVisible();
        } else {
            this.onInvisible();
        }
    }

    /**
     * 当Fragment不可见的时候调用
     */
    protected void onInvisible() {
        isFragmentVisible = false;
    }

    /**
     * 当Fragment可见的时候调用
     */
    protected void onVisible() {
        isFragmentVisible = true;
        loadData();
    }


    /**
     * Hook for subclasses; empty by default.
     */
    protected void lazyLoad() {

    }


    private void loadData() {   //加载数据的方法
        if (isPrepared && isFragmentVisible) {      //当数据准备好 并且fragment可见的时候才去加载数据
            // Cleared before lazyLoad runs, so later visibility changes never reload.
            if (isFirstLoad) {  //如果是第一次加载数据，那么就将标志置为false
                isFirstLoad = false;
                lazyLoad();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isFirstLoad is not reset, so a reused instance does not load again.
        isPrepared = false;  //当调用onDestroy()方法的时候，将准备标志置为false
    }
}
