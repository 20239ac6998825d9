/*
 * Pairs a paged keyword search with a View callback that receives HomeDataBean, the bean type
 * HomeContentContract's page callbacks also use.
 */
package com.ixsalio.tenmin.mvp;

import com.ixsalio.module_base.mvp.IBaseView;
import com.ixsalio.tenmin.bean.HomeDataBean;

public interface SearchResultContract {
    interface View extends IBaseView {
        void onSearchResult(HomeDataBean homeDataBean);
    }

    interface Presenter {
        void search(String searchKeyWords, int isLogin, int gradeType, int pageNum, int pageSize);
    }
}
