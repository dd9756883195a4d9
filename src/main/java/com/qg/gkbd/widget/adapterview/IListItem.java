/*
 * Lets a list item report its view type to an adapter.
 */
package com.qg.gkbd.widget.adapterview;

public interface IListItem {
	abstract int getItemViewType();
}
