/*
 * Shows and uploads one or two study-data images for a single StudyDataType, both passed in by
 * start(). initListeners reads the type and builds the navigation bar, then initViews reads the
 * StudyDataBean, shows existing images and approval states, and decides which slots may be
 * replaced. Tapping an allowed slot records which slot is being filled, asks for storage
 * permission and opens a one-image picker; onActivityResult then puts the chosen path into that
 * slot. The upload button hands off to the presenter, the view getters expose the picked paths and
 * type, and onUploadSuccess closes the screen with RESULT_OK.
 */
package com.lanrevik.deporganization.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.Permission;
import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.baselibrary.utils.LogUtils;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.StudyDataBean;
import com.lanrevik.deporganization.config.StudyDataType;
import com.lanrevik.deporganization.user.presenter.StudyUploadPresenter;
import com.lanrevik.deporganization.user.view.StudyUploadView;
import com.lanrevik.deporganization.utils.GlideImageEngine;
import com.lanrevik.middlelibrary.base.BaseActivity;
import com.lanrevik.middlelibrary.navigation.NavigationBar;
import com.lanrevik.middlelibrary.utils.PermissionRequester;
import com.lanrevik.middlelibrary.utils.imageloader.ImageLoader;

import java.util.List;

@RequiresPresenter(StudyUploadPresenter.class)
public class StudyUploadActivity extends BaseActivity<StudyUploadView, StudyUploadPresenter> implements StudyUploadView {

    /**
     * Request code that ties the picker launched in openImagePicker to the check in
     * onActivityResult.
     */
    private static final int REQUEST_PICK_IMAGE = 10000;

    private static final String EXTRA_STUDY_DATA_BEAN = "study_data_bean";
    private static final String EXTRA_STUDY_DATA_TYPE = "study_data_type";

    /**
     * The context must be an AppCompatActivity, or the cast throws ClassCastException. After a
     * successful upload the caller receives this screen's RESULT_OK under request code 1000.
     */
    public static void start(Context context, StudyDataBean studyData, StudyDataType dataType) {
        Intent intent = new Intent(context, StudyUploadActivity.class);
        intent.putExtra(EXTRA_STUDY_DATA_BEAN, studyData);
        intent.putExtra(EXTRA_STUDY_DATA_TYPE, dataType);
        ((AppCompatActivity) context).startActivityForResult(intent, 1000);
    }

    @BindView(R.id.iv_image1)
    ImageView ivImage1;
    @BindView(R.id.tv_state1)
    TextView tvState1;
    @BindView(R.id.tv_label1)
    TextView tvLabel1;
    @BindView(R.id.iv_image2)
    ImageView ivImage2;
    @BindView(R.id.tv_state2)
    TextView tvState2;
    @BindView(R.id.tv_label2)
    TextView tvLabel2;
    @BindView(R.id.conl_two)
    ConstraintLayout conlTwo;

    private StudyDataBean studyData;
    private StudyDataType dataType;

    private PermissionRequester permissionHelper;

    private String image1Path, image2Path;
    private boolean canUploadImage1 = false, canUploadImage2 = false, pickingImage2 = false;

    @Override
    public int getLayoutId() {
        return R.layout.study_upload_activity;
    }

    @Override
    public void initListeners() {
        // dataType is set here and used by initViews, currentState and currentImagePath, so this
        // method has to run before initViews.
        dataType = (StudyDataType) getIntent().getSerializableExtra(EXTRA_STUDY_DATA_TYPE);
        new NavigationBar.Builder(this)
                .setTitle("上传" + dataType.getName())
                .setRightText("上传")
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The upload request goes out only when at least one slot was open for
                        // upload; with neither open the button does nothing.
                        if (canUploadImage1 || canUploadImage2)
                            getPresenter().uploadImages();
                    }
                }).build();
    }

    @Override
    public void initViews() {
        studyData = getIntent().getParcelableExtra(EXTRA_STUDY_DATA_BEAN);
        tvLabel1.setText(dataType.getName() + "：");
        // Only IDCARD reveals the second (reverse side) row and relabels the first row as the
        // front side. BLUE instead puts a built-in drawable in the first slot, which an existing
        // image loaded further down replaces.
        if (dataType == StudyDataType.IDCARD) {
            tvLabel1.setText(dataType.getName() + "正面：");
            conlTwo.setVisibility(View.VISIBLE);
        } else if (dataType == StudyDataType.BLUE) {
            ivImage1.setImageResource(R.drawable.study_data_2);
        }

        // An image may be (re)uploaded when none exists yet or the previous one was rejected
        canUploadImage1 = TextUtils.isEmpty(currentImagePath()) || currentState() == 2;
        // canUploadImage2 is computed only for IDCARD; for other types it stays false, so taps on
        // the second image return early.
        if (dataType == StudyDataType.IDCARD)
            canUploadImage2 = TextUtils.isEmpty(studyData.getId_card_reverse()) || studyData.getId_card_reverse_state() == 2;

        // The reverse image and its state text are filled in from the bean's id_card_reverse
        // fields whatever the type.
        if (!TextUtils.isEmpty(studyData.getId_card_reverse()))
            ImageLoader.load(this, studyData.getId_card_reverse(), ivImage2);
        if (!TextUtils.isEmpty(currentImagePath()))
            ImageLoader.load(this, currentImagePath(), ivImage1);

        tvState1.setText(currentStateText());
        tvState2.setText(stateText(studyData.getId_card_reverse(), studyData.getId_card_reverse_state()));
    }

    @Override
    public void initData() {

    }

    private String currentStateText() {
        return stateText(currentImagePath(), currentState());
    }

    /**
     * An empty image wins over the state: ("", 1) gives the not-uploaded label. With an image,
     * states 0, 1 and 2 give the pending, approved and rejected labels, e.g. ("a.jpg", 2) gives
     * rejected; any other state gives the unknown-state label.
     */
    static String stateText(String image, int state) {
        if (TextUtils.isEmpty(image))
            return "未上传";
        switch (state) {
            case 0:
                return "等待审核";
            case 1:
                return "审核通过";
            case 2:
                return "审核失败";
            default:
                return "未知状态";
        }
    }

    /**
     * Picks the bean's approval-state field that matches dataType. A type outside the five cases
     * gets 0, which stateText reports as pending when an image exists.
     */
    private int currentState() {
        switch (dataType) {
            case IDCARD:
                return studyData.getId_card_state();
            case BLUE:
                return studyData.getBlue_background_state();
            case EDUCATION:
                return studyData.getEducation_background_state();
            case LIVE:
                return studyData.getWork_background_state();
            case SKILL:
                return studyData.getSkills_state();
        }
        return 0;
    }

    /**
     * Uses the same mapping as currentState but returns the image path. A type outside the five
     * cases gets an empty path and so counts as not uploaded.
     */
    private String currentImagePath() {
        switch (dataType) {
            case IDCARD:
                return studyData.getId_card();
            case BLUE:
                return studyData.getBlue_background();
            case EDUCATION:
                return studyData.getEducation_background();
            case LIVE:
                return studyData.getWork_background();
            case SKILL:
                return studyData.getSkills();
        }
        return "";
    }

    /**
     * The flag set here is read later in setPickedImage to route the picked path, because the
     * picker result itself does not say which slot was tapped.
     */
    @OnClick({R.id.iv_image1, R.id.iv_image2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_image1:
                if (!canUploadImage1)
                    return;
                pickingImage2 = false;
                requestStoragePermission();
                break;
            case R.id.iv_image2:
                if (!canUploadImage2)
                    return;
                pickingImage2 = true;
                requestStoragePermission();
                break;
        }
    }

    private void requestStoragePermission() {
        if (permissionHelper == null)
            permissionHelper = new PermissionRequester(this);
        // The picker opens from the permission callback, so nothing is picked until the requester
        // reports back.
        permissionHelper.request(new PermissionRequester.PermissionCallback() {
            @Override
            public void onPermissionResult(Permission permission) {
                openImagePicker();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * maxSelectable(1) limits the result to at most one path, which is why onActivityResult only
     * uses index 0. Taking a photo goes through the given file-provider authority.
     */
    private void openImagePicker() {
        com.zhihu.matisse.Matisse.from(StudyUploadActivity.this)
                .choose(com.zhihu.matisse.MimeType.ofImage(), false)
                .countable(true)
                .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.lanrevik.deporganization.fileprovider"))
                .maxSelectable(1)
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageEngine())
                .theme(R.style.CusMatisse_Zhihu)
                .forResult(REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code is ignored, which leaves both slots as they
        // were.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            List<String> mSelectImages = com.zhihu.matisse.Matisse.obtainPathResult(data);
            LogUtils.log("mSelectImages size = " + mSelectImages.size());
            if (CollectionUtils.isEmpty(mSelectImages))
                return;
            setPickedImage(mSelectImages.get(0));
        }
    }

    private void setPickedImage(String path) {
        // Resetting pickingImage2 after use makes the next pick go to the first slot unless the
        // second is tapped again. Picking again for a slot overwrites its earlier path.
        if (pickingImage2) {
            image2Path = path;
            ImageLoader.loadFile(this, path, ivImage2);
            pickingImage2 = false;
        } else {
            image1Path = path;
            ImageLoader.loadFile(this, path, ivImage1);
        }

    }

    @Override
    public void onUploadSuccess() {
        // setResult comes before finish so that the caller's onActivityResult sees RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Null until an image is picked for the first slot; the bean's existing image path is not
     * returned here.
     */
    @Override
    public String getImage1Path() {
        return image1Path;
    }

    @Override
    public String getImage2Path() {
        return image2Path;
    }

    @Override
    public StudyDataType getDataType() {
        return dataType;
    }
}
