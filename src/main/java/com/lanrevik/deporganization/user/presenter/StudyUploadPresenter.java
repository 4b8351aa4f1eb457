/*
 * Uploads the images for one study data type as a multipart form built from StudyUploadView. The
 * form always has a type field, followed by image1 and image2 parts only for the paths that are
 * set. On success the server's message is toasted and the view's onUploadSuccess is called.
 */
package com.lanrevik.deporganization.user.presenter;

import android.text.TextUtils;

import com.lanrevik.deporganization.api.UserApi;
import com.lanrevik.deporganization.bean.HttpResult;
import com.lanrevik.deporganization.http.ApiException;
import com.lanrevik.deporganization.http.ApiObserver;
import com.lanrevik.deporganization.http.RetrofitHelper;
import com.lanrevik.deporganization.user.view.StudyUploadView;
import com.lanrevik.middlelibrary.base.BasePresenter;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StudyUploadPresenter extends BasePresenter<StudyUploadView> {

    /**
     * Sends the data type and the picked images (image2 is the ID card's back).
     */
    public void uploadImages() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", getView().getDataType().name());
        addImage(builder, "image1", getView().getImage1Path());
        addImage(builder, "image2", getView().getImage2Path());
        getView().showLoading();
        RetrofitHelper.create(UserApi.class).uploadXjImage(builder.build())
                .compose(this.<HttpResult>composeLifecycle())
                .subscribe(new ApiObserver<HttpResult>(getView()) {
                    @Override
                    public void onSuccess(HttpResult result) {
                        getView().showToast(result.getResult_info());
                        getView().onUploadSuccess();
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

    private void addImage(MultipartBody.Builder builder, String name, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        builder.addFormDataPart(name, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }
}
