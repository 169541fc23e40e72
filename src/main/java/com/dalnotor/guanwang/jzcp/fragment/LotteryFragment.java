/*
 * Shows a list of lottery number records handed in as a JSON string. newInstance stores the JSON
 * and an index in the arguments. onCreateView inflates the layout, binds rvAnalyze through
 * ButterKnife and then calls initData. initData parses the JSON with Gson into NumberListBean
 * objects and gives them to a LotteryAdapter1 whose last flag depends on the index.
 */
package com.dalnotor.guanwang.jzcp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.adapter.LotteryAdapter1;
import com.dalnotor.guanwang.jzcp.bean.LotteryResponse;

import java.util.List;

public class LotteryFragment extends Fragment {

    @Bind(R.id.rv_analyze)
    RecyclerView rvAnalyze;

    /**
     * result: JSON list of lottery numbers; index: position of the lottery type
     */
    public static Fragment newInstance(String result, int index) {
        LotteryFragment fragment = new LotteryFragment();
        Bundle args = new Bundle();
        args.putString("data", result);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cp, container, false);
        ButterKnife.bind(this, view);
        // This runs after ButterKnife.bind because initData uses rvAnalyze. Called earlier, it
        // would hit a null field.
        initData();
        return view;
    }

    private void initData() {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // NumberListBean objects instead of generic maps.
        List<LotteryResponse.DataBean.NumberListBean> myList = gson.fromJson(getArguments().getString("data"), new TypeToken<List<LotteryResponse.DataBean.NumberListBean>>() {
        }.getType());
        // The last flag is true only for index 0 or 1. Index 2, for example, passes false.
        LotteryAdapter1 adapter1 = new LotteryAdapter1(myList, getContext(), false, getArguments().getInt("index") == 0 || getArguments().getInt("index") == 1);
        rvAnalyze.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAnalyze.setAdapter(adapter1);
    }
}
