/*
 * Puts the activity's layout inside a SlidingMenu and forwards the menu calls to it. The menu is
 * made in onCreate, the layout a subclass sets becomes its above view in onPostCreate, and the
 * behind view comes from setBehindContentView.
 */
package com.qg.gkbd.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.qg.gkbd.slidemenu.SlidingActivityBase;
import com.qg.gkbd.slidemenu.widget.SlidingMenu;

/**
 * Activity whose content sits in a SlidingMenu, so a menu view can be shown behind it.
 */
public class SlidingActivity extends BaseActivity implements SlidingActivityBase {
	protected SlidingMenu mSlidingMenu;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate (savedInstanceState);
		mSlidingMenu = new SlidingMenu (this);
	}

	/**
	 * Moves the window content into the menu's above view once the content has been set.
	 */
	@Override
	protected void onPostCreate (Bundle savedInstanceState) {
		super.onPostCreate (savedInstanceState);
		// onPostCreate runs after onCreate, so the layout set there is already the first child of
		// the content frame.
		ViewGroup content = (ViewGroup) findViewById (android.R.id.content);
		View above = content.getChildAt (0);
		if (above != null) {
			// The view must leave its parent before the menu can hold it; the menu then takes its
			// place as the frame's child.
			content.removeView (above);
			mSlidingMenu.setContent (above);
		}
		content.addView (mSlidingMenu);
	}

	@Override
	public void setSlidingActionBarEnabled (boolean b) {
	}

	@Override
	public void setBehindContentView (int layoutResID) {
		// Inflated without a parent, so the layout root's own params are dropped and the
		// MATCH_PARENT params below apply.
		setBehindContentView (getLayoutInflater ( ).inflate (layoutResID , null));
	}

	@Override
	public void setBehindContentView (View view) {
		setBehindContentView (view , new ViewGroup.LayoutParams (ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@Override
	public void setBehindContentView (View view , ViewGroup.LayoutParams layoutParams) {
		mSlidingMenu.setMenu (view , layoutParams);
	}

	@Override
	public SlidingMenu getSlidingMenu () {
		return mSlidingMenu;
	}

	@Override
	public void toggle () {
		mSlidingMenu.toggle ( );
	}

	@Override
	public void showMenu () {
		mSlidingMenu.showMenu ( );
	}

	@Override
	public void showSecondaryMenu () {
		mSlidingMenu.showSecondaryMenu ( );
	}

	@Override
	public void showContent () {
		mSlidingMenu.showContent ( );
	}
}
