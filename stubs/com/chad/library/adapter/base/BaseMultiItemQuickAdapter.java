// Stands in for BaseRecyclerViewAdapterHelper 2.x BaseMultiItemQuickAdapter: a layout per item type, and expand/collapse of IExpandable rows.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }

    /** Inserts the sub items of the collapsed expandable row at position below it; returns how many. */
    @SuppressWarnings("unchecked")
    public int expand(int position) {
        IExpandable expandable = expandableAt(position);
        if (expandable == null) {
            return 0;
        }
        int count = 0;
        if (!expandable.isExpanded()) {
            List<T> subItems = expandable.getSubItems();
            if (subItems != null) {
                mData.addAll(position + 1, subItems);
                count = subItems.size();
            }
            expandable.setExpanded(true);
        }
        notifyItemChanged(position);
        if (count > 0) {
            notifyItemRangeInserted(position + 1, count);
        }
        return count;
    }

    /** Removes the sub items shown below the expanded row at position; returns how many. */
    public int collapse(int position) {
        IExpandable expandable = expandableAt(position);
        if (expandable == null) {
            return 0;
        }
        int count = 0;
        if (expandable.isExpanded()) {
            List subItems = expandable.getSubItems();
            // Only the direct sub items are removed, even when one of them is itself expanded.
            // BRVAH 2.x instead collapses nested expanded items first and removes their rows too.
            count = subItems == null ? 0 : Math.min(subItems.size(), mData.size() - position - 1);
            mData.subList(position + 1, position + 1 + count).clear();
            expandable.setExpanded(false);
        }
        notifyItemChanged(position);
        if (count > 0) {
            notifyItemRangeRemoved(position + 1, count);
        }
        return count;
    }

    private IExpandable expandableAt(int position) {
        if (position < 0 || position >= mData.size()) {
            return null;
        }
        Object item = mData.get(position);
        return item instanceof IExpandable ? (IExpandable) item : null;
    }
}
