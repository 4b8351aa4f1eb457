/*
 * Shows one tab of live courses grouped by day, and reacts to taps by entering a live room,
 * starting a replay, or asking the presenter to change a booking. The type from the arguments is
 * handed out through getLiveType. showLives flattens the loaded days into items, the list the
 * adapter was built with, so click positions index items directly. For a booking tap the course id
 * and position are stored first and exposed through the LiveView getters, and refreshItem flips a
 * row's booking state and count.
 */
package com.lanrevik.deporganization.live;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.LiveTypeBean;
import com.lanrevik.deporganization.utils.LiveHelper;
import com.lanrevik.middlelibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(LivePresenter.class)
public class LiveFragment extends BaseFragment<LiveView, LivePresenter> implements LiveView {

  /**
   * These values are handed to the presenter unchanged through getLiveType.
   */
  public static final int TYPE_LIVE = 2;
  public static final int TYPE_PLAYBACK = 1;

  private static final String ARG_TYPE = "type";

  @BindView(R.id.rv_live) RecyclerView mRvLive;

  private int liveType;
  private List<LiveTypeBean> items;
  private LiveAdapter adapter;
  private int courseArrangeId;
  private int clickedPosition;

  public static LiveFragment newInstance(int type) {
    Bundle args = new Bundle();
    args.putInt(ARG_TYPE, type);
    LiveFragment fragment = new LiveFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void initListeners() {
    liveType = getArguments().getInt(ARG_TYPE);

    items = new ArrayList<>();
    adapter = new LiveAdapter(R.layout.live_rv_item, R.layout.live_rv_head, items);
    adapter.bindToRecyclerView(mRvLive);
    mRvLive.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRvLive.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

    // item click listener
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (CollectionUtils.isEmpty(items)) {
          return;
        }
        LiveTypeBean typeBean = items.get(position);
        // Day headers are rows in the same list, so taps on them are ignored.
        if (typeBean.isHeader) {
          return;
        }
        // State 1 opens the live room and state 4 the replay; states 2 and 3, and any other state,
        // fall through to the booking branch.
        if (typeBean.getState() == 1) {
          LiveHelper.loginLive(getActivity(), typeBean.getRoom_id());
        } else if (typeBean.getState() == 4) {
          LiveHelper.loginReplay(getActivity(), typeBean.getRoom_id(), typeBean.getLive_Id(), typeBean.getPlayback_id());
        } else {
          // Both fields are set before changeAppointment so that getCourseArrangeId and
          // getClickedPosition already return this row's values.
          courseArrangeId = typeBean.getCourse_arrange_id();
          clickedPosition = position;
          getPresenter().changeAppointment();
        }
      }
    });
  }

  @Override public void initViews() {
    getPresenter().loadLives();
  }

  @Override public void showLives(List<LiveTypeBean> typeList) {
    items.clear();
    // each day becomes a section header followed by its lives
    for (LiveTypeBean typeBean : typeList) {
      // The day object itself is marked as a header and serves as the section row, so two days
      // with three and two lives give seven items: header, three lives, header, two lives.
      typeBean.isHeader = true;
      items.add(typeBean);
      for (LiveTypeBean live : typeBean.getList()) {
        items.add(live);
      }
    }
    // items is the adapter's own list, so a full refresh after refilling it is enough.
    adapter.notifyDataSetChanged();
  }

  @Override public void refreshItem(int position) {
    if (CollectionUtils.isEmpty(items)) {
      return;
    }
    LiveTypeBean liveTypeBean = items.get(position);
    // toggle between booked (2) and not booked (3), adjusting the booking count
    liveTypeBean.setState(liveTypeBean.getState() == 3 ? 2 : 3);
    // The count follows the new state: going from 3 to 2 adds one, so 5 becomes 6, and going from
    // 2 to 3 subtracts one. Any state other than 3 becomes 3 and loses one.
    liveTypeBean.setCount(liveTypeBean.getState() == 3 ? liveTypeBean.getCount() - 1 : liveTypeBean.getCount() + 1);
    adapter.notifyItemChanged(position);
  }

  @Override public int getLiveType() {
    return liveType;
  }

  @Override public int getCourseArrangeId() {
    return courseArrangeId;
  }

  @Override public int getClickedPosition() {
    return clickedPosition;
  }

  @Override public int getLayoutId() {
    return R.layout.live_fragment;
  }
}
