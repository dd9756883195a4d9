/*
 * Shows a list of exam question records one per RecyclerView item and grades the user's answers in
 * place. onBindViewHolder fills the question text, image and options, then attaches listeners. A
 * tap on an option goes to choiceItem, which grades single-answer questions at once. Type 6
 * questions instead gather selections until the button grades them. initData runs last on every
 * bind, resetting recycled views and replaying any stored answer. Answers, error flags and the
 * collect flag are written onto the shared entities and saved through the DAO, and when ismn is
 * true each right answer adds to QuestionActivity.score.
 */
package com.qg.gkbd.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.qg.gkbd.R;
import com.qg.gkbd.activity.QuestionActivity;
import com.qg.gkbd.application.MyApplication;
import com.qg.gkbd.db.greendao.gen.ExamQuestionEntity;
import com.qg.gkbd.utils.DialogUtils;
import com.qg.gkbd.view.AnswerItem;

import java.util.List;

/**
 * The adapter keeps no per-item view state of its own, so everything a page shows after rebinding
 * comes from the ExamQuestionEntity fields that the listeners below write.
 */
public class LayoutAdapter extends RecyclerView.Adapter<LayoutAdapter.SimpleViewHolder> {
    private int mCurrentItemId = 0;
    private final Context mContext;
    private final RecyclerView mRecyclerView;
    /**
     * This is the same list the caller passed in, not a copy. Entities are changed in place here
     * and saved with update(), so the caller sees the user's answers and collect flags without any
     * callback.
     */
    private final List<ExamQuestionEntity> mItems;
    /**
     * When true, the collect and explanation buttons are hidden and right answers add to
     * QuestionActivity.score; when false, answers are only graded and stored.
     */
    private boolean ismn;
    /** Right answers given in this mock exam. */
    private int right;

    /**
     * Caches the views of one R.layout.item page so binding does not repeat the findViewById
     * lookups.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public SimpleDraweeView my_image_view;
        public SurfaceView surfaceView;
        public AnswerItem itemA;
        public AnswerItem itemB;
        public AnswerItem itemC;
        public AnswerItem itemD;
        public Button bt;
        /**
         * Container for the explanation texts. It stays hidden until the question is answered or
         * the explanation button is pressed, and initData hides it again on every bind.
         */
        public View stub;
        public TextView jx;
        public TextView fx;
        public TextView sl;
        public TextView yc;
        public TextView sc;
        public TextView js;

        /**
         * The four explanation TextViews are looked up inside stub rather than the whole item, so
         * the layout must nest them under explain_container.
         */
        public SimpleViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            my_image_view = (SimpleDraweeView) view.findViewById(R.id.my_image_view);
            surfaceView = (SurfaceView) view.findViewById(R.id.surfaceView);
            itemA = (AnswerItem) view.findViewById(R.id.answer_item1);
            itemB = (AnswerItem) view.findViewById(R.id.answer_item2);
            itemC = (AnswerItem) view.findViewById(R.id.answer_item3);
            itemD = (AnswerItem) view.findViewById(R.id.answer_item4);
            bt = (Button) view.findViewById(R.id.bt);
            stub = view.findViewById(R.id.explain_container);
            jx = (TextView) stub.findViewById(R.id.tv_jx_content);
            fx = (TextView) stub.findViewById(R.id.tv_fx_content);
            sl = (TextView) stub.findViewById(R.id.tv_sl_content);
            yc = (TextView) stub.findViewById(R.id.tv_yc_content);
            sc = (TextView) view.findViewById(R.id.sc);
            js = (TextView) view.findViewById(R.id.jx);
        }
    }

    /**
     * Only stores the arguments; the item count follows the list's current size, so the caller
     * must notify the adapter if it changes the list.
     */
    public LayoutAdapter(Context context, RecyclerView recyclerView, List<ExamQuestionEntity> subs, boolean ismn) {
        mContext = context;
        mItems = subs;
        this.ismn = ismn;
        mRecyclerView = recyclerView;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself; attaching here
        // would add it twice.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item, parent, false);
        return new SimpleViewHolder(view);
    }

    /**
     * Builds a controller with animation autoplay for the given URI, so animated images start
     * playing as soon as they load.
     */
    private void displayImageFresco(String url, SimpleDraweeView draweeView) {
        Uri uri = Uri.parse(url);
        draweeView.setImageURI(uri);
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).build();
        DraweeController controller =
                Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setAutoPlayAnimations(true)
                        .build();
        draweeView.setController(controller);
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {
        // Question types 5, 1 and 6 get a label prefix before the text; any other type shows the
        // bare content.
        if (mItems.get(position).getQuestion_type() == 5) {
            holder.title.setText("判断题   " + mItems.get(position).getQuestion_content());
        } else if (mItems.get(position).getQuestion_type() == 1) {
            holder.title.setText("单选题   " + mItems.get(position).getQuestion_content());
        } else if (mItems.get(position).getQuestion_type() == 6) {
            holder.title.setText("多选题   " + mItems.get(position).getQuestion_content());
        } else {
            holder.title.setText(mItems.get(position).getQuestion_content());
        }

        if (!TextUtils.isEmpty(mItems.get(position).getQuestion_image())) {
            displayImageFresco("asset:///" + mItems.get(position).getQuestion_image(), holder.my_image_view);
            holder.my_image_view.setVisibility(View.VISIBLE);
        } else {
            holder.my_image_view.setVisibility(View.GONE);
        }

        // The surface view is always hidden on this page.
        holder.surfaceView.setVisibility(View.GONE);

        // Option text counts as missing when it is empty or the literal string "null". Missing A
        // and B texts fall back to the right/wrong labels for true/false questions, while missing
        // C and D options are hidden.
        if (!TextUtils.isEmpty(mItems.get(position).getChoice_a_content()) && !mItems.get(position).getChoice_a_content().equals("null")) {
            holder.itemA.setContent(mItems.get(position).getChoice_a_content());
        } else {
            holder.itemA.setContent("正确");
        }
        if (!TextUtils.isEmpty(mItems.get(position).getChoice_b_content()) && !mItems.get(position).getChoice_b_content().equals("null")) {
            holder.itemB.setContent((mItems.get(position).getChoice_b_content()));
        } else {
            holder.itemB.setContent("错误");
        }
        if (!TextUtils.isEmpty(mItems.get(position).getChoice_c_content()) && !mItems.get(position).getChoice_c_content().equals("null")) {
            holder.itemC.setContent(mItems.get(position).getChoice_c_content());
            holder.itemC.setVisibility(View.VISIBLE);
        } else {
            holder.itemC.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mItems.get(position).getChoice_d_content()) && !mItems.get(position).getChoice_d_content().equals("null")) {
            holder.itemD.setContent(mItems.get(position).getChoice_d_content());
            holder.itemD.setVisibility(View.VISIBLE);
        } else {
            holder.itemD.setVisibility(View.GONE);
        }
        // The explanation text is set on every bind but stays out of sight until stub is shown.
        holder.jx.setText(mItems.get(position).getQuestion_explanation());
        // The collect icon is drawn from the stored flag, so a recycled holder never keeps the
        // icon of a previous question.
        if (mItems.get(position).getIs_collected() == 1) {
            Drawable top = mContext.getResources().getDrawable(R.drawable.ic_shoucang_pressed);
            holder.sc.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
        } else {
            Drawable top = mContext.getResources().getDrawable(R.drawable.ic_shoucang_normal);
            holder.sc.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
        }

        // Both branches set visibility explicitly, because a holder reused from another page could
        // carry either state.
        if (ismn) {
            holder.sc.setVisibility(View.GONE);
            holder.js.setVisibility(View.GONE);
        } else {
            holder.sc.setVisibility(View.VISIBLE);
            holder.js.setVisibility(View.VISIBLE);
        }
        // Flips is_collected between 1 and 0, swaps the icon to match and saves the entity at
        // once, so the flag survives even if the question is never answered.
        holder.sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItems.get(position).getIs_collected() == 1) {
                    DialogUtils.showToastMessage("取消收藏");
                    Drawable top = mContext.getResources().getDrawable(R.drawable.ic_shoucang_normal);
                    holder.sc.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
                    mItems.get(position).setIs_collected(0);
                    MyApplication.getInstance().getDaoSession().getExamQuestionEntityDao().update(mItems.get(position));
                } else {
                    DialogUtils.showToastMessage("收藏成功");
                    Drawable top = mContext.getResources().getDrawable(R.drawable.ic_shoucang_pressed);
                    holder.sc.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
                    mItems.get(position).setIs_collected(1);
                    MyApplication.getInstance().getDaoSession().getExamQuestionEntityDao().update(mItems.get(position));
                }

            }
        });
        // Shows the explanation without recording an answer, so the question can still be answered
        // afterwards.
        holder.js.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.stub.setVisibility(View.VISIBLE);
            }
        });

        // All four option listeners pass their letter to choiceItem, which decides by question
        // type whether the tap selects or grades.
        holder.itemA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceItem(mItems.get(position), holder, "A");
            }
        });
        holder.itemB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceItem(mItems.get(position), holder, "B");
            }
        });
        holder.itemC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceItem(mItems.get(position), holder, "C");
            }
        });
        holder.itemD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceItem(mItems.get(position), holder, "D");
            }
        });
        // Grades a type 6 question from the options currently selected.
        holder.bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The letters are always appended in A to D order, whatever order they were tapped
                // in. For example, tapping D and then A gives "AD", so the stored right answer
                // must list its letters in that same order to compare equal.
                String choise = "";
                if (holder.itemA.getChoise()) {
                    choise += "A";
                }
                if (holder.itemB.getChoise()) {
                    choise += "B";
                }
                if (holder.itemC.getChoise()) {
                    choise += "C";
                }
                if (holder.itemD.getChoise()) {
                    choise += "D";
                }
                // Pressing the button with no option chosen, or once an answer is stored, does
                // nothing; nothing is saved and nothing is graded again.
                if (!TextUtils.isEmpty(choise) && TextUtils.isEmpty(mItems.get(position).getChoice_user_answer())) {
                    // The answer is stored before grading, which makes later option taps and
                    // button presses do nothing for this question.
                    holder.stub.setVisibility(View.VISIBLE);
                    mItems.get(position).setChoice_user_answer(choise);
                    // This is exact string equality against the trimmed right answer, so a partly
                    // right answer such as "A" against "AB" counts as wrong.
                    if (mItems.get(position).getChoice_user_answer().equals(mItems.get(position).getChoice_right_answer().trim())) {
                        DialogUtils.showToastMessage("选择正确");
                        if (ismn) {
                            // Adds this answer's share, so the right answers add up to
                            // right * 100 / count: 100 for a perfect run.
                            right++;
                            // The increment is the difference between two rounded-down totals, so
                            // the shares always add up to right * 100 / count. For example, with 3
                            // questions the shares are 33, 33 and 34, giving a total of 100. The
                            // mock-mode cast requires mContext to be a QuestionActivity.
                            QuestionActivity.score += right * 100 / mItems.size() - (right - 1) * 100 / mItems.size();
                            ((QuestionActivity) mContext).setTitle("");
                        }
                        // The answer was right, so every selected option is marked right.
                        if (holder.itemA.getChoise()) {
                            holder.itemA.setRight();
                        }
                        if (holder.itemB.getChoise()) {
                            holder.itemB.setRight();
                        }
                        if (holder.itemC.getChoise()) {
                            holder.itemC.setRight();
                        }
                        if (holder.itemD.getChoise()) {
                            holder.itemD.setRight();
                        }
                    } else {
                        // The question is flagged as an error. Each option in the right answer is
                        // marked right, and each one the user picked that is not in it is marked
                        // wrong.
                        DialogUtils.showToastMessage("选择错误");
                        mItems.get(position).setIs_error(1);
                        if (mItems.get(position).getChoice_right_answer().contains("A")) {
                            holder.itemA.setRight();
                        } else {
                            if (mItems.get(position).getChoice_user_answer().contains("A"))
                                holder.itemA.setWrong();
                        }
                        if (mItems.get(position).getChoice_right_answer().contains("B")) {
                            holder.itemB.setRight();
                        } else {
                            if (mItems.get(position).getChoice_user_answer().contains("B"))
                                holder.itemB.setWrong();
                        }
                        if (mItems.get(position).getChoice_right_answer().contains("C")) {
                            holder.itemC.setRight();
                        } else {
                            if (mItems.get(position).getChoice_user_answer().contains("C"))
                                holder.itemC.setWrong();
                        }
                        if (mItems.get(position).getChoice_right_answer().contains("D")) {
                            holder.itemD.setRight();
                        } else {
                            if (mItems.get(position).getChoice_user_answer().contains("D"))
                                holder.itemD.setWrong();
                        }
                    }
                    // Saves the stored answer and the error flag in both outcomes, so initData can
                    // replay the result after scrolling away.
                    MyApplication.getInstance().getDaoSession().getExamQuestionEntityDao().update(mItems.get(position));
                }
            }
        });
        // Only type 6 needs the grading button; other types are graded on the first tap.
        if (mItems.get(position).getQuestion_type() == 6) {
            holder.bt.setVisibility(View.VISIBLE);
        } else {
            holder.bt.setVisibility(View.GONE);

        }
        // Must run after the listeners and visibility setup. It clears selections and marks left
        // by a previous item in a recycled holder, then redraws this question's stored result.
        initData(mItems.get(position), holder);
    }

    /**
     * 初始化数据 已做题显示题解，否则显示默认答案
     */
    public void initData(ExamQuestionEntity question, SimpleViewHolder holder) {
        // Every option goes back to the unmarked, unselected state first, so only marks set by the
        // branches below remain.
        holder.itemA.setNormal();
        holder.itemB.setNormal();
        holder.itemC.setNormal();
        holder.itemD.setNormal();
        holder.itemA.initChoise();
        holder.itemB.initChoise();
        holder.itemC.initChoise();
        holder.itemD.initChoise();
        // Hidden by default; it is shown again only for a question that already has a stored
        // answer.
        holder.stub.setVisibility(View.GONE);
        if (question.getQuestion_type() == 6) {
            if (!TextUtils.isEmpty(question.getChoice_user_answer())) {
                holder.stub.setVisibility(View.VISIBLE);
                // Selections were just cleared, so a right answer marks the options of the stored
                // answer.
                if (question.getChoice_user_answer().equals(question.getChoice_right_answer())) {
                    if (question.getChoice_user_answer().contains("A"))
                        holder.itemA.setRight();
                    if (question.getChoice_user_answer().contains("B"))
                        holder.itemB.setRight();
                    if (question.getChoice_user_answer().contains("C"))
                        holder.itemC.setRight();
                    if (question.getChoice_user_answer().contains("D"))
                        holder.itemD.setRight();
                } else {
                    // For a wrong stored answer the marks match those drawn at grading time: right
                    // options in green, and wrongly picked options marked wrong.
                    if (question.getChoice_right_answer().contains("A")) {
                        holder.itemA.setRight();
                    } else {
                        if (question.getChoice_user_answer().contains("A"))
                            holder.itemA.setWrong();
                    }
                    if (question.getChoice_right_answer().contains("B")) {
                        holder.itemB.setRight();
                    } else {
                        if (question.getChoice_user_answer().contains("B"))
                            holder.itemB.setWrong();
                    }
                    if (question.getChoice_right_answer().contains("C")) {
                        holder.itemC.setRight();
                    } else {
                        if (question.getChoice_user_answer().contains("C"))
                            holder.itemC.setWrong();
                    }
                    if (question.getChoice_right_answer().contains("D")) {
                        holder.itemD.setRight();
                    } else {
                        if (question.getChoice_user_answer().contains("D"))
                            holder.itemD.setWrong();
                    }
                }
            }
        } else {
            // Single-answer questions are matched with whole-string switches. For example, a right
            // answer of "A" marks only option A, and a value outside "A" to "D" marks nothing.
            if (!TextUtils.isEmpty(question.getChoice_user_answer())) {
                holder.stub.setVisibility(View.VISIBLE);
                switch (question.getChoice_right_answer()) {
                    case "A":
                        holder.itemA.setRight();
                        break;
                    case "B":
                        holder.itemB.setRight();
                        break;
                    case "C":
                        holder.itemC.setRight();
                        break;
                    case "D":
                        holder.itemD.setRight();
                        break;
                }

                // The wrong mark is added only when the answers differ. A right answer then shows
                // just one marked option, and a wrong one shows two.
                if (!question.getChoice_user_answer().equals(question.getChoice_right_answer())) {
                    switch (question.getChoice_user_answer()) {
                        case "A":
                            holder.itemA.setWrong();
                            break;
                        case "B":
                            holder.itemB.setWrong();
                            break;
                        case "C":
                            holder.itemC.setWrong();
                            break;
                        case "D":
                            holder.itemD.setWrong();
                            break;
                    }
                }
            }
        }
    }

    //选择
    public void choiceItem(ExamQuestionEntity question, SimpleViewHolder holder, String s) {
        // For type 6 a tap only calls setChoise on the tapped option, and does so only while no
        // answer is stored. Grading waits for the button in onBindViewHolder.
        if (question.getQuestion_type() == 6) {
            if (TextUtils.isEmpty(question.getChoice_user_answer())) {
                switch (s) {
                    case "A":
                        holder.itemA.setChoise();
                        break;
                    case "B":
                        holder.itemB.setChoise();
                        break;
                    case "C":
                        holder.itemC.setChoise();
                        break;
                    case "D":
                        holder.itemD.setChoise();
                        break;
                }
            }
        } else {
            // The first tap on a single-answer question is the final answer. It is stored at once,
            // so any later tap falls through this check and does nothing.
            if (TextUtils.isEmpty(question.getChoice_user_answer())) {
                holder.stub.setVisibility(View.VISIBLE);
                question.setChoice_user_answer(s);
                // The right answer is compared without trimming here, unlike the type 6 path, so
                // stray spaces in the stored answer make every choice wrong.
                if (question.getChoice_user_answer().equals(question.getChoice_right_answer())) {
                    if (ismn) {
                        // Same share as the multiple-choice path.
                        right++;
                        // This applies the same rounded-down share as the button path, and both
                        // paths raise the same right counter, so the total stays right * 100 /
                        // count across question types.
                        QuestionActivity.score += right * 100 / mItems.size() - (right - 1) * 100 / mItems.size();
                        ((QuestionActivity) mContext).setTitle("");
                    }
                    switch (question.getChoice_right_answer()) {
                        case "A":
                            holder.itemA.setRight();
                            break;
                        case "B":
                            holder.itemB.setRight();
                            break;
                        case "C":
                            holder.itemC.setRight();
                            break;
                        case "D":
                            holder.itemD.setRight();
                            break;
                    }
                } else {
                    // The picked option is marked wrong before the right one is marked, so both
                    // marks show together.
                    switch (question.getChoice_user_answer()) {
                        case "A":
                            holder.itemA.setWrong();
                            break;
                        case "B":
                            holder.itemB.setWrong();
                            break;
                        case "C":
                            holder.itemC.setWrong();
                            break;
                        case "D":
                            holder.itemD.setWrong();
                            break;
                    }
                    switch (question.getChoice_right_answer()) {
                        case "A":
                            holder.itemA.setRight();
                            break;
                        case "B":
                            holder.itemB.setRight();
                            break;
                        case "C":
                            holder.itemC.setRight();
                            break;
                        case "D":
                            holder.itemD.setRight();
                            break;
                    }
                    // Errors are flagged only on this wrong branch; a right answer leaves the
                    // stored is_error value unchanged.
                    question.setIs_error(1);
                }
                // Saves the answer and any error flag once per question, because later taps never
                // get past the empty-answer check.
                MyApplication.getInstance().getDaoSession().getExamQuestionEntityDao().update(question);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size on each call, so one page is shown per question in
        // the list.
        return mItems.size();
    }


}
