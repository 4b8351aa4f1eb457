/*
 * Shows an expandable list of chapters, where each header row opens or closes its sections and the
 * section rows sit beneath it. The header's click handler checks the chapter's expanded flag and
 * calls the library's expand or collapse, which inserts or removes that chapter's child entities.
 * A section whose name is empty is a placeholder that shows an empty hint and ignores clicks.
 * Clicks on any other section go to the listener given through setListener.
 */
package com.lanrevik.deporganization.practice.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.ChapterPracticeBean;

import java.util.List;

public class ChapterPracticeAdapter extends BaseMultiItemQuickAdapter {

    /**
     * The entities must report these values from getItemType, because the library uses them to
     * choose which layout each row inflates.
     */
    public final static int TYPE_HEAD = 1;
    public final static int TYPE_CONTENT = 2;

    /**
     * This listener is optional, and section clicks are dropped while it is null.
     */
    private SectionClickListener listener;

    public interface SectionClickListener {
        void onSectionClick(ChapterPracticeBean.SectionBean section);
    }

    public ChapterPracticeAdapter(List data) {
        super(data);
        addItemType(TYPE_HEAD, R.layout.chapter_practice_rv_head);
        addItemType(TYPE_CONTENT, R.layout.chapter_practice_rv_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Object item) {
        convertItem(helper, (MultiItemEntity) item);
    }


    protected void convertItem(BaseViewHolder helper, MultiItemEntity item) {
        // The switch uses the holder's view type, and every type other than TYPE_HEAD falls
        // through to section binding.
        switch (helper.getItemViewType()) {
            case TYPE_HEAD:
                bindHead(helper, (ChapterPracticeBean) item);
                break;

            case TYPE_CONTENT:
            default:
                final ChapterPracticeBean.SectionBean section = (ChapterPracticeBean.SectionBean) item;
                helper.setText(R.id.tv_content, section.getSection_name());

                // Only one state is visible at a time. A named section shows its text and divider,
                // and a placeholder shows only tv_empty. Passing true to setGone here makes the
                // view visible.
                helper.setGone(R.id.tv_content, !TextUtils.isEmpty(section.getSection_name()));
                helper.setGone(R.id.view, !TextUtils.isEmpty(section.getSection_name()));
                helper.setGone(R.id.tv_empty, TextUtils.isEmpty(section.getSection_name()));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Placeholder rows never reach the listener.
                        if (TextUtils.isEmpty(section.getSection_name())) {
                            return;
                        }
                        if (listener != null) {
                            listener.onSectionClick(section);
                        }
                    }
                });
                break;
        }
    }

    private void bindHead(final BaseViewHolder helper, final ChapterPracticeBean item) {
        // The arrow icon is chosen from the chapter's expanded flag at the time the row is bound.
        helper.setImageResource(R.id.iv_icon, item.isExpanded() ? R.drawable.group_close : R.drawable.group_open);
        helper.setText(R.id.tv_title, item.getChapter_name());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than at bind time, because rows above
                // this one may have expanded or collapsed since it was bound.
                int adapterPosition = helper.getAdapterPosition();

                if (item.isExpanded()) {
                    collapse(adapterPosition);
                } else {
                    // 空章节时添加一个占位节，用于显示空提示
                    if (CollectionUtils.isEmpty(item.getSection())) {
                        // The placeholder is added to the chapter's own section list so that
                        // expand has a child to insert. Once it is added the list is no longer
                        // empty, so later expansions reuse it.
                        item.getSection().add(new ChapterPracticeBean.SectionBean());
                    }
                    expand(adapterPosition);
                }
            }
        });
    }

    /**
     * The listener may be replaced or cleared at any time, and rows that are already bound see the
     * change on their next click.
     */
    public void setListener(SectionClickListener listener) {
        this.listener = listener;
    }
}
