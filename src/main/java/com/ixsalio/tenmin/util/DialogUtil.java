/*
 * Builds and shows the app's dialogs: profile completion, purchase and login prompts, privacy
 * consent, wheel pickers for grade and class, school area and city, a grade grid, course-list
 * bottom sheets and a chapter and section popup. Choices go back to the calling activity through
 * its own methods, and school, area, grade and class ids are written into the static Constant
 * fields. The profile dialog reads those fields, so the area and grade pickers must run before its
 * confirm. Static fields hold the open pickers and the current choices, so anonymous listeners can
 * reach them. Some of those fields are reset on open, confirm or cancel, and the rest keep their
 * values between calls.
 */
package com.ixsalio.tenmin.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixsalio.module_base.bean.SchAreaBean;
import com.ixsalio.module_base.pickerview.builder.OptionsPickerBuilder;
import com.ixsalio.module_base.pickerview.listener.CustomListener;
import com.ixsalio.module_base.pickerview.listener.OnOptionsSelectChangeListener;
import com.ixsalio.module_base.pickerview.listener.OnOptionsSelectListener;
import com.ixsalio.module_base.pickerview.view.OptionsPickerView;
import com.ixsalio.module_base.update.utils.BaseDialogUtil;
import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.update.utils.DensityUtil;
import com.ixsalio.module_base.util.ActivityManager;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.module_base.util.ToastUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.activity.ChooseSchActivity;
import com.ixsalio.tenmin.activity.LoginActivity;
import com.ixsalio.tenmin.activity.MainActivity;
import com.ixsalio.tenmin.activity.MiddleHighSchCourseActivity;
import com.ixsalio.tenmin.activity.MiddleHighSchoolTopicActivity;
import com.ixsalio.tenmin.activity.MineCourseActivity;
import com.ixsalio.tenmin.activity.SplashActivity;
import com.ixsalio.tenmin.adapter.AboutCourseAdapter;
import com.ixsalio.tenmin.adapter.GradeAdapter;
import com.ixsalio.tenmin.adapter.TopicCourseListAdapter;
import com.ixsalio.tenmin.adapter.VideoLessonsZhangAdapter;
import com.ixsalio.tenmin.bean.ChapterSectionBean;
import com.ixsalio.tenmin.bean.CityListBean;
import com.ixsalio.tenmin.bean.ClassGradeBean;
import com.ixsalio.tenmin.bean.CreateOrderBean;
import com.ixsalio.tenmin.bean.GradeListBean;
import com.ixsalio.tenmin.bean.TopicCatologueListBean;
import com.ixsalio.tenmin.bean.VideoListBean;

import java.util.ArrayList;
import java.util.List;

public class DialogUtil {

    /**
     * Index into gradeList of the last tapped grade in the centre grade dialog. -1 means nothing
     * is tapped, and confirm then calls no refreshPage. It is set to -1 when the dialog opens, on
     * confirm and on close.
     */
    private static int selectGradePosition = -1;
    /**
     * City picker from showSwitchCityDialog. It is static because its submit handler is created
     * inside the builder chain, before build() returns, yet must dismiss it. Submit dismisses it
     * without nulling it; the profile dialog's confirm nulls it.
     */
    private static OptionsPickerView pvOptions;
    /**
     * School-area picker. Its confirm handler dismisses it and sets it to null, so each
     * showChooseSchAreaDialog call builds a fresh one.
     */
    private static OptionsPickerView schAreaPickerView;
    /**
     * Grade and class picker. Both its cancel and submit buttons dismiss it and null it.
     */
    private static OptionsPickerView gradePickerView;
    /**
     * Area bean at the wheel's current index. It stays null until the wheel moves, and confirm
     * then falls back to the first area in the list.
     */
    private static SchAreaBean schAreaBean;
    /**
     * Index of the last tapped chapter in the catalogue popup. The section handler reads it to
     * find which chapter's sections to mark. Being static, it keeps its value across popups until
     * reset sets it to 0.
     */
    private static int chapterPosition;
    /**
     * Chapter and section ids passed to refreshCurrentFragmentPage. 0 is the value that reset and
     * confirm store.
     */
    private static int chapterId;
    private static int sectionId;

    /**
     * 完善资料弹框
     *
     * @param context
     */
    public static Dialog showFillInDataDialog(MainActivity context) {

        // Outside taps cannot close the dialog, so the user must leave through confirm.
        Dialog dialog = BaseDialogUtil.getCenterDialog(context, R.layout.dialog_fill_in_data);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

        Button btnConfirm = dialog.findViewById(R.id.btn_confirm);
        RelativeLayout rlChooseClass = dialog.findViewById(R.id.rl_choose_class);
        RelativeLayout rlChooseSch = dialog.findViewById(R.id.rl_choose_sch);
        RelativeLayout rlChooseSchArea = dialog.findViewById(R.id.rl_choose_sch_area);

        // Confirm logs the current ids, then has MainActivity.updateSchData act on the Constant
        // ids. It also clears all three static picker references.
        btnConfirm.setOnClickListener(v -> {
            Log.e("qinlei", "学校ID：" + Constant.CURRENT_SCH_ID + "  校区ID：" + Constant.CURRENT_SCH_AREA_ID + "  年级ID：" + Constant.CURRENT_SCH_GRADE_ID + "  班级ID：" + Constant.CURRENT_SCH_CLASS_ID);
            context.updateSchData();
            pvOptions = null;
            schAreaPickerView = null;
            gradePickerView = null;
            dialog.dismiss();
        });

        rlChooseSch.setOnClickListener(v -> {

            // Starts the school chooser from whatever activity ActivityManager reports as current,
            // not from context. The result reaches that activity's onActivityResult with request
            // code 100.
            Activity activity = ActivityManager.getInstance().currentActivity();
            activity.startActivityForResult(new Intent(activity, ChooseSchActivity.class), 100);
        });
        rlChooseClass.setOnClickListener(v -> {
            // A stored id of 0 means nothing has been chosen yet. Choosing a class needs both a
            // school and an area.
            if (Constant.CURRENT_SCH_AREA_ID == 0 || Constant.CURRENT_SCH_ID == 0) {
                ToastUtil.show(context, "请先选择学校和校区");
                return;
            }
            context.getClassGrade(Constant.CURRENT_SCH_AREA_ID);
        });
        // The area list depends on the school, so this shows a toast and stops while the school id
        // is still 0.
        rlChooseSchArea.setOnClickListener(v -> {

            if (Constant.CURRENT_SCH_ID == 0) {
                ToastUtil.show(context, "请先选择学校");
                return;
            }
            context.getSchArea();
        });

        return dialog;
    }

    /**
     * 未购买学习任务
     *
     * @param context
     */
    public static void showNotBuyStudyTaskDialog(Context context, CreateOrderBean createOrderBean) {

        // Shows the price from createOrderBean as it is. Buy opens the order confirmation for the
        // same bean and closes the dialog; cancel only closes it.
        Dialog centerDialog = BaseDialogUtil.getCenterDialog(context, R.layout.dialog_not_buy_study_task);
        centerDialog.show();

        TextView tvPrice = centerDialog.findViewById(R.id.tv_price);
        Button btnBuy = centerDialog.findViewById(R.id.btn_buy);
        Button btnCancel = centerDialog.findViewById(R.id.btn_cancel);

        tvPrice.setText(createOrderBean.getPrices());

        btnBuy.setOnClickListener(v -> {

            JumpUtil.jump2ConfirmOrderActivity(context, createOrderBean);
            centerDialog.dismiss();
        });
        btnCancel.setOnClickListener(v -> centerDialog.dismiss());
    }

    /**
     * 用户同意隐私协议弹框
     *
     * @param context
     */
    public static void showAgreeHideDialog(Context context, SplashActivity activity) {

        // Consent dialog. An outside tap cannot close it, so only agree or cancel ends it.
        Dialog centerDialog = BaseDialogUtil.getCenterDialog(context, R.layout.dialog_agree_hide);
        centerDialog.show();
        centerDialog.setCanceledOnTouchOutside(false);

        Button btnAgree = centerDialog.findViewById(R.id.btn_agree);
        Button btnCancel = centerDialog.findViewById(R.id.btn_cancel);
        TextView tvText = centerDialog.findViewById(R.id.text_hide);

        // The layout's text is copied into a builder so spans can be added. The link and colour
        // cover characters 18 up to but not including 31. If the text is shorter than 31
        // characters, setSpan throws IndexOutOfBoundsException. With SPAN_INCLUSIVE_INCLUSIVE,
        // text inserted at either edge would join the span.
        SpannableStringBuilder span = new SpannableStringBuilder(tvText.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary));

        // A ClickableSpan gets taps only when the TextView uses LinkMovementMethod.
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
        ClickableSpan link = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                // Clears the tap highlight, then opens the page through JumpUtil with mode 2.
                avoidHintColor(widget, context);
                JumpUtil.startWebActivity("https://app.example/privacy.html", null, context, 2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };

        // A transparent highlight colour stops the tapped link from showing a shaded background.
        avoidHintColor(tvText, context);

        span.setSpan(link, 18, 31, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(colorSpan, 18, 31, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvText.setText(span);

        // Agree stores the consent flag and closes the dialog at once. After 2000 ms it starts
        // MainActivity with NEW_TASK and CLEAR_TASK, which clears the current task, splash
        // included. The Handler is bound to the looper of the calling thread.
        btnAgree.setOnClickListener(v -> {

            SPCacheUtil.putBoolean(Constant.SharedPrefKey.AGREE_HIDE, true);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    Intent intent = new Intent(context, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                }
            }, 2000);
            centerDialog.dismiss();

        });
        // Refusing finishes the splash activity passed in, not context, and closes the dialog.
        btnCancel.setOnClickListener(v -> {
            activity.finish();
            centerDialog.dismiss();
        });
    }

    /**
     * 颜色去掉
     *
     * @param view
     * @param context
     */
    private static void avoidHintColor(View view, Context context) {
        // Only TextViews have a highlight colour; other views are left unchanged.
        if (view instanceof TextView)
            ((TextView) view).setHighlightColor(context.getResources().getColor(android.R.color.transparent));
    }

    /**
     * 选择年级班级
     *
     * @param context
     * @param classGradeBeans
     */
    public static void showBottomChooseGradeDialog(MainActivity context, List<ClassGradeBean> classGradeBeans) {

        // Builds a two-level option list. items1 holds one grade name per bean, and options2Items
        // holds each grade's class labels in getZxxx0300s order, so wheel indices map back to the
        // beans. A null bean or empty bJ adds "" so those indices stay aligned. A label without
        // the class character gets it added: "3" becomes "3班", while "3班" stays as it is.
        List<String> items1 = new ArrayList<>();
        List<List<String>> options2Items = new ArrayList<>();
        // One-element arrays let the anonymous listeners write the chosen names, since captured
        // locals must be effectively final.
        final String[] gradeName = new String[1];
        final String[] className = new String[1];

        for (ClassGradeBean classGradeBean : classGradeBeans) {

            List<String> items2 = new ArrayList<>();
            items1.add(classGradeBean.getGradeName());
            for (ClassGradeBean.Zxxx0300sBean zxxx0300sBean : classGradeBean.getZxxx0300s()) {

                if (zxxx0300sBean != null) {

                    String bJ = zxxx0300sBean.getbJ();
                    if (TextUtils.isEmpty(bJ)) {
                        items2.add("");
                    } else {

                        if (!bJ.contains("班")) {
                            items2.add(bJ + "班");
                        } else {
                            items2.add(bJ);
                        }
                    }
                } else {
                    items2.add("");
                }
            }
            options2Items.add(items2);
        }

        // Does nothing. Choices are captured by the change listener and applied by the custom
        // submit button.
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
            }
        };

        gradePickerView = new OptionsPickerBuilder(context, listener)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                        // Exceptions are swallowed here, so an index with no matching class leaves
                        // the previous grade and class names and ids in place.
                        try {
                            // Stores the raw bJ, not the suffixed label shown on the wheel. The
                            // grade and class ids go into Constant as soon as the wheel moves, so
                            // cancelling afterwards leaves them changed.
                            className[0] = classGradeBeans.get(options1).getZxxx0300s().get(options2).getbJ();
                            gradeName[0] = classGradeBeans.get(options1).getGradeName();
                            Constant.CURRENT_SCH_GRADE_ID = classGradeBeans.get(options1).getId();
                            Constant.CURRENT_SCH_CLASS_ID = classGradeBeans.get(options1).getZxxx0300s().get(options2).getId();
                        } catch (Exception e) {

                        }
                    }
                })
                .setLayoutRes(R.layout.dialog_choose_grade_bottom, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        // Cancel dismisses and drops the picker. It does not undo ids already
                        // written by the change listener.
                        v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> {
                            gradePickerView.dismiss();
                            gradePickerView = null;
                        });

                        v.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                try {
                                    // Both names stay empty only if the wheel never moved. In that
                                    // case the first grade and its first class are used, and their
                                    // ids are written. Otherwise the captured names are passed on.
                                    // An empty grade or class list throws here, which is caught,
                                    // so nothing is set.
                                    if (TextUtils.isEmpty(gradeName[0]) && TextUtils.isEmpty(className[0])) {

                                        Constant.CURRENT_SCH_CLASS_ID = classGradeBeans.get(0).getZxxx0300s().get(0).getId();
                                        Constant.CURRENT_SCH_GRADE_ID = classGradeBeans.get(0).getId();
                                        String gradeNameStr = classGradeBeans.get(0).getGradeName();
                                        String classNameStr = classGradeBeans.get(0).getZxxx0300s().get(0).getbJ();
                                        context.setGradeClassText(gradeNameStr, classNameStr);
                                    } else {
                                        context.setGradeClassText(gradeName[0], className[0]);
                                    }
                                } catch (Exception e) {

                                }
                                // Runs even after a caught exception, so submit always closes the
                                // picker.
                                gradePickerView.dismiss();
                                gradePickerView = null;
                            }
                        });
                    }
                })
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(14)
                .isDialog(true)
                .isCenter(false)
                .build();

        // The raw cast passes the nested List<List<String>> as the second level of the picker.
        gradePickerView.setPicker(items1, (List) options2Items);
        gradePickerView.show();
    }

    public static void showChooseSchAreaDialog(MainActivity context, List<SchAreaBean> schAreaBeans) {

        // Cleared on each opening so a choice from an earlier area picker is not reused.
        schAreaBean = null;

        List<String> items1 = new ArrayList<>();

        // One entry per area bean, in the same order, so the wheel index in the change listener
        // selects the matching bean.
        for (SchAreaBean schAreaBean : schAreaBeans) {
            items1.add(schAreaBean.getXqmc());
        }

        OnOptionsSelectListener listener = new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
            }
        };

        schAreaPickerView = new OptionsPickerBuilder(context, listener)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                        schAreaBean = schAreaBeans.get(options1);
                    }
                })
                .setLayoutRes(R.layout.dialog_choose_sch_area, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        v.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Read on every confirm, so an empty area list throws here.
                                // Without a wheel change, the first area is taken.
                                SchAreaBean schAreaBeanInfo = schAreaBeans.get(0);
                                if (schAreaBean == null) {

                                    context.setSchAreaText(schAreaBeanInfo);
                                    Constant.CURRENT_SCH_AREA_ID = schAreaBeanInfo.getId();
                                } else {
                                    context.setSchAreaText(schAreaBean);
                                    Constant.CURRENT_SCH_AREA_ID = schAreaBean.getId();
                                }

                                schAreaPickerView.dismiss();
                                schAreaPickerView = null;
                            }
                        });
                    }
                })
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(14)
                .isDialog(true)
                .isCenter(false)
                .build();

        // One-level picker: only options1 is meaningful in the change listener.
        schAreaPickerView.setPicker(items1);
        schAreaPickerView.show();

    }

    /**
     * 选择年级
     *
     * @param activity
     */
    public static void showCenterChooseGradeDialog(Activity activity, boolean isMiddle, List<GradeListBean.RowsBean> gradeList) {

        // A dialog closed with Back or an outside tap leaves no tapped grade behind.
        selectGradePosition = -1;
        Dialog centerDialog = BaseDialogUtil.getCenterDialog(activity, R.layout.dialog_choose_grade_center);

        RecyclerView rv = centerDialog.findViewById(R.id.rv_grade);
        Button btnSure = centerDialog.findViewById(R.id.btn_sure);
        ImageView ivClose = centerDialog.findViewById(R.id.iv_close);


        // Three-column grid, with the spacing decoration set for the same column count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);

        rv.addItemDecoration(new GridSpacingItemDecoration(3, 15, 15));
        GradeAdapter gradeAdapter = new GradeAdapter(R.layout.grade_item, gradeList);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(gradeAdapter);

        // Only these three activity types receive refreshPage with the tapped bean and its index.
        // For any other activity, or with nothing tapped, confirm just closes the dialog.
        btnSure.setOnClickListener(v -> {

            if (activity instanceof MiddleHighSchoolTopicActivity) {

                if (selectGradePosition != -1) {

                    ((MiddleHighSchoolTopicActivity) activity).refreshPage(gradeList.get(selectGradePosition), selectGradePosition);
                }

            } else if (activity instanceof MiddleHighSchCourseActivity) {

                if (selectGradePosition != -1) {
                    ((MiddleHighSchCourseActivity) activity).refreshPage(gradeList.get(selectGradePosition), selectGradePosition);
                }
            } else if (activity instanceof MineCourseActivity) {

                if (selectGradePosition != -1) {
                    ((MineCourseActivity) activity).refreshPage(gradeList.get(selectGradePosition), selectGradePosition);
                }
            }

            centerDialog.dismiss();
            selectGradePosition = -1;
        });
        // Close clears the tapped index so a later confirm cannot act on it.
        ivClose.setOnClickListener(v -> {
            selectGradePosition = -1;
            centerDialog.dismiss();
        });

        centerDialog.show();

        // The tap listener is attached after show(). Taps are handled only once this line has run.
        gradeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Marks only the tapped row as checked, then redraws the grid. indexOf compares
                // with equals, so if two rows are equal both get the first one's index.
                for (GradeListBean.RowsBean rowsBean : gradeList) {
                    if (gradeList.indexOf(rowsBean) == position) {
                        rowsBean.setChecked(true);
                    } else {
                        rowsBean.setChecked(false);
                    }
                }
                gradeAdapter.notifyDataSetChanged();
                selectGradePosition = position;
            }
        });
    }


    public static void showAllCourseDialog(Context context, List<VideoListBean.RowsBean> list, int currentId, String fromWhere) {

        // Bottom sheet listing video courses. currentId goes to the adapter, and the empty layout
        // appears when list is empty.
        View view = View.inflate(context, R.layout.dialog_all_course_bottomsheet, null);
        RecyclerView rv = view.findViewById(R.id.rv_all_course);
        rv.setLayoutManager(new LinearLayoutManager(context));
        AboutCourseAdapter aboutCourseAdapter = new AboutCourseAdapter(R.layout.layout_about_course_item_in_dialog, list, currentId);
        rv.setAdapter(aboutCourseAdapter);
        aboutCourseAdapter.setEmptyView(R.layout.normal_empty_layout);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(view);

        // After setContentView, the view's parent is the sheet container. BottomSheetBehavior.from
        // throws if that view's layout params carry no BottomSheetBehavior.
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());

        // Peek height of 540 dp, converted to pixels for this screen's density.
        mDialogBehavior.setPeekHeight(DensityUtil.dip2px(context, 540));

        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {

                // Swiping the sheet fully down hides it. This closes the dialog and puts the
                // behaviour back to collapsed.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {

                    bottomSheetDialog.dismiss();
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

        View ivClose = view.findViewById(R.id.iv_close);

        ivClose.setOnClickListener(v -> {

            bottomSheetDialog.dismiss();
        });

        aboutCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Opens the detail for the tapped row's id, passing fromWhere through, then closes
                // the sheet.
                JumpUtil.startVideoDetailActivity(context, list.get(position).getId(), fromWhere);
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();

    }

    /**
     * Same sheet as the video overload, but for topic catalogue rows. A tapped row opens the topic
     * video detail with its id and topicId.
     */
    public static void showAllCourseDialog(Context context, List<TopicCatologueListBean.RowsBean> list, int currentId, int topicId) {

        View view = View.inflate(context, R.layout.dialog_all_course_bottomsheet, null);
        RecyclerView rv = view.findViewById(R.id.rv_all_course);
        rv.setLayoutManager(new LinearLayoutManager(context));
        TopicCourseListAdapter aboutCourseAdapter = new TopicCourseListAdapter(R.layout.layout_about_course_item_in_dialog, list, currentId);
        rv.setAdapter(aboutCourseAdapter);
        aboutCourseAdapter.setEmptyView(R.layout.normal_empty_layout);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(view);

        // Uses the sheet container created by setContentView, as in the other overload.
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());

        mDialogBehavior.setPeekHeight(DensityUtil.dip2px(context, 540));

        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {

                if (newState == BottomSheetBehavior.STATE_HIDDEN) {

                    bottomSheetDialog.dismiss();

                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

        View ivClose = view.findViewById(R.id.iv_close);

        ivClose.setOnClickListener(v -> {

            bottomSheetDialog.dismiss();
        });


        aboutCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // The position is used directly as an index into list, so it must match the
                // adapter's data order.
                JumpUtil.startTopicVideoDetailActivity(context, list.get(position).getId(), topicId);
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();

    }

    /**
     * 展示视频课程目录弹框
     *
     * @param context
     * @param anchorView
     * @param chapterSectionList
     */
    public static void showVideoLessonsDialog(MiddleHighSchCourseActivity context, View anchorView, List<ChapterSectionBean.RowsBean> chapterSectionList) {

        View view = View.inflate(context, R.layout.dialog_video_lessons, null);

        // Full-width popup. Being focusable, it takes Back presses. The background drawable and
        // outside-touchable setting let taps outside close it.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        float chapterH = context.getResources().getDimension(R.dimen.dp_40);
        float topHeightAndBottomHeight = context.getResources().getDimension(R.dimen.dp_140);

        // Height grows with the chapter count only; sections are not counted. It is capped at the
        // dp_422 dimension. For example, with chapterH = 40, extra = 140 and cap = 422: 5 chapters
        // give 5*40+140 = 340, while 8 chapters give 460, capped to 422.
        int height = (int) (chapterSectionList.size() * chapterH + topHeightAndBottomHeight);
        float maxHeight = context.getResources().getDimension(R.dimen.dp_422);
        if (height >= maxHeight) {
            height = (int) maxHeight;
        }
        popupWindow.setHeight(height);

        // The popup is shown below anchorView before its list and buttons are wired. It is taller
        // than its content whenever the size rule above says so.
        popupWindow.showAsDropDown(anchorView);

        RecyclerView rvCatalogue = view.findViewById(R.id.rv_catalogue);
        Button btnReset = view.findViewById(R.id.btn_reset);
        Button btnSure = view.findViewById(R.id.btn_sure);

        VideoLessonsZhangAdapter videoLessonsZhangAdapter = new VideoLessonsZhangAdapter(R.layout.video_lessons_zhang_item, chapterSectionList);
        videoLessonsZhangAdapter.addChildClickViewIds(R.id.rl_item_section);
        videoLessonsZhangAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // A chapter tap records its position and id, and checks only that chapter. It also
                // unchecks every section in every chapter; sectionId keeps its last value.
                chapterPosition = position;

                for (ChapterSectionBean.RowsBean rowsBean : chapterSectionList) {

                    if (chapterSectionList.indexOf(rowsBean) == position) {

                        rowsBean.setChecked(true);
                        chapterId = rowsBean.getId();
                    } else {

                        rowsBean.setChecked(false);
                    }

                    for (ChapterSectionBean.RowsBean.SectionListBean sectionListBean : rowsBean.getSectionList()) {
                        sectionListBean.setChecked(false);
                    }
                }

                adapter.notifyDataSetChanged();
            }
        });

        videoLessonsZhangAdapter.setOnSectionItemClickListener(new VideoLessonsZhangAdapter.OnSectionItemClickListener() {
            @Override
            public void onItemClick(int parentPosition) {

                // parentPosition is treated as an index into the sections of the chapter at
                // chapterPosition. All chapter checks are cleared (chapterId is kept), and only
                // the tapped section is checked and its id stored. Only that chapter's row is
                // redrawn.
                for (ChapterSectionBean.RowsBean rowsBean : chapterSectionList) {

                    rowsBean.setChecked(false);
                }

                // Relies on chapterPosition from the last chapter tap. If no chapter has been
                // tapped, it uses the static value, which is 0 at first.
                List<ChapterSectionBean.RowsBean.SectionListBean> sectionList = chapterSectionList.get(chapterPosition).getSectionList();

                for (ChapterSectionBean.RowsBean.SectionListBean sectionListBean : sectionList) {

                    if (sectionList.indexOf(sectionListBean) == parentPosition) {

                        sectionListBean.setChecked(true);
                        sectionId = sectionListBean.getId();

                    } else {

                        sectionListBean.setChecked(false);
                    }
                }
                videoLessonsZhangAdapter.notifyItemChanged(chapterPosition);
            }
        });

        rvCatalogue.setAdapter(videoLessonsZhangAdapter);

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reset clears every chapter and section check and sets all three static choices
                // back to 0.
                for (ChapterSectionBean.RowsBean rowsBean : chapterSectionList) {

                    rowsBean.setChecked(false);

                    for (ChapterSectionBean.RowsBean.SectionListBean sectionListBean : rowsBean.getSectionList()) {
                        sectionListBean.setChecked(false);
                    }
                }

                chapterPosition = 0;
                chapterId = 0;
                sectionId = 0;

                videoLessonsZhangAdapter.notifyDataSetChanged();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes whichever ids are set, 0 meaning none, then closes the popup. Only the
                // two ids are cleared after that; chapterPosition is kept.
                context.refreshCurrentFragmentPage(chapterId, sectionId);

                popupWindow.dismiss();

                chapterId = 0;
                sectionId = 0;
            }
        });
    }

    /**
     * 选择城市
     *
     * @param context
     * @param cityLis
     */
    public static void showSwitchCityDialog(ChooseSchActivity context, List<CityListBean> cityLis) {

        // Wheel index of the chosen city. It starts at 0, so submit without scrolling picks the
        // first listed city.
        int[] index = {0};

        List<String> citys = new ArrayList<>();
        List<CityListBean> cityBeans = new ArrayList<>();

        // Cities with empty names are skipped. citys and cityBeans grow together, so a wheel index
        // fits both. If every city is skipped, submit fails on get(0).
        for (CityListBean city : cityLis) {

            if (!TextUtils.isEmpty(city.getCity())) {
                citys.add(city.getCity());
                cityBeans.add(city);
            }
        }

        OnOptionsSelectListener listener = new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
            }
        };

        // The change listener stores only options1, because the city wheel has one level.
        pvOptions = new OptionsPickerBuilder(context, listener)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                        index[0] = options1;
                    }
                })
                .setLayoutRes(R.layout.dialog_switch_city, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        v.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // index[0] is a wheel position, so it indexes the entries the wheel shows.
                                context.getSchList(cityBeans.get(index[0]).getCode(), cityBeans.get(index[0]).getCity() + cityBeans.get(index[0]).getDistrict());

                                // Only dismisses the picker; pvOptions still points at it until
                                // the profile dialog's confirm clears it.
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(14)
                .isDialog(true)
                .isCenter(false)
                .build();

        pvOptions.setPicker(citys);
        pvOptions.show();
    }

    /**
     * 付费弹框
     *
     * @param context
     * @param createOrderBean
     */
    public static void showPayDialog(Context context, CreateOrderBean createOrderBean) {

        // Message and sure action are chosen once, from the is_login flag (default false) read as
        // the dialog is built. A login during the dialog does not change them.
        Dialog payDialog = BaseDialogUtil.getCenterDialog(context, R.layout.dialog_pay);

        TextView tvContent = payDialog.findViewById(R.id.tv_content);
        Button btnCancel = payDialog.findViewById(R.id.btn_cancel);
        Button btnSure = payDialog.findViewById(R.id.btn_sure);

        boolean isLogin = SPCacheUtil.getBoolean("is_login", false);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                payDialog.dismiss();
            }
        });
        // Logged in: sure opens order confirmation for createOrderBean. Not logged in: sure opens
        // the login screen. Either way the caller is finished when it is an Activity.
        if (isLogin) {

            tvContent.setText("还未付费，请付费。");
            btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    JumpUtil.jump2ConfirmOrderActivity(context, createOrderBean);

                    // A non-Activity context cannot be finished, so then only the new screen
                    // opens.
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
            });
        } else {

            tvContent.setText("您还未登录，请登录。");
            btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);

                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
            });
        }


        payDialog.show();
    }

    /**
     * 登录弹框
     *
     * @param context
     */
    public static void showLoginDialog(Context context) {

        // Reuses the pay dialog layout with the login branch fixed, without reading the login
        // flag.
        Dialog payDialog = BaseDialogUtil.getCenterDialog(context, R.layout.dialog_pay);

        TextView tvContent = payDialog.findViewById(R.id.tv_content);
        Button btnCancel = payDialog.findViewById(R.id.btn_cancel);
        Button btnSure = payDialog.findViewById(R.id.btn_sure);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                payDialog.dismiss();
            }
        });

        tvContent.setText("您还未登录，请登录。");
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens login and, when context is an Activity, finishes it, as the pay dialog's
                // not-logged-in branch does.
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);

                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });

        payDialog.show();
    }
}
