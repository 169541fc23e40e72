/*
 * Builds multi-select rows from item_tree_multi. The arrow, name and checkbox views are cached in
 * a ViewHolder stored as the row's tag, so recycled rows skip the lookups. Arrow and box
 * visibility follow the node's icon and hide flag, and the box background mirrors the checked
 * state.
 */
package com.zennevio.atmos.widget.tree;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zennevio.atmos.R;

import java.util.List;

public class MultiTreeAdapter<T> extends BaseMultiTreeAdapter<T> {
	public MultiTreeAdapter(ListView lv, Context context, List<T> datas,
			int defaultExpandLevel) throws IllegalArgumentException,
			IllegalAccessException {
		super(lv, context, datas, defaultExpandLevel);
	}

	public View getConvertView(Node node, int position, View convertView,
			ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_tree_multi,
					parent, false);
			viewHolder = new ViewHolder();
			viewHolder.ivArrow = (ImageView) convertView.findViewById(R.id.ivArrow);
			viewHolder.tvName = (TextView) convertView.findViewById(R.id.tvName);
			viewHolder.cb = (CheckBox) convertView.findViewById(R.id.cb);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// 设置箭头图标
		if (node.getIcon() == -1) {
			// INVISIBLE keeps the arrow's space, so leaf names line up with siblings that show an
			// arrow.
			viewHolder.ivArrow.setVisibility(View.INVISIBLE);
		} else {
			viewHolder.ivArrow.setVisibility(View.VISIBLE);
			viewHolder.ivArrow.setImageResource(node.getIcon());
		}

		if (node.isHideChecked()) {
			// GONE removes the box from the layout entirely, unlike the arrow.
			viewHolder.cb.setVisibility(View.GONE);
		} else {
			viewHolder.cb.setVisibility(View.VISIBLE);
			// Only the background is set here; the base getView sets the box's checked state after
			// this returns.
			setCheckBoxBg(viewHolder.cb, node.isChecked());
		}

		viewHolder.tvName.setText(node.getName());

		return convertView;
	}

	private void setCheckBoxBg(CheckBox cb, boolean checked) {
		if (checked) {
			cb.setBackgroundResource(R.drawable.ic_cb_checked);
		} else {
			cb.setBackgroundResource(R.drawable.ic_cb_unchecked);
		}
	}

	private final class ViewHolder {
		ImageView ivArrow;
		TextView tvName;
		CheckBox cb;
	}
}
