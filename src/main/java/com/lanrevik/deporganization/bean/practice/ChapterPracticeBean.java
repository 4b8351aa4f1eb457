/*
 * Expandable chapter row listing a chapter's practice sections. The chapter reports TYPE_HEAD and
 * each SectionBean reports TYPE_CONTENT, which is how ChapterPracticeAdapter tells the two row
 * kinds apart. The expand state and sub items live in AbstractExpandableItem.
 */
package com.lanrevik.deporganization.bean.practice;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanrevik.deporganization.practice.adapter.ChapterPracticeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A chapter that expands into its sections.
 */
public class ChapterPracticeBean extends AbstractExpandableItem<ChapterPracticeBean.SectionBean> implements MultiItemEntity {
    private String chapter_name;
    /**
     * Starts as an empty list, so a chapter created here without sections still returns a list
     * rather than null.
     */
    private List<SectionBean> section = new ArrayList<>();

    public String getChapter_name() {
        return chapter_name;
    }

    public List<SectionBean> getSection() {
        return section;
    }

    @Override
    public int getItemType() {
        return ChapterPracticeAdapter.TYPE_HEAD;
    }

    /**
     * A section and its question count; an empty name marks the placeholder of an empty chapter.
     */
    public static class SectionBean implements MultiItemEntity {
        /**
         * A section has no setters: its id, name and question count come with the object and are
         * only read.
         */
        private int section_id;
        private String section_name;
        private int section_count;

        public int getSection_id() {
            return section_id;
        }

        public String getSection_name() {
            return section_name;
        }

        public int getSection_count() {
            return section_count;
        }

        @Override
        public int getItemType() {
            return ChapterPracticeAdapter.TYPE_CONTENT;
        }
    }
}
