/*
 * Shows a fixed set of ten horoscope entries in a RecyclerView and opens the tapped entry's
 * bundled HTML page in WebView2Activity. Four parallel arrays hold each entry's date range, title,
 * background drawable and asset URL, all indexed by adapter position. ButterKnife binds the
 * ViewHolder fields. Each holder forwards clicks to the adapter through OnClickItem, which finds
 * the position with the RecyclerView stored on attach.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.activity.WebView2Activity;
import com.dalnotor.guanwang.jzcp.utils.OnClickItem;

public class MyrsAdapter extends RecyclerView.Adapter<MyrsAdapter.ViewHolder> implements OnClickItem {

    private Context mtx;
    /**
     * times, names, logos and urls run in parallel: entry i uses element i of each, so all four
     * must keep the same length and order.
     */
    private String[] times = new String[]{"7.11-7.17", "7.9-7.15", "7.1-7.31", "7.8-7.14", "7.9-7.15", "7.1-7.31", "7.1-7.31", "7.9-7.15", "7.9-7.15", "7.1-7.31"};
    private String[] names = new String[]{"克莉丝汀周运势", "Alex大叔周运势", "马乔丽7月运势", "蒂姆周运势", "唐绮阳周运势", "Alex 7月运势", "娜迪亚7月运势", "乔治娅周运势", "玛丽亚爱情周运势", "保罗 7月运势"};
    private int[] logos = new int[]{R.drawable.circle_b1, R.drawable.circle_b2, R.drawable.circle_b3, R.drawable.circle_b4, R.drawable.circle_b5,
            R.drawable.circle_b6, R.drawable.circle_b7, R.drawable.circle_b8, R.drawable.circle_b9,
            R.drawable.circle_b10};
    private String[] urls = new String[]{"file:///android_asset/ys1.html", "file:///android_asset/ys2.html", "file:///android_asset/ys3.html", "file:///android_asset/ys4.html", "file:///android_asset/ys5.html", "file:///android_asset/ys6.html",
            "file:///android_asset/ys7.html", "file:///android_asset/ys8.html", "file:///android_asset/ys9.html", "file:///android_asset/ys10.html",};

    /**
     * Set when the adapter is attached; onClickItem depends on it to map a clicked view to its
     * position.
     */
    private RecyclerView recyclerView;

    /**
     * Only a context is needed, as all item data comes from the arrays above.
     */
    public MyrsAdapter(Context mtx) {
        this.mtx = mtx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mtx).inflate(R.layout.item_myrs, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The drawable becomes the row background, and all three fields are set on every bind so a
        // recycled row shows the new entry.
        holder.bg.setBackgroundResource(logos[position]);
        holder.time.setText(times[position]);
        holder.title.setText(names[position]);

    }

    @Override
    public int getItemCount() {
        // The count follows names, so adding an entry to names alone would make binding or
        // clicking read past the end of the other arrays.
        return names.length;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClickItem(View v) {
        // The layout position indexes urls directly; tapping the third row opens the ys3.html
        // asset.
        int position = recyclerView.getChildLayoutPosition(v);

        Intent intent = new Intent(mtx, WebView2Activity.class);
        // The page address and a fixed subtitle go out under the url and subTitle extra keys.
        intent.putExtra("url", urls[position]);
        intent.putExtra("subTitle", "运势解读");
        mtx.startActivity(intent);
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.bg)
        LinearLayout bg;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.time)
        TextView time;

        OnClickItem onClickItemlistener;

        public ViewHolder(View view, OnClickItem onClickItem) {
            super(view);
            // Fills the @Bind fields from the row view, and this must happen before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, view);

            this.onClickItemlistener = onClickItem;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onClickItemlistener.onClickItem(v);
        }
    }
}
