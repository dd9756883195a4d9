package com.qg.gkbd.model.entry;

/**
 * Plain holder for one question; unlike the entry classes it is not Serializable.
 */
public class Subject {
    public String title = "";
    //choice 为 该题目 选项
    public String choiceA = "";
    public String choiceB = "";
    public String choiceC = "";
    public String choiceD = "";
    public String answer = "";
    //解析
    public String explain = "";
    //本题目类型 为选择题或填空
    public String type = "";
    //本题目知识点
    public String direction = "";
    //错误想法
    public String thought = "";
    //错误原因
    public String fail = "";
    // 是否错误（错题库）
    public boolean isError = false;
    //是否收藏
    public boolean isCollect = false;
    //学生点击的选项
    public String choice = "";



}
