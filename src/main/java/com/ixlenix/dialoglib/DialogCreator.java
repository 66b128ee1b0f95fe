/*
 * Static factory methods that build Android dialogs from layout resources, plus two callback
 * interfaces for the input dialogs. Most factories follow one sequence: create a Dialog with a
 * custom style, inflate a layout, set it as content, look up child views by id, fill in text and
 * listeners, set the cancel flags, and, in most cases, set the window to 80% of the screen width.
 * Every factory except the date picker returns the dialog without showing it, so the caller calls
 * show() and later dismisses it. Input dialogs pass their values back as a String array through
 * DialogCallback. No state is kept between calls: each call inflates fresh views.
 */
package com.ixlenix.dialoglib;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

import java.util.Calendar;

/**
 * Holds only static methods and two nested interfaces, with no fields, so calls are independent
 * and need no instance.
 */
public class DialogCreator {

    /**
     * 显示时间选择框
     *
     * @param ctx
     */
    public static String createDatePickerDialog(Context ctx) {
        // A StringBuffer is used because the anonymous listener can only capture a final
        // reference; it appends to the shared buffer, which a reassigned String could not do.
        final StringBuffer currentTime = new StringBuffer();
        // The picker starts on today's date. Calendar.MONTH is zero-based, which matches the month
        // argument DatePickerDialog expects, so no adjustment is needed here.
        Calendar c = Calendar.getInstance();
        Dialog dialog = new DatePickerDialog(ctx,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // The text is built from the picker's own fields, not the callback
                        // arguments. DatePicker.getMonth() is zero-based, so one is added to
                        // show the calendar month.
                        currentTime.append(view.getYear() + "年"
                                + (view.getMonth() + 1) + "月" + view.getDayOfMonth()
                                + "日");
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));

        // Unlike the other factories, this method calls show() itself instead of returning the
        // dialog.
        dialog.show();
        return currentTime.toString();
    }

    /**
     * Builds a small cancelable loading dialog whose text is msg. Unlike the other factories, it
     * does not set the window width, so its size comes from the style and layout.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.yuntu_loading_view, null);// 得到加载view
        // The content view is the child with id dialog_view, found inside the inflated tree,
        // rather than the inflated root v.
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局
        TextView tipTextView = (TextView) v.findViewById(R.id.loading_txt);// 提示文字
        tipTextView.setText(msg);// 设置加载信息

        // The yuntu_loading_dialog style is used here. Every other factory in this class uses
        // yuntu_default_dialog_style.
        Dialog loadingDialog = new Dialog(context, R.style.yuntu_loading_dialog);// 创建自定义样式dialog
        loadingDialog.setCancelable(true);// 可以用“返回键”取消
        // The content is set to MATCH_PARENT in both directions, so it fills whatever window size
        // the style gives.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局

        // The dialog is returned unshown; the caller shows it and dismisses it when loading ends.
        return loadingDialog;

    }

    /**
     * 显示基本信息框
     *
     * @param ctx
     */
    public static Dialog createBaseDialog(Context ctx, String title, String text, OnClickListener listener) {
        // Builds a title, a text and a single confirm button. The caller's listener is the only
        // action. The factory does not close the dialog on confirm, so the listener must dismiss
        // it if needed.
        final Dialog dialog = new Dialog(ctx, R.style.yuntu_default_dialog_style);
        LayoutInflater mInflater = LayoutInflater.from(ctx);
        View view = mInflater.inflate(R.layout.yuntu_dialog_base, null);
        dialog.setContentView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.title_tv);
        TextView tv_text = (TextView) view.findViewById(R.id.text_tv);
        Button btn_confirm = (Button) view.findViewById(R.id.confirm_btn);
        tv_title.setText(title);
        // The text is set verbatim. Compare createBaseButtonDialog, which renders its text as
        // HTML.
        tv_text.setText(text);
        btn_confirm.setOnClickListener(listener);
        // The back key cancels the dialog. setCanceledOnTouchOutside is not called here, unlike
        // the other sized dialogs, so touch-outside behaviour comes from the style.
        dialog.setCancelable(true);

        //定义窗口的大小
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is 80% of the display width in pixels, truncated by the int cast: a 1080 px
        // display gives 864 px, and 720 px gives 576. The height wraps the content. The metrics
        // come from casting ctx to Activity on the line above, so ctx must be an Activity or a
        // ClassCastException is thrown.
        dialog.getWindow().setLayout((int)(0.8*dm.widthPixels), LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * 显示基本信息框 带取消和确定按钮 确定按钮的listener自定义
     *
     * @param ctx
     */
    public static Dialog createBaseButtonDialog(final Context ctx, String title, String text, String confirmText, OnClickListener listener) {
        // A two-button variant. Cancel closes the dialog by itself, while confirm carries the
        // caller's listener and label. The body text is parsed as HTML.
        final Dialog dialog = new Dialog(ctx, R.style.yuntu_default_dialog_style);
        LayoutInflater mInflater = LayoutInflater.from(ctx);
        View view = mInflater.inflate(R.layout.yuntu_dialog_base_with_button, null);
        dialog.setContentView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.title_tv);
        TextView tv_text = (TextView) view.findViewById(R.id.text_tv);
        Button btn_cancel = (Button) view.findViewById(R.id.cancel_btn);
        Button btn_confirm = (Button) view.findViewById(R.id.commit_btn);
        // Only the confirm button gets caller text. The cancel button keeps the label from the
        // layout.
        btn_confirm.setText(confirmText);
        tv_title.setText(title);
        // Html.fromHtml renders markup such as <b> or <br>, so a literal '<' or '&' in plain text
        // is treated as markup. This is the only factory here that does not set its text verbatim.
        tv_text.setText(Html.fromHtml(text));


        btn_cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // cancel() is used rather than dismiss(), so any OnCancelListener the caller
                // attaches to the returned dialog also fires, before the dialog is dismissed.
                dialog.cancel();
            }
        });

        // The confirm listener is attached as given. Closing the dialog after confirm is the
        // listener's job.
        btn_confirm.setOnClickListener(listener);
        dialog.setCancelable(true);
        // Touching outside the window cancels the dialog, just as the back key does.
        dialog.setCanceledOnTouchOutside(true);

        //定义窗口的大小
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
        dialog.getWindow().setLayout((int)(0.8*dm.widthPixels), LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * 显示选择框 居下显示
     *
     * @param ctx
     */
    public static Dialog createAlertDialog(Context ctx, String text1, String text2, OnClickListener listener1, OnClickListener listener2) {
        // Builds two option buttons and a cancel button, anchored to the bottom of the screen. The
        // two option listeners come from the caller, and cancel is built in.
        final Dialog dialog = new Dialog(ctx, R.style.yuntu_default_dialog_style);
        LayoutInflater mInflater = LayoutInflater.from(ctx);
        LinearLayout layout = (LinearLayout) mInflater.inflate(R.layout.yuntu_dialog_alert, null);
        dialog.setContentView(layout);
        Button item1Btn = (Button) layout.findViewById(R.id.item1_btn);
        Button item2Btn = (Button) layout.findViewById(R.id.item2_btn);
        Button cancelBtn = (Button) layout.findViewById(R.id.cancel_btn);
        item1Btn.setText(text1);
        item2Btn.setText(text2);

        cancelBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        // listener1 pairs with text1 on item1_btn, and listener2 with text2 on item2_btn. Neither
        // listener closes the dialog automatically.
        item1Btn.setOnClickListener(listener1);
        item2Btn.setOnClickListener(listener2);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        //设置window属性
        Window window = dialog.getWindow();
        // Gravity.BOTTOM places the window at the screen's bottom edge. No setLayout call follows,
        // so the width is left to the style and layout rather than the 80% rule.
        window.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    /**
     * 基本按钮的对话框
     *
     * @param context
     * @param title
     * @param text
     * @param btn1Text
     * @param btn2Text
     * @param listener1
     * @param listener2
     * @return
     */
    public static Dialog createButtonDialog(final Context context, String title, String text, String btn1Text, String btn2Text, OnClickListener listener1, OnClickListener listener2) {
        // Builds a three-button dialog: cancel is built in and closes the dialog, while the center
        // and commit buttons carry caller labels and listeners.
        final Dialog dialog = new Dialog(context, R.style.yuntu_default_dialog_style);
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.yuntu_dialog_base_with_button2, null);
        dialog.setContentView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.title_tv);
        TextView tv_text = (TextView) view.findViewById(R.id.text_tv);
        Button btn_cancel = (Button) view.findViewById(R.id.cancel_btn);
        Button btn_center = (Button) view.findViewById(R.id.center_btn);
        Button btn_confirm = (Button) view.findViewById(R.id.commit_btn);
        // The parameter order does not follow screen order: btn1Text labels commit_btn and
        // btn2Text labels center_btn.
        btn_confirm.setText(btn1Text);
        btn_center.setText(btn2Text);
        tv_title.setText(title);
        tv_text.setText(text);

        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        // Matching the labels above, listener2 drives the center button and listener1 drives
        // commit. Swapping the arguments swaps the actions, not the positions.
        btn_center.setOnClickListener(listener2);
        btn_confirm.setOnClickListener(listener1);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // This uses the same 80%-of-width sizing as the other dialogs and likewise needs an
        // Activity context.
        dialog.getWindow().setLayout((int) (0.8 * dm.widthPixels), LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * An overload of createBaseButtonDialog that reuses the same two-button layout but gives both
     * buttons caller labels and listeners. Here the cancel button does not close the dialog unless
     * listener2 does, and the text is plain, not HTML.
     */
    public static Dialog createBaseButtonDialog(final Context context, String title, String text, String btn1Text, String btn2Text, OnClickListener listener1, OnClickListener listener2){

        final Dialog dialog = new Dialog(context, R.style.yuntu_default_dialog_style);
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.yuntu_dialog_base_with_button, null);
        dialog.setContentView(view);

        TextView tv_title = (TextView) view.findViewById(R.id.title_tv);
        TextView tv_text = (TextView) view.findViewById(R.id.text_tv);
        Button btn_cancel = (Button) view.findViewById(R.id.cancel_btn);
        Button btn_confirm = (Button) view.findViewById(R.id.commit_btn);
        btn_confirm.setText(btn1Text);
        // btn2Text replaces the layout's label on cancel_btn, so the "cancel" position can carry
        // any action.
        btn_cancel.setText(btn2Text);
        tv_title.setText(title);
        tv_text.setText(text);

        // No built-in cancel handler is set, so closing on this button depends entirely on
        // listener2.
        btn_cancel.setOnClickListener(listener2);
        btn_confirm.setOnClickListener(listener1);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        //定义窗口的大小
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        dialog.getWindow().setLayout((int)(0.8*dm.widthPixels), LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * 基本图片信息框
     *
     * @param ctx
     * @param resid 为0时不设置图片
     */
    public static Dialog createPhotoDialog(Context ctx, String title, String text, int resid, OnClickListener listener) {
        // Builds a title, a text, an image and a confirm button. resid selects a drawable resource
        // for the image.
        final Dialog dialog = new Dialog(ctx, R.style.yuntu_default_dialog_style);
        LayoutInflater mInflater = LayoutInflater.from(ctx);
        View view = mInflater.inflate(R.layout.yuntu_dialog_photo, null);
        dialog.setContentView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.title_tv);
        TextView tv_text = (TextView) view.findViewById(R.id.text_tv);
        ImageView image_iv = (ImageView) view.findViewById(R.id.image_iv);
        // 0 is never a valid Android resource id, so 0 serves as "no image" and the ImageView
        // keeps whatever the layout defines.
        if (resid != 0) {
            image_iv.setImageResource(resid);
        }
        Button btn_confirm = (Button) view.findViewById(R.id.confirm_btn);
        tv_title.setText(title);
        tv_text.setText(text);

        btn_confirm.setOnClickListener(listener);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        //定义窗口的大小
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
        dialog.getWindow().setLayout((int)(0.8*dm.widthPixels), LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * An overload taking a ready Bitmap, which is set directly with no zero or fallback check.
     */
    public static Dialog createPhotoDialog(Context ctx, String title, String text, Bitmap bitmap, OnClickListener listener) {
        final Dialog dialog = new Dialog(ctx, R.style.yuntu_default_dialog_style);
        LayoutInflater mInflater = LayoutInflater.from(ctx);
        View view = mInflater.inflate(R.layout.yuntu_dialog_photo, null);
        dialog.setContentView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.title_tv);
        TextView tv_text = (TextView) view.findViewById(R.id.text_tv);
        ImageView image_iv = (ImageView) view.findViewById(R.id.image_iv);

        // The bitmap is set before the dialog is shown, so the image appears on first display.
        image_iv.setImageBitmap(bitmap);
        Button btn_confirm = (Button) view.findViewById(R.id.confirm_btn);
        tv_title.setText(title);
        tv_text.setText(text);

        btn_confirm.setOnClickListener(listener);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        //定义窗口的大小
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The same 80% width sizing applies; ctx must be an Activity.
        dialog.getWindow().setLayout((int)(0.8*dm.widthPixels), LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * 显示网络图
     *
     * @param ctx
     * @param title
     * @param text
     * @param resid
     * @param imageUrl
     * @param listener
     * @return
     */
    public static Dialog createPhotoDialog(Context ctx, String title, String text, final int resid, String imageUrl, OnClickListener listener) {
        //加载网络图片
        final BitmapUtils bitmapUtils = new BitmapUtils(ctx);
        // A remote-image overload: a BitmapUtils instance created from ctx loads imageUrl into the
        // ImageView. resid is the image used if loading fails.
        final Dialog dialog = new Dialog(ctx, R.style.yuntu_default_dialog_style);
        LayoutInflater mInflater = LayoutInflater.from(ctx);
        View view = mInflater.inflate(R.layout.yuntu_dialog_photo, null);
        dialog.setContentView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.title_tv);
        TextView tv_text = (TextView) view.findViewById(R.id.text_tv);
        final ImageView image_iv = (ImageView) view.findViewById(R.id.image_iv);

        // Loading runs asynchronously through xUtils, so the callbacks may fire after this method
        // has returned and after the dialog is shown. The image_iv and resid captured here stay
        // valid for that later call because they are final.
        bitmapUtils.display(image_iv, imageUrl, new BitmapLoadCallBack<View>() {
            @Override
            public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
                // The callback sets the ImageView itself with the loaded bitmap.
                image_iv.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadFailed(View container, String uri, Drawable drawable) {
                // On failure, the fallback drawable resid is shown instead.
                image_iv.setImageResource(resid);
            }
        });
        Button btn_confirm = (Button) view.findViewById(R.id.confirm_btn);
        tv_title.setText(title);
        tv_text.setText(text);

        btn_confirm.setOnClickListener(listener);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        //定义窗口的大小
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The window is sized at once and does not wait for the image, since the height is
        // WRAP_CONTENT and follows the content.
        dialog.getWindow().setLayout((int)(0.8*dm.widthPixels), LayoutParams.WRAP_CONTENT);
        return dialog;

    }

    /**
     * Like the previous overload but without a fallback resource: a failed load sets nothing, so
     * the ImageView keeps its state from the layout.
     */
    public static Dialog createPhotoDialog(Context ctx, String title, String text, String imageUrl, OnClickListener listener) {
        //加载网络图片
        final BitmapUtils bitmapUtils = new BitmapUtils(ctx);

        final Dialog dialog = new Dialog(ctx, R.style.yuntu_default_dialog_style);
        LayoutInflater mInflater = LayoutInflater.from(ctx);
        View view = mInflater.inflate(R.layout.yuntu_dialog_photo, null);
        dialog.setContentView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.title_tv);
        TextView tv_text = (TextView) view.findViewById(R.id.text_tv);
        final ImageView image_iv = (ImageView) view.findViewById(R.id.image_iv);

        // As above, the load is asynchronous and only onLoadCompleted changes the image.
        bitmapUtils.display(image_iv, imageUrl, new BitmapLoadCallBack<View>() {
            @Override
            public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
                image_iv.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadFailed(View container, String uri, Drawable drawable) {

            }
        });

        Button btn_confirm = (Button) view.findViewById(R.id.confirm_btn);
        tv_title.setText(title);
        tv_text.setText(text);

        btn_confirm.setOnClickListener(listener);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        //定义窗口的大小
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The same 80% width sizing applies; ctx must be an Activity.
        dialog.getWindow().setLayout((int)(0.8*dm.widthPixels), LayoutParams.WRAP_CONTENT);
        return dialog;

    }

    /**
     * 选择列表框
     *
     * @param ctx
     * @param title
     * @param selectArrays
     * @param listener
     * @return
     */
    public static Dialog createListSelectDialog(Context ctx, String title, String[] selectArrays, OnItemClickListener listener) {
        // Builds a titled list whose rows come from a SelectAdapter constructed with ctx and
        // selectArrays. Item clicks go straight to the caller's OnItemClickListener.
        final Dialog dialog = new Dialog(ctx, R.style.yuntu_default_dialog_style);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View view = inflater.inflate(R.layout.yuntu_dialog_list_select, null);
        dialog.setContentView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.title_tv);
        ListView listView = (ListView) view.findViewById(R.id.listView);
        // The listener is attached before the adapter; both only take effect once the list is laid
        // out, so the order is not significant. A click does not close the dialog, so the listener
        // must dismiss it if needed.
        listView.setOnItemClickListener(listener);
        SelectAdapter adapter = new SelectAdapter(ctx, selectArrays);
        listView.setAdapter(adapter);
        tv_title.setText(title);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        //定义窗口的大小
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is 80% of the screen and the height wraps the list; ctx must be an Activity.
        dialog.getWindow().setLayout((int)(0.8*dm.widthPixels), LayoutParams.WRAP_CONTENT);
        return dialog;
    }


    /**
     * Returns entered values as an array whose length and order are set by each factory: one entry
     * for the single-field dialogs, two for createEdit2Dialog, and three for
     * createEditUserInfoDialog and createSetPwDialog.
     */
    public interface DialogCallback {
        public void result(String[] args);
    }

    /**
     * Called with no arguments when the cancel button is pressed in createEditUserInfoDialog or
     * createSetPwDialog. Those factories do not close the dialog themselves.
     */
    public interface DialogCancleBack{
        public void result();
    }

    /**
     * 输入两块信息内容的dialog
     *
     * @param ctx
     * @param title
     * @param content1
     * @param content2
     * @param callback
     * @return
     */
    public static Dialog createEdit2Dialog(final Context ctx, String title, String content1, String content2, final DialogCallback callback) {
        // Builds a dialog with two text fields that must both be non-blank. A single listener
        // serves both buttons and tells them apart by view id.
        final Dialog dialog = new Dialog(ctx, R.style.yuntu_default_dialog_style);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View view = inflater.inflate(R.layout.yuntu_dialog_edit2, null);
        dialog.setContentView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.title_tv);
        final EditText et_content1 = (EditText) view.findViewById(R.id.content1_et);
        final EditText et_content2 = (EditText) view.findViewById(R.id.content2_et);
        Button btn_cancel = (Button) view.findViewById(R.id.cancel_btn);
        Button btn_commit = (Button) view.findViewById(R.id.commit_btn);

        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any id other than cancel_btn is treated as commit. That is correct only because
                // these two buttons are the only ones given this listener.
                if (v.getId() == R.id.cancel_btn) {
                    dialog.cancel();
                } else {
                    //判断编辑的不能为空
                    String name = et_content1.getText().toString().trim();
                    // Both values are trimmed, so a field holding only spaces, such as "   ",
                    // becomes "" and counts as empty.
                    String uid = et_content2.getText().toString().trim();

                    // If either field is empty, a toast is centred on screen and the callback is
                    // skipped, leaving the dialog open for correction.
                    if (name.equals("")||uid.equals("")){
                        Toast toast = Toast.makeText(ctx, "称呼和特权码不能为空", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER,0, 0);
                        toast.show();
                    }else {
                        // The callback gets {first field, second field}, both trimmed. The dialog
                        // stays open, so the caller dismisses it when the values are accepted.
                        callback.result(new String[]{name, uid});
                    }
                }
            }
        };
        btn_cancel.setOnClickListener(listener);
        btn_commit.setOnClickListener(listener);
        tv_title.setText(title);
        // The prefilled text from content1 and content2 hides the hints, which appear only while a
        // field is empty.
        et_content1.setText(content1);
        et_content1.setHint("请输入被定位设备的称呼");
        et_content2.setText(content2);
        et_content2.setHint("请输入手机定位特权码");
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        //定义窗口的大小
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
        dialog.getWindow().setLayout((int)(0.8*dm.widthPixels), LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * 编辑个人信息的对话框
     *
     * @param ctx
     * @param title
     * @param content1
     * @param content2
     * @param callback
     * @return
     */
    public static Dialog createEditUserInfoDialog(final Context ctx, String title, String content1, String content2, String content3, final DialogCallback callback, final DialogCancleBack dialogCancleBack) {
        // Builds a three-field dialog where only the first field is required. Cancel is reported
        // to dialogCancleBack rather than handled here.
        final Dialog dialog = new Dialog(ctx, R.style.yuntu_default_dialog_style);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View view = inflater.inflate(R.layout.yuntu_dialog_edit3, null);
        dialog.setContentView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.title_tv);
        final EditText et_content1 = (EditText) view.findViewById(R.id.content1_et);
        final EditText et_content2 = (EditText) view.findViewById(R.id.content2_et);
        final EditText et_content3 = (EditText) view.findViewById(R.id.content3_et);
        Button btn_cancel = (Button) view.findViewById(R.id.cancel_btn);
        Button btn_commit = (Button) view.findViewById(R.id.commit_btn);

        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.cancel_btn) {
                    // The dialog is not cancelled here. The DialogCancleBack implementation
                    // decides whether to close it.
                    dialogCancleBack.result();
                } else {
                    //判断编辑的不能为空
                    String name = et_content1.getText().toString().trim();

                    // Only the first field is checked. After trim, an empty value shows a centred
                    // toast and skips the callback.
                    if (name.equals("")){
                        Toast toast = Toast.makeText(ctx, "姓名不能为空", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER,0, 0);
                        toast.show();

                    }else {
                        // The callback array has three entries: the trimmed first field at index 0
                        // and empty strings at indexes 1 and 2.
                        callback.result(new String[]{name, "", ""});
                    }
                }
            }
        };

        btn_cancel.setOnClickListener(listener);
        btn_commit.setOnClickListener(listener);
        tv_title.setText(title);
        et_content1.setText(content1);
        et_content1.setHint("请输入您的姓名");
        et_content2.setText(content2);
        et_content2.setHint("请输入您的QQ");
        // Each field is prefilled from its matching content argument.
        et_content3.setText(content3);
        et_content3.setHint("请输入您的email");
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        //定义窗口的大小
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
        dialog.getWindow().setLayout((int)(0.8*dm.widthPixels), LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * 设置密码的对话框
     *
     * @param ctx
     * @param title
     * @param content1
     * @param content2
     * @param callback
     * @return
     */
    public static Dialog createSetPwDialog(final Context ctx, String title, String content1, String content2, String content3, final DialogCallback callback, final DialogCancleBack dialogCancleBack) {
        // Builds a three-field dialog with two checks: all fields must be non-blank, and the two
        // new entries must match. Cancel goes to dialogCancleBack.
        final Dialog dialog = new Dialog(ctx, R.style.yuntu_default_dialog_style);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View view = inflater.inflate(R.layout.yuntu_dialog_edit3, null);
        dialog.setContentView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.title_tv);
        final EditText et_content1 = (EditText) view.findViewById(R.id.content1_et);
        final EditText et_content2 = (EditText) view.findViewById(R.id.content2_et);
        final EditText et_content3 = (EditText) view.findViewById(R.id.content3_et);
        Button btn_cancel = (Button) view.findViewById(R.id.cancel_btn);
        Button btn_commit = (Button) view.findViewById(R.id.commit_btn);
        // The second and third fields are made visible explicitly. The same layout serves
        // createEditUserInfoDialog, which leaves visibility as inflated.
        et_content2.setVisibility(View.VISIBLE);
        et_content3.setVisibility(View.VISIBLE);

        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.cancel_btn) {
                    // As in the user-info dialog, cancelling is delegated and the dialog is not
                    // closed here.
                    dialogCancleBack.result();
                } else {
                    //判断编辑的不能为空
                    String oldPw = et_content1.getText().toString().trim();
                    String newPw = et_content2.getText().toString().trim();
                    String newPw2 = et_content3.getText().toString().trim();

                    // The empty check runs first, so a mismatch toast only appears when all three
                    // fields have text. Comparison happens after trimming: "abc " and "abc" match,
                    // while "abc" and "abd" trigger the mismatch toast.
                    if (oldPw.equals("") || newPw.equals("") || newPw2.equals("")){
                        Toast toast = Toast.makeText(ctx, "密码不能为空", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER,0, 0);
                        toast.show();

                    }else if (!newPw.equals(newPw2)){
                        Toast toast = Toast.makeText(ctx, "两次新密码不一致", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER,0, 0);
                        toast.show();

                    }else {
                        // The callback array carries the trimmed old password at index 0, the new
                        // password at index 1 and an empty string at index 2. The dialog stays open.
                        callback.result(new String[]{oldPw, newPw, ""});

                    }
                }
            }
        };

        btn_cancel.setOnClickListener(listener);
        btn_commit.setOnClickListener(listener);
        tv_title.setText(title);
        et_content1.setText(content1);
        et_content1.setHint("请输入旧密码");
        et_content2.setText(content2);
        et_content2.setHint("请输入新密码");
        et_content3.setText(content3);
        // The hints name old, new and repeated new password. Only the second and third fields are
        // compared with each other.
        et_content3.setHint("请重新输入新密码");
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        //定义窗口的大小
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
        dialog.getWindow().setLayout((int)(0.8*dm.widthPixels), LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * 编辑的对话框（一个编辑框）
     *
     * @param ctx
     * @param title
     * @param text
     * @param callback
     * @return
     */
    public static Dialog createEditDialog(final Context ctx, String title, String text, String hint, final DialogCallback callback) {
        // Builds a single-field edit dialog. Commit closes the dialog and passes the raw text
        // back.
        final Dialog dialog = new Dialog(ctx, R.style.yuntu_default_dialog_style);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View view = inflater.inflate(R.layout.yuntu_dialog_edit, null);
        dialog.setContentView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.title_tv);
        final EditText et_content = (EditText) view.findViewById(R.id.content1_et);
        Button btn_cancel = (Button) view.findViewById(R.id.cancel_btn);
        Button btn_commit = (Button) view.findViewById(R.id.commit_btn);

        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() also triggers any OnCancelListener set on the returned dialog.
                dialog.cancel();
            }
        });

        btn_commit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled before the callback runs. The EditText object stays
                // readable after the dialog closes, so reading it on the next line still works.
                dialog.cancel();
                // The text is passed untrimmed and without validation, so an empty field yields an
                // array holding "". The array always has exactly one entry.
                callback.result(new String[]{et_content.getText().toString()});
            }
        });
        tv_title.setText(title);
        et_content.setText(text);
        et_content.setHint(hint);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        //定义窗口的大小
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
        dialog.getWindow().setLayout((int)(0.8*dm.widthPixels), LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * 密码显示圆点
     * @param ctx
     * @param title
     * @param text
     * @param hint
     * @param callback
     * @return
     */
    public static Dialog createPwdDialog(final Context ctx, String title, String text, String hint, final DialogCallback callback) {
        // Same flow as createEditDialog, but the field masks its characters as a password.
        final Dialog dialog = new Dialog(ctx, R.style.yuntu_default_dialog_style);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View view = inflater.inflate(R.layout.yuntu_dialog_edit, null);
        dialog.setContentView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.title_tv);
        final EditText et_content = (EditText) view.findViewById(R.id.content1_et);
        Button btn_cancel = (Button) view.findViewById(R.id.cancel_btn);
        Button btn_commit = (Button) view.findViewById(R.id.commit_btn);

        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        btn_commit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                callback.result(new String[]{et_content.getText().toString()});
            }
        });
        tv_title.setText(title);
        et_content.setText(text);
        // TYPE_TEXT_VARIATION_PASSWORD only takes effect combined with TYPE_CLASS_TEXT. Setting it
        // after setText masks the prefilled value as well.
        et_content.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        et_content.setHint(hint);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        //定义窗口的大小
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
        dialog.getWindow().setLayout((int)(0.8*dm.widthPixels), LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * 密码编辑框（密码显示圆点）
     *
     * @param ctx
     * @param title
     * @param text
     * @param hint
     * @param callback
     * @return
     */
    public static Dialog createEditPwdDialog(final Context ctx, String title, String text, String hint, final DialogCallback callback) {
        // Behaves like createPwdDialog. The only difference is that the hint is set before the
        // input type.
        final Dialog dialog = new Dialog(ctx, R.style.yuntu_default_dialog_style);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View view = inflater.inflate(R.layout.yuntu_dialog_edit, null);
        dialog.setContentView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.title_tv);
        final EditText et_content = (EditText) view.findViewById(R.id.content1_et);
        Button btn_cancel = (Button) view.findViewById(R.id.cancel_btn);
        Button btn_commit = (Button) view.findViewById(R.id.commit_btn);

        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        btn_commit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // The single-element result holds the unmasked text as typed, untrimmed.
                callback.result(new String[]{et_content.getText().toString()});
            }
        });
        tv_title.setText(title);
        et_content.setText(text);
        et_content.setHint(hint);
        et_content.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        //定义窗口的大小
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
        dialog.getWindow().setLayout((int)(0.8*dm.widthPixels), LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * 数字编辑框
     *
     * @param ctx
     * @param title
     * @param text
     * @param hint
     * @param callback
     * @return
     */
    public static Dialog createNumberEditDialog(final Context ctx, String title, String text, String hint, final DialogCallback callback) {
        // A single-field dialog whose keyboard accepts digits only. The result is still returned
        // as a string.
        final Dialog dialog = new Dialog(ctx, R.style.yuntu_default_dialog_style);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View view = inflater.inflate(R.layout.yuntu_dialog_edit, null);
        dialog.setContentView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.title_tv);
        final EditText et_content = (EditText) view.findViewById(R.id.content1_et);
        Button btn_cancel = (Button) view.findViewById(R.id.cancel_btn);
        Button btn_commit = (Button) view.findViewById(R.id.commit_btn);
        // TYPE_CLASS_NUMBER limits input to digits but does not prevent an empty field, so a
        // caller parsing the result with Integer.parseInt must handle "" to avoid
        // NumberFormatException.
        et_content.setInputType(InputType.TYPE_CLASS_NUMBER);
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        btn_commit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // The dialog closes first, then the callback receives a one-element array with the
                // raw digits.
                callback.result(new String[]{et_content.getText().toString()});
            }
        });
        tv_title.setText(title);
        et_content.setText(text);
        et_content.setHint(hint);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        //定义窗口的大小
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
        dialog.getWindow().setLayout((int)(0.8*dm.widthPixels), LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * Builds an action menu for a message. One listener serves the copy, forward and delete
     * buttons and must tell them apart by view id. The dialog is not sized to 80% width.
     */
    public static Dialog createLongPressMessageDialog(Context context, String messageContent,boolean hideCopy,final View.OnClickListener listener) {
        final Dialog dialog = new Dialog(context, R.style.yuntu_default_dialog_style);
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.yuntu_dialog_msg_alert, null);
        dialog.setContentView(view);

        Button btn_copy = (Button) view.findViewById(R.id.jmui_copy_msg_btn);
        Button btn_forward = (Button) view.findViewById(R.id.jmui_forward_msg_btn);
        View copySplitLine = view.findViewById(R.id.jmui_forward_split_line);
        View deleteSplitLine = view.findViewById(R.id.jmui_delete_split_line);
        Button btn_delete = (Button) view.findViewById(R.id.jmui_delete_msg_btn);

        //隐藏消息转发按钮
        btn_forward.setVisibility(View.GONE);
        // The forward button and the view stored as copySplitLine (id jmui_forward_split_line) are
        // always hidden, so forwarding never appears in this dialog.
        copySplitLine.setVisibility(View.GONE);
        TextView dialogTitleTv = (TextView) view.findViewById(R.id.jmui_dialog_title);

        // When hideCopy is true, the copy button and the delete split line are removed, leaving
        // delete as the only visible action.
        if (hideCopy){
            //隐藏复制按钮
            btn_copy.setVisibility(View.GONE);
            //隐藏分割线
            deleteSplitLine.setVisibility(View.GONE);
        }
        // messageContent is placed in the dialog's title view.
        dialogTitleTv.setText(messageContent);



        btn_copy.setOnClickListener(listener);
        // The forward button still gets the listener, but a GONE view receives no clicks, so the
        // listener only ever sees copy or delete.
        btn_forward.setOnClickListener(listener);
        btn_delete.setOnClickListener(listener);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;


    }

    /**
     * A delete-only overload that uses its own layout with a single button and no copy or forward
     * views.
     */
    public static Dialog createLongPressMessageDialog(Context context, String messageContent, final View.OnClickListener listener) {
        final Dialog dialog = new Dialog(context, R.style.yuntu_default_dialog_style);
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.yuntu_dialog_msg_delete, null);
        dialog.setContentView(view);

        Button btn_delete = (Button) view.findViewById(R.id.jmui_delete_msg_btn);

        TextView dialogTitleTv = (TextView) view.findViewById(R.id.jmui_dialog_title);
        dialogTitleTv.setText(messageContent);


        // The listener is attached as given; dismissing after delete is left to it.
        btn_delete.setOnClickListener(listener);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // As in the other long-press dialog, no window width is set, so the style and layout
        // decide the size, and no Activity cast is needed.
        return dialog;


    }

}
