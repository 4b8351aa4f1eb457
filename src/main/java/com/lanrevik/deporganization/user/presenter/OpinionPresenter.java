/*
 * Sends the feedback form as one multipart request: the view's phone and detail as text fields,
 * then each selected image as a file part. On success the server's message is shown as a toast and
 * the screen is closed.
 */
package com.lanrevik.deporganization.user.presenter;

import com.lanrevik.deporganization.api.UserApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.user.view.OpinionView;
import com.lanrevik.middlelibrary.base.BasePresenter;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OpinionPresenter extends BasePresenter<OpinionView> {

    /**
     * 提交反馈：手机号、内容和选中的图片
     */
    public void submit() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("phone", getView().getPhone())
                .addFormDataPart("content", getView().getDetail());
        // Every image goes under the same field name "images", one part per path, so three paths
        // make three parts; with no images only the two text fields are sent.
        for (String path : getView().getSelectedImages()) {
            File file = new File(path);
            builder.addFormDataPart("images", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        // The loading indicator comes after the body is built, right before the request.
        getView().showLoading();
        RetrofitHelper.create(UserApi.class).sendFeedback(builder.build())
                .compose(this.<HttpResult>composeLifecycle())
                .subscribe(new ApiObserver<HttpResult>(getView()) {
                    @Override
                    public void onSuccess(HttpResult result) {
                        getView().showToast(result.getResult_info());
                        getView().finishActivity();
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }
}
