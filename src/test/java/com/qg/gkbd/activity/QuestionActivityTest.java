/*
 * Drives QuestionActivity through Robolectric against the question bank in the app's greenDAO
 * database. Each test opens the activity with a subject number under "kemu" plus optional boolean
 * flags. It then moves through the looping pager with synthetic drags and taps options and buttons
 * on the page at the current position. Marks, toasts, titles and the counter are compared with
 * rows read back from the database. Looper time advances a second after each action so that
 * delayed work finishes first.
 */
package com.qg.gkbd.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;
import com.qg.gkbd.R;
import com.qg.gkbd.application.MyApplication;
import com.qg.gkbd.db.greendao.gen.ExamQuestionEntity;
import com.qg.gkbd.db.greendao.gen.ExamQuestionEntityDao;
import com.qg.gkbd.utils.ButtonUtils;
import com.qg.gkbd.view.AnswerItem;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class QuestionActivityTest {
    /**
     * Indexed by letter - 'A', so 'A' to 'D' map to the four answer views of a page.
     */
    private static final int[] OPTIONS = {R.id.answer_item1, R.id.answer_item2, R.id.answer_item3, R.id.answer_item4};
    private ExamQuestionEntityDao dao;
    private QuestionActivity activity;
    private LoopRecyclerViewPager pager;

    @Before
    public void setUp() {
        dao = MyApplication.getInstance().getDaoSession().getExamQuestionEntityDao();
    }

    /**
     * The tests take this list's order as the pager's page order, so page i shows element i.
     */
    private List<ExamQuestionEntity> subject(int kemu) {
        return dao.queryBuilder().where(ExamQuestionEntityDao.Properties.Subject_type.eq(kemu)).list();
    }

    /**
     * The loop has no upper bound: for a subject without the type it runs past the end, and get
     * throws IndexOutOfBoundsException.
     */
    private static int indexOfType(List<ExamQuestionEntity> questions, int type) {
        for (int i = 0; ; i++) {
            if (questions.get(i).getQuestion_type() == type) {
                return i;
            }
        }
    }

    private ExamQuestionEntity stored(ExamQuestionEntity question) {
        // Clearing the session's identity cache makes load read the row from the database rather
        // than return the cached object the activity may have changed in memory.
        MyApplication.getInstance().getDaoSession().clear();
        return dao.load(question.getId());
    }

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        idle();
        pager = (LoopRecyclerViewPager) activity.findViewById(R.id.viewpager);
    }

    private void open(int kemu, String... flags) {
        Intent intent = new Intent(MyApplication.getInstance(), QuestionActivity.class).putExtra("kemu", kemu);
        for (String flag : flags) {
            // Each flag, such as "iserror", "iscollect" or "ismn", becomes a boolean extra set to
            // true.
            intent.putExtra(flag, true);
        }
        open(intent);
    }

    private static void idle() {
        // Advances the paused main looper by one second and runs every task that falls due in that
        // time.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private View page() {
        // The view the layout manager holds for the pager's current position. Every page lookup
        // below goes through it rather than through the activity.
        return pager.getLayoutManager().findViewByPosition(pager.getCurrentPosition());
    }

    private boolean shows(ExamQuestionEntity question) {
        // Only the end of the title is compared, so any text placed before the question content
        // does not matter.
        return ((TextView) page().findViewById(R.id.title)).getText().toString().endsWith(question.getQuestion_content());
    }

    /** Drags the page half a width to the left, holds it, lets go and lets the pager settle. */
    private void swipe() {
        long t = SystemClock.uptimeMillis();
        float x = pager.getWidth() * 0.8f, y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 5% of the width each, 20 ms apart, take the finger from 80% to 30% of the
        // width, half a width left of the start.
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x - pager.getWidth() * 0.05f * i, y, 0));
        }
        // The same point again 400 ms later is the hold: the finger stops there before it is
        // lifted.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_MOVE, x - pager.getWidth() * 0.5f, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x - pager.getWidth() * 0.5f, y, 0));
        idle();
    }

    private AnswerItem option(char letter) {
        return (AnswerItem) page().findViewById(OPTIONS[letter - 'A']);
    }

    private void tap(View view) {
        // Cleared first, so a null latest toast afterwards means this tap raised none.
        ShadowToast.reset();
        view.performClick();
        idle();
    }

    private void tap(int id) {
        // The id is looked up in the current page, since each page of the pager has its own
        // buttons.
        tap(page().findViewById(id));
    }

    /** Taps the letters of an answer, then the submit button for a multiple-choice question. */
    private void answer(ExamQuestionEntity question, String letters) {
        for (char letter : letters.toCharArray()) {
            tap(option(letter));
        }
        // Type 6 is multiple choice and needs the submit button; other types are graded on the
        // option tap. For example, "AC" taps A, then C, then bt.
        if (question.getQuestion_type() == 6) {
            tap(R.id.bt);
        }
    }

    /** The marks on options A..D: ✓ right, ✗ wrong, - none. */
    private String marks() {
        String marks = "";
        for (char letter = 'A'; letter <= 'D'; letter++) {
            // A visible right indicator wins over the wrong one. For example, right on B and wrong
            // on A gives "✗✓--".
            marks += option(letter).findViewById(R.id.currect_indicator).getVisibility() == View.VISIBLE ? "✓"
                    : option(letter).findViewById(R.id.wrong_indicator).getVisibility() == View.VISIBLE ? "✗" : "-";
        }
        return marks;
    }

    private static String marks(String right, String wrong) {
        String marks = "";
        for (char letter = 'A'; letter <= 'D'; letter++) {
            // Builds the expected string the same way, with right letters winning over wrong ones;
            // marks("B", "A") is "✗✓--".
            marks += right.indexOf(letter) >= 0 ? "✓" : wrong.indexOf(letter) >= 0 ? "✗" : "-";
        }
        return marks;
    }

    private static String notIn(String letters) {
        // Strips the given letters from "ABCD" and keeps the first letter left. For example, "AC"
        // leaves "BD" and gives "B". An empty argument makes the pattern "[]" invalid, and all
        // four letters leave nothing for substring.
        return "ABCD".replaceAll("[" + letters + "]", "").substring(0, 1);
    }

    private int explanation() {
        return page().findViewById(R.id.explain_container).getVisibility();
    }

    private int collectIcon() {
        // Index 1 of getCompoundDrawables is the top drawable, and the shadow reports the resource
        // it was loaded from.
        return shadowOf(((TextView) page().findViewById(R.id.sc)).getCompoundDrawables()[1]).getCreatedFromResId();
    }

    @Test
    public void practiceTabOpensOneSubjectAndTheCounterFollowsSwipes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ListView list = (ListView) main.findViewById(R.id.lianxiContent).findViewById(R.id.lv_subject);
        // Practice row 2 opens subject 2, row 6 opens the favourites and row 7 the error list.
        // Exam row 1 then opens a mock exam of subject 1.
        shadowOf(list).performItemClick(2);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra("kemu", -1));
        shadowOf(list).performItemClick(6);
        assertTrue(shadowOf(main).getNextStartedActivity().getBooleanExtra("iscollect", false));
        shadowOf(list).performItemClick(7);
        assertTrue(shadowOf(main).getNextStartedActivity().getBooleanExtra("iserror", false));
        main.findViewById(R.id.kaoshiItem).performClick();
        idle();
        shadowOf((ListView) main.findViewById(R.id.kaoshiContent).findViewById(R.id.lv_subject)).performItemClick(1);
        Intent exam = shadowOf(main).getNextStartedActivity();
        assertTrue(exam.getBooleanExtra("ismn", false));
        assertEquals(1, exam.getIntExtra("kemu", -1));

        open(intent);

        List<ExamQuestionEntity> maths = subject(2);
        // On page i the counter reads i+1 over the subject's size. After the last swipe the loop
        // returns to page 1.
        for (int i = 0; i < maths.size(); i++) {
            assertEquals((i + 1) + "/" + maths.size(), text(R.id.titlebar_right_text));
            assertTrue(shows(maths.get(i)));
            swipe();
        }
        assertEquals("1/" + maths.size(), text(R.id.titlebar_right_text));
        assertTrue(shows(maths.get(0)));
        ButtonUtils.isFastClick();
        idle();
        activity.findViewById(R.id.titlebar_left).performClick();
        assertTrue(activity.isFinishing());

        // Subject 0 pages through every question in the bank, so the counter total is the row
        // count.
        open(0);
        assertEquals("1/" + dao.count(), text(R.id.titlebar_right_text));
    }

    @Test
    public void oneAnswerQuestionsAreGradedOnceStoredAndListedWhenWrong() {
        open(1);
        List<ExamQuestionEntity> chinese = subject(1);
        ExamQuestionEntity single = chinese.get(indexOfType(chinese, 1));
        String right = single.getChoice_right_answer();
        // A right single-choice answer marks only its own letter, shows the explanation and stores
        // the answer with no error.
        answer(single, right);
        assertEquals(marks(right, ""), marks());
        assertEquals(View.VISIBLE, explanation());
        assertEquals(right, stored(single).getChoice_user_answer());
        assertEquals(0, (int) stored(single).getIs_error());
        // A second answer on a graded question changes nothing: no toast, the same marks and the
        // same stored answer.
        answer(single, notIn(right));
        assertNull(ShadowToast.getLatestToast());
        assertEquals(marks(right, ""), marks());
        assertEquals(right, stored(single).getChoice_user_answer());

        ExamQuestionEntity judge = chinese.get(indexOfType(chinese, 5));
        // Swipes from the single-choice page to the true/false page, one swipe for each place
        // between their indexes.
        for (int i = 0; i < indexOfType(chinese, 5) - indexOfType(chinese, 1); i++) {
            swipe();
        }
        String wrong = judge.getChoice_right_answer().equals("A") ? "B" : "A";
        answer(judge, wrong);
        assertEquals(marks(judge.getChoice_right_answer(), wrong), marks());
        assertEquals(wrong, stored(judge).getChoice_user_answer());
        assertEquals(1, (int) stored(judge).getIs_error());

        // The error list of subject 1 then holds only this true/false question.
        open(1, "iserror");
        assertEquals("错题", text(R.id.titlebar_title));
        assertEquals("1/1", text(R.id.titlebar_right_text));
        assertTrue(shows(judge));
    }

    @Test
    public void multipleChoiceTogglesIgnoresAnEmptySubmitAndGrades() {
        open(1);
        List<ExamQuestionEntity> chinese = subject(1);
        ExamQuestionEntity multi = chinese.get(indexOfType(chinese, 6));
        for (int i = 0; i < indexOfType(chinese, 6); i++) {
            swipe();
        }
        tap(option('A'));
        assertTrue(option('A').getChoise());
        tap(option('A'));
        assertFalse(option('A').getChoise());
        // Submitting with nothing chosen is ignored: no toast, no explanation and no stored
        // answer.
        tap(R.id.bt);
        assertNull(ShadowToast.getLatestToast());
        assertEquals(View.GONE, explanation());
        assertNull(stored(multi).getChoice_user_answer());

        // A single letter that is not in the right answer is a wrong answer.
        String wrong = notIn(multi.getChoice_right_answer());
        answer(multi, wrong);
        assertEquals("选择错误", ShadowToast.getTextOfLatestToast());
        assertEquals(marks(multi.getChoice_right_answer(), wrong), marks());
        assertEquals(View.VISIBLE, explanation());
        assertEquals(wrong, stored(multi).getChoice_user_answer());
        assertEquals(1, (int) stored(multi).getIs_error());

        // Subject 2's multiple-choice question is answered in full, to check the right-answer
        // toast and a stored error of 0.
        open(2);
        List<ExamQuestionEntity> maths = subject(2);
        multi = maths.get(indexOfType(maths, 6));
        for (int i = 0; i < indexOfType(maths, 6); i++) {
            swipe();
        }
        answer(multi, multi.getChoice_right_answer());
        assertEquals("选择正确", ShadowToast.getTextOfLatestToast());
        assertEquals(marks(multi.getChoice_right_answer(), ""), marks());
        assertEquals(multi.getChoice_right_answer(), stored(multi).getChoice_user_answer());
        assertEquals(0, (int) stored(multi).getIs_error());
    }

    @Test
    public void collectTogglesPersistsAndFillsFavourites() {
        open(3);
        ExamQuestionEntity first = subject(3).get(0);
        assertEquals(View.GONE, explanation());
        // The explanation starts hidden, and the jx button shows it with the question's own text.
        tap(R.id.jx);
        assertEquals(View.VISIBLE, explanation());
        assertEquals(first.getQuestion_explanation(), ((TextView) page().findViewById(R.id.tv_jx_content)).getText().toString());

        assertEquals(R.drawable.ic_shoucang_normal, collectIcon());
        // Each collect tap flips both the top icon and the stored flag, with a toast for each
        // state.
        tap(R.id.sc);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_shoucang_pressed, collectIcon());
        assertEquals(1, (int) stored(first).getIs_collected());
        tap(R.id.sc);
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_shoucang_normal, collectIcon());
        assertEquals(0, (int) stored(first).getIs_collected());
        // A third tap collects the question again, so the favourites list opened below holds it.
        tap(R.id.sc);

        // Favourites across all subjects hold only this question, and it shows with the pressed
        // icon.
        open(0, "iscollect");
        assertEquals("收藏", text(R.id.titlebar_title));
        assertEquals("1/1", text(R.id.titlebar_right_text));
        assertTrue(shows(first));
        assertEquals(R.drawable.ic_shoucang_pressed, collectIcon());
    }

    @Test
    public void eachMockExamStartsUnansweredAtZeroHidesCollectAndScoresAPerfectRunOnce() {
        List<ExamQuestionEntity> physics = subject(4);
        open(4);
        // A practice answer is stored first, so each exam must be seen to start without it.
        answer(physics.get(0), physics.get(0).getChoice_right_answer());
        for (int exam = 0; exam < 2; exam++) {
            // The exam runs twice, to show that nothing carries over from one run to the next, the
            // score included.
            open(4, "ismn");
            assertEquals("", text(R.id.titlebar_title));
            assertEquals("1/" + physics.size(), text(R.id.titlebar_right_text));
            assertTrue(shows(physics.get(0)));
            assertEquals("----", marks());
            assertEquals(View.GONE, explanation());
            assertEquals(View.GONE, page().findViewById(R.id.sc).getVisibility());
            assertEquals(View.GONE, page().findViewById(R.id.jx).getVisibility());
            for (int i = 0; i < physics.size(); i++) {
                answer(physics.get(i), physics.get(i).getChoice_right_answer());
                if (physics.get(i).getQuestion_type() == 6) {
                    // A second submit on the graded multiple-choice page must raise no toast.
                    tap(R.id.bt);
                    assertNull(ShadowToast.getLatestToast());
                }
                // The score is the integer percent of questions answered right. With the three
                // questions each subject holds, it reads 33, 66 and then 100.
                assertEquals("分数：" + (i + 1) * 100 / physics.size(), text(R.id.titlebar_title));
                swipe();
            }
            // Each run ends at 100 rather than adding to the static score of the earlier run.
            assertEquals(100, QuestionActivity.score);
        }
    }

    @Test
    public void counterFoldsAnyNumberOfLaps() {
        open(5);
        List<ExamQuestionEntity> chemistry = subject(5);
        // With three questions, 7 swipes make two full laps plus one page and land on the second
        // question.
        for (int i = 0; i < 2 * chemistry.size() + 1; i++) {
            swipe();
        }
        assertEquals("2/" + chemistry.size(), text(R.id.titlebar_right_text));
        assertTrue(shows(chemistry.get(1)));
    }

    /** Favourites holding one multiple-choice question: every page shows it. */
    private ExamQuestionEntity openFavouriteMultipleChoice() {
        List<ExamQuestionEntity> chinese = subject(1);
        ExamQuestionEntity multi = chinese.get(indexOfType(chinese, 6));
        // Marked as collected directly in the database, so the favourites list opened below holds
        // just this one question.
        multi.setIs_collected(1);
        dao.update(multi);
        open(0, "iscollect");
        return multi;
    }

    @Test
    public void aChoiceLeftOnAPageIsClearedWhenItsViewIsBoundAgain() {
        ExamQuestionEntity multi = openFavouriteMultipleChoice();
        View first = page();
        tap(option('A'));
        // After four swipes the pager shows the first view object again, now bound anew to the
        // same question.
        for (int i = 0; i < 4; i++) {
            swipe();
        }
        assertSame(first, page());
        // The unsubmitted choice of A did not survive the rebind: submit finds no choice, raises
        // no toast and stores nothing.
        tap(R.id.bt);
        assertNull(ShadowToast.getLatestToast());
        assertNull(stored(multi).getChoice_user_answer());
    }

    @Test
    public void aMultipleChoiceAnsweredRightKeepsItsMarksWhenBoundAgain() {
        ExamQuestionEntity multi = openFavouriteMultipleChoice();
        answer(multi, multi.getChoice_right_answer());
        View first = page();
        // The next page is a different view object bound to the same question, and it must show
        // the graded marks and the explanation.
        swipe();
        assertNotSame(first, page());
        assertEquals(marks(multi.getChoice_right_answer(), ""), marks());
        assertEquals(View.VISIBLE, explanation());
    }
}
