/*
 * Lets the user pick one image from shared storage. initData queries the media store into images,
 * newest first, and ImageAdapter shows them in a three-column grid of square thumbnails. Tapping a
 * cell returns that path as a one-element ArrayList under select_result with RESULT_OK, then
 * closes the screen. The grid reuses a multi-image layout with its extra parts hidden. The adapter
 * is created in initView, so initData depends on initView having run first.
 */
package com.ixsalio.tenmin.activity;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.ixsalio.module_base.base.BaseActivity;
import com.ixsalio.tenmin.databinding.BasisActivityPhotoBinding;
import com.ixsalio.tenmin.databinding.BasisPhotoListItemImageBinding;
import com.ixsalio.tenmin.databinding.FragmentMultiImageBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册单选：列出手机里的图片，点一张即返回，结果 select_result 为只含该路径的列表
 */
public class PhotoActivity extends BaseActivity {

    /**
     * Used both for the grid's column count and for the cell height in getView.
     */
    private static final int COLUMNS = 3;

    /**
     * Paths in display order; grid positions and click positions index straight into this list.
     */
    private final List<String> images = new ArrayList<>();
    private ImageAdapter adapter;

    @Override
    protected ViewBinding getViewBinding() {
        return BasisActivityPhotoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        BasisActivityPhotoBinding photoBinding = (BasisActivityPhotoBinding) binding;
        photoBinding.tvTitle.setText("选择图片");
        // No confirm button is needed, since one tap already returns the result.
        photoBinding.commit.setVisibility(View.GONE);
        photoBinding.btnBack.setOnClickListener(v -> finish());

        FragmentMultiImageBinding gridBinding = FragmentMultiImageBinding.inflate(getLayoutInflater(),
                photoBinding.imageGrid, true);
        gridBinding.categoryBtn.setVisibility(View.GONE);
        gridBinding.preview.setVisibility(View.GONE);
        gridBinding.footer.setVisibility(View.GONE);
        gridBinding.timelineArea.setVisibility(View.GONE);
        gridBinding.grid.setNumColumns(COLUMNS);
        adapter = new ImageAdapter();
        gridBinding.grid.setAdapter(adapter);
        gridBinding.grid.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<String> result = new ArrayList<>();
            result.add(images.get(position));
            // Leaving through the back button sets no result, so the caller gets RESULT_CANCELED.
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", result));
            finish();
        });
    }

    @Override
    protected void initData() {
        super.initData();
        String[] projection = {MediaStore.Images.Media.DATA};
        // Only rows with a size above zero are read, sorted by DATE_ADDED descending so the newest
        // image comes first; DATA is the only column fetched.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, MediaStore.Images.Media.SIZE + ">0", null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // query can return null, which the null check covers, and try-with-resources does not
            // close a null resource. Paths whose file no longer exists are dropped.
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    images.add(path);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public String getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BasisPhotoListItemImageBinding item;
            if (convertView == null) {
                item = BasisPhotoListItemImageBinding.inflate(getLayoutInflater(), parent, false);
                // Cells are as tall as a column is wide: on a 1080 px screen each row is 1080 / 3
                // = 360 px, and integer division drops any remainder.
                int size = getResources().getDisplayMetrics().widthPixels / COLUMNS;
                item.getRoot().setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                item.image.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                item.checkmark.setVisibility(View.GONE);
                item.mask.setVisibility(View.GONE);
                item.tvDuration.setVisibility(View.GONE);
                // The binding is kept in the root's tag so a recycled convertView gets its views
                // back without lookups.
                item.getRoot().setTag(item);
            } else {
                item = (BasisPhotoListItemImageBinding) convertView.getTag();
            }
            // centerCrop fills the square cell and crops the overflow; the load is tied to the
            // activity's lifecycle.
            Glide.with(PhotoActivity.this).load(new File(getItem(position))).centerCrop().into(item.image);
            return item.getRoot();
        }
    }
}
