/*
 * Result of a graded practice: the counts and the percentage as ints, plus topic_list, which holds
 * the questions as PracticeBean objects for the answer card.
 */
package com.lanrevik.deporganization.bean.practice;

import java.util.List;

/**
 * A graded practice: correct count, rate in percent, answered of total, and the answer card.
 */
public class PracticeResultBean {
    private int correct_count;
    /**
     * A whole percent, for example 70 for 7 correct out of 10, taken as delivered; this class
     * computes nothing.
     */
    private int probability;
    private int answer_count;
    private int topic_count;
    private List<PracticeBean> topic_list;

    public int getCorrect_count() {
        return correct_count;
    }

    public int getProbability() {
        return probability;
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public int getTopic_count() {
        return topic_count;
    }

    public List<PracticeBean> getTopic_list() {
        return topic_list;
    }
}
