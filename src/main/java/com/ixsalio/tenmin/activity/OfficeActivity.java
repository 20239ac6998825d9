/*
 * Downloads an office document from the url intent extra into the external cache and shows it in a
 * TbsReaderView. initView creates the reader view. initData starts the download only for http or
 * https addresses and shows the empty view for anything else. When the download succeeds,
 * displayFile builds the local path from the url's last segment, gets the file type from the name
 * and opens the file if preOpen accepts that type.
 */
package com.ixsalio.tenmin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.TbsReaderView;
import com.ixsalio.module_base.base.BaseActivity;
import com.ixsalio.tenmin.databinding.ActivityOfficeBinding;
import com.ixsalio.tenmin.util.DownloadUtil;

public class OfficeActivity extends BaseActivity {

    private TbsReaderView tbsReaderView;
    private RelativeLayout llRoot;
    private String url;

    @Override
    protected ViewBinding getViewBinding() {
        return ActivityOfficeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        url = getIntent().getStringExtra("url");
        // Any address containing https also contains http, so the second test covers both.
        if(url.contains("https") || url.contains("http")){
            startDownload(url);
        }else{
            ((ActivityOfficeBinding)binding).empty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initView() {
        llRoot = ((ActivityOfficeBinding) binding).llRoot;
        initTbsFileView();
    }

    private void initTbsFileView() {
        TbsReaderView.ReaderCallback readerCallback = new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {

            }
        };
        tbsReaderView = new TbsReaderView(this, readerCallback);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Inserted at child index 1 to fill llRoot, so llRoot must already hold at least one
        // child.
        llRoot.addView(tbsReaderView, 1, layoutParams);
    }
    private String downloadPath;

    private void startDownload(String filePath) {
        showProgressDialog();
        // Files go to the office folder of the external cache, and displayFile reads them back
        // from this same path.
        downloadPath = getExternalCacheDir().getPath() + "/office/";
        DownloadUtil.getInstance().download(filePath, downloadPath, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String filePath) {
                displayFile();
                // The progress dialog closes on both success and failure; after a failure no file
                // is shown.
                hideProgressDialog();
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {
                hideProgressDialog();
            }
        });
    }

    private void displayFile() {
        // Returns without opening anything if the reader view was never created.
        if (tbsReaderView == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Keeps the leading slash: for a url ending in /files/a.docx the name is /a.docx.
        String fileName = url.substring(url.lastIndexOf("/"));
        bundle.putString("filePath", downloadPath+fileName);
        bundle.putString("tempPath", getExternalCacheDir().getPath()  + "/腾讯文件TBS");
        // The file opens only when preOpen accepts the type; a null type from getFileType is
        // passed on as it is.
        boolean result = tbsReaderView.preOpen(getFileType(fileName), false);
        if (result) {
            tbsReaderView.openFile(bundle);
        }
    }

    private String getFileType(String fileName) {
        // Longer extensions are tested before their prefixes, because a.pptx also contains ppt;
        // docx comes before doc and xlsx before xls for the same reason. Null is returned when
        // nothing matches.
        if(fileName.contains("pptx")){
            return"pptx";
        }
        if (fileName.contains("docx")) {
            return "docx";
        } else if (fileName.contains("doc")) {
            return "doc";
        } else if (fileName.contains("ppt")) {
            return "ppt";
        } else if (fileName.contains("xlsx")) {
            return "xlsx";
        } else if (fileName.contains("xls")) {
            return "xls";
        } else if (fileName.contains("pdf")) {
            return "pdf";
        } else if (fileName.contains("txt")) {
            return "txt";
        }else if (fileName.contains("epub")) {
            return "epub";
        }
        return null;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reader after the base teardown; tbsReaderView is the view created in initView.
        tbsReaderView.onStop();
    }
}
