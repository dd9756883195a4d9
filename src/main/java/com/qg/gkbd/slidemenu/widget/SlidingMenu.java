package com.qg.gkbd.slidemenu.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds a menu behind the content; showing the menu slides the content aside by most of the
 * width, to the right for the menu and to the left for the secondary menu.
 */
public class SlidingMenu extends FrameLayout {
	/**
	 * The content moves by this fraction of the width: 1080 px wide gives 864 px.
	 */
	private static final float OFFSET = 0.8f;

	private final FrameLayout mBehind;
	private final FrameLayout mAbove;
	private boolean mMenuShowing;

	public SlidingMenu (Context context) {
		super (context);
		mBehind = new FrameLayout (context);
		// The menu is GONE until a menu is shown, so it neither draws nor takes touches.
		mBehind.setVisibility (View.GONE);
		mAbove = new FrameLayout (context);
		addView (mBehind , new LayoutParams (LayoutParams.MATCH_PARENT , LayoutParams.MATCH_PARENT));
		// Added after mBehind, so it draws on top. The order of these two addView calls is the
		// stacking order.
		addView (mAbove , new LayoutParams (LayoutParams.MATCH_PARENT , LayoutParams.MATCH_PARENT));
	}

	public void setContent (View view) {
		mAbove.removeAllViews ( );
		mAbove.addView (view);
	}

	public void setMenu (View view , ViewGroup.LayoutParams layoutParams) {
		mBehind.removeAllViews ( );
		mBehind.addView (view , layoutParams);
	}

	public boolean isMenuShowing () {
		return mMenuShowing;
	}

	public void showMenu () {
		// getWidth is 0 before layout. Calling this that early leaves the content in place but
		// still marks the menu as showing.
		slideTo (getWidth ( ) * OFFSET , true);
	}

	public void showSecondaryMenu () {
		// Uses the same mBehind as the primary menu; only the direction differs.
		slideTo (- getWidth ( ) * OFFSET , true);
	}

	public void showContent () {
		slideTo (0 , false);
	}

	/**
	 * Only ever opens the primary menu. A showing secondary menu counts as showing, so toggle
	 * closes it.
	 */
	public void toggle () {
		if (isMenuShowing ( )) {
			showContent ( );
		} else {
			showMenu ( );
		}
	}

	private void slideTo (float x , boolean menuShowing) {
		mMenuShowing = menuShowing;
		mBehind.setVisibility (menuShowing ? View.VISIBLE : View.GONE);
		mAbove.setTranslationX (x);
	}
}
