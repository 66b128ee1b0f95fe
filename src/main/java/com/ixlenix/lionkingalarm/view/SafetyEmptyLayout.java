/*
 * The same empty/error overlay as EmptyLayout, differing only in a top margin chosen on first use.
 * The constructor inflates the empty and error pages, and setRecyclerView supplies the list. The
 * first changeType attaches a full-size RelativeLayout to the list's parent, so setRecyclerView
 * must come first.
 */
package com.ixlenix.lionkingalarm.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixlenix.lionkingalarm.R;

public class SafetyEmptyLayout {

    private int mEmptyType = 2;

    public static final int TYPE_EMPTY = 1;
    public static final int TYPE_LOADING = 2;
    public static final int TYPE_ERROR = 3;
    public static final int TYPE_HIDE = 4;

    RecyclerView mRecyclerView;
    private Context mContext;
    private ViewGroup mEmptyView;
    private ViewGroup mLoadingView;
    private ViewGroup mErrorView;


    public SafetyEmptyLayout(Context context) {
        mContext = context;

        // 从系统服务中获得布局填充器
        mEmptyView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_empty, null);
        mErrorView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_error, null);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    boolean mViewsAdded;

    public void changeType(int type) {
        mEmptyType = type;

        // The overlay is built only once, guarded by mViewsAdded, so its margin depends only on
        // the type given in the first call.
        if (!mViewsAdded) {
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
            RelativeLayout layout = new RelativeLayout(mContext);
            layout.setGravity(Gravity.CENTER);
            layout.setLayoutParams(layoutParams);// 为布局对象设置布局参数


            // A first call with TYPE_EMPTY pushes the whole overlay 400 pixels down. Any other
            // first type leaves it at the top, and later calls never change the margin.
            if (type == SafetyEmptyLayout.TYPE_EMPTY) {
                layoutParams.setMargins(0, 400, 0, 0);
                layout.setLayoutParams(layoutParams);// 为布局对象设置布局参数
            }

            if (mEmptyView != null) {
                layout.addView(mEmptyView);// 添加到外层布局中
            }

            if (mErrorView != null) {
                layout.addView(mErrorView);// 添加内层布局
            }

            if (mLoadingView != null) {
                layout.setGravity(RelativeLayout.CENTER_HORIZONTAL);
                layout.addView(mLoadingView);// 添加内层布局
            }

            // 获得外层布局引用，然后将上面创建的布局放在中央
            // 注意，此处我用的是RecyclerView的父布局。//待修改
            ((ViewGroup) mRecyclerView.getParent()).addView(layout);
            mViewsAdded = true;
        }

        // TYPE_ERROR shows only the error page and TYPE_EMPTY only the empty page, while loading
        // and hide set both pages GONE. Other values change nothing.
        switch (mEmptyType) {
            case TYPE_LOADING:
                mErrorView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.GONE);
                break;

            case TYPE_EMPTY:
                mErrorView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
                break;

            case TYPE_ERROR:
                mEmptyView.setVisibility(View.GONE);
                mErrorView.setVisibility(View.VISIBLE);
                break;

            case TYPE_HIDE:
                mErrorView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
