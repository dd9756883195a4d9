/*
 * Holds one exam question as plain fields. These cover the stem, explanation, integer subject and
 * question types, the collected and error flags, four choice texts with their images, and the
 * right and user answers for choice, true-false and fill-in questions. Metadata follows: exam
 * point, correct rate, reply time, area, exam time, source, user note, error report and
 * difficulty. Every field is a boxed number or a String, so each can be null, and no method checks
 * or converts a value. The full constructor fills all fields at once, while the id-only and empty
 * constructors leave the rest null.
 */
package com.qg.gkbd.db.greendao.gen;

public class ExamQuestionEntity {

    /**
     * Boxed Long, so it may be null; only the constructors and setId ever set it.
     */
    private Long id;
    /** 题目所属科目类型 */
    private Integer subject_type;
    /** 题干 */
    private String question_content;
    /** 题型 */
    private Integer question_type;
    /** 是否已被收藏 */
    private Integer is_collected;
    /** 是否出错过 */
    private Integer is_error;
    /** 解析 */
    private String question_explanation;

    /** 选择题ABCD项 */
    private String choice_a_content;
    /**
     * Texts of choices B, C and D follow the same pattern as choice A, each a separate nullable
     * String.
     */
    private String choice_b_content;
    private String choice_c_content;
    private String choice_d_content;
    /** 选择题正确答案 */
    private String choice_right_answer;
    /** 选择题用户答案 */
    private String choice_user_answer;

    /** 判断题正确答案 */
    private Integer judge_right_answer;
    /** 判断题用户答案 */
    private Integer judge_user_answer;

    /** 填空题正确答案 */
    private String fillBlank_right_answer;
    /** 填空题用户答案 */
    private String fillBlank_user_answer;

    /**题干图片 */
    private String question_image;
    /**解析部分图片*/
    private String explanation_image;
    /**选择题ABCD项部分图片*/
    private String choice_a_image;
    /**
     * Images for choices B, C and D, each stored as a String like choice A's image.
     */
    private String choice_b_image;
    private String choice_c_image;
    private String choice_d_image;
    /**填空题填空项部分图片*/
    private String fillBlank_image;

    /**考点*/
    private String question_examPoint;
    /**正确率*/
    private Float question_correct_rate;
    /**答复时间*/
    private String question_reply_time;
    /**考区*/
    private String question_exam_area;
    /**考试时间*/
    private String question_exam_time;
    /**题目来源*/
    private String question_source;
    /**用户笔记*/
    private String user_note;
    /**错误汇报*/
    private String question_error;
    /**试题分类-难度*/
    private Integer question_difficulty;

    /**
     * Leaves every field null, including id.
     */
    public ExamQuestionEntity() {
    }

    /**
     * Sets only the id; every other field stays null until its setter is called.
     */
    public ExamQuestionEntity(Long id) {
        this.id = id;
    }

    /**
     * Takes one argument per field in declaration order, 33 in all; for example the 26th is
     * question_correct_rate, a Float, and the last is question_difficulty. Many neighbouring
     * parameters share a type, so two swapped values still compile, and callers must follow this
     * exact order.
     */
    public ExamQuestionEntity(Long id, Integer subject_type, String question_content, Integer question_type, Integer is_collected, Integer is_error, String question_explanation, String choice_a_content, String choice_b_content, String choice_c_content, String choice_d_content, String choice_right_answer, String choice_user_answer, Integer judge_right_answer, Integer judge_user_answer, String fillBlank_right_answer, String fillBlank_user_answer, String question_image, String explanation_image, String choice_a_image, String choice_b_image, String choice_c_image, String choice_d_image, String fillBlank_image, String question_examPoint, Float question_correct_rate, String question_reply_time, String question_exam_area, String question_exam_time, String question_source, String user_note, String question_error, Integer question_difficulty) {
        // Each argument is stored as given, nulls included, with no copying or checks.
        this.id = id;
        this.subject_type = subject_type;
        this.question_content = question_content;
        this.question_type = question_type;
        this.is_collected = is_collected;
        this.is_error = is_error;
        this.question_explanation = question_explanation;
        this.choice_a_content = choice_a_content;
        this.choice_b_content = choice_b_content;
        this.choice_c_content = choice_c_content;
        this.choice_d_content = choice_d_content;
        this.choice_right_answer = choice_right_answer;
        this.choice_user_answer = choice_user_answer;
        this.judge_right_answer = judge_right_answer;
        this.judge_user_answer = judge_user_answer;
        this.fillBlank_right_answer = fillBlank_right_answer;
        this.fillBlank_user_answer = fillBlank_user_answer;
        // The image fields start here: question, explanation, the four choices, then fill-in.
        this.question_image = question_image;
        this.explanation_image = explanation_image;
        this.choice_a_image = choice_a_image;
        this.choice_b_image = choice_b_image;
        this.choice_c_image = choice_c_image;
        this.choice_d_image = choice_d_image;
        this.fillBlank_image = fillBlank_image;
        this.question_examPoint = question_examPoint;
        // A null rate stays null and is not turned into zero.
        this.question_correct_rate = question_correct_rate;
        this.question_reply_time = question_reply_time;
        this.question_exam_area = question_exam_area;
        this.question_exam_time = question_exam_time;
        this.question_source = question_source;
        this.user_note = user_note;
        this.question_error = question_error;
        this.question_difficulty = question_difficulty;
    }

    /**
     * Returns null for an entity built by the no-argument constructor that was never given an id.
     */
    public Long getId() {
        return id;
    }

    /**
     * Replaces the id without any check; passing null clears it.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSubject_type() {
        return subject_type;
    }

    public void setSubject_type(Integer subject_type) {
        this.subject_type = subject_type;
    }

    public String getQuestion_content() {
        return question_content;
    }

    public void setQuestion_content(String question_content) {
        this.question_content = question_content;
    }

    public Integer getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(Integer question_type) {
        this.question_type = question_type;
    }

    /**
     * Returns the stored Integer, which may be null; unboxing it into an int without a null check
     * throws NullPointerException.
     */
    public Integer getIs_collected() {
        return is_collected;
    }

    public void setIs_collected(Integer is_collected) {
        this.is_collected = is_collected;
    }

    /**
     * The same null rule as getIs_collected applies to this flag.
     */
    public Integer getIs_error() {
        return is_error;
    }

    public void setIs_error(Integer is_error) {
        this.is_error = is_error;
    }

    public String getQuestion_explanation() {
        return question_explanation;
    }

    public void setQuestion_explanation(String question_explanation) {
        this.question_explanation = question_explanation;
    }

    public String getChoice_a_content() {
        return choice_a_content;
    }

    public void setChoice_a_content(String choice_a_content) {
        this.choice_a_content = choice_a_content;
    }

    public String getChoice_b_content() {
        return choice_b_content;
    }

    public void setChoice_b_content(String choice_b_content) {
        this.choice_b_content = choice_b_content;
    }

    public String getChoice_c_content() {
        return choice_c_content;
    }

    public void setChoice_c_content(String choice_c_content) {
        this.choice_c_content = choice_c_content;
    }

    public String getChoice_d_content() {
        return choice_d_content;
    }

    public void setChoice_d_content(String choice_d_content) {
        this.choice_d_content = choice_d_content;
    }

    /**
     * Kept as a String apart from choice_user_answer; nothing in this class compares the two.
     */
    public String getChoice_right_answer() {
        return choice_right_answer;
    }

    public void setChoice_right_answer(String choice_right_answer) {
        this.choice_right_answer = choice_right_answer;
    }

    public String getChoice_user_answer() {
        return choice_user_answer;
    }

    public void setChoice_user_answer(String choice_user_answer) {
        this.choice_user_answer = choice_user_answer;
    }

    /**
     * Returns an Integer, unlike the String answers of choice and fill-in questions, and it may be
     * null.
     */
    public Integer getJudge_right_answer() {
        return judge_right_answer;
    }

    public void setJudge_right_answer(Integer judge_right_answer) {
        this.judge_right_answer = judge_right_answer;
    }

    public Integer getJudge_user_answer() {
        return judge_user_answer;
    }

    public void setJudge_user_answer(Integer judge_user_answer) {
        this.judge_user_answer = judge_user_answer;
    }

    /**
     * Fill-in answers are Strings, stored exactly as set, with no trimming or case change.
     */
    public String getFillBlank_right_answer() {
        return fillBlank_right_answer;
    }

    public void setFillBlank_right_answer(String fillBlank_right_answer) {
        this.fillBlank_right_answer = fillBlank_right_answer;
    }

    public String getFillBlank_user_answer() {
        return fillBlank_user_answer;
    }

    public void setFillBlank_user_answer(String fillBlank_user_answer) {
        this.fillBlank_user_answer = fillBlank_user_answer;
    }

    /**
     * Returns the stored String as it is; this class neither loads nor checks any image.
     */
    public String getQuestion_image() {
        return question_image;
    }

    public void setQuestion_image(String question_image) {
        this.question_image = question_image;
    }

    public String getExplanation_image() {
        return explanation_image;
    }

    public void setExplanation_image(String explanation_image) {
        this.explanation_image = explanation_image;
    }

    public String getChoice_a_image() {
        return choice_a_image;
    }

    public void setChoice_a_image(String choice_a_image) {
        this.choice_a_image = choice_a_image;
    }

    public String getChoice_b_image() {
        return choice_b_image;
    }

    public void setChoice_b_image(String choice_b_image) {
        this.choice_b_image = choice_b_image;
    }

    public String getChoice_c_image() {
        return choice_c_image;
    }

    public void setChoice_c_image(String choice_c_image) {
        this.choice_c_image = choice_c_image;
    }

    public String getChoice_d_image() {
        return choice_d_image;
    }

    public void setChoice_d_image(String choice_d_image) {
        this.choice_d_image = choice_d_image;
    }

    public String getFillBlank_image() {
        return fillBlank_image;
    }

    public void setFillBlank_image(String fillBlank_image) {
        this.fillBlank_image = fillBlank_image;
    }

    public String getQuestion_examPoint() {
        return question_examPoint;
    }

    public void setQuestion_examPoint(String question_examPoint) {
        this.question_examPoint = question_examPoint;
    }

    /**
     * Returns a Float that may be null; the setter below enforces no range, so any value, NaN
     * included, can be stored.
     */
    public Float getQuestion_correct_rate() {
        return question_correct_rate;
    }

    public void setQuestion_correct_rate(Float question_correct_rate) {
        this.question_correct_rate = question_correct_rate;
    }

    /**
     * Reply time is kept as a String, so no format or time zone is applied here.
     */
    public String getQuestion_reply_time() {
        return question_reply_time;
    }

    public void setQuestion_reply_time(String question_reply_time) {
        this.question_reply_time = question_reply_time;
    }

    public String getQuestion_exam_area() {
        return question_exam_area;
    }

    public void setQuestion_exam_area(String question_exam_area) {
        this.question_exam_area = question_exam_area;
    }

    /**
     * Exam time is also a plain String and is never parsed in this class.
     */
    public String getQuestion_exam_time() {
        return question_exam_time;
    }

    public void setQuestion_exam_time(String question_exam_time) {
        this.question_exam_time = question_exam_time;
    }

    public String getQuestion_source() {
        return question_source;
    }

    public void setQuestion_source(String question_source) {
        this.question_source = question_source;
    }

    /**
     * Returns the note text as stored, or null when no note was set.
     */
    public String getUser_note() {
        return user_note;
    }

    public void setUser_note(String user_note) {
        this.user_note = user_note;
    }

    /**
     * Returns the stored error report text, or null if none was set.
     */
    public String getQuestion_error() {
        return question_error;
    }

    public void setQuestion_error(String question_error) {
        this.question_error = question_error;
    }

    /**
     * Integer difficulty, possibly null; this class checks no range for it.
     */
    public Integer getQuestion_difficulty() {
        return question_difficulty;
    }

    public void setQuestion_difficulty(Integer question_difficulty) {
        this.question_difficulty = question_difficulty;
    }

}
