/*
 * A RelativeLayout that feeds every touch passing through it to a gesture detector and, on a
 * single tap, toggles a set of linked views between visible and invisible, but only in landscape,
 * then reports the tap to an optional listener. The flag isShowLinks holds the shown or hidden
 * state shared by changeVisibly, showVisible, ShowControl and HindenControl. The last two set the
 * flag before checking the array, so the state changes even when no views are linked. The listener
 * hears of state changes only through changeVisibly, not through showVisible or direct show and
 * hide calls.
 */
package com.p2p.core.pano;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.p2p.core.GestureDetector;

/**
 * 子控件可以通过绑定屏幕事件，来统一事件的处理
 *
 */
public class PanoParentRelativelayout extends RelativeLayout{
    private static final float HIGH_PERSENT=1.1f;
    private PanoParentRelativeListner PanoParentListner;
    protected GestureDetector mGestureDetector=null;
    /**
     * Views shown and hidden together; null means nothing to toggle, and entries must not be null
     * because the loops call methods on each one unchecked.
     */
    private View[]LinkedViews;
    public final static int SHOWTYPE_MUST_NORMAL=0;
    public final static int SHOWTYPE_MUST_SHOW=1;
    public final static int SHOWTYPE_MUST_HIDEN=2;
    /**
     * Starts false, so the first landscape tap shows the linked views.
     */
    private boolean isShowLinks=  false;//控件是否显示状态
    public PanoParentRelativelayout(Context context) {
        this(context,null);
    }

    public PanoParentRelativelayout(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public PanoParentRelativelayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);
    }
    private void initUI(Context context){
        setWithAndHigh(context,null);
        // The listener field initializer runs before the constructor body, so it is already
        // non-null when the detector is built here.
        mGestureDetector=new GestureDetector(context,listener);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(mGestureDetector!=null){
            // The detector's return value is ignored, so gesture handling never consumes an event
            // and the children still receive every touch.
            mGestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setWithAndHigh(getContext(),null);
    }

    private void setWithAndHigh(Context context, Configuration newConfig){
    }

    /**
     * 设置PanoParentRelativeListner
     * @param listner
     */
    public void setPanoParentRelativeListner(PanoParentRelativeListner listner){
        this.PanoParentListner=listner;
    }
    /**
     * Reads the orientation from the current resources, so the value follows rotation without any
     * state kept in this view.
     */
    public int getScreenOritation(){  //获取屏幕方向
        if(this.getContext()==null){
            return Configuration.ORIENTATION_PORTRAIT;//默认为竖屏
        }
        Resources resources=getContext().getResources();
        Configuration config=resources.getConfiguration();
        return config.orientation;
    }
    private GestureDetector.SimpleOnGestureListener listener=new GestureDetector.SimpleOnGestureListener(){

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // In portrait a tap only reaches the listener and the linked views keep their state.
            if(getScreenOritation()==Configuration.ORIENTATION_LANDSCAPE){
                changeVisibly();  //横屏才有
            }
            if(PanoParentListner!=null){
                PanoParentListner.onSingleTapUp(PanoParentRelativelayout.this,e);
            }

            return super.onSingleTapUp(e);
        }

    };

    /**
     * 获取当前绑定的控件View
     * @return
     */
    public View[] getLinkedView(){
        return LinkedViews;
    }

    public void setLinkedView(View[] views){

        LinkedViews=views;
    }
    public void HindenControl(){
        isShowLinks=false;
        if(LinkedViews==null){
            return;
        }
        for(int i=0;i<LinkedViews.length;i++){
            // INVISIBLE rather than GONE, so the hidden views keep their place in the layout.
            LinkedViews[i].setVisibility(View.INVISIBLE);
        }
    }
    public void ShowControl(){
        isShowLinks=true;
        if(LinkedViews==null){
            return;
        }
        for(int i=0;i<LinkedViews.length;i++){
            LinkedViews[i].setVisibility(View.VISIBLE);
            // Raises each shown view above its siblings so it is drawn over the other content.
            LinkedViews[i].bringToFront();
        }
    }

    /**
     * 改变控件的显示和隐藏
     */
    public void changeVisibly(){
        // Example: the flag is false, so ShowControl sets it to true and the listener then
        // receives true.
        if(isShowLinks){
            HindenControl();
        }else{
            ShowControl();
        }
        if(PanoParentListner!=null){
            PanoParentListner.onLinkViewStateChange(isShowLinks);
        }
    }

    /**
     * Any type other than show or hide, including SHOWTYPE_MUST_NORMAL, reapplies the current
     * state, for example to newly set linked views.
     */
    public void showVisible(int type){
        if(type==SHOWTYPE_MUST_SHOW){
            ShowControl();
        }else if(type== SHOWTYPE_MUST_HIDEN){
            HindenControl();
        }else {
            if(isShowLinks){
                ShowControl();
            }else{
                HindenControl();
            }
        }

    }
    /**
     * 回调接口，全景框的屏幕监听事件
     *
     */
    public interface PanoParentRelativeListner{
        /**
         * 控件显示状态改变
         * @param isShow true 控件显示  false 控件隐藏
         */
        void onLinkViewStateChange(boolean isShow);

        /**
         * 单击事件
         * @param MyFrameLayout
         * @param e
         */
        public void onSingleTapUp(View MyFrameLayout, MotionEvent e);
    }
}
