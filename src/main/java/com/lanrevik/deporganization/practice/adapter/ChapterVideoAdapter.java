/*
 * Shows an expandable list of chapter video groups, where each header row opens or closes its
 * videos with the video rows underneath. The header click calls the library's expand or collapse
 * depending on the group's expanded flag, and those calls add or remove the group's child
 * entities. A video with an empty name is a placeholder that shows an empty hint and is not
 * clickable. Any other video click is passed to the listener given through setListener.
 */
package com.lanrevik.deporganization.practice.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.ChapterVideoGroupBean;

import java.util.List;

public class ChapterVideoAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Entities return these constants from getItemType so the library can map each row to its
     * layout.
     */
    public final static int TYPE_HEAD = 1;
    public final static int TYPE_CONTENT = 2;

    /**
     * This field may be null, in which case video clicks do nothing.
     */
    private VideoClickListener listener;

    public interface VideoClickListener {
        void onVideoClick(ChapterVideoGroupBean.VideoBean video);
    }

    public ChapterVideoAdapter(List data) {
        super(data);
        addItemType(TYPE_HEAD, R.layout.chapter_practice_rv_head);
        addItemType(TYPE_CONTENT, R.layout.chapter_practice_rv_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Object item) {
        convertItem(helper, (MultiItemEntity) item);
    }


    protected void convertItem(BaseViewHolder helper, MultiItemEntity item) {
        // The switch chooses on the holder's view type, and any value other than TYPE_HEAD is
        // bound as a video row.
        switch (helper.getItemViewType()) {
            case TYPE_HEAD:
                bindHead(helper, (ChapterVideoGroupBean) item);
                break;

            case TYPE_CONTENT:
            default:
                final ChapterVideoGroupBean.VideoBean video = (ChapterVideoGroupBean.VideoBean) item;
                helper.setText(R.id.tv_content, video.getName());

                // Either the name and divider are visible, or only tv_empty is, depending on
                // whether the name is empty. Here setGone(id, true) means the view is shown.
                helper.setGone(R.id.tv_content, !TextUtils.isEmpty(video.getName()));
                helper.setGone(R.id.view, !TextUtils.isEmpty(video.getName()));
                helper.setGone(R.id.tv_empty, TextUtils.isEmpty(video.getName()));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Placeholder rows stop here, so the listener never receives an empty
                        // video.
                        if (TextUtils.isEmpty(video.getName())) {
                            return;
                        }
                        if (listener != null) {
                            listener.onVideoClick(video);
                        }
                    }
                });
                break;
        }
    }

    private void bindHead(final BaseViewHolder helper, final ChapterVideoGroupBean item) {
        // The arrow icon follows the group's expanded flag as it was when the row was bound.
        helper.setImageResource(R.id.iv_icon, item.isExpanded() ? R.drawable.group_close : R.drawable.group_open);
        helper.setText(R.id.tv_title, item.getChapter_name());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is taken when the click happens, because it can shift after other
                // groups expand or collapse.
                int adapterPosition = helper.getAdapterPosition();

                if (item.isExpanded()) {
                    collapse(adapterPosition);
                } else {
                    // 空章节时添加一个占位项，用于显示空提示
                    if (CollectionUtils.isEmpty(item.getVideo())) {
                        // The placeholder goes into the group's own video list so that expand
                        // inserts one row. The list then stays non-empty, so only the first
                        // expansion adds one.
                        item.getVideo().add(new ChapterVideoGroupBean.VideoBean());
                    }
                    expand(adapterPosition);
                }
            }
        });
    }

    /**
     * Setting this replaces any previous listener, and passing null turns off video clicks.
     */
    public void setListener(VideoClickListener listener) {
        this.listener = listener;
    }
}
