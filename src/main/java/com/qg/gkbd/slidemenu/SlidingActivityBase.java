package com.qg.gkbd.slidemenu;

import android.view.View;
import android.view.ViewGroup;

import com.qg.gkbd.slidemenu.widget.SlidingMenu;

/**
 * Implemented by activities hosting a SlidingMenu; each call acts on the menu from getSlidingMenu.
 */
public interface SlidingActivityBase {

	/**
	 * 设置动作栏是否随菜单一起滑动
	 * </br>
	 * Controls whether the action bar slides along with the above view.
	 */
	void setSlidingActionBarEnabled(boolean b);

	/**
	 * 设置菜单视图
	 * </br>
	 * Sets the behind view by the LayoutInflater layoutResID.
	 * 
	 * @param layoutResID
	 *            The resource ID to be inflated. 源布局ID
	 */
	void setBehindContentView(int layoutResID);

	/**
	 * 设置菜单视图
	 * </br>
	 * Sets the behind view to the given View.
	 * 
	 * @param view
	 *            The desired content to display. 需要展示的视图内容
	 */
	void setBehindContentView(View view);

	/**
	 * 设置菜单视图
	 * </br>
	 * Sets the behind view to the given View with the given LayoutParams.
	 * 
	 * @param view
	 *            The desired content to display. 需要展示的视图内容
	 * @param layoutParams
	 *            Layout parameters for the view. 布局参数
	 */
	void setBehindContentView(View view, ViewGroup.LayoutParams layoutParams);

	/**
	 * 获取滑动菜单
	 * 
	 * @return The SlidingMenu
	 */
	SlidingMenu getSlidingMenu();

	/**
	 * 切换菜单显示与否
	 * 
	 * Toggle the SlidingMenu. If it is open, it will be closed, and vice versa.
	 */
	void toggle();

	/**
	 * 显示菜单视图
	 * </br>
	 * Opens the menu.
	 */
	void showMenu();

	/**
	 * 显示副菜单视图
	 * </br>
	 * Open the SlidingMenu and show the secondary menu view.
	 */
	void showSecondaryMenu();

	/**
	 * 显示内容视图
	 * </br>
	 * Closes the menu.
	 */
	void showContent();
}
