/*
 * Shows the outcome of one practice session. createIntent packs the session's code, type, topic
 * type, status and count into extras, and initViews reads them back into fields. initViews also
 * sets up a six-column grid of topic cards over a list that both the grid and this class share.
 * initData asks the presenter to load the result. showResult then receives a PracticeResultBean,
 * fills the three counters and appends its topics to the grid.
 */
package com.lanrevik.deporganization.practice;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.PracticeBean;
import com.lanrevik.deporganization.bean.practice.PracticeResultBean;
import com.lanrevik.deporganization.practice.adapter.PracticeCardAdapter;
import com.lanrevik.deporganization.practice.presenter.PracticeResultPresenter;
import com.lanrevik.deporganization.practice.view.PracticeResultView;
import com.lanrevik.middlelibrary.base.BaseActivity;
import com.lanrevik.middlelibrary.navigation.NavigationBar;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(PracticeResultPresenter.class)
public class PracticeResultActivity extends BaseActivity<PracticeResultView, PracticeResultPresenter>
    implements PracticeResultView {

  /**
   * These keys are used both by createIntent and by initViews. If the two sides differ, initViews
   * silently gets null for the code and 0 for the ints.
   */
  private static final String EXTRA_CODE = "code";
  private static final String EXTRA_TYPE = "type";
  private static final String EXTRA_TOPIC_TYPE = "topic_type";
  private static final String EXTRA_STATUS = "status";
  private static final String EXTRA_COUNT = "count";

  @BindView(R.id.rv_result)
  RecyclerView mRvResult;
  @BindView(R.id.tv_count)
  TextView mTvCount;
  @BindView(R.id.tv_finish)
  TextView mTvFinish;
  @BindView(R.id.tv_point)
  TextView mTvPoint;

  private List<PracticeBean> topics;
  private PracticeCardAdapter adapter;
  private String code;
  private int type;
  private int topicType;
  private int status;
  private int count;

  public static Intent createIntent(
      Context context, String code, int type, int topicType, int status, int count) {
    Intent intent = new Intent(context, PracticeResultActivity.class);
    intent.putExtra(EXTRA_CODE, code);
    intent.putExtra(EXTRA_TYPE, type);
    intent.putExtra(EXTRA_TOPIC_TYPE, topicType);
    intent.putExtra(EXTRA_STATUS, status);
    intent.putExtra(EXTRA_COUNT, count);
    return intent;
  }

  @Override public void initListeners() {
    new NavigationBar.Builder(this)
        .setTitle(getString(R.string.practice_result))
        .setLeftIcon(0)
        .setLeftText(getString(R.string.practice_result_close))
        .build();
  }

  /**
   * Extras missing from the intent become a null code and 0 for every int. These fields are what
   * the getters at the end of the class return, so they must be set before initData starts the
   * load.
   */
  @Override public void initViews() {
    code = getIntent().getStringExtra(EXTRA_CODE);
    type = getIntent().getIntExtra(EXTRA_TYPE, 0);
    topicType = getIntent().getIntExtra(EXTRA_TOPIC_TYPE, 0);
    status = getIntent().getIntExtra(EXTRA_STATUS, 0);
    count = getIntent().getIntExtra(EXTRA_COUNT, 0);
    topics = new ArrayList<>();
    // The adapter is given this same list instance, so showResult's in-place addAll followed by
    // notifyDataSetChanged is what updates the grid. Assigning a new list to topics would leave
    // the adapter on the old one.
    adapter = new PracticeCardAdapter(R.layout.practice_card_rv_item, topics);
    // Lays the cards out six per row.
    mRvResult.setLayoutManager(new GridLayoutManager(this, 6));
    adapter.bindToRecyclerView(mRvResult);
  }

  @Override public void initData() {
    getPresenter().loadResult();
  }

  @Override public int getLayoutId() {
    return R.layout.practice_result_activity;
  }

  /**
   * 显示练习结果
   *
   * @param bean 练习结果
   */
  @Override
  public void showResult(PracticeResultBean bean) {
    mTvCount.setText(String.valueOf(bean.getCorrect_count()));
    // The probability gets a percent sign appended, e.g. a value of 80 is shown as "80%".
    mTvPoint.setText(bean.getProbability() + "%");
    // Shows answered over total, e.g. 18 answered of 20 topics gives "18/20".
    mTvFinish.setText(bean.getAnswer_count() + "/" + bean.getTopic_count());
    // When the topic list is empty, the grid is left as it was. Topics are appended rather than
    // replaced, so each call adds to the rows already shown.
    if (!CollectionUtils.isEmpty(bean.getTopic_list())) {
      topics.addAll(bean.getTopic_list());
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * These getters implement PracticeResultView and hand back the values read from the intent in
   * initViews.
   */
  @Override public String getCode() {
    return code;
  }

  @Override public int getType() {
    return type;
  }

  @Override public int getTopicType() {
    return topicType;
  }

  @Override public int getStatus() {
    return status;
  }

  @Override public int getCount() {
    return count;
  }
}
