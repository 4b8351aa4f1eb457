/*
 * A paper row under an expanded course. getItemType returns TYPE_PAPER so PracticeTrueAdapter
 * draws it differently from TYPE_COURSE rows; id and name are read-only.
 */
package com.lanrevik.deporganization.bean.practice;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanrevik.deporganization.practice.adapter.PracticeTrueAdapter;

/**
 * A real exam paper, shown below its expanded course.
 */
public class TruePaperBean implements MultiItemEntity {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        return PracticeTrueAdapter.TYPE_PAPER;
    }
}
