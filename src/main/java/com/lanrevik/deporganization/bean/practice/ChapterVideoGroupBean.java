/*
 * Expandable chapter row listing recorded videos. The group reports TYPE_HEAD and each VideoBean
 * reports TYPE_CONTENT, so ChapterVideoAdapter draws them as different row kinds.
 * AbstractExpandableItem keeps the expand state and sub items.
 */
package com.lanrevik.deporganization.bean.practice;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanrevik.deporganization.practice.adapter.ChapterVideoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A chapter that expands into its videos.
 */
public class ChapterVideoGroupBean extends AbstractExpandableItem<ChapterVideoGroupBean.VideoBean> implements MultiItemEntity {
    private String chapter_name;
    /**
     * Empty by default, so getVideo returns a list even when the chapter was built with no videos.
     */
    private List<VideoBean> video = new ArrayList<>();

    public String getChapter_name() {
        return chapter_name;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    @Override
    public int getItemType() {
        return ChapterVideoAdapter.TYPE_HEAD;
    }

    /**
     * A recorded lesson, replayed from its live room; an empty name marks the placeholder.
     */
    public static class VideoBean implements MultiItemEntity {
        private String name;
        /**
         * live_id, room_id and playback_id are strings that together identify the replay. None of
         * them has a setter here.
         */
        private String live_id;
        private String room_id;
        private String playback_id;

        public String getName() {
            return name;
        }

        public String getLive_id() {
            return live_id;
        }

        public String getRoom_id() {
            return room_id;
        }

        public String getPlayback_id() {
            return playback_id;
        }

        @Override
        public int getItemType() {
            return ChapterVideoAdapter.TYPE_CONTENT;
        }
    }
}
