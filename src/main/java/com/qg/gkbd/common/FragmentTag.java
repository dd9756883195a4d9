/*
 * Defines string tags that name screens, so code can register a screen and look it up again with
 * the same string. Every value ends in _fragment and each one is distinct. The class holds no
 * state and has only public static final fields, which Java inlines into the classes that use
 * them.
 */
package com.qg.gkbd.common;

public class FragmentTag {

	/**
	 * Tags must stay distinct, because two constants with one value would make a lookup return the
	 * wrong screen.
	 */
	public static final String TAG_LEFTMENU = "leftmenu_fragment";
	/**
	 * A value can differ from its constant's name, as TAG_MYPAGE below shows, so match tags on the
	 * value, not on the name.
	 */
	public static final String TAG_MAINPAGE = "mainpage_fragment";
	/** 考试 */
	public static final String TAG_KSPAGE = "kspage_fragment";
	/** 论坛 */
	public static final String TAG_LTPAGE = "ltpage_fragment";
	/** 我的 */
	public static final String TAG_MYPAGE = "mtpage_fragment";
	
	/** 成功页 */
	public static final String TAG_SUCC = "success_fragment";
	/** 计费确认界面 */
	public static final String TAG_CONFIRM = "confirm_fragment";
	/** 升级界面 */
	public static final String TAG_UPGRADE = "upgrade_fragment";
	/** 提醒页面 */
	public static final String TAG_PUSHORDER = "pushorder_fragment";
	/** 超时页 */
	public static final String TAG_ALARM_TIME = "alarm_time_fragment";
	/** 驾驶员意外页 */
	public static final String TAG_ALARM_TYPE = "alarm_type_fragment";
	
	/** 加班申请页面 */
	public static final String TAG_ADDAPPLY_SINGLETIME = "addapply_singletime_fragment";
	
	/** 加班两段时间申请页面 */
	public static final String TAG_ADDAPPLY_DOUBLETIME = "addapply_doubletime_fragment";
	
	/** 单独加班申请页面 */
	public static final String TAG_ADDAPPLY_SINGLEOFFTIME = "addapply_singleofftime_fragment";
	/** 订单设置页面 */
	public static final String TAG_ORDERSETTING = "ordersetting_fragment";
	/** 工作状态页面 */
	public static final String TAG_WORKSTATE = "workstate_fragment";
	/** 托运类别跟换理由页面*/
	public static final String TAG_CHGREASON = "chgreason_fragment";
	/** 输入自驾跟换总公里数*/
	public static final String TAG_INPUTTOTALKLM = "inputtotalklm_fragment";
	/**
	 * The value is spelled aesemob, unlike the constant's name, so search for this exact string.
	 */
	public static final String TAG_EASEMOB_EVALUATION = "aesemob_evaluation_fragment";
	public static final String TAG_BANK_TYPE_SEL = "bank_type_sel_fragment";
	/**
	 * The value follows the constant name's lower-case spelling with _fragment appended.
	 */
	public static final String TAG_NAVISET = "naviset_fragment";
	public static final String TAG_FREE_RIDE = "free_ride_fragment";
	
	/*gps页面*/
	public static final String TAG_CHKGPS = "chkgps_fragment";
	/*gps页面*/
	public static final String TAG_CHKTESTGPS = "chktestgps_fragment";
}
