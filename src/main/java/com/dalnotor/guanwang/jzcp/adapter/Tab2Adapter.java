/*
 * Shows a fixed menu of eleven wallpaper categories, each a bundled icon with a caption, and opens
 * BizActivity for the tapped one. Row content comes from two parallel arrays indexed by adapter
 * position, and the row count is the length of imgRes. A tap travels from the ViewHolder's click
 * listener to onClickItem. That method reads the layout position from the RecyclerView saved in
 * onAttachedToRecyclerView, then uses a switch to pick a request URL for that category. It passes
 * the URL and the category caption to BizActivity as extras.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.activity.BizActivity;
import com.dalnotor.guanwang.jzcp.utils.NetworkUtil;
import com.dalnotor.guanwang.jzcp.utils.OnClickItem;

public class Tab2Adapter extends RecyclerView.Adapter<Tab2Adapter.ViewHolder> implements OnClickItem{

    private Context mtx;
    /**
     * Icon for each category. Its order must match nameRes and the cases in onClickItem, since all
     * three are looked up by the same position.
     */
    private int[] imgRes = {
            R.mipmap.mn,
            R.mipmap.qg,
            R.mipmap.wz,
            R.mipmap.zrfg,
            R.mipmap.wy,
            R.mipmap.mx,
            R.mipmap.kt,
            R.mipmap.sjcy,
            R.mipmap.dmyx,
            R.mipmap.dwcw,
            R.mipmap.qcjx
    };
    /**
     * Captions for the icons in imgRes, shown in the row and also sent as the title extra. It must
     * be at least as long as imgRes, because getItemCount counts imgRes while onBindViewHolder and
     * onClickItem index this array with the same position.
     */
    private String[] nameRes = new String[]{
            "美女",
            "情感",
            "文字",
            "自然风光",
            "物语",
            "明星名人",
            "卡通插画",
            "设计创意",
            "动漫游戏",
            "动物宠物",
            "汽车机械"
    };
    /**
     * Saved on attach so that a clicked item view can be turned back into a position.
     */
    private RecyclerView recyclerView;


    public Tab2Adapter(Context context){
        mtx=context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mtx).inflate(R.layout.item_tab2, parent, false);
        return new ViewHolder(inflate,this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position runs from 0 to imgRes.length - 1 and reads both arrays at the same index; for
        // example, position 3 shows the fourth icon with the fourth caption.
        holder.name.setText(nameRes[position]);
        holder.image.setImageResource(imgRes[position]);
    }

    @Override
    public int getItemCount() {
        // The count is fixed by the array length; the adapter has no data source to update.
        return imgRes.length;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView=recyclerView;
    }

    @Override
    public void onClickItem(View v) {
        // Layout position of the tapped item view, which selects both the URL case and the caption
        // sent below.
        int childLayoutPosition = recyclerView.getChildLayoutPosition(v);
        if (NetworkUtil.isNetworkConnected(mtx)) {
            Intent intent = new Intent(mtx, BizActivity.class);
            String url = "";
            // Each case from 0 to 10 sets a full request URL for the category at that position.
            // The URLs differ only in the query values listid, pg, st and rt. A new category needs
            // its own case here, or no URL is assigned for it.
            switch (childLayoutPosition) {
                case 0:
                    url = "http://www.bizhiduoduo.com/wallpaper/wplist.php?user=000000000000000&uid=0000000000000000&prod=WallpaperDuoduo3.7.7.0&isrc=WallpaperDuoduo3.7.7.0_meizu.apk&mac=000000000000&dev=Meizu%253Emeizu_mx5%253EMX5&vc=3770&av=22&utoken=&suid=0&type=getlist&listid=11&pg=1&pc=20&spvideo=1&st=no&rt=video";
                    break;
                case 1:
                    url = "http://www.bizhiduoduo.com/wallpaper/wplist.php?user=000000000000000&uid=0000000000000000&prod=WallpaperDuoduo3.7.7.0&isrc=WallpaperDuoduo3.7.7.0_meizu.apk&mac=000000000000&dev=Meizu%253Emeizu_mx5%253EMX5&vc=3770&av=22&utoken=&suid=0&type=getlist&listid=26&pg=0&pc=20&spvideo=1&st=new&rt=image";
                    break;
                case 2:
                    url = "http://www.bizhiduoduo.com/wallpaper/wplist.php?user=000000000000000&uid=0000000000000000&prod=WallpaperDuoduo3.7.7.0&isrc=WallpaperDuoduo3.7.7.0_meizu.apk&mac=000000000000&dev=Meizu%253Emeizu_mx5%253EMX5&vc=3770&av=22&utoken=&suid=0&type=getlist&listid=27&pg=0&pc=20&spvideo=1&st=no&rt=video";
                    break;
                case 3:
                    url = "http://www.bizhiduoduo.com/wallpaper/wplist.php?user=000000000000000&uid=0000000000000000&prod=WallpaperDuoduo3.7.7.0&isrc=WallpaperDuoduo3.7.7.0_meizu.apk&mac=000000000000&dev=Meizu%253Emeizu_mx5%253EMX5&vc=3770&av=22&utoken=&suid=0&type=getlist&listid=18&pg=0&pc=20&spvideo=1&st=no&rt=video";
                    break;
                case 4:
                    url = "http://www.bizhiduoduo.com/wallpaper/wplist.php?user=000000000000000&uid=0000000000000000&prod=WallpaperDuoduo3.7.7.0&isrc=WallpaperDuoduo3.7.7.0_meizu.apk&mac=000000000000&dev=Meizu%253Emeizu_mx5%253EMX5&vc=3770&av=22&utoken=&suid=0&type=getlist&listid=22&pg=0&pc=20&spvideo=1&st=new&rt=image";
                    break;
                case 5:
                    url = "http://www.bizhiduoduo.com/wallpaper/wplist.php?user=000000000000000&uid=0000000000000000&prod=WallpaperDuoduo3.7.7.0&isrc=WallpaperDuoduo3.7.7.0_meizu.apk&mac=000000000000&dev=Meizu%253Emeizu_mx5%253EMX5&vc=3770&av=22&utoken=&suid=0&type=getlist&listid=12&pg=1&pc=20&spvideo=1&st=no&rt=video";
                    break;
                case 6:
                    url = "http://www.bizhiduoduo.com/wallpaper/wplist.php?user=000000000000000&uid=0000000000000000&prod=WallpaperDuoduo3.7.7.0&isrc=WallpaperDuoduo3.7.7.0_meizu.apk&mac=000000000000&dev=Meizu%253Emeizu_mx5%253EMX5&vc=3770&av=22&utoken=&suid=0&type=getlist&listid=29&pg=0&pc=20&spvideo=1&st=new&rt=image";
                    break;
                case 7:
                    url = "http://www.bizhiduoduo.com/wallpaper/wplist.php?user=000000000000000&uid=0000000000000000&prod=WallpaperDuoduo3.7.7.0&isrc=WallpaperDuoduo3.7.7.0_meizu.apk&mac=000000000000&dev=Meizu%253Emeizu_mx5%253EMX5&vc=3770&av=22&utoken=&suid=0&type=getlist&listid=21&pg=0&pc=20&spvideo=1&st=new&rt=image";
                    break;
                case 8:
                    url = "http://www.bizhiduoduo.com/wallpaper/wplist.php?user=000000000000000&uid=0000000000000000&prod=WallpaperDuoduo3.7.7.0&isrc=WallpaperDuoduo3.7.7.0_meizu.apk&mac=000000000000&dev=Meizu%253Emeizu_mx5%253EMX5&vc=3770&av=22&utoken=&suid=0&type=getlist&listid=13&pg=0&pc=20&spvideo=1&st=new&rt=image";
                    break;
                case 9:
                    url = "http://www.bizhiduoduo.com/wallpaper/wplist.php?user=000000000000000&uid=0000000000000000&prod=WallpaperDuoduo3.7.7.0&isrc=WallpaperDuoduo3.7.7.0_meizu.apk&mac=000000000000&dev=Meizu%253Emeizu_mx5%253EMX5&vc=3770&av=22&utoken=&suid=0&type=getlist&listid=14&pg=0&pc=20&spvideo=1&st=new&rt=image";
                    break;
                case 10:
                    url = "http://www.bizhiduoduo.com/wallpaper/wplist.php?user=000000000000000&uid=0000000000000000&prod=WallpaperDuoduo3.7.7.0&isrc=WallpaperDuoduo3.7.7.0_meizu.apk&mac=000000000000&dev=Meizu%253Emeizu_mx5%253EMX5&vc=3770&av=22&utoken=&suid=0&type=getlist&listid=15&pg=0&pc=20&spvideo=1&st=no&rt=video";
                    break;
            }
            // BizActivity receives the chosen URL under "url" and the matching caption under
            // "title".
            intent.putExtra("url", url);
            intent.putExtra("title", nameRes[childLayoutPosition]);
            mtx.startActivity(intent);
        } else {
            // With no network nothing is started, and only a short toast is shown.
            Toast.makeText(mtx, "您没有网络连接，请打开网络再查看壁纸", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Row holder with the category icon and caption. A tap on any part of the row is forwarded as
     * the item view to the OnClickItem passed in, which onCreateViewHolder sets to this adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @Bind(R.id.image_item)
        ImageView image;
        @Bind(R.id.name_item)
        TextView name;
        OnClickItem onClickItemlistener;
        public ViewHolder(View itemView, OnClickItem onClickItemlistener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.onClickItemlistener=onClickItemlistener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onClickItemlistener.onClickItem(v);
        }
    }
}
