/*
 * Collects feedback made of a phone number, a detail text and images shown in a four-column grid.
 * Images come from the Matisse picker and are put at the front of the list the adapter shows.
 * Tapping submit calls the presenter's submit, and the getters expose the current inputs.
 */
package com.lanrevik.deporganization.user;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.baselibrary.utils.LogUtils;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.user.adapter.SelectImageAdapter;
import com.lanrevik.deporganization.user.presenter.OpinionPresenter;
import com.lanrevik.deporganization.user.view.OpinionView;
import com.lanrevik.deporganization.utils.GlideImageEngine;
import com.lanrevik.middlelibrary.base.BaseActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(value = OpinionPresenter.class)
public class OpinionActivity extends BaseActivity<OpinionView, OpinionPresenter> implements OpinionView {
    /**
     * Tags the picker's result so onActivityResult can tell it apart from other results.
     */
    private static final int REQUEST_IMAGE = 10000;

    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_detail)
    EditText etDetail;

    /**
     * Image paths. The adapter is built on this same list, so edits to it appear after a notify.
     */
    private List<String> selectedImages; //选中的图片
    private SelectImageAdapter imageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.opinion_activity;
    }

    @Override
    public void initListeners() {
        showTitleBar(R.string.user_opinion);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        selectedImages = new ArrayList<>();
        imageAdapter = new SelectImageAdapter(R.layout.select_image_rv_item, selectedImages);
        imageAdapter.bindToRecyclerView(rvImage);
        rvImage.setLayoutManager(new GridLayoutManager(this, 4));

        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping delete removes that row through the adapter; tapping the image opens the
                // picker.
                switch (view.getId()){
                    case R.id.iv_delete:
                        imageAdapter.removeImage(position);
                        break;
                    case R.id.iv_image:
                        openImagePicker();
                        break;
                }
            }
        });
    }

    private void openImagePicker() {
        // The picker allows only what is left of four: with one image already chosen, it accepts
        // up to three more.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .captureStrategy(new CaptureStrategy(true, "com.lanrevik.deporganization.fileprovider"))
                .capture(true)
                .maxSelectable(4 - imageAdapter.getData().size())
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageEngine())
                .theme(R.style.CusMatisse_Zhihu)
                .forResult(REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled pick, is ignored.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            List mSelectImages = Matisse.obtainPathResult(data);
            LogUtils.debug("mSelectImages size = " + mSelectImages.size());
            if (CollectionUtils.isEmpty(mSelectImages))
                return;
            // New paths go in at index 0, ahead of images already chosen; for example, [a] plus a
            // pick of [b, c] gives [b, c, a].
            selectedImages.addAll(0, mSelectImages);
            imageAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        getPresenter().submit();
    }

    @Override
    public List<String> getSelectedImages() {
        // Returns the same list the grid shows, not a copy.
        return selectedImages;
    }

    @Override
    public String getPhone() {
        // Read from the field on each call, so the value reflects the current text.
        return etPhone.getText().toString();
    }

    @Override
    public String getDetail() {
        return etDetail.getText().toString();
    }
}
