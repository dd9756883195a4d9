/*
 * Holds one question as plain mutable fields: the question text, four option texts, an answer, an
 * explanation, several more text fields, two flags and a choice string. Nothing here checks or
 * derives a value, so each getter returns exactly what the constructor or the matching setter last
 * stored.
 */
package com.qg.gkbd.db.greendao.gen;

/**
 * Entity mapped to table "QUESTION_ENTITY": one question with the fields of model.entry.Subject.
 */
public class QuestionEntity {

    /**
     * A boxed Long, so the id can be null, unlike the two boolean flags, which always hold a
     * value.
     */
    private Long id;
    private String title;
    private String choiceA;
    private String choiceB;
    private String choiceC;
    private String choiceD;
    private String answer;
    private String explain;
    private String type;
    private String direction;
    private String thought;
    private String fail;
    /**
     * As primitives these default to false after the no-argument constructor. Their accessors are
     * getIsError and setIsError (and likewise for isCollect), following the field names rather
     * than the usual isX form.
     */
    private boolean isError;
    private boolean isCollect;
    private String choice;

    public QuestionEntity() {
    }

    /**
     * Assigns all fifteen fields in declaration order. Callers must pass the strings in exactly
     * this order, because most parameters share the type String and a swapped pair would still
     * compile.
     */
    public QuestionEntity(Long id, String title, String choiceA, String choiceB, String choiceC, String choiceD, String answer, String explain, String type, String direction, String thought, String fail, boolean isError, boolean isCollect, String choice) {
        this.id = id;
        this.title = title;
        this.choiceA = choiceA;
        this.choiceB = choiceB;
        this.choiceC = choiceC;
        this.choiceD = choiceD;
        this.answer = answer;
        this.explain = explain;
        this.type = type;
        this.direction = direction;
        this.thought = thought;
        this.fail = fail;
        this.isError = isError;
        this.isCollect = isCollect;
        this.choice = choice;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChoiceA() {
        return choiceA;
    }

    public void setChoiceA(String choiceA) {
        this.choiceA = choiceA;
    }

    public String getChoiceB() {
        return choiceB;
    }

    public void setChoiceB(String choiceB) {
        this.choiceB = choiceB;
    }

    public String getChoiceC() {
        return choiceC;
    }

    public void setChoiceC(String choiceC) {
        this.choiceC = choiceC;
    }

    public String getChoiceD() {
        return choiceD;
    }

    public void setChoiceD(String choiceD) {
        this.choiceD = choiceD;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getThought() {
        return thought;
    }

    public void setThought(String thought) {
        this.thought = thought;
    }

    public String getFail() {
        return fail;
    }

    public void setFail(String fail) {
        this.fail = fail;
    }

    public boolean getIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public boolean getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }
}
