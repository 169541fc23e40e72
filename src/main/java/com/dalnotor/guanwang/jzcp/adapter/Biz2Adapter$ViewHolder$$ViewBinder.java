/*
 * Fills a Biz2Adapter row holder from its layout: bind finds the image, head and down views in the
 * source, casts them to ImageView, CircleImageView and TextView and stores them in the holder;
 * unbind sets all three back to null.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Biz2Adapter$ViewHolder$$ViewBinder<T extends Biz2Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
        view = finder.findRequiredView(source, R.id.head, "field 'head'");
        // castView throws if the head view in the layout is not a CircleImageView, naming the
        // quoted field.
        target.head = (CircleImageView) finder.castView(view, R.id.head, "field 'head'");
        view = finder.findRequiredView(source, R.id.down, "field 'down'");
        target.down = (TextView) finder.castView(view, R.id.down, "field 'down'");
    }

    @Override public void unbind(T target) {
        target.image = null;
        target.head = null;
        target.down = null;
    }
}
