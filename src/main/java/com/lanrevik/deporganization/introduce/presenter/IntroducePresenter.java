/*
 * Loads the introduction groups from ProfessionApi and routes the result to the view: the empty
 * state when there are no groups, otherwise showIntroduces with the data.
 */
package com.lanrevik.deporganization.introduce.presenter;

import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.deporganization.api.ProfessionApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.bean.IntroduceBean;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.introduce.view.IntroduceView;
import com.lanrevik.middlelibrary.base.BasePresenter;

import java.util.List;

public class IntroducePresenter extends BasePresenter<IntroduceView> {

  public void loadIntroduces() {
    // The loading state is shown before the request so it covers the whole wait; on success it is
    // replaced by either the empty state or the groups.
    getView().showLoadingState();
    RetrofitHelper.create(ProfessionApi.class).getProfessionsIntroduce()
        .compose(composeLifecycle())
        .subscribe(new ApiObserver<HttpResult<List<IntroduceBean>>>(getView()) {
          @Override public void onSuccess(HttpResult<List<IntroduceBean>> httpResult) {
            if (CollectionUtils.isEmpty(httpResult.getData())) {
              getView().showEmptyState();
            } else {
              getView().showIntroduces(httpResult.getData());
            }
          }

          @Override public void onFailure(ApiException e) {

          }
        });
  }
}
