/*
 * Shows the user's wrong-answer practices as a sectioned list and opens PracticeTopicActivity for
 * a tapped entry. showErrorPractices flattens the presenter's groups into one list, with each
 * header row followed by its children. The click handler reads types back from that flat order, so
 * the two must agree. getErrorType hands the presenter the error status constant.
 */
package com.lanrevik.deporganization.user;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.ErrorPracticeBean;
import com.lanrevik.deporganization.practice.PracticeTopicActivity;
import com.lanrevik.deporganization.practice.presenter.ChapterTopicPresenter;
import com.lanrevik.deporganization.user.adapter.ErrorPracticeAdapter;
import com.lanrevik.deporganization.user.presenter.ErrorPracticePresenter;
import com.lanrevik.deporganization.user.view.ErrorPracticeView;
import com.lanrevik.middlelibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(value = ErrorPracticePresenter.class)
public class ErrorPracticeActivity extends BaseActivity<ErrorPracticeView, ErrorPracticePresenter> implements ErrorPracticeView {
    @BindView(R.id.rv_error)
    RecyclerView mRvError;

    /**
     * Flat list shared with the adapter: each group bean is flagged as a header and is followed by
     * its children in order.
     */
    private List<ErrorPracticeBean> beans;
    private ErrorPracticeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.error_practice_activity;
    }

    @Override
    public void initListeners() {
        showTitleBar(getString(R.string.user_error));
    }

    @Override
    public void initData() {
        getPresenter().loadData();
    }

    @Override
    public void initViews() {
        beans = new ArrayList<>();
        adapter = new ErrorPracticeAdapter(R.layout.error_practice_rv_item, R.layout.error_practice_rv_head,  beans);
        adapter.bindToRecyclerView(mRvError);
        mRvError.setLayoutManager(new LinearLayoutManager(this));
        mRvError.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Entries with an empty or null name are ignored.
                if (TextUtils.isEmpty(beans.get(position).getName())) return;
                // walk back to the nearest entry that carries a type
                int type = 0;
                // Scans from the tapped entry itself back toward the start. For rows [group type
                // 2, child 0, child 0], tapping index 2 checks 2 and 1, then stops at 0 with type
                // 2. If no entry has a nonzero type, 0 is passed on.
                for (int i = position; i >= 0; i--) {
                    type = beans.get(i).getType();
                    if (type != 0)
                        break;
                }
                ErrorPracticeBean bean = beans.get(position);
                startActivity(PracticeTopicActivity.createIntent(ErrorPracticeActivity.this, bean.getName(), bean.getCode(), type, 3));
            }
        });
    }

    @Override
    public void showErrorPractices(List<ErrorPracticeBean> list) {
        // Clears first, so a repeat load replaces the list instead of adding to it.
        beans.clear();
        for (ErrorPracticeBean practiceBean : list) {
            // Marking the group bean as a header makes the section adapter draw it with the head
            // layout.
            practiceBean.isHeader = true;
            beans.add(practiceBean);
            for (ErrorPracticeBean errorBean : practiceBean.getList()) {
                beans.add(errorBean);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getErrorType() {
        return ChapterTopicPresenter.ERROR_STATUS;
    }
}
