/*
 * Shows a list of image URLs full screen in a ViewPager under a black title bar. The adapter
 * creates one ImageView per page on demand, lets Glide fill it from the URL at that position, and
 * removes it again when the pager discards the page.
 */
package com.dalnotor.guanwang.jzcp.activity;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.base.BaseActivity;

import java.util.ArrayList;

/**
 * Swipeable full-size images: "image_urls" is the list of image URLs the callers build, and the
 * pager starts at "image_index".
 */
public class ImagePagerActivity extends BaseActivity {

    private ViewPager imagePager;
    private ArrayList<String> imageUrls;

    @Override
    protected int getContentView() {
        return R.layout.activity_image_pager;
    }

    @Override
    protected String titleText() {
        return "查看大图";
    }

    @Override
    protected int topBackground() {
        return R.color.black;
    }

    @Override
    protected void findViews() {
        imagePager = (ViewPager) findViewById(R.id.image_pager);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void initData(Intent intent) {
        // Kept in a field because the adapter reads it on every count and page request.
        imageUrls = intent.getStringArrayListExtra("image_urls");
        imagePager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so identity is the
                // whole test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImagePagerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(ImagePagerActivity.this).load(imageUrls.get(position)).into(imageView);
                // The pager expects instantiateItem to add the page to the container; destroyItem
                // below undoes exactly this.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Must follow setAdapter, since the pager needs a count. A missing extra opens the first
        // image, and ViewPager clamps an index past the end to the last page.
        imagePager.setCurrentItem(intent.getIntExtra("image_index", 0));
    }
}
