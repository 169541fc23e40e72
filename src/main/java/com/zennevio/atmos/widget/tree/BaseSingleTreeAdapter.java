/*
 * Backs a ListView that shows a tree from which one node is picked. TreeHelper flattens the beans
 * depth-first into allNodes, and nodes holds the visible subset, rebuilt after each expand or
 * collapse. A row tap only reports onSingleChoose and redraws. Expansion is driven solely from the
 * arrow area that getView wires up, which toggles the node and reports onExpand. The adapter keeps
 * no selection state of its own.
 */
package com.zennevio.atmos.widget.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.zennevio.atmos.R;

import java.util.List;

public abstract class BaseSingleTreeAdapter<T> extends BaseAdapter {
	protected Context context;
	protected List<Node> allNodes;/* 全部的节点 */
	protected List<Node> nodes;/* 当前可见的节点 */
	protected LayoutInflater inflater;
	private OnTreeNodeClickListener onTreeNodeClickListener;

	public void setOnTreeNodeClickListener(
			OnTreeNodeClickListener onTreeNodeClickListener) {
		this.onTreeNodeClickListener = onTreeNodeClickListener;
	}

	public BaseSingleTreeAdapter(ListView lv, Context context, List<T> datas,
			int defaultExpandLevel) throws IllegalArgumentException,
			IllegalAccessException {
		this.context = context;
		/* 根据id/pId构建树并转为链表，再筛选出可见节点 */
		allNodes = TreeHelper.getSortedNodes(datas, defaultExpandLevel, false);
		nodes = TreeHelper.filterVisibleNode(allNodes);
		inflater = LayoutInflater.from(context);

		// Unlike the multi-select adapter, a row tap here leaves expansion alone.
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
				if (onTreeNodeClickListener != null) {
					onTreeNodeClickListener.onSingleChoose(nodes.get(pos), pos);
				}
				notifyDataSetChanged();// 更新视图
			}
		});
	}

	/**
	 * 展开/收起节点
	 */
	public void expandOrCollapse(int viewPos) {
		// viewPos indexes the visible list. Only non-leaf nodes toggle, and filtering again hides
		// or shows their subtree and resets arrow icons.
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

		// 点击箭头区域展开/收起
		RelativeLayout rl = (RelativeLayout) convertView.findViewById(R.id.rlArrow);
		rl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				expandOrCollapse(position);
				if (onTreeNodeClickListener != null) {
					// Looks the node up again after expandOrCollapse. Descendants follow their
					// ancestor in depth-first order, so the tapped node is still at position.
					onTreeNodeClickListener.onExpand(nodes.get(position), position);
				}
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
			// The new beans are linked only among themselves, expanded up to 10 levels and
			// appended after the existing nodes.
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
	 * The returned row must contain a view with id rlArrow, which getView looks up and uses
	 * directly.
	 */
	public abstract View getConvertView(Node node, int position,
			View convertView, final ViewGroup parent);

	public interface OnTreeNodeClickListener {
		void onExpand(Node node, int position);

		void onSingleChoose(Node node, int position);
	}
}
