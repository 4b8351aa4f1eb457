/*
 * Drives the live list screen. loadLives picks today's or recent lives by the view's type and
 * shows them or the empty state. changeAppointment toggles a booking and then redraws the clicked
 * row. Both read their inputs from the view at call time, tie the request to the view's lifecycle
 * through composeLifecycle, and leave loading, errors and toasts to ApiObserver.
 */
package com.lanrevik.deporganization.live;

import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.deporganization.api.LiveApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.LiveTypeBean;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.middlelibrary.base.BasePresenter;

import java.util.List;

public class LivePresenter extends BasePresenter<LiveView> {

  /**
   * Today's lives for TYPE_LIVE, recent replays for TYPE_PLAYBACK, both grouped by day.
   */
  public void loadLives() {
    // The whole-screen loading state is set here; ApiObserver later switches it to the content
    // state or an error state.
    getView().showLoadingState();
    LiveApi api = RetrofitHelper.create(LiveApi.class);
    (getView().getLiveType() == LiveFragment.TYPE_LIVE ? api.getTodayLive() : api.getRecentLive())
        .compose(composeLifecycle())
        .subscribe(new ApiObserver<HttpResult<List<LiveTypeBean>>>(getView()) {
          @Override public void onSuccess(HttpResult<List<LiveTypeBean>> result) {
            // A success with null or no groups shows the empty state instead of an empty list.
            if (CollectionUtils.isEmpty(result.getData())) {
              getView().showEmptyState();
            } else {
              getView().showLives(result.getData());
            }
          }

          @Override public void onFailure(ApiException e) {

          }
        });
  }

  /**
   * Books or cancels the clicked live; the server toggles the booking.
   */
  public void changeAppointment() {
    getView().showLoading();
    RetrofitHelper.create(LiveApi.class)
        .appointLive(getView().getCourseArrangeId())
        .compose(composeLifecycle())
        .subscribe(new ApiObserver<HttpResult>(getView()) {
          @Override public void onSuccess(HttpResult result) {
            getView().showToast(result.getResult_info());
            // Only the clicked row is redrawn, so the view's clicked position must still name the
            // tapped row when the answer arrives.
            getView().refreshItem(getView().getClickedPosition());
          }

          @Override public void onFailure(ApiException e) {

          }

          // A refused booking keeps the screen as it was; the toast tells why.
          @Override public boolean isErrorViewEnabled() {
            return false;
          }
        });
  }
}
