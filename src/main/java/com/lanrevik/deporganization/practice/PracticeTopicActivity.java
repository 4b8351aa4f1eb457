/*
 * Lists the question categories under one code and opens practice for the category tapped. Code,
 * title, type and status arrive as extras. initData picks refreshTopics for status 3 and
 * loadTopics otherwise, and onResume refreshes again for status 3. Each result passes through
 * showTopics, which replaces the list. A tap sends that row's topic type and count, together with
 * the screen's code, type, title and status, to PracticeActivity.
 */
package com.lanrevik.deporganization.practice;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.TopicBean;
import com.lanrevik.deporganization.practice.adapter.TopicAdapter;
import com.lanrevik.deporganization.practice.presenter.ChapterTopicPresenter;
import com.lanrevik.deporganization.practice.view.ChapterTopicView;
import com.lanrevik.middlelibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 试题分类
 */
@RequiresPresenter(ChapterTopicPresenter.class)
public class PracticeTopicActivity extends BaseActivity<ChapterTopicView, ChapterTopicPresenter>
    implements ChapterTopicView {

  /**
   * These keys are shared by createIntent and initViews. PracticeTrueActivity opens this screen
   * with type 2 and status 2.
   */
  private static final String EXTRA_CODE = "code";
  private static final String EXTRA_TYPE = "type";
  private static final String EXTRA_TITLE = "title";
  private static final String EXTRA_STATUS = "status";

  @BindView(R.id.rv_topictype)
  RecyclerView rvTopicType;
  private List<TopicBean> topics;
  private TopicAdapter adapter;
  private String title;
  private String code;
  private int type;
  private int status;

  /**
   * The title is stored as the title extra. It becomes the title bar text and is passed on to
   * PracticeActivity.
   */
  public static Intent createIntent(Context context, String title, String code, int type,
      int status) {
    Intent intent = new Intent(context, PracticeTopicActivity.class);
    intent.putExtra(EXTRA_CODE, code);
    intent.putExtra(EXTRA_TITLE, title);
    intent.putExtra(EXTRA_TYPE, type);
    intent.putExtra(EXTRA_STATUS, status);
    return intent;
  }

  @Override public void initListeners() {
    title = getIntent().getStringExtra(EXTRA_TITLE);
    showTitleBar(title);
  }

  @Override public void initViews() {
    code = getIntent().getStringExtra(EXTRA_CODE);
    type = getIntent().getIntExtra(EXTRA_TYPE, 0);
    status = getIntent().getIntExtra(EXTRA_STATUS, 0);
    topics = new ArrayList<>();
    // The adapter is given the same topics list, so showTopics can update rows in place and then
    // notify.
    adapter = new TopicAdapter(R.layout.chapter_topictype_rv_item, topics);
    adapter.bindToRecyclerView(rvTopicType);
    rvTopicType.setLayoutManager(new LinearLayoutManager(this));
    rvTopicType.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes topics directly, since it is the adapter's own list.
        TopicBean bean = topics.get(position);
        // Only the topic type and count come from the tapped row; code, type, title and status
        // come from this screen's own extras.
        startActivity(PracticeActivity.createIntent(PracticeTopicActivity.this, code, type,
            bean.getTopic_type(), bean.getCount(), title, status));
      }
    });
  }

  @Override public void initData() {
    // Status 3 calls refreshTopics. Any other value, including the default 0 for a missing extra,
    // calls loadTopics.
    if (status == 3) {
      getPresenter().refreshTopics();
    } else {
      getPresenter().loadTopics();
    }
  }

  @Override public int getLayoutId() {
    return R.layout.practice_topic_activity;
  }

  /**
   * 显示章节及数量
   *
   * @param topicList 章节列表
   */
  @Override
  public void showTopics(List<TopicBean> topicList) {
    // Replaces the rows shown, since status 3 loads again on every resume.
    topics.clear();
    topics.addAll(topicList);
    adapter.notifyDataSetChanged();
  }

  @Override public String getCode() {
    return code;
  }

  @Override public int getType() {
    return type;
  }

  /**
   * Returns the status read from the intent in initViews.
   */
  public int getStatus() {
    return status;
  }

  /**
   * For status 3, the topics are fetched again each time the screen returns to the front. Other
   * statuses keep the list from the first load.
   */
  @Override protected void onResume() {
    super.onResume();
    if (status == 3) {
      getPresenter().refreshTopics();
    }
  }
}
