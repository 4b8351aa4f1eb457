/*
 * Lists the study aids available for one code and opens the one tapped. createIntent carries a
 * title and a code; initListeners shows the title, and initViews reads the code and builds a list
 * over items. initData asks the presenter to load, and showSecret keeps the SecretBean and adds
 * one row for each filled part: A, B and the live id. A tap dispatches on the row's type value to
 * a URL page, a text page, or a live replay.
 */
package com.lanrevik.deporganization.practice;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.WebActivity;
import com.lanrevik.deporganization.bean.practice.SecretBean;
import com.lanrevik.deporganization.bean.practice.SecretItemBean;
import com.lanrevik.deporganization.config.SecretTypes;
import com.lanrevik.deporganization.practice.adapter.SecretAdapter;
import com.lanrevik.deporganization.practice.presenter.PracticeSecretPresenter;
import com.lanrevik.deporganization.practice.view.PracticeSecretView;
import com.lanrevik.deporganization.utils.LiveHelper;
import com.lanrevik.middlelibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 秘籍页
 */
@RequiresPresenter(PracticeSecretPresenter.class)
public class PracticeSecretActivity extends BaseActivity<PracticeSecretView, PracticeSecretPresenter>
    implements PracticeSecretView {

  private static final String EXTRA_CODE = "code";
  private static final String EXTRA_TITLE = "title";

  @BindView(R.id.rv_secret)
  RecyclerView rvSecret;
  private List<SecretItemBean> items;
  private SecretAdapter adapter;
  /**
   * Set only in showSecret, and the click handler reads it. Rows exist only after showSecret has
   * run, so a tapped row always has a bean to read from.
   */
  private SecretBean secretBean;
  private String code;
  private String title;

  public static Intent createIntent(Context context, String title, String code) {
    Intent intent = new Intent(context, PracticeSecretActivity.class);
    intent.putExtra(EXTRA_CODE, code);
    intent.putExtra(EXTRA_TITLE, title);
    return intent;
  }

  @Override public void initListeners() {
    // The title is read here, in initListeners, and the click handler later reuses it as the
    // prefix of each opened page's title.
    title = getIntent().getStringExtra(EXTRA_TITLE);
    showTitleBar(title);
  }

  @Override public void initViews() {
    code = getIntent().getStringExtra(EXTRA_CODE);
    items = new ArrayList<>();
    adapter = new SecretAdapter(R.layout.practice_secret_rv_item, items);
    adapter.bindToRecyclerView(rvSecret);
    rvSecret.setLayoutManager(new LinearLayoutManager(this));
    rvSecret.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter ada, View view, final int position) {
        // The position indexes items directly, because the adapter was built on that same list.
        SecretItemBean item = items.get(position);
        switch (item.getType()) {
          case 1:
            WebActivity.startWithUrl(PracticeSecretActivity.this, secretBean.getA(),
                title + item.getName());
            break;
          case 2:
            WebActivity.startWithText(PracticeSecretActivity.this, secretBean.getB(),
                title + item.getName());
            break;
          case 3:
            // The video row is added when only the live id is non-empty, so the room id may still
            // be empty here, and that case ends in the toast. The playback id is passed on without
            // a check.
            if (!TextUtils.isEmpty(secretBean.getLive_id()) && !TextUtils.isEmpty(
                secretBean.getRoom_id())) {
              LiveHelper.loginReplay(PracticeSecretActivity.this, secretBean.getRoom_id(),
                  secretBean.getLive_id(), secretBean.getPlayback_id());
            } else {
              showToastRes(R.string.replay_invalid);
            }
            break;
        }
      }
    });
  }

  @Override public void initData() {
    getPresenter().loadSecret();
  }

  @Override public int getLayoutId() {
    return R.layout.practice_secret_activity;
  }

  /**
   * 显示秘籍
   *
   * @param bean 秘籍
   */
  @Override
  public void showSecret(SecretBean bean) {
    this.secretBean = bean;
    // Rows are added in the order A, B, video. items is not cleared first, so each call appends to
    // whatever rows already exist.
    if (!TextUtils.isEmpty(bean.getA())) {
      items.add(SecretTypes.buildItemA());
    }
    if (!TextUtils.isEmpty(bean.getB())) {
      items.add(SecretTypes.buildItemB());
    }
    if (!TextUtils.isEmpty(bean.getLive_id())) {
      items.add(SecretTypes.buildItemVideo());
    }
    adapter.notifyDataSetChanged();
  }

  /**
   * Returns the code read from the intent in initViews.
   */
  @Override
  public String getCode() {
    return code;
  }
}
