/*
 * Shows the signed-in user's profile, read from the USER_INFO JSON cached in shared preferences,
 * and lets the user change the avatar and, for some accounts, the nickname. To change the avatar,
 * the user picks camera or gallery from an action sheet, the image is cropped with UCrop, and
 * onActivityResult, operationImage and uploadImg then pass it to the presenter's upload, whose
 * result triggers modAvatar. To change the nickname, a dialog sends the trimmed name; on success
 * the screen reloads user info, posts ChangeUserNameEvent and redraws through initView. One
 * ProgressDialog serves both flows and is dismissed on each failure branch.
 */
package com.ixsalio.tenmin.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixsalio.module_base.base.BaseMvpActivity;
import com.ixsalio.module_base.bean.LoginBean;
import com.ixsalio.module_base.bean.ToChangeBackgroundBean;
import com.ixsalio.module_base.bean.UserInfoBean;
import com.ixsalio.module_base.update.utils.BaseDialogUtil;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.PermissionUtil;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.module_base.widget.ProgressDialog;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.databinding.ActivityPersonalInformationBinding;
import com.ixsalio.tenmin.event.ChangeUserNameEvent;
import com.ixsalio.tenmin.mvp.PersonalInformationContract;
import com.ixsalio.tenmin.mvp.presenter.PersonalInformationPresenter;
import com.ixsalio.tenmin.util.ActionSheetDialog;
import com.ixsalio.tenmin.util.CropUtil;
import com.ixsalio.tenmin.util.JumpUtil;
import com.ixsalio.tenmin.util.ListUtils;
import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInformationActivity extends BaseMvpActivity<PersonalInformationPresenter> implements PersonalInformationContract.View {


    /**
     * Shared by the avatar upload and the nickname change; each failure branch dismisses it, and
     * the nickname success path dismisses it in getUserInfoResult.
     */
    private ProgressDialog progressDialog;
    /**
     * Absolute path resolved from the cropped image's URI just before the upload starts.
     */
    private String localImg;
    /**
     * Kept as a field because the camera result handler reads the photo from this file rather than
     * from the returned Intent.
     */
    private File cameraFile;
    /**
     * Held so that onChangeNameResult can close the nickname dialog once the server accepts the
     * name.
     */
    private Dialog changeUsernameDialog;

    @Override
    public void initView() {
        super.initView();
        progressDialog = new ProgressDialog(this);
        ((ActivityPersonalInformationBinding) binding).ivBack.setOnClickListener(this);
        ((ActivityPersonalInformationBinding) binding).ivImage.setOnClickListener(this);
        ((ActivityPersonalInformationBinding) binding).ivName.setOnClickListener(this);
        // The cached JSON drives every label; an empty or missing cache shows the placeholder text
        // in all four fields.
        String userInfo = SPCacheUtil.getString(Constant.SharedPrefKey.USER_INFO, null);
        if (TextUtils.isEmpty(userInfo)) {
            ((ActivityPersonalInformationBinding) binding).tvName.setText("暂无");
            ((ActivityPersonalInformationBinding) binding).tvSchool.setText("暂无");
            ((ActivityPersonalInformationBinding) binding).tvGrade.setText("暂无");
            ((ActivityPersonalInformationBinding) binding).tvBanji.setText("暂无");
        } else {
            UserInfoBean bean = new Gson().fromJson(userInfo, UserInfoBean.class);
            // Without a user part only the name gets the placeholder; grade and the tvBanji label
            // come from getZxxs0101 independently below.
            if (bean.getUser() == null) {
                ((ActivityPersonalInformationBinding) binding).tvName.setText("暂无");
            } else {
                // A failed or missing avatar load falls back to the default_man drawable.
                Glide.with(mContext)
                        .load(bean.getUser().getAvatar())
                        .error(R.drawable.default_man)
                        .into(((ActivityPersonalInformationBinding) binding).civPhoto);
                ((ActivityPersonalInformationBinding) binding).tvName.setText(bean.getUser().getNickName() == null ? "暂无" : bean.getUser().getNickName());
                // School comes from the user's dept name, with the placeholder when the dept or
                // its name is null.
                if (bean.getUser().getDept() == null) {
                    ((ActivityPersonalInformationBinding) binding).tvSchool.setText("暂无");
                } else {
                    ((ActivityPersonalInformationBinding) binding).tvSchool.setText(bean.getUser().getDept().getDeptName() == null ? "暂无" : bean.getUser().getDept().getDeptName());
                }
            }
            if (bean.getZxxs0101() == null) {
                ((ActivityPersonalInformationBinding) binding).tvGrade.setText("暂无");
                ((ActivityPersonalInformationBinding) binding).tvBanji.setText("暂无");
            } else {
                ((ActivityPersonalInformationBinding) binding).tvGrade.setText(bean.getZxxs0101().getGradename() == null ? "暂无" : bean.getZxxs0101().getGradename());
                ((ActivityPersonalInformationBinding) binding).tvBanji.setText(bean.getZxxs0101().getBj() == null ? "暂无" : bean.getZxxs0101().getBj());
            }

        }
    }

    @Override
    protected ViewBinding getViewBinding() {
        return ActivityPersonalInformationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void widgetClick(View v) {
        // Back closes the screen, the avatar row opens the photo sheet, and the name row opens the
        // nickname dialog.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_image:
                initReplaceSheetDialog("更换头像");
                break;
            case R.id.iv_name:
                showDialog();
                break;
        }
    }

    @Override
    protected PersonalInformationPresenter createPresenter() {
        return new PersonalInformationPresenter(this);
    }


    private void initReplaceSheetDialog(String title) {
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder();
        dialog.setTitle(title);

        dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // 判断当前权限状态
                        boolean cameraPer = AndPermission.hasPermissions(getApplicationContext(), Manifest.permission.CAMERA);
                        boolean readExternalPer = AndPermission.hasPermissions(getApplicationContext(), READ_EXTERNAL_STORAGE);
                        boolean writeExternalPer = AndPermission.hasPermissions(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
                        // The camera needs the camera permission plus both storage permissions;
                        // when all are already held it opens at once, otherwise the same steps run
                        // only after the request is granted, and a denial does nothing.
                        if (cameraPer && readExternalPer && writeExternalPer) {
                            // A fresh temp file is made for each capture and stored in cameraFile
                            // for onActivityResult.
                            cameraFile = CropUtil.createTmpFile(getApplicationContext());
                            CropUtil.openCamera(PersonalInformationActivity.this, cameraFile, false);
                        } else {
                            PermissionUtil.requestPermission(mContext, new PermissionUtil.OnPermissionListener() {
                                @Override
                                public void onGranted() {
                                    cameraFile = CropUtil.createTmpFile(getApplicationContext());
                                    CropUtil.openCamera(PersonalInformationActivity.this, cameraFile, false);
                                }

                                @Override
                                public void onDenied() {

                                }
                            }, Manifest.permission.CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
                        }
                    }
                });

        dialog.addSheetItem("从相册中选择", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        boolean readExternalPer = AndPermission.hasPermissions(getApplicationContext(), READ_EXTERNAL_STORAGE);
                        boolean writeExternalPer = AndPermission.hasPermissions(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
                        // The gallery needs only the two storage permissions and follows the same
                        // grant-then-open pattern.
                        if (readExternalPer && writeExternalPer) {
                            CropUtil.openSinglePhoto(PersonalInformationActivity.this);
                        } else {
                            PermissionUtil.requestPermission(mContext, new PermissionUtil.OnPermissionListener() {
                                @Override
                                public void onGranted() {
                                    CropUtil.openSinglePhoto(PersonalInformationActivity.this);
                                }

                                @Override
                                public void onDenied() {

                                }
                            }, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
                        }

                    }
                });
        // setSheetItems runs after both items are added and before the sheet is shown.
        dialog.setSheetItems();
        dialog.showDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results are accepted with RESULT_OK or a code of 1; the photo is cropped only if
        // the temp file exists on disk.
        if ((resultCode == Activity.RESULT_OK
                || resultCode == 1)
                && requestCode == CropUtil.REQUEST_CAMERA) {//拍照
            if (cameraFile != null && cameraFile.exists()) {
                CropUtil.startCrop(this, cameraFile.getAbsolutePath());
            }
        } else if (resultCode == Activity.RESULT_OK
                && requestCode == CropUtil.REQUEST_IMAGE) {//相册选择
            // The picker returns its choices under "select_result"; only the first path is
            // cropped, and an empty list is ignored.
            List<String> imgPaths =
                    data.getStringArrayListExtra("select_result");
            if (!ListUtils.isEmpty(imgPaths)) {
                CropUtil.startCrop(this, imgPaths.get(0));
            }
        } else if (resultCode == Activity.RESULT_OK
                && requestCode == UCrop.REQUEST_CROP) {
            // Camera and gallery both end here, because each starts a UCrop crop: the cropped
            // image's URI goes to operationImage.
            Uri output = UCrop.getOutput(data);//从裁剪中获取到的图片uri
            operationImage(output);
        }

    }

    /**
     * A null crop output ends the flow silently; otherwise the URI is turned into a file path and
     * uploaded.
     */
    private void operationImage(Uri output) {
        if (output == null) {
            return;
        }
        localImg = CropUtil.getRealFilePath(this, output);
        uploadImg(new File(localImg), ((ActivityPersonalInformationBinding) binding).civPhoto);

    }

    private void uploadImg(File file, ImageView view) {
        Log.e(TAG, "uploadImg:" + file);
        // Integer division truncates, so the limit is exactly 10 MiB: 10485759 bytes gives 9 and
        // is uploaded, while 10485760 bytes gives 10 and is refused.
        long sizeInMb = file.length() / 1024 / 1024;
        if (sizeInMb >= 10) {
            ToastUtil.show(getApplicationContext(), "图片大小不能超过10M");
            return;
        }
        // The progress dialog stays up until toChangeBackgroundResult or a later step dismisses
        // it.
        progressDialog.setCancelAble(true);
        progressDialog.setContent("上传头像中");
        progressDialog.show();
        mPresenter.toChangeBackground(file);
    }

    private void showDialog() {
        // The cached profile is read again here rather than kept from initView.
        String userInfo = SPCacheUtil.getString(Constant.SharedPrefKey.USER_INFO, null);
        if (!TextUtils.isEmpty(userInfo)) {
            UserInfoBean bean = new Gson().fromJson(userInfo, UserInfoBean.class);
            if (bean != null) {
                if (bean.getUser() != null) {
                    // Only accounts whose userType contains "02" get the dialog; for any other
                    // account the tap does nothing.
                    if (bean.getUser().getUserType().contains("02")) {
                        changeUsernameDialog = BaseDialogUtil.getCenterDialog(mContext, R.layout.dialog_change_username);
                        changeUsernameDialog.show();
                        EditText editText = changeUsernameDialog.findViewById(R.id.tv_edit);
                        Button btCancel = changeUsernameDialog.findViewById(R.id.tv_channel);
                        Button ok = changeUsernameDialog.findViewById(R.id.tv_complete);

                        // Input is trimmed, so blank or whitespace-only names are refused with a
                        // toast before any request; the name dialog stays open while the request
                        // runs.
                        ok.setOnClickListener(view -> {
                            String name = editText.getText().toString().trim();
                            if (name.equals("")) {
                                ToastUtil.show(getApplicationContext(), "昵称不能为空");
                            } else {
                                progressDialog.setContent("上传中");
                                progressDialog.show();
                                mPresenter.toChangeName(name);
                            }
                        });
                        btCancel.setOnClickListener(view -> {
                            changeUsernameDialog.dismiss();
                        });
                    }
                }
            }

        }


    }

    @Override
    public void onChangeNameResult(LoginBean loginBean) {
        // Code 200 closes the name dialog and fetches fresh user info, leaving the progress dialog
        // up until getUserInfoResult; a token timeout sends the user to login; other codes show
        // the server message; a null response shows a generic failure.
        if (loginBean != null) {
            if (loginBean.getCode() == 200) {//成功
                changeUsernameDialog.dismiss();
                mPresenter.getUserInfo();
            } else if (loginBean.getCode() == Constant.TOKEN_OUT_TIME) {//未登录
                progressDialog.dismiss();
                JumpUtil.toLogin();
            } else {
                progressDialog.dismiss();
                ToastUtil.show(getApplicationContext(), loginBean.getMsg());
            }

        } else {
            progressDialog.dismiss();
            ToastUtil.show(getApplicationContext(), "修改失败");
        }
    }

    @Override
    public void getUserInfoResult() {
        // Announces the name change to EventBus subscribers, then rebuilds every label from the
        // cached profile by running initView again.
        EventBus.getDefault().post(new ChangeUserNameEvent());
        progressDialog.dismiss();
        initView();
    }

    @Override
    public void toChangeBackgroundResult(ToChangeBackgroundBean toChangeBackgroundBean) {
        // A null response and a response without data both count as a failed upload, whatever the
        // code.
        if (toChangeBackgroundBean == null) {//失败
            progressDialog.dismiss();
            ToastUtil.show(getApplicationContext(), "上传失败");
            return;
        }
        if (toChangeBackgroundBean.getData() != null) {
            if (toChangeBackgroundBean.getCode() == 200) {//成功
                // A successful upload is only the first step; the avatar is then set from the
                // uploaded file's full preview path through modAvatar.
                mPresenter.modAvatar(toChangeBackgroundBean.getData().getFilePreviewPathFull());
            } else if (toChangeBackgroundBean.getCode() == Constant.TOKEN_OUT_TIME) {//未登录
                progressDialog.dismiss();
                JumpUtil.toLogin();
            } else {
                progressDialog.dismiss();
                ToastUtil.show(getApplicationContext(), "上传失败");
            }
        } else {
            progressDialog.dismiss();
            ToastUtil.show(getApplicationContext(), "上传失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(ChangeUserNameEvent changeUserNameEvent) {
        // Reloads data and labels whenever a ChangeUserNameEvent arrives.
        initData();
        initView();
    }
}
