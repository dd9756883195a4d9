/*
 * Holds string constants that serve as action names. Each value is the same dotted prefix followed
 * by an upper-case suffix, so two actions match only when their suffixes match. Because these are
 * public static final String literals, Java inlines them into every class that uses them, so
 * changing a value means rebuilding those classes as well.
 */
package com.qg.gkbd.common;

/**
 * Holds only static constants and needs no instance.
 */
public class ActionCode {

	/**订单关闭*/
	public final static String ACTION_ORDER_CLOSE = "com.ixratia.ucar.driver.ORDER_CLOSE";
	/**订单取消*/
	public final static String ACTION_ORDER_CANCEL = "com.ixratia.ucar.driver.ORDER_CANCEL";
	/**刷新订单*/
	public final static String ACTION_REFRESH_ORDER = "com.ixratia.ucar.driver.REFRESH_ORDER";
	/**刷新当前工作状态*/
	public final static String ACTION_FETCH_WORKSTATE = "com.ixratia.ucar.driver.FETCH_WORKSTATE";
	/**获取还车设置*/
	public final static String ACTION_FETCH_RETURNCAR = "com.ixratia.ucar.driver.FETCH_RETURNCAR";
	/**修改当前工作状态*/
	public final static String ACTION_CHANGE_WORKSTATE = "com.ixratia.ucar.driver.CHANGE_WORKSTATE";
	/**刷新工作状态*/
	public final static String ACTION_REFRESH_WORKSTATE = "com.ixratia.ucar.driver.REFRESH_WORKSTATE";
	/**退出账号*/
	public final static String ACTION_LOGOUT_ACCOUNT = "com.ixratia.ucar.driver.LOGOUT_ACCOUNT";
	/**刷新账户信息*/
	public final static String ACTION_REFRESH_ACCOUNT = "com.ixratia.ucar.driver.REFRESH_ACCOUNT";
	/**修改目的地*/
	public final static String ACTION_CHANGE_ENDPOINT = "com.ixratia.ucar.driver.CHANGE_ENDPOINT";
	/**修改出发地*/
	public final static String ACTION_CHANGE_STARTPOINT = "com.ixratia.ucar.driver.CHANGE_STARTPOINT";
	/**修改通知*/
	public final static String ACTION_NOTIFY_RECEIVER = "com.ixratia.ucar.driver.NOTIFY_RECEIVER";
	/**关闭修改*/
	public final static String ACTION_CLOSE_CHANGING = "com.ixratia.ucar.driver.CLOSE_CHANGING";
	/**推送过来处理修改结果*/
	public final static String ACTION_PUSH_CHANGE_RESULT = "com.ixratia.ucar.driver.CHANGE_RESULT";
	/**清除所有消息*/
	public final static String ACTION_PUSH_CLEAR_MESSAGE = "com.ixratia.ucar.driver.PUSH_CLEAR_MESSAGE";
	/**显示刚刚存储的下一条消息*/
	public final static String ACTION_PUSH_SHOWNEXT_MESSAGE = "com.ixratia.ucar.driver.PUSH_SHOWNEXT_MESSAGE";
	/**
	 * The value's suffix must stay unique within this class, because two actions sharing one
	 * string could not be told apart.
	 */
	public final static String ACTION_FINISH_EXTRACOST_ACTIVITY = "com.ixratia.ucar.driver.FINISH_EXTRACOST_ACTIVITY";
	/**
	 * The value leaves out the MOB_ part of the constant's name, so a search by the name's suffix
	 * will not find this string.
	 */
	public final static String ACTION_MOB_CATEGORY_ITEMPROMPT_RECEIVER = "com.ixratia.ucar.driver.CATEGORY_ITEMPROMPT_RECEIVER";
	/**
	 * This entry and the next use different strings, so code that handles both cases must compare
	 * against each of them separately.
	 */
	public final static String ACTION_GO_INTO_HOT_SPOT = "com.ixratia.ucar.driver.GO_INTO_HOT_SPOT";
	public final static String ACTION_GET_OUT_HOT_SPOT = "com.ixratia.ucar.driver.GET_OUT_HOT_SPOT";
	/**
	 * Like the rest, this keeps the com.ixratia.ucar.driver prefix rather than this class's package
	 * name.
	 */
	public final static String ACTION_NAVI_STOP_SERVICE = "com.ixratia.ucar.driver.NAVI_STOP_SERVICE";
}
