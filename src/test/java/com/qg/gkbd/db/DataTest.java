/*
 * Checks the data layer under Robolectric. It covers the preloaded greenDAO question bank and
 * round trips of three entity types, with the session cache cleared between each write and read.
 * It also checks the memory monitor view with its database row, and the preference-backed values
 * in DataUtils.
 */
package com.qg.gkbd.db;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.qg.gkbd.R;
import com.qg.gkbd.activity.ZCConfig;
import com.qg.gkbd.application.MyApplication;
import com.qg.gkbd.db.greendao.gen.DaoMaster;
import com.qg.gkbd.db.greendao.gen.DaoSession;
import com.qg.gkbd.db.greendao.gen.ExamQuestionEntity;
import com.qg.gkbd.db.greendao.gen.ExamQuestionEntityDao;
import com.qg.gkbd.db.greendao.gen.QuestionEntity;
import com.qg.gkbd.db.greendao.gen.RecordEntity;
import com.qg.gkbd.utils.DataUtils;
import com.qg.gkbd.utils.PreferenceUtils;
import com.qg.gkbd.widget.MemoryView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

	@Test
	public void questionBankLoadsOnceWithEveryTypePerSubject() throws Exception {
		MyApplication app = MyApplication.getInstance();
		// Opens the same database file through a second helper so that any create or upgrade step
		// runs again. The count below then shows the bank was not loaded twice.
		DaoMaster.DevOpenHelper again = new DaoMaster.DevOpenHelper(app, "gkbd.db");
		again.getWritableDb();
		again.close();
		ExamQuestionEntityDao dao = app.getDaoSession().getExamQuestionEntityDao();
		// Five subjects of three questions each make 15 rows.
		assertEquals(15, dao.count());
		for (int kemu = 1; kemu <= 5; kemu++) {
			String types = "";
			for (ExamQuestionEntity q : dao.queryBuilder().where(ExamQuestionEntityDao.Properties.Subject_type.eq(kemu))
					.orderAsc(ExamQuestionEntityDao.Properties.Question_type).list()) {
				types += q.getQuestion_type();
			}
			assertEquals("subject " + kemu, "156", types);
		}
		int images = 0;
		for (ExamQuestionEntity q : dao.loadAll()) {
			assertEquals(0, (int) q.getIs_collected());
			assertEquals(0, (int) q.getIs_error());
			assertFalse(TextUtils.isEmpty(q.getQuestion_explanation()));
			// The adapter compares answers letter for letter: one letter, A/B for true/false with
			// empty A/B texts, and A-B-C-D order for multiple choice.
			String answer = q.getChoice_right_answer();
			if (q.getQuestion_type() == 5) {
				assertTrue(answer.matches("[AB]") && TextUtils.isEmpty(q.getChoice_a_content()) && TextUtils.isEmpty(q.getChoice_b_content()));
			} else {
				// The pattern "A?B?C?D?" accepts "AC" but not "CA". The length check rules out the
				// empty string, which the pattern also matches.
				assertTrue(answer, answer.matches(q.getQuestion_type() == 1 ? "[ABCD]" : "A?B?C?D?") && answer.length() > 0);
			}
			if (q.getQuestion_image() != null) {
				images++;
				// open throws if the named asset is missing, which fails the test.
				app.getAssets().open(q.getQuestion_image()).close();
			}
		}
		assertEquals(1, images);
	}

	@Test
	public void entitiesSurviveInsertLoadAndUpdate() {
		DaoSession session = MyApplication.getInstance().getDaoSession();
		QuestionEntity q = new QuestionEntity(null, "1+1=?", "1", "2", "3", "4", "B", "一加一等于二", "1", null, null, null, false, true, null);
		session.getQuestionEntityDao().insert(q);
		// Clearing the session after each write makes the next load build a new object from the
		// stored row.
		session.clear();
		QuestionEntity loaded = session.getQuestionEntityDao().load(q.getId());
		// Joined into one string: "B" + "一加一等于二" + true gives "B一加一等于二true".
		assertEquals("B一加一等于二true", loaded.getAnswer() + loaded.getExplain() + loaded.getIsCollect());
		loaded.setIsError(true);
		loaded.setChoice("C");
		session.getQuestionEntityDao().update(loaded);
		session.clear();
		loaded = session.getQuestionEntityDao().load(q.getId());
		// The updated fields change, while getDirection, never set, stays null.
		assertTrue(loaded.getIsError() && "C".equals(loaded.getChoice()) && loaded.getDirection() == null);

		// The millisecond part means the Date equality below holds only if full millisecond
		// precision survives storage.
		Date time = new Date(1500000000123L);
		RecordEntity r = new RecordEntity(null, "标题", "内容", time);
		session.getRecordEntityDao().insert(r);
		session.clear();
		RecordEntity record = session.getRecordEntityDao().load(r.getId());
		record.setTitle("新标题");
		session.getRecordEntityDao().update(record);
		session.clear();
		record = session.getRecordEntityDao().load(r.getId());
		assertEquals("新标题内容", record.getTitle() + record.getDetail());
		assertEquals(time, record.getTime());

		// The columns the adapter writes and the last ones of the 33 read back in place.
		ExamQuestionEntityDao dao = session.getExamQuestionEntityDao();
		ExamQuestionEntity e = dao.loadAll().get(0);
		e.setIs_error(1);
		e.setChoice_user_answer("D");
		e.setQuestion_correct_rate(0.5f);
		e.setQuestion_difficulty(3);
		dao.update(e);
		session.clear();
		// The bank starts with no errors, so exactly one matching row shows that the update
		// reached the Is_error column.
		List<ExamQuestionEntity> errors = dao.queryBuilder().where(ExamQuestionEntityDao.Properties.Is_error.eq(1)).list();
		assertEquals(1, errors.size());
		e = errors.get(0);
		// 0.5f prints as "0.5", so "D0.53null" is the answer, the rate, a difficulty of 3 and a
		// null question error.
		assertEquals("D0.53null", e.getChoice_user_answer() + e.getQuestion_correct_rate() + e.getQuestion_difficulty() + e.getQuestion_error());
	}

	@Test
	public void memoryViewShowsFiguresInMbAndStoresThem() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MemoryView view = new MemoryView(activity);
		activity.setContentView(view);
		// Lets queued main-looper work run, so the view has written both its text and its row.
		shadowOf(Looper.getMainLooper()).idle();
		String text = ((TextView) view.findViewById(R.id.tvmemory)).getText().toString();
		// The expected max is the runtime's maximum heap in MiB with one decimal. Its dots are
		// escaped so the pattern matches them literally.
		String max = new DecimalFormat("0.0").format(Runtime.getRuntime().maxMemory() / (1024.0 * 1024));
		assertTrue(text, text.matches("\\d+\\.\\dmb/\\d+\\.\\dmb, max:" + max.replace(".", "\\.") + "mb"));
		Cursor cursor = new DataBaseHelper(activity).getReadableDatabase()
				.rawQuery("SELECT content, time FROM " + DataBaseTable.TABLE_MONITOR, null);
		assertTrue(cursor.moveToFirst());
		assertEquals(text, cursor.getString(0));
		// The stored time is in wall-clock milliseconds and must fall within the last minute.
		assertTrue(System.currentTimeMillis() - cursor.getLong(1) < 60000);
		cursor.close();
	}

	@Test
	public void preferenceValuesReadBack() {
		// Defaults before anything is stored: an unread flag of 3 and an order status of -1.
		assertEquals(3, DataUtils.getUNReadFlag());
		assertEquals(-1, DataUtils.getStoredOrderStatus());
		String defaultKey = DataUtils.getEncrptKey(ZCConfig.Encrypt.dynamic);
		DataUtils.putUID("u-1");
		DataUtils.putUNReadFlag(0);
		DataUtils.putEncrptKey("k-2");
		DataUtils.putOrderTotalmeter("A1", 12.5);
		assertEquals("u-1", DataUtils.getUID());
		assertEquals(0, DataUtils.getUNReadFlag());
		assertEquals("k-2", DataUtils.getEncrptKey(ZCConfig.Encrypt.dynamic));
		// Only the dynamic key type returns the cached key; none keeps the default read before any
		// put.
		assertEquals(defaultKey, DataUtils.getEncrptKey(ZCConfig.Encrypt.none));
		assertEquals(12.5, DataUtils.getOrderTotalmeter("A1"), 0);
		// Totals are kept per order id, and an id that was never stored or has been removed reads
		// 0.
		assertEquals(0, DataUtils.getOrderTotalmeter("A2"), 0);
		DataUtils.removeOrderTotalmeter("A1");
		assertEquals(0, DataUtils.getOrderTotalmeter("A1"), 0);
		// A stored 0 is told apart from no status; an empty cached key keeps the default.
		PreferenceUtils.putInt(DataUtils.KEY_ORDER_CURRENT_STATUS, 0);
		assertEquals(0, DataUtils.getStoredOrderStatus());
		DataUtils.putEncrptKey("");
		assertEquals(defaultKey, DataUtils.getEncrptKey(ZCConfig.Encrypt.dynamic));
	}
}
