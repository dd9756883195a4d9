/*
 * Footer for a paged list that switches between hidden, load-more, loading and all-loaded states.
 */
package com.qg.gkbd.widget.adapterview;

/**
 * 接口时务必都要UI线程中调用
 *
 */
public interface IFooterBar {

	public void showLoadMore();

	public void showLoading();

	public void showLoadAll();

	public void hide();

	public static enum Status {
		hide,

		loadmore,

		loading,

		loadall;
	}
}
