/*
 * Shows a topic's HTML text in the layout's webview. The text may arrive before or after the view
 * is inflated, so both initView and setRichText call showRichText, and whichever of them runs
 * second does the load.
 */
package com.ixsalio.tenmin.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.base.BaseFragment;
import com.ixsalio.tenmin.databinding.FragmentTopicIntroduceBinding;

/**
 * 专题介绍: the topic's rich text in an X5 WebView.
 */
public class TopicIntroduceFragment extends BaseFragment {

    /**
     * Kept when the text arrives before the view exists, and loaded in initView.
     */
    private String richText;

    public static TopicIntroduceFragment newInstance() {
        return new TopicIntroduceFragment();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // When setRichText came first, this is the call that finally loads the stored text.
        showRichText();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ViewBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTopicIntroduceBinding.inflate(inflater, container, false);
    }

    public void setRichText(String richText) {
        // The text is kept in the field so that, if the view is not there yet, initView can load
        // it later.
        this.richText = richText;
        showRichText();
    }

    private void showRichText() {
        // Nothing loads while viewBinding is still null, which happens when the text is set before
        // inflation, or while the text is null or empty. A later call with both present performs
        // the load.
        if (viewBinding != null && !TextUtils.isEmpty(richText)) {
            ((FragmentTopicIntroduceBinding) viewBinding).webview.loadDataWithBaseURL(null, richText, "text/html", "utf-8", null);
        }
    }

    @Override
    public boolean needEventBus() {
        // Returns false to the base class, opting this fragment out of event bus handling.
        return false;
    }
}
