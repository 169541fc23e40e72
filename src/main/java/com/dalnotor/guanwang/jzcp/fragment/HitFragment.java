/*
 * Shows a weekly ranking of users: the first three entries fill three round avatars at the top,
 * the rest go into a list, and tapping a row opens MasterDetailActivity for that row's user. The
 * request is sent from initData. Its success callback sets the header and then trims hits before
 * handing it to a new ChartHitAdapter, so the click handler and the adapter read the same list.
 * Replies that arrive after the view is gone are ignored.
 */
package com.dalnotor.guanwang.jzcp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bumptech.glide.Glide;
import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.activity.MasterDetailActivity;
import com.dalnotor.guanwang.jzcp.adapter.ChartHitAdapter;
import com.dalnotor.guanwang.jzcp.base.BaseFragment;
import com.dalnotor.guanwang.jzcp.bean.HitChartGetData;
import com.dalnotor.guanwang.jzcp.utils.ToastUtils;
import com.zennevio.atmos_http.HttpCallback;
import com.zennevio.atmos_http_okhttp.HttpHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HitFragment extends BaseFragment {

    /**
     * Empty until the first reply, then the reply's list minus its first three entries; row clicks
     * index into it.
     */
    private List<HitChartGetData.HitBean> hits = new ArrayList<>();
    private ChartHitAdapter adapter;
    private ListView lvHit;
    private CircleImageView civMe01;
    private CircleImageView civMe02;
    private CircleImageView civMe03;

    @Override
    protected int getContentView() {
        return R.layout.fragment_xz;
    }

    @Override
    public String getTitle() {
        return null;
    }

    public static Fragment newInstance() {
        return new HitFragment();
    }

    @Override
    protected void findViews(View view) {
        // mStatusBarView comes from BaseFragment and is hidden on this page.
        mStatusBarView.setVisibility(View.GONE);
        lvHit = (ListView) view.findViewById(R.id.lvHit);
        civMe01 = (CircleImageView) view.findViewById(R.id.civMe01);
        civMe02 = (CircleImageView) view.findViewById(R.id.civMe02);
        civMe03 = (CircleImageView) view.findViewById(R.id.civMe03);
    }

    @Override
    protected void setListeners() {
        lvHit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), MasterDetailActivity.class);
                // position indexes the trimmed list, so row 0 is the fourth-ranked user of the
                // reply. Rows exist only after an adapter is set, and that happens in the same
                // callback as the trimming.
                intent.putExtra("uid", hits.get(position).getUid());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData(Bundle arguments) {
        // The request starts here, when data is initialised, rather than waiting for the page to
        // become visible.
        getHitData();
    }

    private void getHitData() {

        HttpHelper.getInstance().requestForGson("http://mapi.159cai.com/cpdata/phot/31/hitWeekUsers.json?",
                HitChartGetData.class, new HttpCallback<HitChartGetData>() {
                    @Override
                    public void onSuccess(HitChartGetData data) {
                        // A reply after the page was left is dropped.
                        if (getView() == null) {
                            return;
                        }
                        hits = data.getData();
                        // The header is filled before the top three are removed; with fewer than
                        // three entries the missing avatars keep their default.
                        setGodValue(hits);
                        // the top three are shown in the header, drop them from the list
                        // Each removal shifts the list left, so removing index 0 three times drops
                        // the original entries 0, 1 and 2.
                        for (int i = 0; i < 3 && hits.size() > 0; i++) {
                            hits.remove(hits.get(0));
                        }

                        adapter = new ChartHitAdapter(getActivity(), hits);
                        lvHit.setAdapter(adapter);
                    }

                    @Override
                    public void onFailed() {
                        // Once the view is destroyed the toast is skipped, because the fragment
                        // may no longer have a context to show it with.
                        if (getView() == null) {
                            return;
                        }
                        ToastUtils.toastShort(getContext(), getString(R.string.net_error));
                    }
                });
    }

    private void setGodValue(List<HitChartGetData.HitBean> hits) {
        // Each avatar is loaded only when its rank exists and its image path is not the empty
        // string; otherwise that view keeps the image it already has. The path is appended to a
        // fixed host prefix, so a path of u/1.png becomes the host followed by u/1.png.
        if (hits.size() > 0 && !"".equals(hits.get(0).getImageUrl())) {
            Glide.with(getActivity()).load("https://smapi.159cai.com/" + hits.get(0).getImageUrl()).into(civMe01);
        }
        if (hits.size() > 1 && !"".equals(hits.get(1).getImageUrl())) {
            Glide.with(getActivity()).load("https://smapi.159cai.com/" + hits.get(1).getImageUrl()).into(civMe02);
        }
        if (hits.size() > 2 && !"".equals(hits.get(2).getImageUrl())) {
            Glide.with(getActivity()).load("https://smapi.159cai.com/" + hits.get(2).getImageUrl()).into(civMe03);
        }
    }
}
