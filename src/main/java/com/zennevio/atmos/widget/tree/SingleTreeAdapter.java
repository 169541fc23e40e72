/*
 * Builds single-choice rows from item_tree_single, caching the arrow and name views in a
 * ViewHolder kept as the row's tag. The arrow shows the node's icon, or is made invisible when the
 * icon is -1.
 */
package com.zennevio.atmos.widget.tree;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zennevio.atmos.R;

import java.util.List;

public class SingleTreeAdapter<T> extends BaseSingleTreeAdapter<T> {
	public SingleTreeAdapter(ListView lv, Context context, List<T> datas,
							 int defaultExpandLevel) throws IllegalArgumentException,
			IllegalAccessException {
		super(lv, context, datas, defaultExpandLevel);
	}

	public View getConvertView(Node node, int position, View convertView,
			ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			// Passing false for attachToRoot lets the ListView add the row itself while still
			// applying the parent's layout params.
			convertView = inflater.inflate(R.layout.item_tree_single,
					parent, false);
			viewHolder = new ViewHolder();
			viewHolder.ivArrow = (ImageView) convertView.findViewById(R.id.ivArrow);
			viewHolder.tvName = (TextView) convertView.findViewById(R.id.tvName);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// 设置箭头图标
		if (node.getIcon() == -1) {
			// INVISIBLE keeps the arrow's space so leaf names stay aligned with siblings that show
			// an arrow.
			viewHolder.ivArrow.setVisibility(View.INVISIBLE);
		} else {
			viewHolder.ivArrow.setVisibility(View.VISIBLE);
			viewHolder.ivArrow.setImageResource(node.getIcon());
		}

		viewHolder.tvName.setText(node.getName());

		return convertView;
	}

	private final class ViewHolder {
		ImageView ivArrow;
		TextView tvName;
	}
}
