/*
 * Shows practice questions one per screen in a horizontally snapping list and collects the user's
 * answers so the presenter can send them in batches. initViews reads the launch extras, builds the
 * continue and submit dialogs, and sets up the list, the pull-to-load edges and the answer
 * buffers. initData then picks the presenter load from status, isColl and continueMode. Loaded
 * blocks arrive in showPractices, which puts them before or after the current questions depending
 * on loadDirection; getPageIndex uses the same direction to give the page number to request. Exit,
 * save and submit all pass through handleAction, which stores pendingAction so that the view
 * callback handlePendingAction can finish the step once records are submitted.
 */
package com.lanrevik.deporganization.practice;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;
import butterknife.BindView;
import butterknife.OnClick;

import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.deporganization.App;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.practice.ContinueBean;
import com.lanrevik.deporganization.bean.practice.PracticeBean;
import com.lanrevik.deporganization.bean.practice.PracticeRecordBean;
import com.lanrevik.deporganization.practice.binder.BasePracticeBinder;
import com.lanrevik.deporganization.practice.binder.GeneralPracticeBinder;
import com.lanrevik.deporganization.practice.binder.MultiPracticeBinder;
import com.lanrevik.deporganization.practice.binder.SinglePracticeBinder;
import com.lanrevik.deporganization.practice.presenter.PracticePresenter;
import com.lanrevik.deporganization.practice.view.PracticeView;
import com.lanrevik.middlelibrary.base.BaseActivity;
import com.lanrevik.middlelibrary.navigation.NavigationBar;
import com.lanrevik.middlelibrary.widget.MessageDialog;
import com.lanrevik.middlelibrary.widget.PractivityRecyclerView;
import com.lanrevik.middlelibrary.widget.PullLayout;
import com.lanrevik.middlelibrary.widget.VerticalTextView;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(PracticePresenter.class)
public class PracticeActivity extends BaseActivity<PracticeView, PracticePresenter> implements PracticeView {

    /**
     * Boolean extra key read in initViews. createIntent does not set it, so callers add it
     * themselves. When true, questions come from loadCollected, exiting sends nothing, and
     * submitting shows a "not supported" toast.
     */
    public static final String IS_COLL = "is_coll";
    /**
     * Values for continueMode, which starts at -1 to mean no continue-or-restart choice has been
     * made yet. getContinueMode hands the value to the presenter.
     */
    private static final int MODE_CONTINUE = 1;
    private static final int MODE_RESTART = 2;
    /**
     * 对应的handlePendingAction事件
     */
    private static final int ACTION_EXIT = 1000;
    private static final int ACTION_SAVE = 1001;
    private static final int ACTION_SUBMIT = 1002;
    /**
     * Extra keys that createIntent writes and initViews reads back.
     */
    private static final String KEY_CODE = "code";
    private static final String KEY_TYPE = "type";
    private static final String KEY_TOPIC_TYPE = "topic_type";
    private static final String KEY_TITLE = "title";
    private static final String KEY_COUNT = "count";
    private static final String KEY_STATUS = "status";

    @BindView(R.id.rv_practice)
    PractivityRecyclerView mRecyPractice;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_current)
    TextView mTvCurrent;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_coll)
    TextView mTvColl;
    @BindView(R.id.tv_correct_count)
    TextView mTvCorrectCount;
    @BindView(R.id.tv_error_count)
    TextView mTvErrorCount;

    @BindView(R.id.pl_load)
    PullLayout mPlLoad;
    @BindView(R.id.pb_load_left)
    ProgressBar mPbLoadLeft;
    @BindView(R.id.tv_load_left)
    VerticalTextView mTvLoadLeft;
    @BindView(R.id.pb_load_right)
    ProgressBar mPbLoadRight;
    @BindView(R.id.tv_load_right)
    VerticalTextView mTvLoadRight;


    /**
     * Adapter backed directly by practiceList, so changes to the list show up after a notify call.
     */
    private MultiTypeAdapter adapter;
    private SinglePracticeBinder singleBinder;
    private MultiPracticeBinder multiBinder;
    private GeneralPracticeBinder defaultBinder;
    private AnswerCardDialog answerCardDialog;
    private MessageDialog continueDialog, submitDialog;
    /**
     * Request body serialized by getRecordJson. recordList is given to it once in initRecord and
     * is never replaced afterwards, only cleared and refilled.
     */
    private PracticeRecordBean recordBean;
    /**
     * Answers waiting to be saved, at most 30. onRecord sends any further answers to
     * nextRecordList until a save rolls them over.
     */
    private List<PracticeRecordBean.RecordBean> recordList;
    private List<PracticeRecordBean.RecordBean> nextRecordList;

    private String practiceCode;
    private int practiceType;
    private int topicType;
    /**
     * Index into practiceList of the first visible question. It is updated on every scroll and
     * read by the counters, the collection toggle and getCurrentId.
     */
    private int position;
    /**
     * Lowest page loaded so far, as set by showContinue. getPageIndex decrements it for each
     * previous-page load, so 0 or 1 means no earlier page exists.
     */
    private int page ;
    /**
     * Question count from the launch extras. When practiceList reaches this size, right-edge
     * loading is switched off.
     */
    private int totalCount;
    /**
     * 1 加载上一页
     * 2 加载下一页
     */
    private int loadDirection;
    /**
     * Normalized in initViews to 2 (the extra was 3) or 1 (anything else). A value of 2 makes
     * initData load finished questions.
     */
    private int status;
    /**
     * Highest page loaded so far. getPageIndex increments it for each next-page load.
     */
    private int currentPage = 1;
    private int continueMode = -1;
    /**
     * Id of the question to resume at, taken from showContinue. It is reset to 0 once the list has
     * scrolled to it, or when the user restarts.
     */
    private int endId;
    private boolean isColl = false;
    /**
     * Last action passed to handleAction. handlePendingAction and showNetErrorState branch on it.
     */
    private int pendingAction = ACTION_SAVE;
    private List<PracticeBean> practiceList;

    /**
     * Packs the launch arguments into a Bundle under the KEY_ constants; initViews reads them back
     * with the same keys.
     */
    public static Intent createIntent(Context context, String code, int type, int topicType, int count, String title, int status) {
        Intent intent = new Intent(context, PracticeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CODE, code);
        bundle.putInt(KEY_TYPE, type);
        bundle.putInt(KEY_TOPIC_TYPE, topicType);
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_COUNT, count);
        bundle.putInt(KEY_STATUS, status);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void initListeners() {
        // The left button and the back key both go through ACTION_EXIT, so any buffered answers
        // are sent before the screen closes. The right button opens feedback for the visible
        // question, but does nothing while no questions are loaded or when that question's id is
        // 0.
        new NavigationBar.Builder(this)
                .setTitle(getIntent().getStringExtra(KEY_TITLE))
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleAction(ACTION_EXIT);
                    }
                })
                .setRightText(getString(R.string.practice_back))
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CollectionUtils.isEmpty(practiceList)) return;
                        if (practiceList.get(position).getId() == 0) return;
                        startActivity(PracticeBackActivity.createIntent(PracticeActivity.this, practiceCode,
                                practiceList.get(position).getId(), practiceType));
                    }
                })
                .build();
    }


    @Override
    public void onBackPressed() {
        handleAction(ACTION_EXIT);
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        // Defaults follow: 0 for type, topic type and count, and 1 for status. A missing count
        // therefore shows a total of 0.
        practiceCode = intent.getStringExtra(KEY_CODE);
        practiceType = intent.getIntExtra(KEY_TYPE, 0);
        topicType = intent.getIntExtra(KEY_TOPIC_TYPE, 0);
        totalCount = intent.getIntExtra(KEY_COUNT, 0);
        status = intent.getIntExtra(KEY_STATUS, 1);
        // Only 3 maps to 2; every other value, including the default 1, maps to 1. For example, an
        // extra of 3 gives 2, and initData then calls loadFinished.
        status = status == 3 ? 2 : 1;
        isColl = intent.getBooleanExtra(IS_COLL, false);
        practiceList = new ArrayList<>();

        // Shown by showContinue when the server reports a saved position. The negative button
        // continues from endId and page; the positive button restarts.
        continueDialog = new MessageDialog.Builder(getSupportFragmentManager())
                .setTitle(getString(R.string.dialog_title))
                .setMessage(getString(R.string.practice_continue_content))
                .setCancelable(true)
                .setNegativeText(getString(R.string.practice_continue_cancel))
                .setNegativeTextColor(getResources().getColor(R.color.message_dialog_red))
                .setPositiveText(getString(R.string.practice_continue_confirm))
                .setPositiveClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // The positive button restarts. It clears the resume id and both page
                        // counters, so loading begins at page 1 with no previous page to pull and
                        // scrollToContinuePosition does nothing.
                        continueMode = MODE_RESTART;
                        endId = 0;
                        currentPage = 1;
                        page = 0;
                        setLeftLoading(false);
                        getPresenter().loadPractices();
                        continueDialog.dismiss();
                    }
                })
                .setNegativeClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Unlike restart, this keeps endId and page from showContinue, so the load
                        // resumes at the saved page and scrollToContinuePosition can jump to the
                        // saved question.
                        continueMode = MODE_CONTINUE;
                        getPresenter().loadPractices();
                        continueDialog.dismiss();
                    }
                })
                .build();

        // Opened by the confirm button outside collection mode.
        submitDialog = new MessageDialog.Builder(getSupportFragmentManager())
                .setTitle(getString(R.string.dialog_title))
                .setMessage(getString(R.string.practice_clear_submit))
                .setNegativeText(getString(R.string.dialog_cancel))
                .setPositiveText(getString(R.string.dialog_confirm))
                .setPositiveClickListener(new View.OnClickListener() {
                    // Confirm submits; cancel only closes the dialog.
                    @Override
                    public void onClick(final View v) {
                        submitDialog.dismiss();
                        handleAction(ACTION_SUBMIT);
                    }
                })
                .build();

        // The list and adapter are set up before initRecord. initRecord must run after the fields
        // above are read, because it builds the record header from them.
        setupRecycler();
        showTotalCount();
        setupPullLoad();
        initRecord();
    }

    /**
     * Left-edge (previous page) pulling starts off until showContinue reports a page above 1;
     * right-edge (next page) pulling starts on.
     */
    private void setupPullLoad() {
        setLeftLoading(false);
        setRightLoading(true);
        mPlLoad.setOnPullListener(new PullLayout.OnPullListener() {

            @Override
            public void onPulling(int direction, float percentage, boolean dragging) {
                // Labels change only while the finger drags.
                if (!dragging) return;
                if (direction == PullLayout.RIGHT) {
                    // A percentage of exactly 1 means the pull has reached its full distance, so
                    // the label switches to "release".
                    mTvLoadRight.setText(percentage == 1 ? getString(R.string.pull_release)
                            : getString(R.string.pull_load));
                } else if (direction == PullLayout.LEFT) {
                    mTvLoadLeft.setText(percentage == 1 ? getString(R.string.pull_release)
                            : getString(R.string.pull_load));
                }
            }

            @Override
            public void onPullReleased(int direction) {
                if(direction == PullLayout.RIGHT && direction == PullLayout.LEFT) return;
                // loadDirection is set before initData, so getPageIndex then gives the adjacent
                // page in the pulled direction. Setting MODE_CONTINUE makes initData skip
                // loadInitial and go to loadPractices, unless status is 2 or isColl is set.
                if(direction == PullLayout.RIGHT) {
                    loadDirection = 2;
                    mPbLoadRight.setVisibility(View.VISIBLE);
                    mTvLoadRight.setVisibility(View.GONE);
                }else if (direction == PullLayout.LEFT) {
                    loadDirection = 1;
                    mPbLoadLeft.setVisibility(View.VISIBLE);
                    mTvLoadLeft.setVisibility(View.GONE);
                }
                continueMode = MODE_CONTINUE;
                initData();
            }
        });
    }

    /**
     * Builds the record header from the launch values and the current user's id, then attaches the
     * empty recordList that onRecord fills.
     */
    private void initRecord() {
        recordBean = new PracticeRecordBean(practiceType, practiceCode, topicType,
                App.getCurrentUser().getUsers_id(),status);
        nextRecordList = new ArrayList<>();
        recordList = new ArrayList<>();
        recordBean.setData(recordList);
    }

    /**
     * Turns left-edge pulling, which loads the previous page, on or off.
     */
    private void setLeftLoading(boolean show) {
        mPlLoad.setDirectionEnabled(1, show);
    }

    /**
     * Turns right-edge pulling, which loads the next page, on or off.
     */
    private void setRightLoading(boolean show) {
        mPlLoad.setDirectionEnabled(4, show);
    }

    private void showTotalCount() {
        // Shows the count from the extras, not the number of questions loaded.
        mTvTotal.setText(String.valueOf(totalCount));
    }


    private void setupRecycler() {
        setupBinders();
        adapter = new MultiTypeAdapter(practiceList);
        // The ClassLinker picks a binder from the question type. Types 1 and 3 use the single
        // binder, 2 uses the multi binder, and any other type uses the general binder.
        // setupBinders gives the general binder no record listener.
        adapter.register(PracticeBean.class)
                .to(singleBinder, multiBinder, defaultBinder)
                .withClassLinker(new ClassLinker<PracticeBean>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<PracticeBean, ?>> index(int position, @NonNull PracticeBean practiceBean) {
                        switch (practiceBean.getType()) {
                            case 1:
                                return SinglePracticeBinder.class;
                            case 2:
                                return MultiPracticeBinder.class;
                            case 3:
                                return SinglePracticeBinder.class;
                            default:
                                return GeneralPracticeBinder.class;
                        }
                    }
                });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyPractice.setLayoutManager(layoutManager);
        // Together with the horizontal layout manager, the snap helper settles each swipe on a
        // single question.
        new PagerSnapHelper().attachToRecyclerView(mRecyPractice);
        mRecyPractice.setAdapter(adapter);
        mRecyPractice.setOnScrollListener(new PractivityRecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Each scroll refreshes position and then the progress text and collection icon
                // that depend on it.
                position = layoutManager.findFirstVisibleItemPosition();
                updateProgressText();
                updateCollectionState();
            }
        });
    }

    private void setupBinders() {
        singleBinder = new SinglePracticeBinder();
        multiBinder = new MultiPracticeBinder();
        defaultBinder = new GeneralPracticeBinder();
        final BasePracticeBinder.OnRecordListener recordListener = new BasePracticeBinder.OnRecordListener() {

            @Override
            public void onRecord(int id, String isCorrect, String answer) {
                updateCorrectCount();
                if (isCorrect.equals("1")) mRecyPractice.scrollToPosition(position + 1);
                // Records fill recordList up to 30; later ones go into nextRecordList. While
                // recordList holds 30, each answer asks for a save (the presenter sends one at a
                // time) until handlePendingAction rolls the buffers over.
                if (recordList.size() < 30) {
                    recordList.add(new PracticeRecordBean.RecordBean(id, isCorrect, answer));
                } else {
                    nextRecordList.add(new PracticeRecordBean.RecordBean(id, isCorrect, answer));
                }
                if (recordList.size() >= 30) {
                    handleAction(ACTION_SAVE);
                }
            }
        };
        singleBinder.setOnRecordListener(recordListener);
        multiBinder.setOnRecordListener(recordListener);
    }

    /**
     * Pages hold 30 questions and position counts from the lowest loaded page, so the shown number
     * is (page-1)*30 + position + 1. For example, page 3 and position 4 give 60 + 4 + 1 = 65. Page
     * 0 is treated like page 1.
     */
    private void updateProgressText() {
        int pageOffset = page == 0 ? 0 : (page - 1) * 30;
        mTvCurrent.setText(String.valueOf(pageOffset + position + 1));
        mTvType.setText(PracticeTypeUtils.getTypeName(practiceList.get(position).getType()));
    }

    private void updateCollectionState() {
        final boolean collected = practiceList.get(position).getIsCollection() == 1;
        // setCompoundDrawables uses the drawable's existing bounds, so the bounds are set first;
        // without them the icon would not show.
        Drawable drawable = getResources().getDrawable(collected ? R.drawable.practice_icon_coll_red : R.drawable.practice_icon_coll_normal);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
        mTvColl.setText(getString(collected ? R.string.practice_colled : R.string.practice_coll));
        mTvColl.setTextColor(getResources().getColor(collected ? R.color.theme : R.color.black));
        mTvColl.setCompoundDrawables(drawable, null, null, null);
    }

    private void updateCorrectCount() {
        // Counts every loaded question: "1" is correct, "2" is wrong, and empty or any other value
        // is left out of both counts.
        int correctCount = 0, wrongCount = 0;
        for (PracticeBean bean : practiceList) {
            if (TextUtils.isEmpty(bean.getIs_correct())) continue;
            if (bean.getIs_correct().equals("1")) {
                correctCount++;
                continue;
            }
            if (bean.getIs_correct().equals("2")) {
                wrongCount++;
            }
        }
        mTvCorrectCount.setText(String.valueOf(correctCount));
        mTvErrorCount.setText(String.valueOf(wrongCount));
    }

    @Override
    public void initData() {
        if (status == 2) {
            getPresenter().loadFinished();
            return;
        }
        if (isColl) {
            getPresenter().loadCollected();
            return;
        }
        if (continueMode == -1) {
            getPresenter().loadInitial();
            return;
        }

        getPresenter().loadPractices();
    }

    @Override
    public void showPractices(List<PracticeBean> practices,int direction) {
        //加载上一页，插入到列表头部
        if(loadDirection == 1){
            // Prepending shifts the old questions right by practices.size(). Scrolling to
            // practices.size()-1 shows the question just before the old first one; for example, 30
            // inserted questions give index 29.
            practiceList.addAll(0,practices);
            adapter.notifyDataSetChanged();
            mRecyPractice.scrollToPosition(practices.size()-1);
        }else {
            practiceList.addAll(practices);
            adapter.notifyDataSetChanged();
            mRecyPractice.scrollToPosition(position == 0 ? position: position+1);
        }
        // Runs after the scroll above so that a pending resume id can override it.
        scrollToContinuePosition();
        //如果当前的记录为空或者已显示全部题目，则是最后一页
        if (CollectionUtils.isEmpty(practices) || totalCount == practiceList.size()){
            // An empty block, or a list that has reached the total count, means there is no next
            // page.
            setRightLoading(false);
        }
        if(direction == 1){
            setLeftLoading(false);
        }

        updateCorrectCount();
    }
    /**
     * Searches the loaded questions for endId and scrolls to the first match. endId is cleared
     * there so later loads do not jump again. If nothing matches, endId is kept and the search is
     * tried again after the next load.
     */
    private void scrollToContinuePosition() {
        if (endId == 0 || continueMode == MODE_RESTART) return;
        for (int i = 0; i < practiceList.size(); i++) {
            if (endId == practiceList.get(i).getId()) {
                mRecyPractice.scrollToPosition(i);
                showToastRes(R.string.practice_continue_go);
                endId = 0;
                break;
            }
        }
    }

    @Override
    public void showContinue(ContinueBean bean) {
        endId = bean.getEnd_id();
        page = bean.getPage();
        // Page 1 has no previous page, so left pulling is off. Page 0 counts as page 1, for
        // this and for next-page numbering.
        setLeftLoading(page > 1);
        currentPage = page == 0 ? 1 : page;
        if (bean.getIs_continue() == 1) {
            continueDialog.show();
            return;
        }
        continueMode = MODE_CONTINUE;
        getPresenter().loadPractices();
    }


    @Override
    public void handlePendingAction() {
        if(pendingAction == ACTION_SAVE){
            recordList.clear();
            recordList.addAll(nextRecordList);
            nextRecordList.clear();
            return;
        }
        if (pendingAction == ACTION_EXIT) {
            finish();
            return;
        }
        if (pendingAction == ACTION_SUBMIT) {
            openResult();
        }
    }

    @Override
    public void toggleCollection() {
        final PracticeBean bean = practiceList.get(position);
        bean.setIsCollection(bean.getIsCollection() == 1 ? 0 : 1);
        updateCollectionState();
    }

    @Override
    public String getPracticeCode() {
        return practiceCode;
    }

    @Override
    public int getPracticeType() {
        return practiceType;
    }

    @Override
    public int getTopicType() {
        return topicType;
    }


    /**
     * 首次查询时返回currentPage
     * 加载上一页时返回 --page
     * 加载下一页时返回 ++currentPage
     */
    @Override
    public int getPageIndex() {
        // Calling this changes page or currentPage, so each request should read it only once. For
        // example, with page 3 and currentPage 3, a previous load returns 2 and a next load
        // returns 4.
        if (loadDirection == 1) {
            return --page;
        } else if (loadDirection == 2) {
            return ++currentPage;
        }
        return currentPage;
    }

    @Override
    public int getContinueMode() {
        return continueMode;
    }

    @Override
    public String getRecordJson() {
        // Serializes recordBean with Gson, so the JSON reflects whatever recordList holds at the
        // time of the call.
        return new com.google.gson.Gson().toJson(recordBean);
    }

    @Override
    public int getCurrentId() {
        // Needs a non-empty practiceList with position in range.
        return practiceList.get(position).getId();
    }

    @Override
    public void showNetErrorState() {
        if (pendingAction == ACTION_EXIT) {
            finish();
        }
        if (CollectionUtils.isEmpty(practiceList)) {
            super.showNetErrorState();
            return;
        }
        finishPullLoad(getString(R.string.pull_error));
    }

    @Override
    public void showErrorState() {
        // With questions on screen, the error goes to showNetErrorState so the pull indicators are
        // reset.
        if (CollectionUtils.isEmpty(practiceList)) {
            super.showErrorState();
            return;
        }
        showNetErrorState();
    }

    @Override
    public void showContentState() {
        super.showContentState();
        // Also ends any pull in progress and shows the "complete" label on both edges.
        finishPullLoad(getString(R.string.pull_complete));
    }

    /**
     * Ends the pull and swaps the progress bars on both edges back to text labels showing the
     * message. This is needed because onPullReleased hid the labels.
     */
    private void finishPullLoad(String message) {
        mPlLoad.finishLoad();
        mPbLoadLeft.setVisibility(View.GONE);
        mTvLoadLeft.setVisibility(View.VISIBLE);
        mTvLoadLeft.setText(message);

        mPbLoadRight.setVisibility(View.GONE);
        mTvLoadRight.setVisibility(View.VISIBLE);
        mTvLoadRight.setText(message);
    }

    @Override
    public void showLoadingState() {
        if (CollectionUtils.isEmpty(practiceList)) {
            super.showLoadingState();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.practice_activity;
    }

    @OnClick({R.id.tv_coll, R.id.tv_correct_count, R.id.tv_error_count, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_coll:
                // Like 纠错, nothing to collect while no question is loaded.
                if (CollectionUtils.isEmpty(practiceList)) return;
                getPresenter().requestCollection();
                break;
            case R.id.tv_correct_count:
                showAnswerCard();
                break;
            case R.id.tv_error_count:
                showAnswerCard();
                break;
            case R.id.tv_confirm:
                // Submitting is not available in collection mode.
                if (isColl) {
                    showToastRes(R.string.practice_topic_nosupport);
                    return;
                }
                submitDialog.show();
                break;
        }
    }

    /**
     * In collection mode, or with no questions loaded, the screen closes without sending anything.
     * Otherwise pendingAction is set before the presenter call so that handlePendingAction can
     * finish this action later.
     */
    private void handleAction(int action) {
        if (isColl) {
            finish();
            return;
        }
        // 题目为空时直接退出
        if (CollectionUtils.isEmpty(practiceList)){
            finish();
            return;
        }
        pendingAction = action;
        if (action == ACTION_SUBMIT) {
            // 如果提交试卷为空，直接进入结果页
            if(CollectionUtils.isEmpty(recordList)){
                openResult();
                return;
            }
        }
        // If nothing has been recorded and the topic type is not supported, the visible question
        // is recorded as "1" with an empty answer, so there is a record to send.
        if (CollectionUtils.isEmpty(recordList) && !PracticeTypeUtils.isSupportedTopic(topicType)) {
            recordList.add(new PracticeRecordBean.RecordBean(practiceList.get(position).getId(), "1", ""));
        }
        //退出时没有待提交的记录，直接finish并且不网络请求
        if (action == ACTION_EXIT && CollectionUtils.isEmpty(recordList)) {
            finish();
            return;
        }
        // The flag is false only for periodic saves triggered by onRecord; it is true for exit and
        // submit.
        getPresenter().submitRecords(action != ACTION_SAVE);
    }

    private void openResult() {
        // Passes the normalized status and the total count from the extras, then closes this
        // screen.
        startActivity(PracticeResultActivity.createIntent(this, practiceCode, practiceType, topicType, status, totalCount));
        finish();
    }

    private void showAnswerCard() {
        // The dialog is created once, on first use, over the live practiceList. It is shown with
        // the current page each time, and clicking a card item scrolls the list to that question.
        if (answerCardDialog == null) {
            answerCardDialog = new AnswerCardDialog(this, practiceList);
            answerCardDialog.setOnItemClickListener(new AnswerCardDialog.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    mRecyPractice.scrollToPosition(position);
                }
            });
        }
        answerCardDialog.show(mRecyPractice,page);
    }
}
