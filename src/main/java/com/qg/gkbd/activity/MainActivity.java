/*
 * Hosts the main screen as four tabs, each a FrameLayout container with a bottom TextView item, on
 * top of a sliding side menu. Tapping an item calls showPage with an index from 0 to 3, which
 * restyles the items, shows that tab's container, hides the other three and adds the tab's
 * fragment the first time it is needed. onApplyData opens tab 0 after closing the other
 * activities, and onKeyDown passes the back key through dialog fragments, the back stack and the
 * side menu before a two-press exit.
 */
package com.qg.gkbd.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qg.gkbd.R;
import com.qg.gkbd.application.MyApplication;
import com.qg.gkbd.common.FragmentTag;
import com.qg.gkbd.fragment.BaseDialogFragment;
import com.qg.gkbd.fragment.CategoryContainerFragment;
import com.qg.gkbd.fragment.ForumContainerFragment;
import com.qg.gkbd.fragment.LeftMenuFragment;
import com.qg.gkbd.fragment.MainContainerFragment;
import com.qg.gkbd.fragment.SetContainerFragment;
import com.qg.gkbd.manager.ActivityManager;
import com.qg.gkbd.utils.ViewInject;

public class MainActivity extends SlidingActivity {
	private LeftMenuFragment mLeftMenuFragment;
	@ViewInject ("lianxiContent")                private FrameLayout lianxiContent;
	@ViewInject ("kaoshiContent")                private FrameLayout kaoshiContent;
	@ViewInject ("luntanContent")                private FrameLayout luntanContent;
	@ViewInject ("myContent")                    private FrameLayout myContent    ;
	@ViewInject ("titlebar_lefticon")            private ImageView   titlebar_lefticon;
	@ViewInject ("titlebar_title_icon")          private ImageView   titlebar_title_icon;
	@ViewInject ("titlebar_righticon")           private ImageView   titlebar_righticon;
	@ViewInject ("titlebar_msg")                 private TextView    titlebar_msg;
	@ViewInject ("titlebar_apienv")              private TextView    titlebar_apienv;
	@ViewInject ("lianxiItem")                  private TextView    lianxiItem;
	@ViewInject ("kaoshiItem")                  private TextView    kaoshiItem;
	@ViewInject ("luntanItem")                  private TextView    luntanItem;
	@ViewInject ("myItem")                  	private TextView    myItem;

	/**
	 * Time in milliseconds of the last "press again to exit" toast; starting at 0 makes the first
	 * back press always show the toast rather than exit.
	 */
	private long exitToastTime = 0;
	/**
	 * Index of the tab last shown by showPage, from 0 to 3.
	 */
	private int mCurPage;

	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate (savedInstanceState);
		setContentView (R.layout.activity_main_container);
	}


	@Override
	protected void onQueryArguments (Intent intent) {
		super.onQueryArguments (intent);

	}

	@Override
	protected void onBindListener () {
		super.onBindListener ();
		lianxiItem.setOnClickListener (new View.OnClickListener ( ) {
			@Override
			public void onClick (View v) {
				showPage (0);
			}
		});
		kaoshiItem.setOnClickListener (new View.OnClickListener ( ) {
			@Override
			public void onClick (View v) {
				showPage (1);
			}
		});
		luntanItem.setOnClickListener (new View.OnClickListener ( ) {
			@Override
			public void onClick (View v) {
				showPage (2);
			}
		});
		myItem.setOnClickListener (new View.OnClickListener ( ) {
			@Override
			public void onClick (View v) {
				showPage (3);
			}
		});

	}

	/**
	 * Skipping super means the framework saves no fragment state here, so a recreated activity
	 * does not get its tab fragments back and showPage adds them anew.
	 */
	@Override
	protected void onSaveInstanceState (Bundle outState) {
		//不调用父类，不保存状态
	}

	@Override
	protected void onApplyData () {
		super.onApplyData ();
		ActivityManager.get ().popupAllActivityExclusiveCurrent ( );//关闭除自己之外的所有的activity
		initLeftMenu ( );
		initMainPage ( );
	}

	/**
	 * 初始化左侧menu
	 */
	private void initLeftMenu () {
	}

	private void initMainPage () {
		showPage (0);
	}


	/**
	 * Restyles the tab bar and swaps containers for the given index. The first four checks find
	 * the container now visible and put its item back to the normal selector icon and mid-black
	 * text; the chosen branch then gives its item the pressed icon and green text. An index
	 * outside 0 to 3 only resets the current item and leaves its container visible.
	 */
	private void showPage (int curPage) {
		Resources res = getResources ( );
		if ( lianxiContent.getVisibility ( ) == View.VISIBLE ) {
			Drawable top = res.getDrawable (R.drawable.item_main_lianxi_selector);
			lianxiItem.setCompoundDrawablesWithIntrinsicBounds (null , top , null , null);
			lianxiItem.setTextColor (res.getColor (R.color.item_midBlack));
		}
		if ( kaoshiContent.getVisibility ( ) == View.VISIBLE ) {
			Drawable top = res.getDrawable (R.drawable.item_main_kaoshi_selector);
			kaoshiItem.setCompoundDrawablesWithIntrinsicBounds (null , top , null , null);
			kaoshiItem.setTextColor (res.getColor (R.color.item_midBlack));
		}
		if ( luntanContent.getVisibility ( ) == View.VISIBLE ) {
			Drawable top = res.getDrawable (R.drawable.item_main_luntan_selector);
			luntanItem.setCompoundDrawablesWithIntrinsicBounds (null , top , null , null);
			luntanItem.setTextColor (res.getColor (R.color.item_midBlack));
		}
		if ( myContent.getVisibility ( ) == View.VISIBLE ) {
			Drawable top = res.getDrawable (R.drawable.item_main_my_selector);
			myItem.setCompoundDrawablesWithIntrinsicBounds (null , top , null , null);
			myItem.setTextColor (res.getColor (R.color.item_midBlack));
		}
		if ( curPage == 0 ) {
			mCurPage = 0;
			Drawable top = res.getDrawable (R.drawable.item_main_lianxi_pressed);
			lianxiItem.setCompoundDrawablesWithIntrinsicBounds (null , top , null , null);
			lianxiItem.setTextColor (res.getColor (R.color.green_normal));
			lianxiContent.setVisibility (View.VISIBLE);
			kaoshiContent.setVisibility (View.GONE);
			luntanContent.setVisibility (View.GONE);
			myContent.setVisibility (View.GONE);
			// The tag lookup makes the add happen once per tab: on later visits the fragment
			// already sits in its container, which just becomes visible again, so the fragment and
			// its views are kept.
			Fragment lianxiFragment = getSupportFragmentManager ( ).findFragmentByTag (FragmentTag.TAG_MAINPAGE);
			if (lianxiFragment == null) {
				lianxiFragment = new MainContainerFragment ( );
				// commitAllowingStateLoss commits even after the activity's state has been saved,
				// where commit would throw an IllegalStateException.
				getSupportFragmentManager ( ).beginTransaction ( ).add (R.id.lianxiContent , lianxiFragment , FragmentTag.TAG_MAINPAGE)
				                             .commitAllowingStateLoss ( );
			}
		}else if(curPage==1){
			mCurPage = 1;
			Drawable top = res.getDrawable (R.drawable.item_main_kaoshi_pressed);
			kaoshiItem.setCompoundDrawablesWithIntrinsicBounds (null , top , null , null);
			kaoshiItem.setTextColor (res.getColor (R.color.green_normal));
			lianxiContent.setVisibility (View.GONE);
			kaoshiContent.setVisibility (View.VISIBLE);
			luntanContent.setVisibility (View.GONE);
			myContent.setVisibility (View.GONE);
			Fragment kaoshiFragment = getSupportFragmentManager ( ).findFragmentByTag (FragmentTag.TAG_KSPAGE);
			if (kaoshiFragment == null) {
				kaoshiFragment = new CategoryContainerFragment ( );
				getSupportFragmentManager ( ).beginTransaction ( ).add (R.id.kaoshiContent , kaoshiFragment , FragmentTag.TAG_KSPAGE)
				      .commitAllowingStateLoss ( );
			}
		}else if(curPage==2) {
			mCurPage = 2;
			Drawable top = res.getDrawable (R.drawable.item_main_luntan_pressed);
			luntanItem.setCompoundDrawablesWithIntrinsicBounds (null , top , null , null);
			luntanItem.setTextColor (res.getColor (R.color.green_normal));
			lianxiContent.setVisibility (View.GONE);
			kaoshiContent.setVisibility (View.GONE);
			luntanContent.setVisibility (View.VISIBLE);
			myContent.setVisibility (View.GONE);
			Fragment luntanFragment = getSupportFragmentManager ( ).findFragmentByTag (FragmentTag.TAG_LTPAGE);
			if (luntanFragment == null) {
				luntanFragment = new ForumContainerFragment ( );
				getSupportFragmentManager ( ).beginTransaction ( ).add (R.id.luntanContent , luntanFragment , FragmentTag.TAG_LTPAGE)
				.commitAllowingStateLoss ( );
			}

		}else if(curPage==3){
			mCurPage = 3;
			Drawable top = res.getDrawable (R.drawable.item_main_my_pressed);
			myItem.setCompoundDrawablesWithIntrinsicBounds (null , top , null , null);
			myItem.setTextColor (res.getColor (R.color.green_normal));
			lianxiContent.setVisibility (View.GONE);
			kaoshiContent.setVisibility (View.GONE);
			luntanContent.setVisibility (View.GONE);
			myContent.setVisibility (View.VISIBLE);
			Fragment myFragment = getSupportFragmentManager ( ).findFragmentByTag (FragmentTag.TAG_MYPAGE);
			if (myFragment== null) {
				myFragment = new SetContainerFragment ( );
				getSupportFragmentManager ( ).beginTransaction ( ).add (R.id.myContent , myFragment , FragmentTag.TAG_MYPAGE)
				                             .commitAllowingStateLoss ( );
			}

		}
	}


	/**
	 * Handles a back press in order: finish a current BaseDialogFragment, else let the superclass
	 * pop the back stack when it has entries, else close an open side menu, else exit on a second
	 * press within three seconds. Other keys go to the superclass; back-press branches that do not
	 * call super return true, consuming the key.
	 */
	@Override
	public boolean onKeyDown (int keyCode , KeyEvent event) {
		boolean isExist = true;
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction ( ) == KeyEvent.ACTION_DOWN) {
			//1.先判断当前是否有子容器，有则关闭它，回退栈不为空时交给父类处理
			Fragment currentFragment = getCurrentFragment ( );
			if ( currentFragment instanceof BaseDialogFragment ) {
				BaseDialogFragment fragment = (BaseDialogFragment) currentFragment;
				fragment.finish ( );//子容器消失
			} else {
				if (manager.getBackStackEntryCount ( ) > 0) {
					isExist = super.onKeyDown (keyCode , event);
				} else {
					//2.再判断当前主页面是侧边是否在显示状态
					if (mSlidingMenu.isMenuShowing ( )) {
						mSlidingMenu.showContent ( );
					} else {
						// Example: a press at 10000 ms shows the toast and stores that time; a
						// press at 12000 ms (2000 is not above 3000) exits, while one at 14000 ms
						// (4000 > 3000) shows the toast again and restarts the window.
						if (System.currentTimeMillis ( ) - exitToastTime > (1000 * 3)) {
							showToastMessage (R.string.main_back_toast);
							exitToastTime = System.currentTimeMillis ( );
						} else {
							// Exiting finishes this activity, calls the application's exit and
							// then ends the process by killing its own pid.
							this.finish ( );
							MyApplication.getInstance ( ).exit ( );
							android.os.Process.killProcess (android.os.Process.myPid ( ));
							System.gc ( );
						}
					}
				}
			}

		} else {
			isExist = super.onKeyDown (keyCode , event);
		}
		return isExist;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy ( );
	}
}
