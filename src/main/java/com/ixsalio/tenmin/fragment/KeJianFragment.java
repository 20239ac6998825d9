/*
 * Shows courseware in a single RecyclerView, filled either from a list of courseware beans or from
 * a JSON array string of attachments. Tapping an item opens the office viewer with that item's
 * address. Either setter may be called before the view exists. In that case the call is kept in
 * pendingList and replayed from initView once rvOutline is bound. Only the latest early call is
 * kept, because each one overwrites the single pendingList field.
 */
package com.ixsalio.tenmin.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.ixsalio.module_base.base.BaseFragment;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.adapter.KeJianAdapter;
import com.ixsalio.tenmin.adapter.KeJianInTopicAdapter;
import com.ixsalio.tenmin.bean.AnnexBean;
import com.ixsalio.tenmin.bean.VideoDetailBean;
import com.ixsalio.tenmin.databinding.FragmentKeJianBinding;
import com.ixsalio.tenmin.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 课件
 */
public class KeJianFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private RecyclerView rvOutline;
    /**
     * A list given before the view exists, shown in initView.
     */
    private Runnable pendingList;


    public KeJianFragment() {
        // Required empty public constructor
    }

    public static KeJianFragment newInstance() {
        return new KeJianFragment();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        rvOutline = ((FragmentKeJianBinding) viewBinding).rvOutline;
        if (pendingList != null) {
            // rvOutline is assigned just above, so the replayed setter takes its normal path
            // instead of deferring again.
            pendingList.run();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean needEventBus() {
        return false;
    }

    @Override
    protected ViewBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentKeJianBinding.inflate(inflater, container, false);
    }

    public void setKeJianList(final List<VideoDetailBean.DataBean.CoursewareListBean> coursewareList) {
        // A null rvOutline means initView has not run yet; the call is stored and replayed later
        // instead of touching a missing view.
        if (rvOutline == null) {
            pendingList = () -> setKeJianList(coursewareList);
            return;
        }
        // A new adapter replaces any previous one, so the latest list wins.
        final KeJianAdapter keJianAdapter = new KeJianAdapter(R.layout.kejian_item, coursewareList);
        rvOutline.setAdapter(keJianAdapter);
        keJianAdapter.setEmptyView(R.layout.normal_empty_layout);
        keJianAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the entry's show address in the office viewer.
                JumpUtil.startOfficeActivity(coursewareList.get(position).getShowAddress(),getContext());
            }
        });
    }

    public void setKeJianStr(String annexUrl) {
        if (rvOutline == null) {
            pendingList = () -> setKeJianStr(annexUrl);
            return;
        }
        // Stays empty for a null or empty string, or when the text is not a JSON array, so those
        // cases show the empty view.
        final List<AnnexBean> annexList = new ArrayList<>();
        if (!TextUtils.isEmpty(annexUrl)) {
            try {
                // The JSONArray constructor parses the whole string, so a malformed string throws
                // here before any element is added.
                final JSONArray jsonArray = new JSONArray(annexUrl);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element is turned back into JSON text and mapped by Gson. For example,
                    // "[{...},{...}]" yields two AnnexBean entries in array order.
                    String annexJson = jsonArray.get(i).toString();
                    AnnexBean annexBean = new Gson().fromJson(annexJson,AnnexBean.class);
                    annexList.add(annexBean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final KeJianInTopicAdapter keJianInTopicAdapter = new KeJianInTopicAdapter(R.layout.kejian_item, annexList);
        rvOutline.setAdapter(keJianInTopicAdapter);
        keJianInTopicAdapter.setEmptyView(R.layout.normal_empty_layout);
        keJianInTopicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Uses the full file preview path from the attachment's response object.
                JumpUtil.startOfficeActivity(annexList.get(position).getResponse().getFilePreviewPathFull(),getContext());
            }
        });
    }
}
