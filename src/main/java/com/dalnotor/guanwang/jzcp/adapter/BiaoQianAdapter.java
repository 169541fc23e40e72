/*
 * Shows a list of label entries in a RecyclerView, one item_biaoqian row each, whose three text
 * views the holder gets through ButterKnife. onBindViewHolder picks a layout by the entry's title.
 * The two pairing titles get a title background drawable (sx_bg2 or sx_bg3) plus a description.
 * Six named titles get a plain title with no description. Any other title is merged into the body
 * text. Each branch sets the visibility it needs, since rows are reused for entries of another
 * kind.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.bean.SxBean;

import java.util.List;

public class BiaoQianAdapter extends RecyclerView.Adapter<BiaoQianAdapter.ViewHolder> {

    private List<SxBean.DataBean.BiaoQianBean> data;
    private Context mtx;

    public BiaoQianAdapter(Context context, List<SxBean.DataBean.BiaoQianBean> list) {
        this.mtx = context;
        this.data = list;
    }

    @Override
    public BiaoQianAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mtx).inflate(R.layout.item_biaoqian, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BiaoQianAdapter.ViewHolder viewHolder, int i) {
        SxBean.DataBean.BiaoQianBean biaoQianBean = data.get(i);
        // The literal is compared first, so a null title matches none of the named branches and
        // ends in the last one.
        if ("宜配".equals(biaoQianBean.getTitle())){
            viewHolder.title.setText(biaoQianBean.getTitle());
            viewHolder.title.setBackgroundResource(R.drawable.sx_bg2);
            viewHolder.title.setVisibility(View.VISIBLE);
            viewHolder.text.setText(biaoQianBean.getText());
            viewHolder.des.setVisibility(View.VISIBLE);
            viewHolder.des.setText(biaoQianBean.getDes());
        }else if ("忌配".equals(biaoQianBean.getTitle())){
            viewHolder.title.setBackgroundResource(R.drawable.sx_bg3);
            viewHolder.title.setText(biaoQianBean.getTitle());
            viewHolder.title.setVisibility(View.VISIBLE);
            viewHolder.text.setText(biaoQianBean.getText());
            viewHolder.des.setVisibility(View.VISIBLE);
            viewHolder.des.setText(biaoQianBean.getDes());
        }else if ("优点".equals(biaoQianBean.getTitle()) || "缺点".equals(biaoQianBean.getTitle())
                || "事业".equals(biaoQianBean.getTitle()) || "爱情".equals(biaoQianBean.getTitle())
                || "财运".equals(biaoQianBean.getTitle()) || "健康".equals(biaoQianBean.getTitle())){
            viewHolder.title.setText(biaoQianBean.getTitle());
            // A recycled pairing row leaves its background and description behind.
            viewHolder.title.setBackgroundResource(0);
            viewHolder.title.setVisibility(View.VISIBLE);
            viewHolder.text.setText(biaoQianBean.getText());
            viewHolder.des.setVisibility(View.GONE);
        }else {
            // Unlisted titles hide both side views and show title and text as one string, e.g.
            // title "A" with text "B" gives "AB".
            viewHolder.title.setVisibility(View.GONE);
            viewHolder.des.setVisibility(View.GONE);
            viewHolder.text.setText(biaoQianBean.getTitle() + biaoQianBean.getText());
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.text)
        TextView text;
        @Bind(R.id.des)
        TextView des;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three package-visible @Bind fields from itemView through the matching
            // ViewBinder; they stay non-private so it can assign them.
            ButterKnife.bind(this, itemView);
        }
    }
}
