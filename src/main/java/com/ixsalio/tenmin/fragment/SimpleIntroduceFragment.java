/*
 * Shows a teacher's avatar, a plain introduction text and an HTML description for a course.
 * Callers pass all three to setIntroduceDetail. If the views are not bound yet, the call is stored
 * in pendingDetail and replayed at the end of initView. getHtmlData wraps the description in a
 * full HTML page before the WebView loads it.
 */
package com.ixsalio.tenmin.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.ixsalio.module_base.base.BaseFragment;
import com.ixsalio.module_base.update.utils.DensityUtil;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.databinding.FragmentSimpleIntroduceragmentBinding;

/**
 * 功能: 简介页面
 */

public class SimpleIntroduceFragment extends BaseFragment {

    private TextView tvIntroduce;
    private WebView tvRich;
    private ImageView ivTeacher;
    /**
     * A detail given before the view exists, shown in initView.
     */
    private Runnable pendingDetail;

    public static SimpleIntroduceFragment newInstance() {
        SimpleIntroduceFragment fragment = new SimpleIntroduceFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        tvIntroduce = ((FragmentSimpleIntroduceragmentBinding)viewBinding).tvIntroduce;
        tvRich = ((FragmentSimpleIntroduceragmentBinding)viewBinding).tvRich;
        ivTeacher = ((FragmentSimpleIntroduceragmentBinding)viewBinding).ivTeacher;
        // Gives the WebView a white background before any content loads.
        tvRich.setBackgroundColor(getResources().getColor(R.color.white));
        // Runs after the views are bound, so the replayed call passes the null check; only the
        // last call made before binding is kept, since each call overwrites pendingDetail.
        if (pendingDetail != null) {
            pendingDetail.run();
        }
    }

    @Override
    protected void initData() {

    }

    @Nullable
    @Override
    protected ViewBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentSimpleIntroduceragmentBinding.inflate(inflater,container,false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the WebView cache through QbSdk whenever the view is torn down.
        QbSdk.clearAllWebViewCache(getActivity(), false);
    }

    /**
     * 富文本解析处理
     */
    private String getHtmlData(String htmlData) {

        StringBuilder headHtml = new StringBuilder();
        headHtml.append("<html><head>");
        headHtml.append("<meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> ");
        // Scales images to the page width and removes default margins from all elements.
        headHtml.append("<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>");
        headHtml.append("</head><body>");
        String bodyHTML = null;
        // Each literal "<p>" becomes a centered paragraph in font size 1, e.g. "<p>Hi</p>" turns
        // into " <p align="center"><font size="1">Hi</p>"; tags with attributes, such as "<p
        // class=x>", are left alone.
        if (!TextUtils.isEmpty(htmlData) && htmlData.contains("<p>")) {
            bodyHTML = htmlData.replaceAll("<p>", " <p align=\"center\"><font size=\"1\">");
        } else {
            // setIntroduceDetail calls this only with a non-empty description, so that text is
            // used as it is.
            bodyHTML = htmlData;
        }
        headHtml.append(bodyHTML);
        headHtml.append("</body></html>");
        return headHtml.toString();
    }

    public void setIntroduceDetail(String headUrl, String videoDesc, String introlDetail) {
        // tvIntroduce is assigned in initView, so null means the view has not been bound yet.
        if (tvIntroduce == null) {
            pendingDetail = () -> setIntroduceDetail(headUrl, videoDesc, introlDetail);
            return;
        }
        // Loads the avatar with 8dp rounded corners and shows default_head if loading fails.
        Glide.with(getContext()).load(headUrl)
                .error(R.drawable.default_head)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(getContext(), 8))))
                .into(ivTeacher);
        tvIntroduce.setText(introlDetail);
        // An empty description leaves the WebView showing whatever it showed before.
        if (!TextUtils.isEmpty(videoDesc)) {
            tvRich.loadDataWithBaseURL(null, getHtmlData(videoDesc), "text/html", "utf-8", null);
        }

    }

    @Override
    public boolean needEventBus() {
        return false;
    }
}
