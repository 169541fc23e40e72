/*
 * Fills a BizAdapter row holder from its layout: bind looks up image, head and down in the source
 * and casts them to ImageView, CircleImageView and TextView before storing them; unbind clears the
 * three fields to null.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BizAdapter$ViewHolder$$ViewBinder<T extends BizAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws on a missing id, and each cast on a view of another type, with the
        // quoted field name in the message.
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
        view = finder.findRequiredView(source, R.id.head, "field 'head'");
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
