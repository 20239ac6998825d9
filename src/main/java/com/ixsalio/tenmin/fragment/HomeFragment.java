/*
 * Hosts a nested navigation graph under a top search field and switches that graph between the
 * content page and a search-result page as the user types. onViewCreated first resolves the
 * NavController from the child NavHostFragment and only then attaches the text watcher, because
 * the watcher navigates with it. Each text change is posted to the view's message queue. When it
 * runs, it picks a destination by whether the text is empty and posts a SearchEvent on the default
 * EventBus saying whether a search is active.
 */
package com.ixsalio.tenmin.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.base.BaseMvpFragment;
import com.ixsalio.tenmin.R;
import com.ixsalio.tenmin.databinding.FragmentHomeBinding;
import com.ixsalio.tenmin.event.SearchEvent;
import com.ixsalio.tenmin.mvp.HomeFragmentContract;
import com.ixsalio.tenmin.mvp.presenter.HomeFragmentPresenter;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseMvpFragment<HomeFragmentPresenter> implements HomeFragmentContract.View {

    private EditText homeTopSearchEditText;
    /**
     * Set in initNavController and read only inside the posted search callback, so it must be
     * assigned before any text change can fire.
     */
    private NavController navController;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initTopSearch: the watcher it installs uses navController, and the
        // NavHostFragment can be found only once the view hierarchy exists.
        initNavController();
        initTopSearch();
    }

    @Override
    protected void initView(View view) {
        homeTopSearchEditText = ((FragmentHomeBinding) viewBinding).homeTopSearchEditText;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ViewBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    private void initTopSearch() {
        homeTopSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                final String searchContent = s.toString();
                // Posting defers navigation until the current text-change dispatch has returned;
                // searchContent is copied first so the Editable can keep changing meanwhile.
                getView().post(() -> {
                    if (searchContent.isEmpty()) {
                        // Inclusive popUpTo removes the existing content page before pushing a
                        // fresh one, so clearing the field leaves a single content entry.
                        navController.navigate(R.id.homeContentFragment, null, new NavOptions.Builder().setPopUpTo(R.id.homeContentFragment, true).build());
                        EventBus.getDefault().post(new SearchEvent(false));
                    } else {
                        final Bundle bundle = new Bundle();
                        bundle.putString("search_content", searchContent);
                        // Non-inclusive popUpTo keeps the content page but drops any older result
                        // page. Typing "a" then "ab" therefore leaves content → result("ab"), not
                        // two stacked result pages.
                        navController.navigate(R.id.homeSearchResultFragment, bundle, new NavOptions.Builder().setPopUpTo(R.id.homeContentFragment, false).build());
                        EventBus.getDefault().post(new SearchEvent(true));
                    }
                });
            }
        });
    }

    private void initNavController() {
        final NavHostFragment navHostFragment = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.homeNavHostFragment);
        navController = navHostFragment.getNavController();
    }

    @Override
    protected HomeFragmentPresenter createPresenter() {
        return new HomeFragmentPresenter(getActivity());
    }

    /**
     * Returns false; this fragment only posts events and subscribes to none.
     */
    @Override
    public boolean needEventBus() {
        return false;
    }
}
