/*
 * Shows a fixed grid of ten categories from three parallel arrays that share one index: label,
 * icon and category id. When a row is clicked, the adapter finds its position through the
 * RecyclerView it stored when attached. It then asks the server for that category's entries and
 * shows them in a Commom3Dialog. Picking an entry in the dialog opens BizActivity with that
 * entry's id. A failed request shows a short toast.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.activity.BizActivity;
import com.dalnotor.guanwang.jzcp.bean.ZgjmItem;
import com.dalnotor.guanwang.jzcp.utils.OnClickItem;
import com.dalnotor.guanwang.jzcp.utils.ToastUtils;
import com.dalnotor.guanwang.jzcp.widget.Commom3Dialog;
import com.zennevio.atmos_http.HttpCallback;
import com.zennevio.atmos_http_okhttp.HttpHelper;

public class ZgjmAdapter extends RecyclerView.Adapter<ZgjmAdapter.ViewHolder> implements OnClickItem {
    private Context mtx;
    /**
     * names, logos and cids are read with the same position, so they must stay the same length and
     * in the same order. getItemCount counts only names.
     */
    private String[] names = new String[]{"身体类", "鬼神类", "情感类", "建筑类", "植物类", "动物类", "物品类", "自然类", "生活类", "人物类"};
    private int[] logos = new int[]{R.drawable.zgjm_icon1, R.drawable.zgjm_icon2, R.drawable.zgjm_icon3, R.drawable.zgjm_icon4, R.drawable.zgjm_icon5, R.drawable.zgjm_icon6, R.drawable.zgjm_icon7, R.drawable.zgjm_icon8, R.drawable.zgjm_icon9, R.drawable.zgjm_icon10};
    /**
     * The id sent to the server for each row, in row order: row 0 sends cid=20 and row 9 sends
     * cid=11.
     */
    private int[] cids = new int[]{20, 19, 18, 17, 16, 15, 14, 13, 12, 11};
    private RecyclerView recyclerView;

    public ZgjmAdapter(Context mtx) {
        this.mtx = mtx;
    }

    @Override
    public ZgjmAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mtx).inflate(R.layout.item_zgjm, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ZgjmAdapter.ViewHolder holder, int position) {
        // The position indexes the fixed arrays directly, because the row count comes from
        // names.length.
        holder.logo.setImageResource(logos[position]);
        holder.name.setText(names[position]);
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClickItem(View v) {
        // Maps the clicked row view back to its index through the RecyclerView stored in
        // onAttachedToRecyclerView.
        int position = recyclerView.getChildLayoutPosition(v);
        // Always asks for page 1 with 20 entries, filtered by the row's cid, and parses the reply
        // into ZgjmItem.
        HttpHelper.getInstance().request("http://aliyun.zhanxingfang.com/zxf/appclient/zhougong_new.php?act=get",
                "page_num=20&page=1&cid=" + cids[position], ZgjmItem.class, new HttpCallback<ZgjmItem>() {
                    @Override
                    public void onSuccess(final ZgjmItem bean) {
                        // The dialog is built from the parsed data list. Its listener receives the
                        // chosen entry's id and starts BizActivity with it as the "id" extra.
                        Commom3Dialog dialog = new Commom3Dialog(mtx, new Commom3Dialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, String id) {
                                Intent intent = new Intent(mtx, BizActivity.class);
                                intent.putExtra("id", id);
                                mtx.startActivity(intent);
                            }
                        }, bean.getData());
                        dialog.show();
                    }

                    @Override
                    public void onFailed() {
                        // A failed request only shows a short toast, and no dialog is opened.
                        ToastUtils.toastShort(mtx, "网络连接错误");
                    }
                }, 0);
    }

    /**
     * Holds the icon and label views. A click on the whole row goes to the adapter's onClickItem.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.logo)
        ImageView logo;
        @Bind(R.id.name)
        TextView name;
        OnClickItem onClickItemlistener;

        public ViewHolder(View itemView, OnClickItem onClickItemlistener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.onClickItemlistener = onClickItemlistener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onClickItemlistener.onClickItem(v);
        }
    }
}
