/*
 * Robolectric tests that drive the record screens through the UI and check what lands in the
 * RecordEntityDao store. Each test puts rows straight into the DAO, then calls openTab to build
 * MainActivity and switch to the record list. The test acts on a button or list row, and next
 * takes the Intent that MainActivity started, checks its target and "flag" extra, and builds
 * AddRecordActivity from it. Flag 0 is add, 1 is read-only view and 2 is edit, as the tests show.
 * The tap helper puts a looper second before each click, and setUp leaves ButtonUtils' throttle in
 * a matching state.
 */
package com.qg.gkbd.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.qg.gkbd.R;
import com.qg.gkbd.activity.AddRecordActivity;
import com.qg.gkbd.activity.MainActivity;
import com.qg.gkbd.application.MyApplication;
import com.qg.gkbd.db.greendao.gen.RecordEntity;
import com.qg.gkbd.db.greendao.gen.RecordEntityDao;
import com.qg.gkbd.utils.ButtonUtils;

import java.time.Duration;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {
    /**
     * Kept as the controller rather than the activity so a test can drive pause and resume to make
     * the list refresh.
     */
    private ActivityController<MainActivity> main;
    private ListView list;
    private RecordEntityDao dao;

    @Before
    public void setUp() {
        // ButtonUtils keeps its last click across tests: make it "now", so a tap after idleFor counts.
        ButtonUtils.isFastClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        ButtonUtils.isFastClick();
        // Rows are inserted before openTab, so the list already holds them when MainActivity is
        // created.
        dao = MyApplication.getInstance().getDaoSession().getRecordEntityDao();
    }

    /** Starts the app, taps 我的 and returns the list. */
    private void openTab() {
        // setup() runs create, start, resume and makes the activity visible, so views can be found
        // and clicked.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        tap(main.get().findViewById(R.id.myItem));
        // The list is looked up after the tab tap and stays in a field for the assertions that
        // follow.
        list = (ListView) main.get().findViewById(R.id.lv_record);
    }

    private static void tap(View view) {
        // Moving the clock on a second before each click keeps it from counting as a fast repeat
        // of the previous one. performClick returns false when no click listener is attached, so
        // the assertion fails if the view is not wired.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.performClick());
        // Runs work the click posted to the main looper, such as starting an activity or showing a
        // toast.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity takes the Intent off the shadow's queue, so each started activity can
     * be checked once. The -1 default makes a missing "flag" extra fail the comparison.
     */
    private AddRecordActivity next(int flag) {
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(AddRecordActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(flag, intent.getIntExtra("flag", -1));
        return Robolectric.buildActivity(AddRecordActivity.class, intent).setup().get();
    }

    private static String text(AddRecordActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void addStoresTheRecordAndListsItFirst() {
        // Dating the old row at the epoch makes any record saved during the test newer, and the
        // last assertion expects that newer record at position 0.
        dao.insert(new RecordEntity(null, "旧记录", "", new Date(0)));
        openTab();
        tap(main.get().findViewById(R.id.btn_add));
        AddRecordActivity add = next(0);
        assertEquals("新增记录", text(add, R.id.titlebar_title));
        ((EditText) add.findViewById(R.id.et_title)).setText("单词");
        ((EditText) add.findViewById(R.id.et_detail)).setText("第一行\n第二行");
        // In add mode the title bar's right icon saves the record and finishes the activity.
        tap(add.findViewById(R.id.titlebar_right_icon));

        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        RecordEntity stored = dao.queryBuilder().where(RecordEntityDao.Properties.Title.eq("单词")).unique();
        assertEquals("第一行\n第二行", stored.getDetail());
        assertNotNull(stored.getTime());
        // The pause and resume cycle gives MainActivity the chance to reload the list after the
        // other activity saved. The count of 2 is the old row plus the new one.
        main.pause().resume();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, list.getCount());
        // The adapter's items are the title strings themselves, not entities.
        assertEquals("单词", list.getItemAtPosition(0));
    }

    @Test
    public void tapShowsTheRecordReadOnly() {
        dao.insert(new RecordEntity(null, "单词", "细节", new Date()));
        openTab();
        shadowOf(list).performItemClick(0);
        AddRecordActivity view = next(1);
        assertEquals("记录详情", text(view, R.id.titlebar_title));
        assertEquals("单词", text(view, R.id.et_title));
        assertEquals("细节", text(view, R.id.et_detail));
        // In view mode (flag 1) both fields are disabled and the save icon is gone, so nothing can
        // be changed.
        assertFalse(view.findViewById(R.id.et_title).isEnabled());
        assertFalse(view.findViewById(R.id.et_detail).isEnabled());
        assertEquals(View.GONE, view.findViewById(R.id.titlebar_right_icon).getVisibility());
    }

    @Test
    public void longPressEditsTitleAndDetailAndKeepsTheTime() {
        Date time = new Date(1000000);
        long id = dao.insert(new RecordEntity(null, "单词", "细节", time));
        openTab();
        // The listener is called directly with a null view and the row's database id. It returns
        // true when it takes the long press.
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 0, id));
        AddRecordActivity edit = next(2);
        assertEquals("修改记录", text(edit, R.id.titlebar_title));
        assertEquals("单词", text(edit, R.id.et_title));
        ((EditText) edit.findViewById(R.id.et_title)).setText("新标题");
        ((EditText) edit.findViewById(R.id.et_detail)).setText("新细节");
        tap(edit.findViewById(R.id.titlebar_right_icon));

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Clearing the session's identity scope makes load read the row from the database instead
        // of returning the cached entity.
        MyApplication.getInstance().getDaoSession().clear();
        RecordEntity stored = dao.load(id);
        assertEquals("新标题", stored.getTitle());
        assertEquals("新细节", stored.getDetail());
        // The time stays as it was inserted, and a count of 1 shows the save updated the row
        // instead of adding a second one.
        assertEquals(time, stored.getTime());
        assertEquals(1, dao.count());
    }
}
