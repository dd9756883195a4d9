/*
 * A Robolectric UI test of the forum tab. It waits for the list to fill and compares every row
 * with the "content" array of ForumListOperater's debug JSON. Then it taps the second visible row
 * with real touch events and checks that PDFViewActivity is started with that row's file as the
 * "address" extra. Finally it builds the PDF activity from the same Intent, checks that the top
 * quarter of the single rendered page holds drawn pixels, and checks that the title bar's left
 * button finishes the activity.
 */
package com.qg.gkbd.model.api.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.qg.gkbd.R;
import com.qg.gkbd.activity.MainActivity;
import com.qg.gkbd.activity.PDFViewActivity;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The 论坛 tab with no server running: the failed request falls back to the debug JSON, and a row
 * opens its PDF.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ForumTest {

	@Test
	public void forumTabListsDebugRowsAndRowOpensPdf() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.luntanItem).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) main.findViewById(R.id.lv_forum);
		// The list fills only after the asynchronous request ends, so this polls for up to 10
		// seconds of wall time, idling the main looper between 10 ms sleeps.
		for (long end = System.currentTimeMillis() + 10000; list.getChildCount() == 0
				&& System.currentTimeMillis() < end; Thread.sleep(10)) {
			shadowOf(Looper.getMainLooper()).idle();
		}
		JSONArray content = new JSONObject(new ForumListOperater(main).getDebugJson()).getJSONArray("content");
		// The adapter is expected to hold 14 rows, and the loop below checks each entry of the
		// debug JSON's content against its row.
		assertEquals(14, list.getAdapter().getCount());
		for (int i = 0; i < content.length(); i++) {
			// Passing a null convertView inflates a new row for each position, including rows that
			// are not laid out on screen.
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(content.getJSONObject(i).getString("title"), ((TextView) row.findViewById(R.id.title)).getText().toString());
			assertEquals(content.getJSONObject(i).getString("describe"), ((TextView) row.findViewById(R.id.describe)).getText().toString());
		}

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Child 1 is the second visible row, and its entry names the file the Intent must carry.
		TextView title = (TextView) list.getChildAt(1).findViewById(R.id.title);
		int[] at = new int[2];
		title.getLocationInWindow(at);
		// getLocationInWindow gives window coordinates, which match what the decor view expects,
		// so the touch lands in the centre of the title.
		float centreX = at[0] + title.getWidth() / 2f, centreY = at[1] + title.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		// Sending the events through the decor view hit-tests them like a real tap, unlike calling
		// performItemClick.
		main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, centreX, centreY, 0));
		// A press and release at the same point 50 ms apart count as a click rather than a long
		// press.
		main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, centreX, centreY, 0));
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(PDFViewActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("yuwen_zuowen.pdf", intent.getStringExtra("address"));

		PDFViewActivity pdf = Robolectric.buildActivity(PDFViewActivity.class, intent).setup().get();
		assertEquals("yuwen_zuowen.pdf", ((TextView) pdf.findViewById(R.id.titlebar_title)).getText().toString());
		LinearLayout pages = (LinearLayout) pdf.findViewById(R.id.pdf_pages);
		// The document is expected to render as exactly one page view.
		assertEquals(1, pages.getChildCount());
		Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap();
		int dark = 0;
		// Counts the pixels in the top quarter of the page that are not pure white. More than 100
		// of them is taken as proof that text was drawn.
		for (int x = 0; x < page.getWidth(); x++) {
			for (int y = 0; y < page.getHeight() / 4; y++) {
				if (page.getPixel(x, y) != Color.WHITE) {
					dark++;
				}
			}
		}
		assertTrue("no text drawn", dark > 100);
		// The title bar's left button finishes the PDF activity.
		pdf.findViewById(R.id.titlebar_left).performClick();
		assertTrue(pdf.isFinishing());
	}
}
