/*
 * Shows fortune readings for one category id and one sign value in a grid, with the entry labelled
 * 短评 pulled out into a separate label and value pair. The id and sign arrive as fragment arguments
 * and are read in initData. The first request goes out when the fragment first becomes visible,
 * and refreshData sends another one for a new sign. Each successful reply replaces dataList, takes
 * the 短评 entry out of it and installs a new adapter over what remains.
 */
package com.dalnotor.guanwang.jzcp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.adapter.FortuneAdapter;
import com.dalnotor.guanwang.jzcp.base.BaseFragment;
import com.dalnotor.guanwang.jzcp.bean.fortune.FortuneBean;
import com.dalnotor.guanwang.jzcp.widget.AutoExpandGridView;
import com.zennevio.atmos_http.HttpCallback;
import com.zennevio.atmos_http_okhttp.HttpHelper;

import java.util.ArrayList;
import java.util.List;

public class FortuneChildFragment extends BaseFragment {

    /**
     * Query prefix; getFortune appends category and xingzuo, so id 3 and sign abc give a query of
     * category=3&xingzuo=abc.
     */
    private static String FORTUNE_DATA_HEAD = "http://aliyun.zhanxingfang.com/zxf/appclient/fortune.php?";

    @Bind(R.id.aegvFortune)
    AutoExpandGridView aegvFortune;
    private FortuneAdapter fortuneAdapter;
    @Bind(R.id.tvValue)
    TextView tvValue;
    @Bind(R.id.tvLabel)
    TextView tvLabel;
    private String id;
    private List<FortuneBean.DataBean.UlBean> dataList = new ArrayList<>();
    @Bind(R.id.llFortune)
    LinearLayout llFortune;
    /**
     * Sign value sent as xingzuo; it starts from the argument and is replaced by refreshData.
     */
    private String type;

    public FortuneChildFragment() {
    }

    /**
     * Passes id and type as arguments, so they are kept when the system recreates the fragment
     * from saved state; initData reads them back.
     */
    public static Fragment newInstance(String id, String type) {
        FortuneChildFragment contentFragment = new FortuneChildFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("type", type);
        contentFragment.setArguments(args);
        return contentFragment;
    }


    @Override
    protected void initData(Bundle arguments) {
        // Both keys are written by newInstance and refreshData; a key that is absent reads as null
        // and is then sent as the text null in the query.
        id = arguments.getString("id");
        type = arguments.getString("type");
    }

    @Override
    protected void setListeners() {
        llFortune.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_fortune_child;
    }

    @Override
    public String getTitle() {
        return null;
    }

    private void getFortune(String xingzuo) {
        HttpHelper.getInstance().request(FORTUNE_DATA_HEAD + "category=" + id + "&xingzuo=" + xingzuo, null,
                FortuneBean.class, new HttpCallback<FortuneBean>() {
                    @Override
                    public void onSuccess(FortuneBean data) {
                        // A reply after the view was destroyed finds the views unbound.
                        if (getView() == null) {
                            return;
                        }
                        praseData(data);
                        // A fresh adapter is built on each reply rather than updating the old one,
                        // because praseData has replaced the list object the old adapter holds.
                        fortuneAdapter = new FortuneAdapter(getActivity(), dataList);
                        aegvFortune.setAdapter(fortuneAdapter);
                    }

                    @Override
                    public void onFailed() {

                    }
                });
    }

    @Override
    protected void findViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        getFortune(type);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void praseData(FortuneBean fortuneBean) {
        // dataList now refers to the reply's list, and the list held before is dropped.
        dataList = fortuneBean.getData().getUl();
        for (int i = 0; i < dataList.size(); i++) {
            // Only the first entry labelled 短评 goes to the label and value views; if no entry
            // matches, tvLabel and tvValue keep their previous text.
            if ("短评".equals(dataList.get(i).getLabel())) {
                tvLabel.setText("经典短评：");
                tvValue.setText(dataList.get(i).getValue());
                dataList.remove(dataList.get(i));
                // The break matters because the removal shifts later entries down one index, so
                // continuing the loop would skip the next entry.
                break;
            }
        }
    }

    public void refreshData(String xingzuo) {
        this.type = xingzuo;
        // The new sign is also written into the arguments, so a recreated fragment reads it back
        // in initData instead of the original one.
        getArguments().putString("type", xingzuo);
        getFortune(xingzuo);
    }
}
