/*
 * Robolectric tests of PracticeActivity, opened through createIntent for course C101 with a topic
 * type, a question count and, last, a status. The helpers find the page currently shown in the
 * horizontal pager, tap an option in that page's nested option list, read the score line and fake
 * a swipe with raw touch events. The tests cover grading of single and multiple choice, the submit
 * dialog and the result screen, batches of thirty saved answers with continue or restart,
 * collecting and feedback. Two tests swap RxJava's io scheduler for a TestScheduler to hold a
 * server reply while more answers are given.
 */
package com.lanrevik.deporganization.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.lanrevik.deporganization.AppTestCase;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.api.PracticeApi;
import com.lanrevik.deporganization.http.RetrofitHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

public class PracticeTest extends AppTestCase {

    @Before
    public void logIn() {
        // Every test works on the answers of one logged-in user, so the login runs before each
        // test.
        login("13800000001");
    }

    /** The practice of a topic kind, as the chapter's topic tab opens it. */
    private PracticeActivity open(int topicType, int count) {
        // The last argument is the status. Here it is always 1, and the wrong-question test passes
        // 3 instead.
        return launch(PracticeActivity.class, PracticeActivity.createIntent(RuntimeEnvironment.getApplication(),
                "C101", 1, topicType, count, "高等数学（一）", 1));
    }

    /** Taps an option of the question shown. */
    private static void pick(PracticeActivity practice, int option) {
        RecyclerView pager = practice.findViewById(R.id.rv_practice);
        // Idling first lets a pending scrollToPosition settle. After that, the first attached
        // child is the page in view, and its adapter position finds the row whose option list gets
        // tapped.
        idle();
        int shown = pager.getChildAdapterPosition(pager.getChildAt(0));
        click(row(row(pager, shown).findViewById(R.id.rv_option), option));
    }

    private static String score(PracticeActivity practice) {
        // Builds "current correct/wrong". For example, "2 1/0" means one right answer that moved
        // the practice on to question 2.
        return text(practice, R.id.tv_current) + " " + text(practice, R.id.tv_correct_count) + "/" + text(practice, R.id.tv_error_count);
    }

    /** Drags a finger across the view from one x to another. */
    private static void drag(View view, float from, float to) {
        long now = SystemClock.uptimeMillis();
        // There are four x values: the down point, a first move 40 px toward the target, then the
        // move to the target and the release there. For example, drag(v, 300, 10) gives 300, 260,
        // 10, 10, all at y 50.
        float[] xs = {from, from + Math.signum(to - from) * 40, to, to};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < xs.length; i++) {
            // All four events share one down time and event time, with meta state 0.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, actions[i], xs[i], 50, 0));
        }
        idle();
    }

    private static void pressDialog(int button) {
        // The most recent dialog is the confirm dialog just shown. The cast is needed to reach
        // getButton.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
    }

    @Test
    public void singleAnswersMoveOnWhenRightAndSubmitShowsTheServersResult() {
        PracticeActivity practice = open(1, 32);
        assertEquals("单选题", text(practice, R.id.tv_type));
        assertEquals("1 0/0", score(practice));
        // Option 3 is right for question 1, so the practice moves on. Option 0 on question 2 is
        // wrong, so the practice stays on question 2 and only the wrong count rises.
        pick(practice, 3);
        assertEquals("2 1/0", score(practice));
        pick(practice, 0);
        assertEquals("2 1/1", score(practice));

        // Cancel keeps answering; confirm submits.
        click(practice.findViewById(R.id.tv_confirm));
        pressDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(practice.isFinishing());
        click(practice.findViewById(R.id.tv_confirm));
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(practice.isFinishing());
        // started returns the intent the practice just started. Launching it builds the result
        // screen from the extras.
        PracticeResultActivity result = launch(started(PracticeResultActivity.class));
        // count passed as the count: 2 answered of the 32 that the topic list gave
        assertEquals(Arrays.asList("1", "50%", "2/32"), Arrays.asList(text(result, R.id.tv_count),
                text(result, R.id.tv_point), text(result, R.id.tv_finish)));
        // The result list has one row for each of the 32 questions, answered or not.
        assertEquals(32, ((RecyclerView) result.findViewById(R.id.rv_result)).getAdapter().getItemCount());
    }

    @Test
    public void wrongQuestionPracticeResultCountsOnlyItsQuestions() {
        // questions 1 and 2 answered wrong; the wrong-question practice (status 3) holds just them
        RetrofitHelper.create(PracticeApi.class).addTopic("{\"data\":[{\"id\":1,\"answer\":\"A\"},{\"id\":2,\"answer\":\"A\"}]}").blockingFirst();
        PracticeActivity practice = launch(PracticeActivity.class, PracticeActivity.createIntent(RuntimeEnvironment.getApplication(),
                "C101", 1, 1, 2, "高等数学（一）", 3));
        pick(practice, 3);
        click(practice.findViewById(R.id.tv_confirm));
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        PracticeResultActivity result = launch(started(PracticeResultActivity.class));
        // One of the two questions is answered, and correctly, so the result reads 100% and 1/2.
        assertEquals(Arrays.asList("1", "100%", "1/2"), Arrays.asList(text(result, R.id.tv_count),
                text(result, R.id.tv_point), text(result, R.id.tv_finish)));
        assertEquals(2, ((RecyclerView) result.findViewById(R.id.rv_result)).getAdapter().getItemCount());
    }

    @Test
    public void multipleAnswerIsGradedOnConfirm() {
        PracticeActivity practice = open(2, 2);
        assertEquals("多选题", text(practice, R.id.tv_type));
        View page = row(practice.findViewById(R.id.rv_practice), 0);
        click(page.findViewById(R.id.tv_submit));
        // Submitting with no option picked only shows this toast and grades nothing.
        assertEquals("请至少选择一个选项", lastToast());
        pick(practice, 0);
        pick(practice, 2);
        // On a multiple-choice page, picks only mark options; the score stays put until tv_submit
        // is tapped.
        assertEquals("1 0/0", score(practice));
        click(row(practice.findViewById(R.id.rv_practice), 0).findViewById(R.id.tv_submit));
        assertEquals("2 1/0", score(practice));
        // The submit button is hidden once the page is graded.
        assertEquals(View.GONE, row(practice.findViewById(R.id.rv_practice), 0).findViewById(R.id.tv_submit).getVisibility());
    }

    @Test
    public void thirtyAnswersAreSentSoAPracticeCanBeContinuedOrRestarted() {
        PracticeActivity practice = open(1, 32);
        for (int i = 0; i < 30; i++) {
            ((RecyclerView) practice.findViewById(R.id.rv_practice)).scrollToPosition(i);
            pick(practice, 0);
        }
        // A is right for six of the first thirty
        assertEquals("30 6/24", score(practice));
        // At the end of page 1, a drag from the right edge loads page 2 behind it.
        drag(practice.findViewById(R.id.pl_load), 300, 10);
        // Page 2 brings the total to 32, and the current number moves to 31.
        assertEquals(32, ((RecyclerView) practice.findViewById(R.id.rv_practice)).getAdapter().getItemCount());
        assertEquals("31", text(practice, R.id.tv_current));

        // Reopening the same practice finds the saved answers and shows a continue-or-restart
        // dialog.
        practice = open(1, 32);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        pressDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("30 6/24", score(practice));
        assertEquals("已回到上次答题的位置", lastToast());

        practice = open(1, 32);
        // The positive button restarts from question 1, and the following open also starts at
        // question 1 with no answers counted.
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("1 0/0", score(practice));
        practice = open(1, 32);
        assertEquals("1 0/0", score(practice));
    }

    @Test
    public void answersGivenWhileABatchIsSavingAreKept() {
        PracticeActivity practice = open(1, 32);
        RecyclerView pager = practice.findViewById(R.id.rv_practice);
        for (int i = 0; i < 29; i++) {
            pager.scrollToPosition(i);
            pick(practice, 0);
        }
        pager.scrollToPosition(29);
        idle();
        // Page 2 is loaded before answering, so answers 30 to 32 have pages to land on.
        drag(practice.findViewById(R.id.pl_load), 300, 10);
        // The thirtieth answer sends its batch; two more come before the server has answered.
        TestScheduler io = new TestScheduler();
        // From here on, io work waits on the TestScheduler. The batch request sent with the
        // thirtieth answer stays unanswered while answers 31 and 32 are given.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        for (int i = 29; i < 32; i++) {
            pager.scrollToPosition(i);
            pick(practice, 0);
        }
        // This releases the held request. The io handler then goes back to trampoline so the
        // remaining work runs inline.
        io.triggerActions();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        idle();
        click(practice.findViewById(R.id.tv_confirm));
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        // All 32 answers are counted, so answers given while the batch was in flight were not
        // lost.
        assertEquals("32/32", text(launch(started(PracticeResultActivity.class)), R.id.tv_finish));
    }

    @Test
    public void collectAndUncollect() {
        PracticeActivity practice = open(1, 32);
        click(practice.findViewById(R.id.tv_coll));
        assertEquals("已收藏", text(practice, R.id.tv_coll));
        practice = open(1, 32);
        // The collected state comes back from the server when the practice is opened again.
        assertEquals("已收藏", text(practice, R.id.tv_coll));
        click(practice.findViewById(R.id.tv_coll));
        assertEquals("收藏", text(practice, R.id.tv_coll));
        assertEquals("收藏", text(open(1, 32), R.id.tv_coll));
    }

    @Test
    public void feedbackOnTheQuestionShown() {
        PracticeActivity practice = open(1, 32);
        Intent intent = opens(practice.findViewById(R.id.navigation_tv_right), PracticeBackActivity.class);
        // The question shown first has practice id 1, and that id is passed to the feedback
        // screen.
        assertEquals(1, intent.getIntExtra("practice_id", 0));
        PracticeBackActivity back = launch(intent);
        click(row(back.findViewById(R.id.rv_option), 2));
        ((EditText) back.findViewById(R.id.et_des)).setText("选项重复");
        click(back.findViewById(R.id.btn_submit));
        assertEquals("感谢您的反馈", lastToast());
        assertTrue(back.isFinishing());
    }
}
