/*
 * Backs a ListView that shows a tree with a checkbox on each row. TreeHelper flattens the beans
 * depth-first into allNodes, and nodes holds the subset now shown; nodes is rebuilt from allNodes
 * after each expand or collapse. Tapping a row toggles its expansion and reports onExpand. Ticking
 * a box spreads the new state through TreeHelper.setNodeChecked, collects every checked node and
 * reports onMultiChooce. Subclasses build the row in getConvertView, which getView then indents
 * and wires up.
 */
package com.zennevio.atmos.widget.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.zennevio.atmos.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 树型多选控件
 *
 * Node.getIcon() = -1 隐藏箭头，否则展示箭头
 * Node.isHideChecked() = true 隐藏多选框，否则展示多选框
 */
public abstract class BaseMultiTreeAdapter<T> extends BaseAdapter {
	protected Context context;
	protected List<Node> allNodes;/* 全部的节点 */
	protected List<Node> nodes;/* 当前可见的节点 */
	protected LayoutInflater inflater;
	private OnTreeNodeClickListener onTreeNodeClickListener;

	public void setOnTreeNodeClickListener(
			OnTreeNodeClickListener onTreeNodeClickListener) {
		this.onTreeNodeClickListener = onTreeNodeClickListener;
	}

	/**
	 * Throws the reflection exceptions raised while reading bean fields. defaultExpandLevel counts
	 * from 1 at the roots, so 1 expands only the roots and 0 leaves every node collapsed.
	 */
	public BaseMultiTreeAdapter(ListView lv, Context context, List<T> datas,
			int defaultExpandLevel) throws IllegalArgumentException,
			IllegalAccessException {
		this.context = context;
		allNodes = TreeHelper.getSortedNodes(datas, defaultExpandLevel, false);
		nodes = TreeHelper.filterVisibleNode(allNodes);
		inflater = LayoutInflater.from(context);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int pos,
					long id) {
				expandOrCollapse(pos);
				if (onTreeNodeClickListener != null) {
					// Reads nodes after expandOrCollapse has rebuilt it. Descendants always follow
					// their ancestor in depth-first order, so the tapped node keeps the same
					// position.
					onTreeNodeClickListener.onExpand(nodes.get(pos), pos);
				}
			}
		});
	}

	/**
	 * 展开/收起节点
	 */
	public void expandOrCollapse(int viewPos) {
		// viewPos indexes the visible list, not allNodes. Flipping the flag on a non-leaf and
		// filtering again shows or hides its subtree, and filterVisibleNode also resets the arrow
		// icon of each shown node.
		Node clickNode = nodes.get(viewPos);
		if (clickNode != null) {
			if (!clickNode.isLeaf()) {
				clickNode.setExpand(!clickNode.isExpand());
				nodes = TreeHelper.filterVisibleNode(allNodes);
				notifyDataSetChanged();// 更新视图
			}
		}
	}

	@Override
	public int getCount() {
		return nodes.size();
	}

	public Object getItem(int position) {
		return nodes.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView,
			ViewGroup parent) {
		final Node node = nodes.get(position);

		convertView = getConvertView(node, position, convertView, parent);

		// 按层级设置内边距
		convertView.setPadding(node.getLevel() * 30, 3, 3, 3);

		// 点击箭头区域切换选中状态
		final CheckBox cb = (CheckBox) convertView.findViewById(R.id.cb);
		RelativeLayout rl = (RelativeLayout) convertView.findViewById(R.id.rlArrow);

		rl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Setting the box from code runs its change listener below, so the arrow area
				// works as a second target for ticking the row.
				cb.setChecked(!cb.isChecked());
			}
		});

		// The box follows the node, which a parent's or child's tap may have changed; the recycled
		// row's old listener is dropped first so that this does not fire it.
		cb.setOnCheckedChangeListener(null);
		cb.setChecked(node.isChecked());
		// 设置选中监听
		cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				TreeHelper.setNodeChecked(node, isChecked);
				// 收集所有选中的节点
				List<Node> chooseNodes = new ArrayList<>();
				// Scans allNodes, not nodes, so checked descendants of collapsed nodes are
				// reported too, in depth-first order.
				for (Node allNode : allNodes) {
					if (allNode.isChecked()) {
						chooseNodes.add(allNode);
					}
				}
				if (onTreeNodeClickListener != null) {
					onTreeNodeClickListener.onMultiChooce(node, position, chooseNodes);
				}

				notifyDataSetChanged();
			}
		});

		return convertView;
	}

	public void updateView(boolean isHideChecked) {
		// 更新是否隐藏
		for (Node allNode : allNodes) {
			allNode.setHideChecked(isHideChecked);
		}

		// 更新列表
		notifyDataSetChanged();
	}

	/**
	 * 添加节点并刷新列表
	 */
	public void addNodes(List<T> datas) {
		try {
			// The new beans are linked only among themselves and expanded up to 10 levels, then
			// appended after the existing nodes. They never attach under nodes already in the
			// tree.
			List<Node> datasNodes = TreeHelper.getSortedNodes(datas, 10, false);
			allNodes.addAll(datasNodes);
			nodes = TreeHelper.filterVisibleNode(allNodes);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		notifyDataSetChanged();// 更新视图
	}

	/**
	 * 根节点全部折叠
	 */
	public void collapseAll() {
		List<Node> rootNodes = TreeHelper.getRootNodes(TreeHelper.filterVisibleNode(allNodes));
		for (Node rootNode : rootNodes) {
				rootNode.setExpand(false);
				nodes = TreeHelper.filterVisibleNode(allNodes);
				notifyDataSetChanged();// 更新视图
		}
	}

	/**
	 * The returned row must contain views with ids cb and rlArrow, because getView looks both up
	 * and uses them directly.
	 */
	public abstract View getConvertView(Node node, int position,
			View convertView, final ViewGroup parent);

	public interface OnTreeNodeClickListener {
		void onExpand(Node node, int position);

		void onMultiChooce(Node node, int position, List<Node> chooseNodes);
	}
}
