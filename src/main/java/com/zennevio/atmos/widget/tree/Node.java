/*
 * Holds one tree node: its id, parent id, name and description, plus the parent link, child list
 * and the expand, check and icon flags a tree list reads. Level and visibility are not stored.
 * They are worked out by walking parent links up to the root, so they follow later changes to any
 * ancestor's flags without an update step.
 */
package com.zennevio.atmos.widget.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * 树的节点，由TreeHelper从bean的id、pId、name、desc字段转换而来
 * 父子关系、展开状态、选中状态和箭头图标都保存在节点上
 */
public class Node {
	private int id;
	/* 父节点id，根节点找不到对应的父节点 */
	private int pId;
	private String name;
	private String desc;
	/* 箭头图标，-1表示不显示 */
	private int icon = -1;
	private boolean isExpand;
	private boolean isChecked;
	private boolean isHideChecked;
	private Node parent;
	/**
	 * Starts empty and is filled through getChildrenNodes, so isLeaf stays true until a caller
	 * adds to this list.
	 */
	private List<Node> childrenNodes = new ArrayList<>();

	public Node(int id, int pId, String name, String desc) {
		this.id = id;
		this.pId = pId;
		this.name = name;
		this.desc = desc;
	}

	public int getId() {
		return id;
	}

	public int getpId() {
		return pId;
	}

	public String getName() {
		return name;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public boolean isExpand() {
		return isExpand;
	}

	/**
	 * Only this node's flag changes; descendants keep theirs and are hidden through
	 * isParentExpand while an ancestor is collapsed.
	 */
	public void setExpand(boolean isExpand) {
		this.isExpand = isExpand;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public boolean isHideChecked() {
		return isHideChecked;
	}

	public void setHideChecked(boolean isHideChecked) {
		this.isHideChecked = isHideChecked;
	}

	public Node getParent() {
		return parent;
	}

	public void setParent(Node parent) {
		this.parent = parent;
	}

	public List<Node> getChildrenNodes() {
		return childrenNodes;
	}

	/**
	 * 没有父节点的是根节点
	 */
	public boolean isRoot() {
		return parent == null;
	}

	/**
	 * 父节点及以上所有祖先节点都已展开时返回true，根节点返回false
	 */
	public boolean isParentExpand() {
		if (parent == null) {
			return false;
		}
		// Recurses once per ancestor and is true only when every ancestor is expanded. For
		// example, with the root expanded and its child collapsed, a grandchild sees
		// parent.isExpand() false and gets false.
		return parent.isExpand() && (parent.isRoot() || parent.isParentExpand());
	}

	/**
	 * 没有子节点的是叶子节点
	 */
	public boolean isLeaf() {
		return childrenNodes.size() == 0;
	}

	/**
	 * 层级，根节点为0，每向下一层加1
	 */
	public int getLevel() {
		// Walks the whole parent chain on each call, so a grandchild of a root gives 0 + 1 + 1 =
		// 2.
		return parent == null ? 0 : parent.getLevel() + 1;
	}
}
