/*
 * One question as received: up to six option texts a through f and the correct option, plus the
 * user's selected answer, its grading and a collection flag that the client can change. options
 * holds the choices as a list of OptionBean name and content pairs. It is filled through
 * setOptions, not built by this class from a through f.
 */
package com.lanrevik.deporganization.bean.practice;

import java.util.List;

/**
 * One question. type: 1 single choice, 2 multiple choice, 3 true/false, other types ungraded.
 * select_answer and is_correct ("1" right, "2" wrong) hold the user's answer.
 */
public class PracticeBean {
    private int id;
    private int type;
    private String title;
    private String a;
    private String b;
    private String c;
    private String d;
    private String e;
    private String f;
    private String correctOption;
    /**
     * select_answer and is_correct change through their own setters. Both are strings, so
     * is_correct holds "1" or "2" as text, not as an int.
     */
    private String select_answer;
    private String is_correct;
    /**
     * An int flag with a setter, so a change to the collection state is stored on the question
     * itself.
     */
    private int isCollection;
    /**
     * Null until setOptions is called.
     */
    private List<OptionBean> options;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }

    public String getD() {
        return d;
    }

    public String getE() {
        return e;
    }

    public String getF() {
        return f;
    }

    public String getCorrectOption() {
        return correctOption;
    }

    public String getSelect_answer() {
        return select_answer;
    }

    public void setSelect_answer(String select_answer) {
        this.select_answer = select_answer;
    }

    public String getIs_correct() {
        return is_correct;
    }

    public void setIs_correct(String is_correct) {
        this.is_correct = is_correct;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public List<OptionBean> getOptions() {
        return options;
    }

    public void setOptions(List<OptionBean> options) {
        this.options = options;
    }

    public static class OptionBean {
        private String name;
        private String content;

        /**
         * name and content are fixed when the option is created; there are no setters.
         */
        public OptionBean(String name, String content) {
            this.name = name;
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
