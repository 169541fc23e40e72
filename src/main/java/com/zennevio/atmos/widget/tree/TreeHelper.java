/*
 * Turns a list of plain beans into Node trees. It reads fields named id, pId, name and desc by
 * reflection and links parents to children by matching id against pId. getSortedNodes flattens the
 * trees depth-first from the roots and expands nodes down to a given level. filterVisibleNode then
 * picks the rows to show and refreshes each shown node's arrow. The checking helpers spread a
 * change down to every descendant and mark each ancestor checked only when all of its children are
 * checked.
 */
package com.zennevio.atmos.widget.tree;

import com.zennevio.atmos.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 将一个List<Type>的普通bean转化为树形结构的Node，并且对其进行过滤可见性等操作
 * id,pId表示父子结构，name为展示内容，desc为描述
 * bean中需要有 id, pId, name, desc 属性，转为Node后进行展示
 */
public class TreeHelper {
	/**
	 * 过滤出所有可见的Node，用list表达
	 * @param nodes 全部节点
	 * @return 可见节点
	 */
	public static List<Node> filterVisibleNode(List<Node> nodes) {
		// Keeps input order, so a depth-first list stays depth-first. For example, roots A and B
		// with child A1 under A give [A, A1, B] when A is expanded and [A, B] otherwise.
		List<Node> result = new ArrayList<>();

		for (Node node : nodes) {
			// 根节点或者父节点已展开的设置图标，添加到集合
			if (node.isRoot() || node.isParentExpand()) {
				setNodeIcon(node);
				result.add(node);
			}
		}
		return result;
	}

	/**
	 * 传入普通bean，转换为树形结构、排序，并按展开层级展开节点
	 * @param bean T代表传入bean
	 */
	public static <T> List<Node> getSortedNodes(List<T> bean,
			int defaultExpandLevel, boolean isHideChecked)
			throws IllegalAccessException, IllegalArgumentException {
		List<Node> result = new ArrayList<>();
		// Only roots start the walk; a node whose pId matches no id has no parent, so it is a root.
		List<Node> nodes = getRootNodes(convertData2Nodes(bean, isHideChecked));
		for (Node node : nodes) {
			addNode(result, node, defaultExpandLevel, 1);
		}
		return result;
	}

	/**
	 * 按深度优先顺序把节点及其所有子节点添加到链表中
	 * @param nodes   最终转换为的链表
	 * @param node    需要被添加的节点
	 * @param defaultExpandLevel      默认展开层级
	 * @param currentLevel       当前层级
	 */
	private static void addNode(List<Node> nodes, Node node,
			int defaultExpandLevel, int currentLevel) {
		nodes.add(node);
		// 当前层级不超过默认展开层级时展开
		if (defaultExpandLevel >= currentLevel) {
			node.setExpand(true);
		}
		// 叶子节点终止
		if (!node.isLeaf()) {
			for (int i = 0; i < node.getChildrenNodes().size(); i++) {
				addNode(nodes, node.getChildrenNodes().get(i),
						defaultExpandLevel, currentLevel + 1);
			}
		}
	}

	/**
	 * 取出所有根节点
	 *
	 * @param nodes 所有节点链表
	 * @return 根节点
	 */
	public static List<Node> getRootNodes(List<Node> nodes) {
		List<Node> root = new ArrayList<>();
		for (Node node : nodes) {
			if (node.isRoot())
				root.add(node);
		}
		return root;
	}

	/**
	 * 传入的普通的bean，转换为Node
	 * 通过反射读取bean的id、pId、name、desc字段，并根据id与pId建立父子关系
	 *
	 * @param bean 普通链表
	 */
	public static <T> List<Node> convertData2Nodes(List<T> bean,
			boolean isHideChecked) throws IllegalAccessException, IllegalArgumentException {
		List<Node> nodes = new ArrayList<>();

		for (T t : bean) {
			// -1 stands for a field not read. A bean lacking an id or pId field keeps -1, and the
			// pairing below compares that value like any other.
			int id = -1;
			int pId = -1;
			String name = null;
			String desc = null;
			Class<?> clazz = t.getClass();
			// 获取成员变量
			Field[] fields = clazz.getDeclaredFields();
			for (Field f : fields) {
				if ("id".equals(f.getName())) {
					f.setAccessible(true);
					// getInt needs an int field, or one that widens to int, and otherwise throws
					// IllegalArgumentException.
					id = f.getInt(t);
				}
				if ("pId".equals(f.getName())) {
					f.setAccessible(true);
					pId = f.getInt(t);
				}
				if ("name".equals(f.getName())) {
					f.setAccessible(true);
					// The cast throws ClassCastException when the field does not hold a String.
					name = (String) f.get(t);
				}
				if ("desc".equals(f.getName())) {
					f.setAccessible(true);
					desc = (String) f.get(t);
				}
				// 四个属性都已读到时停止反射
				if (id != -1 && pId != -1 && name != null && desc != null) {
					break;
				}
			}

			Node node = new Node(id, pId, name, desc);
			node.setHideChecked(isHideChecked);
			nodes.add(node);
		}

		// 两两比较，根据id与pId建立父子关系
		for (int i = 0; i < nodes.size(); i++) {
			Node node = nodes.get(i);

			// Each pair is tested once, in both directions, so links form whichever bean comes
			// first. For beans id 1 and id 2 with pId 1, the pass for node 1 adds node 2 as its
			// child.
			for (int j = i + 1; j < nodes.size(); j++) {
				Node n = nodes.get(j);
				if (node.getId() == n.getpId()) { // n 是 node 的子节点
					node.getChildrenNodes().add(n);
					n.setParent(node);
				} else if (node.getpId() == n.getId()) { // node 是 n 的子节点
					node.setParent(n);
					n.getChildrenNodes().add(node);
				}
			}
		}

		// 设置图标
		for (Node n : nodes) {
			// These icons reflect the expand flags at creation; filterVisibleNode sets them again
			// for every shown node once expansion changes.
			setNodeIcon(n);
		}
		return nodes;
	}

	/**
	 * 设置展开箭头：有子节点且展开时箭头朝下，有子节点未展开时朝右，没有子节点时无图标
	 */
	public static void setNodeIcon(Node n) {
		// The adapters read icon -1 as the sign to hide the arrow.
		if (n.getChildrenNodes().size() > 0 && n.isExpand()) {
			n.setIcon(R.drawable.ic_arrow_bottom);
		} else if (n.getChildrenNodes().size() > 0 && !n.isExpand()) {
			n.setIcon(R.drawable.ic_arrow_right);
		} else {
			n.setIcon(-1);
		}
	}

	/**
	 * 设置节点是否选中
	 */
	public static void setNodeChecked(Node node, boolean checked) {
		// The subtree is updated before the ancestors, so the parent check already sees this
		// node's new state.
		node.setChecked(checked);
		setChildrenNodeChecked(node, checked);
		setParentNodeChecked(node);
	}

	private static void setChildrenNodeChecked(Node node, boolean checked) {
		node.setChecked(checked);

		if (!node.isLeaf()) {
			for (Node node1 : node.getChildrenNodes()) {
				setChildrenNodeChecked(node1, checked);
			}
		}
	}

	private static void setParentNodeChecked(Node node) {
		// Walks up to the root, recomputing each ancestor from its direct children. For example,
		// if A1 is checked and A2 is not, A becomes unchecked, and A is then weighed with its own
		// siblings.
		if (!node.isRoot()) {
			Node parentNode = node.getParent();

			List<Node> childrenNodes = parentNode.getChildrenNodes();
			boolean isChildrenCheckedAll = true;
			for (Node childrenNode : childrenNodes) {
				if (!childrenNode.isChecked()) {
					isChildrenCheckedAll = false;
					break;
				}
			}

			if (isChildrenCheckedAll) {
				parentNode.setChecked(true);
			} else {
				parentNode.setChecked(false);
			}

			setParentNodeChecked(parentNode);
		}
	}
}
