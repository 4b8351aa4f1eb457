/*
 * Shows the user's score records in a list and lets a record's score be typed in and sent.
 * initData asks ScorePresenter for the records, and its showScores callback refills the scores
 * list and tells the adapter to rebind. Tapping a row opens a dialog for that record, and its
 * confirm button hands the typed text and the record's code to ScorePresenter.updateScore, which
 * reloads the list on success. The scores list and the adapter are created in initViews, so
 * showScores and the click handler need initViews to have run first.
 */
package com.lanrevik.deporganization.user;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.ScoreBean;
import com.lanrevik.deporganization.user.presenter.ScorePresenter;
import com.lanrevik.deporganization.user.view.ScoreView;
import com.lanrevik.middlelibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Score records by course; tapping one asks for its score and sends it.
 */
@RequiresPresenter(ScorePresenter.class)
public class ScoreActivity extends BaseActivity<ScoreView, ScorePresenter> implements ScoreView {

    /**
     * The list the adapter was built with; showScores refills it in place and the click handler
     * reads it by row position.
     */
    private List<ScoreBean> scores;
    private BaseQuickAdapter<ScoreBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.score_activity;
    }

    @Override
    public void initListeners() {
        showTitleBar(R.string.user_score);
    }

    @Override
    public void initViews() {
        scores = new ArrayList<>();
        RecyclerView rvScore = findViewById(R.id.rv_score);
        adapter = new BaseQuickAdapter<ScoreBean, BaseViewHolder>(R.layout.score_rv_item, scores) {
            @Override
            protected void convert(BaseViewHolder helper, ScoreBean item) {
                helper.setText(R.id.tv_name, item.getName());
                // A null or empty score shows a placeholder text instead of a blank cell.
                helper.setText(R.id.tv_score, TextUtils.isEmpty(item.getScore()) ? "未录入" : item.getScore());
            }
        };
        adapter.bindToRecyclerView(rvScore);
        rvScore.setLayoutManager(new LinearLayoutManager(this));
        rvScore.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showScoreDialog(scores.get(position));
            }
        });
    }

    private void showScoreDialog(final ScoreBean score) {
        final EditText input = new EditText(this);
        // A number keyboard with a decimal point, so a value such as 87.5 can be typed; without
        // the signed flag there is no minus key.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        input.setText(score.getScore());
        new AlertDialog.Builder(this)
                .setTitle(score.getName())
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is sent as typed, even when empty, and the code of the record
                        // captured when the dialog opened says which record to change.
                        getPresenter().updateScore(input.getText().toString(), score.getCode());
                    }
                })
                .show();
    }

    @Override
    public void initData() {
        getPresenter().loadScores();
    }

    @Override
    public void showScores(List<ScoreBean> list) {
        // Refills the same list object that was handed to the adapter rather than assigning a new
        // one.
        scores.clear();
        scores.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
