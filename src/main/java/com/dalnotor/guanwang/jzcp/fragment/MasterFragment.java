/*
 * Lists entries fetched from a remote JSON list and opens a detail screen for the tapped row.
 * initData calls getMasterData. On success, the returned rows replace bulls and a new
 * MasterAdapter is built over that same list. The click listener reads the uid from bulls at the
 * tapped position, so the list behind the adapter and bulls must be the same object. Views are
 * bound by ButterKnife in findViews and unbound in onDestroyView.
 */
package com.dalnotor.guanwang.jzcp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.activity.MasterDetailActivity;
import com.dalnotor.guanwang.jzcp.adapter.MasterAdapter;
import com.dalnotor.guanwang.jzcp.base.BaseFragment;
import com.dalnotor.guanwang.jzcp.bean.bull.Bull;
import com.dalnotor.guanwang.jzcp.bean.bull.BullGetData;
import com.dalnotor.guanwang.jzcp.utils.ToastUtils;
import com.zennevio.atmos_http.HttpCallback;
import com.zennevio.atmos_http_okhttp.HttpHelper;

import java.util.ArrayList;
import java.util.List;

public class MasterFragment extends BaseFragment {
    @Bind(R.id.lvMaster)
    ListView lvMaster;
    private MasterAdapter adapter;
    private List<Bull> bulls;

    public MasterFragment() {
        // bulls starts as an empty list rather than null until the first reply replaces it.
        bulls = new ArrayList<>();
    }

    public static Fragment newInstance() {
        return new MasterFragment();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_master;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    protected void findViews(View contentView) {
        // Binding has to happen before lvMaster is used, or the field is still null.
        ButterKnife.bind(this, contentView);
        mStatusBarView.setVisibility(View.GONE);

    }

    @Override
    protected void setListeners() {
        lvMaster.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), MasterDetailActivity.class);
                // Position i indexes bulls directly. This holds because the adapter was built from
                // that same list, and the uid goes to MasterDetailActivity under the extra "uid".
                intent.putExtra("uid", bulls.get(i).getUid());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData(Bundle arguments) {
        getMasterData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound here, but the request is not cancelled; a late reply is dropped by
        // its getView check.
        ButterKnife.unbind(this);
    }

    private void getMasterData() {
        // The reply is parsed into BullGetData, and this request is sent without extra headers.
        HttpHelper.getInstance().request("http://mapi.159cai.com/cpdata/copy/niurenList.json?", null, BullGetData.class, new HttpCallback<BullGetData>() {
            @Override
            public void onSuccess(BullGetData result) {
                if (getView() == null) {
                    return;
                }
                // Rows replace the list wholesale. On failure the list stays as it was and a toast
                // tells of the network error.
                bulls = result.getRows();
                // Each successful reply builds a new adapter rather than updating the old one.
                adapter = new MasterAdapter(getActivity(), bulls);
                lvMaster.setAdapter(adapter);
            }

            @Override
            public void onFailed() {
                if (getView() == null) {
                    return;
                }
                // Only a toast is shown; the list keeps whatever adapter it had before.
                ToastUtils.toastShort(getContext(), getString(R.string.net_error));
            }
        });
    }
}
