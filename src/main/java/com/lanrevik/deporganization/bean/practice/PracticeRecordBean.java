/*
 * A batch of answers. The constructor fixes type, code, topic_type, users_id and status, and
 * setData attaches the list of RecordBean entries. There are no getters, so nothing in this class
 * reads the fields back.
 */
package com.lanrevik.deporganization.bean.practice;

import java.util.List;

/**
 * A batch of answers sent to the server as JSON.
 */
public class PracticeRecordBean {
    private int type;
    private String code;
    private int topic_type;
    private int users_id;
    private int status;
    private List<RecordBean> data;

    public PracticeRecordBean(int type, String code, int topic_type, int users_id, int status) {
        this.type = type;
        this.code = code;
        this.topic_type = topic_type;
        this.users_id = users_id;
        this.status = status;
    }

    public void setData(List<RecordBean> data) {
        this.data = data;
    }

    public static class RecordBean {
        private int id;
        private String is_correct;
        private String answer;

        /**
         * One answer: the question id, its is_correct string and the answer text. They are set
         * once here and have no accessors.
         */
        public RecordBean(int id, String is_correct, String answer) {
            this.id = id;
            this.is_correct = is_correct;
            this.answer = answer;
        }
    }
}
