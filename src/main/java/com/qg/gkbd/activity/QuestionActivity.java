/*
 * Loads exam questions from the greenDAO database and pages through them in a looping horizontal
 * RecyclerViewPager. Intent extras choose the set: collected questions, wrongly answered ones, or
 * all questions of one subject, or of every subject when it is 0; a mock-exam flag also resets the
 * shared score and clears the user answers on the loaded objects. A page-change listener turns the
 * pager's looping position into a 1-based index shown with the total in the title bar, and a
 * scroll listener scales pages vertically by their offset from the centre.
 */
package com.qg.gkbd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.qg.gkbd.R;
import com.qg.gkbd.adapter.LayoutAdapter;
import com.qg.gkbd.application.MyApplication;
import com.qg.gkbd.db.greendao.gen.ExamQuestionEntity;
import com.qg.gkbd.db.greendao.gen.ExamQuestionEntityDao;
import com.qg.gkbd.utils.ButtonUtils;
import com.qg.gkbd.utils.LogcatUtils;
import com.qg.gkbd.utils.ViewInject;
import com.qg.gkbd.view.TitleBar;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 做题页面
 */
public class QuestionActivity extends BaseActivity{

	@ViewInject ("titlebar")                  private TitleBar titlebar;
	@ViewInject ("viewpager")
	protected LoopRecyclerViewPager mRecyclerViewPager;

	/**
	 * Set from the extras; iscollect wins over iserror, and both win over the subject query in
	 * onApplyData.
	 */
	boolean iscollect,iserror,ismn;
	/**
	 * Subject type to filter by, 2 when the extra is absent and 0 for every subject.
	 */
	int kemu;
	private List<ExamQuestionEntity> subs;

	/**
	 * 1-based index of the page shown, paired with size as "current/total" on the right of the
	 * title bar.
	 */
	private int currentPosition = 1;
	/**
	 * Static, so the score is shared by every instance; each mock exam starts it at 0. A value above
	 * 0 replaces the normal title.
	 */
	public static int score=0;

	/**
	 * Question count; onApplyData replaces the 500 with the loaded list's size, or 0 when the list
	 * is null.
	 */
	private int size=500;
	/**
	 * Offset of the looping pager, set on a change away from position 0 so the position landed on
	 * counts as page 1; being static, it is shared by every instance.
	 */
	static int base=0;
	private @ViewInject( "adLinearLayout" )
	LinearLayout layout;
	private @ViewInject( "ll_banner" )
	LinearLayout bannerLayout;


	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate (savedInstanceState);
		setContentView (R.layout.loopviewpager);

	}

	@Override
	protected void onBindListener () {
		super.onBindListener ();
		titlebar.setLeftOnClickListener (new View.OnClickListener ( ) {
			@Override
			public void onClick (View v) {
				if ( ! ButtonUtils.isFastClick ( ) ) {
					finish ( );
				}
			}
		});

	}

	@Override
	protected void onQueryArguments (Intent intent) {
		super.onQueryArguments (intent);
		iscollect=intent.getBooleanExtra ("iscollect", false);
		iserror=intent.getBooleanExtra ("iserror",false);
		ismn=intent.getBooleanExtra ("ismn",false);
		kemu=intent.getIntExtra ("kemu",2);

	}
	/**
	 * Overloads Activity.setTitle with a String parameter; while the shared score is positive, the
	 * score is shown instead of the given title.
	 */
	public void setTitle (String title){
		if (score>0){
			titlebar.setTitle ("分数："+score);
		}else {
			titlebar.setTitle (title);
		}

	}


	@Override
	protected void onApplyData () {
		super.onApplyData ();
		// Clearing the session's identity scope makes the queries below build fresh entity objects
		// from the database, so in-memory changes such as answers nulled in an earlier mock exam
		// do not carry into this list.
		MyApplication.getInstance ().getDaoSession ().clear ();
		if (iscollect){
			subs=MyApplication.getInstance ( ).getDaoSession ( ).getExamQuestionEntityDao ().queryBuilder ()
			              .where(ExamQuestionEntityDao.Properties.Is_collected.eq (1)).list ();
			titlebar.setTitle ("收藏");
		}else if(iserror){
			subs=MyApplication.getInstance ( ).getDaoSession ( ).getExamQuestionEntityDao ().queryBuilder ()
			                  .where(ExamQuestionEntityDao.Properties.Is_error.eq (1)).list ();

			titlebar.setTitle ("错题");
		}else {
			// These static greenDAO switches log each built query's SQL and values, and stay on
			// for later queries too.
			QueryBuilder.LOG_SQL = true;
			QueryBuilder.LOG_VALUES = true;

			//按当前科目过滤，科目为0时取全部
			if (kemu!=0) {
				subs = MyApplication.getInstance ().getDaoSession ().getExamQuestionEntityDao ().queryBuilder ( )
						.where (ExamQuestionEntityDao.Properties.Subject_type.eq (kemu)).list ( );
			}
			else {
				subs = MyApplication.getInstance ( ).getDaoSession ( ).getExamQuestionEntityDao ().queryBuilder ( ).list ( );
			}
		}
		// A mock exam starts unanswered; the stored answers stay in the database.
		if (ismn){
			score=0;
			for (ExamQuestionEntity sub : subs) {
				sub.setChoice_user_answer (null);
			}
		}
		this.size=subs != null ? subs.size() : 0;
		titlebar.setRightText (currentPosition+"/"+size);

		initViewPager ();
	}

	@Override
	protected void onResume () {
		super.onResume ( );
	}

	protected void initViewPager() {

		LinearLayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

		mRecyclerViewPager.setTriggerOffset(0.15f);
		mRecyclerViewPager.setFlingFactor(0.25f);
		mRecyclerViewPager.setLayoutManager(layout);
		mRecyclerViewPager.setAdapter(new LayoutAdapter(QuestionActivity.this,mRecyclerViewPager,subs,ismn));

		mRecyclerViewPager.setHasFixedSize(true);
		mRecyclerViewPager.addOnPageChangedListener (new  RecyclerViewPager.OnPageChangedListener(){

			@Override
			public void OnPageChanged (int oldPosition , int newPosition) {
				LogcatUtils.i ("QuestionActivity",oldPosition +"   "+newPosition);
				if(oldPosition==0){
					 // Example: a change from 0 to 51 sets base to 50, and the next change from 51
					 // to 52 then gives page 2.
					 base=newPosition-1;
				}else {
					// Folds the looping position into 1..size, any number of laps away. With
					// size 10 and base 4: position 15 gives 1, position 25 gives 1, position 4
					// gives 10, position 2 gives 8.
					currentPosition = ((newPosition-base-1) % size + size) % size + 1;
					titlebar.setRightText (currentPosition+"/"+size);
				}
			}

		});

		//添加对滑动监听,控制页面放大和缩小
		mRecyclerViewPager.setOnScrollListener(new RecyclerView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {

			}

			// Scales each visible page vertically between 0.9 and 1 by how far its left edge lies
			// from padding, the left edge a centred page would have; the first child's width
			// stands for every page's width.
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				int childCount = mRecyclerViewPager.getChildCount();
				int width = mRecyclerViewPager.getChildAt(0).getWidth();
				int padding = (mRecyclerViewPager.getWidth() - width) / 2;
				for (int j = 0; j < childCount; j++) {
					View v = recyclerView.getChildAt(j);
					float rate = 0;
					// Example with a 1080 px pager and 900 px pages, so padding 90: a page at left
					// -360 gives rate (90+360)/900 = 0.5 and scale 0.95, one further left than
					// -810 stays at 0.9, and one at left 540 gives rate (990-540)/900 = 0.5 and
					// scale 0.95.
					if (v.getLeft() <= padding) {
						if (v.getLeft() >= padding - v.getWidth()) {
							rate = (padding - v.getLeft()) * 1f / v.getWidth();
						} else {
							rate = 1;
						}
						v.setScaleY(1 - rate * 0.1f);
					} else {
						if (v.getLeft() <= recyclerView.getWidth() - padding) {
							rate = (recyclerView.getWidth() - padding - v.getLeft()) * 1f / v.getWidth();
						}
						v.setScaleY(0.9f + rate * 0.1f);
					}
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy ( );
	}

}
