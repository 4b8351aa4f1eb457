/*
 * Shows a list of chapter groups and their videos for the code passed in through the fragment
 * arguments, and opens a replay when a video is tapped. initListeners reads the code, creates the
 * list and the adapter that wraps it, and sets the click handler. initViews asks the presenter to
 * load, and the presenter reads getCode and hands the groups back through showChapters.
 * showChapters uses the list and adapter created in initListeners, so initListeners has to run
 * before any result arrives.
 */
package com.lanrevik.deporganization.practice;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.ChapterVideoGroupBean;
import com.lanrevik.deporganization.practice.adapter.ChapterVideoAdapter;
import com.lanrevik.deporganization.practice.presenter.ChapterVideoPresenter;
import com.lanrevik.deporganization.practice.view.ChapterVideoView;
import com.lanrevik.deporganization.utils.LiveHelper;
import com.lanrevik.middlelibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(ChapterVideoPresenter.class)
public class ChapterVideoFragment extends BaseFragment<ChapterVideoView, ChapterVideoPresenter>
        implements ChapterVideoView {

    private static final String ARG_CODE = "code";

    @BindView(R.id.rv_video)
    RecyclerView rvVideo;

    private String code;
    private List<MultiItemEntity> videoList;
    private ChapterVideoAdapter adapter;

    /**
     * The code goes into the arguments Bundle rather than a field, so Android restores it when it
     * re-creates the fragment.
     */
    public static ChapterVideoFragment newInstance(String code) {
        Bundle args = new Bundle();
        args.putString(ARG_CODE, code);
        ChapterVideoFragment fragment = new ChapterVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListeners() {
        code = getArguments().getString(ARG_CODE);
        videoList = new ArrayList<>();
        // The adapter holds this same list instance, so showChapters changes what is shown by
        // adding to videoList and then notifying.
        adapter = new ChapterVideoAdapter(videoList);
        adapter.bindToRecyclerView(rvVideo);
        rvVideo.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setListener(new ChapterVideoAdapter.VideoClickListener() {
            @Override
            public void onVideoClick(ChapterVideoGroupBean.VideoBean bean) {
                // A replay needs both the live id and the room id; the playback id is passed along
                // even when empty.
                if (TextUtils.isEmpty(bean.getLive_id()) || TextUtils.isEmpty(bean.getRoom_id())) {
                    showToastRes(R.string.replay_invalid);
                    return;
                }
                LiveHelper.loginReplay(getActivity(), bean.getRoom_id(), bean.getLive_id(), bean.getPlayback_id());
            }
        });
    }

    @Override
    public void initViews() {
        getPresenter().loadVideos();
    }

    @Override
    public void showChapters(List<ChapterVideoGroupBean> list) {
        // Each group gets its videos as sub-items before it goes into the list, so the adapter can
        // show them under the group.
        for (ChapterVideoGroupBean bean : list) {
            bean.setSubItems(bean.getVideo());
        }
        // Groups are appended and nothing is cleared first, so a second load would list every
        // group twice.
        videoList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getCode() {
        // Null until initListeners has read the arguments.
        return code;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chapter_video_fragment;
    }

}
