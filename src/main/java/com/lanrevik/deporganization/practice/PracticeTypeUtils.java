/*
 * Static helpers for practice questions. They name and classify type codes, and convert between an
 * answer string of option letters and positions in an option list. Answers are built from option
 * names and matched back with a substring test.
 */
package com.lanrevik.deporganization.practice;

import android.text.TextUtils;

import com.lanrevik.deporganization.bean.practice.PracticeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Question types (1 single choice, 2 multiple choice, 3 true or false, others general) and the
 * option letters of an answer such as "ABD".
 */
public class PracticeTypeUtils {

    /**
     * The topic type of a chapter section's practice.
     */
    private static final int TOPIC_CHAPTER = 101;

    public static String getTypeName(int type) {
        switch (type) {
            case 1:
                return "单选题";
            case 2:
                return "多选题";
            case 3:
                return "判断题";
            default:
                return "其他题型";
        }
    }

    public static boolean isChoiceType(int type) {
        return type == 1 || type == 2 || type == 3;
    }

    /**
     * Topic kinds whose questions are answered by picking options, so answers are recorded.
     */
    public static boolean isSupportedTopic(int topicType) {
        // Type codes 1 to 3 and the chapter topic 101 pass; anything else, e.g. 4, does not.
        return isChoiceType(topicType) || topicType == TOPIC_CHAPTER;
    }

    /**
     * Positions of the options whose letters the answer holds, in option order. The list may be
     * changed by the caller.
     */
    public static List<Integer> getOptionPositions(List<PracticeBean.OptionBean> options, String answer) {
        List<Integer> positions = new ArrayList<>();
        // An empty or null answer, or a null option list, gives an empty list rather than null.
        if (TextUtils.isEmpty(answer) || options == null) return positions;
        for (int i = 0; i < options.size(); i++) {
            // A substring test: answer "BD" over options A, B, C, D gives positions 1 and 3,
            // whatever the order of the letters in the answer.
            if (answer.contains(options.get(i).getName())) positions.add(i);
        }
        return positions;
    }

    /**
     * The letters of the options at the given positions, e.g. positions 0 and 2 of A, B, C give
     * "AC".
     */
    public static String getOptionAnswer(List<PracticeBean.OptionBean> options, List<Integer> positions) {
        StringBuilder answer = new StringBuilder();
        for (int position : positions) {
            // Letters follow the order of positions, so positions 2 then 0 give "CA"; a position
            // outside the list throws.
            answer.append(options.get(position).getName());
        }
        return answer.toString();
    }
}
