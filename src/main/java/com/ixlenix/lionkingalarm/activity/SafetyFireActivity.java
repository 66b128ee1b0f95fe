/*
 * Fetches the GetFireStat counts once when the screen opens. It writes each of the nine values
 * into its row and their sum into the total label. A row tap answers with a toast built from that
 * row's label. The two row arrays are filled in initData before the request starts, because both
 * the reply handler and the click handler index them by position.
 */
package com.ixlenix.lionkingalarm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlenix.lionkingalarm.R;
import com.ixlenix.lionkingalarm.bean.FireStatBean;
import com.ixlenix.lionkingalarm.internet.BaseObserver;
import com.ixlenix.lionkingalarm.internet.RetrofitManager;
import com.ixlenix.lionkingalarm.internet.Transformer;
import com.ixlenix.lionkingalarm.util.SharePreferenceUtil;
import com.ixlenix.lionkingalarm.util.Tools;

import java.util.HashMap;
import java.util.Map;

/**
 * 安全消防: the H350 zone query, for each of the nine zones (Stat1..Stat9) the number of hosts
 * that have it online, and their total.
 */
public class SafetyFireActivity extends BaseActivity {

    @BindView(R.id.back_show)
    ImageView backShow;
    @BindView(R.id.layout_back_iv)
    ImageView layoutBackIv;
    @BindView(R.id.layout_title_tv)
    TextView layoutTitleTv;
    @BindView(R.id.downIv)
    ImageView downIv;
    @BindView(R.id.downLL)
    LinearLayout downLL;
    @BindView(R.id.layout_title_right_tv)
    TextView layoutTitleRightTv;
    @BindView(R.id.layout_title_rightIv)
    ImageView layoutTitleRightIv;
    @BindView(R.id.history_bar_ll)
    RelativeLayout historyBarLl;
    @BindView(R.id.total_tv)
    TextView totalTv;
    @BindView(R.id.item1_tv)
    TextView item1Tv;
    @BindView(R.id.item1_ll)
    LinearLayout item1Ll;
    @BindView(R.id.item2_tv)
    TextView item2Tv;
    @BindView(R.id.item2_ll)
    LinearLayout item2Ll;
    @BindView(R.id.item3_tv)
    TextView item3Tv;
    @BindView(R.id.item3_ll)
    LinearLayout item3Ll;
    @BindView(R.id.item4_tv)
    TextView item4Tv;
    @BindView(R.id.item4_ll)
    LinearLayout item4Ll;
    @BindView(R.id.item5_tv)
    TextView item5Tv;
    @BindView(R.id.item5_ll)
    LinearLayout item5Ll;
    @BindView(R.id.item6_tv)
    TextView item6Tv;
    @BindView(R.id.item6_ll)
    LinearLayout item6Ll;
    @BindView(R.id.item7_tv)
    TextView item7Tv;
    @BindView(R.id.item7_ll)
    LinearLayout item7Ll;
    @BindView(R.id.item8_tv)
    TextView item8Tv;
    @BindView(R.id.item8_ll)
    LinearLayout item8Ll;
    @BindView(R.id.item9_tv)
    TextView item9Tv;
    @BindView(R.id.item9_ll)
    LinearLayout item9Ll;

    /**
     * Rows in order 1 to 9, so index i matches Stat(i+1) and zone i+1. Both arrays must keep this
     * order and a length of nine, the length of the stats array in the reply handler.
     */
    TextView[] itemTvs;
    LinearLayout[] itemLls;

    @Override
    public int getContentViewId() {
        return R.layout.activity_safety_fire;
    }

    @Override
    public void initData() {
        layoutTitleTv.setText("安全消防");
        itemTvs = new TextView[]{item1Tv, item2Tv, item3Tv, item4Tv, item5Tv, item6Tv, item7Tv, item8Tv, item9Tv};
        itemLls = new LinearLayout[]{item1Ll, item2Ll, item3Ll, item4Ll, item5Ll, item6Ll, item7Ll, item8Ll, item9Ll};
        requestData();
    }

    @Override
    public void addListener() {
    }

    private void requestData() {
        showLoading(R.string.loading);
        Map<String, String> map = new HashMap<>();
        map.put("act", "GetFireStat");
        map.put("uid", SharePreferenceUtil.getCachedUID());
        map.put("pwd", SharePreferenceUtil.getCachedPWD());
        RetrofitManager.initRetrofit().getFireStat(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseObserver<FireStatBean>() {
                    @Override
                    protected void onSuccess(FireStatBean bean) {
                        dismissLoading();
                        // A null reply leaves the labels as the layout set them.
                        if (bean == null) return;
                        String[] stats = {bean.getStat1(), bean.getStat2(), bean.getStat3(), bean.getStat4(),
                                bean.getStat5(), bean.getStat6(), bean.getStat7(), bean.getStat8(), bean.getStat9()};
                        int total = 0;
                        for (int i = 0; i < stats.length; i++) {
                            // Each row shows the number returned by Tools.getInt rather than the
                            // raw string, and the same number goes into the sum. For example,
                            // stats "3", "0", "5" and six "0" give rows 3, 0 and 5 and a total of
                            // 8.
                            int value = Tools.getInt(stats[i]);
                            itemTvs[i].setText(String.valueOf(value));
                            total += value;
                        }
                        totalTv.setText(String.valueOf(total));
                    }

                    @Override
                    protected void onFail(String message) {
                        dismissLoading();
                        showToast("获取失败" + message);
                    }
                });
    }

    /**
     * The back icon and all nine rows share one handler; rows are matched by identity against
     * itemLls rather than by id.
     */
    @OnClick({R.id.layout_back_iv, R.id.item1_ll, R.id.item2_ll, R.id.item3_ll, R.id.item4_ll,
            R.id.item5_ll, R.id.item6_ll, R.id.item7_ll, R.id.item8_ll, R.id.item9_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back_iv:
                finish();
                break;
            default:
                // A zone row tells its number and how many hosts have it online.
                for (int i = 0; i < itemLls.length; i++) {
                    if (itemLls[i] == view) {
                        // For example, a tap on the third row showing 5 gives 防区3：5.
                        showToast("防区" + (i + 1) + "：" + itemTvs[i].getText());
                    }
                }
                break;
        }
    }
}
