/*
 * Checks MainActivity's four bottom tabs and its back key through Robolectric. For each page
 * index, the parallel arrays give the tab, its content container and its fragment tag. assertPage
 * checks one page against the other three.
 */
package com.qg.gkbd.activity;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.qg.gkbd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Entry i of ITEMS, CONTENTS and TAGS belongs to the same page, and page 0 is the practice
	 * tab.
	 */
	private static final int[] ITEMS = {R.id.lianxiItem, R.id.kaoshiItem, R.id.luntanItem, R.id.myItem};
	private static final int[] CONTENTS = {R.id.lianxiContent, R.id.kaoshiContent, R.id.luntanContent, R.id.myContent};
	private static final String[] TAGS = {"mainpage_fragment", "kspage_fragment", "ltpage_fragment", "mtpage_fragment"};

	private MainActivity start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private void assertPage(MainActivity activity, int page) {
		int green = activity.getResources().getColor(R.color.green_normal);
		// Exactly the chosen page's container must be VISIBLE and only its tab text green; the
		// other three must be GONE and not green.
		for (int i = 0; i < 4; i++) {
			assertEquals(i == page ? View.VISIBLE : View.GONE, activity.findViewById(CONTENTS[i]).getVisibility());
			assertEquals(i == page, ((TextView) activity.findViewById(ITEMS[i])).getCurrentTextColor() == green);
		}
		Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAGS[page]);
		assertNotNull(fragment);
		// The fragment under the page's tag must exist, and its view must sit directly in that
		// page's container.
		assertSame(activity.findViewById(CONTENTS[page]), fragment.getView().getParent());
	}

	@Test
	public void startsOnPracticeTab() {
		MainActivity activity = start();
		assertPage(activity, 0);
		assertEquals("练习", ((TextView) activity.findViewById(R.id.lianxiItem)).getText().toString());
	}

	@Test
	public void tabsShowTheirOwnContainerAndReuseTheirFragment() {
		MainActivity activity = start();
		Fragment[] first = new Fragment[4];
		for (int round = 0; round < 2; round++) {
			// Pages are visited in the order 1, 2, 3, 0, so every tab is left and later returned
			// to. The second round must find the same fragment instances, and a total of four
			// fragments shows that none was added twice.
			for (int page : new int[] {1, 2, 3, 0}) {
				activity.findViewById(ITEMS[page]).performClick();
				shadowOf(Looper.getMainLooper()).idle();
				assertPage(activity, page);
				Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAGS[page]);
				if (round == 0) {
					first[page] = fragment;
				} else {
					assertSame(first[page], fragment);
				}
			}
		}
		assertEquals(4, activity.getSupportFragmentManager().getFragments().size());
	}

	@Test
	public void backTwiceWithinThreeSecondsExits() throws InterruptedException {
		MainActivity activity = start();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		String toast = activity.getString(R.string.main_back_toast);

		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		// The first back press only shows the toast and keeps the activity open.
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		// MainActivity reads the wall clock, which Robolectric leaves running.
		Thread.sleep(3100);
		// Cleared so the check below proves that the second press, made after the three-second
		// window, raised its own toast instead of exiting.
		ShadowToast.reset();
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		// The third press comes within the window after the second, so it finishes the activity.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(activity.isFinishing());
	}
}
