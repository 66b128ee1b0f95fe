/*
 * Search box screen that sends the typed query to other screens through EventBus and then closes.
 * The int extra "flag", read in initData, picks the event: 1 posts RepairSearchEvent, 2
 * HiddenSearchEvent and 3 CustomSearchEvent. Any other value posts nothing but still closes the
 * screen. The clear icon empties the box and hides itself, and typed text shows it again.
 */
package com.ixlenix.lionkingalarm.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.event.CustomSearchEvent;
import com.ixlenix.lionkingalarm.event.HiddenSearchEvent;
import com.ixlenix.lionkingalarm.event.RepairSearchEvent;

import org.greenrobot.eventbus.EventBus;

/**
 *搜索
 */
public class SearchActivity extends BaseActivity{

    @BindView(R.id.back_show)
    ImageView backShow;
    @BindView(R.id.layout_back_iv)
    ImageView layoutBackIv;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.history_bar_ll)
    RelativeLayout historyBarLl;
    @BindView(R.id.deleteIv)
    ImageView deleteIv;
    /**
     * Taken from the intent extra and 0 when the extra is absent, which matches none of the event
     * branches.
     */
    int flag;

    @Override
    public void initData() {
        flag=getIntent().getIntExtra("flag",0);
        layoutBackIv.setOnClickListener(v -> finish());
        // setText("") fires onTextChanged with empty text, which leaves the icon hidden.
        deleteIv.setOnClickListener(v -> {
            searchEdit.setText("");
            deleteIv.setVisibility(View.GONE);
        });
    }

    @Override
    public void addListener() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only ever shows the icon: deleting text with the keyboard down to empty leaves
                // it visible.
                if (!TextUtils.isEmpty(s)){
                    deleteIv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //设置软件盘搜索监听
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Reacts only to the keyboard's search action; any other action returns false so the
            // default handling goes on.
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                String searchText=searchEdit.getText().toString();
                if (TextUtils.isEmpty(searchText)){
                    // An empty query posts nothing and keeps the screen open.
                    return false;
                }
                // The checks are separate ifs, but flag holds one value, so at most one event is
                // posted. For example, flag 2 and the text "abc" post HiddenSearchEvent("abc").
                if (flag == 1){
                    EventBus.getDefault().post(new RepairSearchEvent(searchText));
                }
                if (flag == 2){
                    EventBus.getDefault().post(new HiddenSearchEvent(searchText));
                }
                if (flag == 3){
                    EventBus.getDefault().post(new CustomSearchEvent(searchText));
                }
                // The screen closes after posting, and returning true marks the action as handled.
                finish();
                return true;
            }
            return false;
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_search;
    }
}
