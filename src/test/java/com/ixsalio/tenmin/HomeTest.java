/*
 * Tests the main screen's home tab, search and web pages under Robolectric against the stub
 * server, at a fixed screen size. Guests see both the junior and senior sections, while a
 * logged-in account sees only its own level. Banners, list items and the see-all links each start
 * a screen, and the tests check that screen's target and extras. next skips permission screens the
 * main screen may start first, and waits until some other screen is started. Home search swaps the
 * fragment inside the home tab's navigation host; homePage reads which fragment is shown there.
 * loadedUrl unwraps the TBS WebView to the platform view so that the shadow can report what was
 * loaded.
 */
package com.ixsalio.tenmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalio.tenmin.activity.LoginActivity;
import com.ixsalio.tenmin.activity.MainActivity;
import com.ixsalio.tenmin.activity.MiddleHighSchCourseActivity;
import com.ixsalio.tenmin.activity.MiddleHighSchoolTopicActivity;
import com.ixsalio.tenmin.activity.SearchActivity;
import com.ixsalio.tenmin.activity.SplashActivity;
import com.ixsalio.tenmin.activity.TopicDetailActivity;
import com.ixsalio.tenmin.activity.VideoDetailActivity;
import com.ixsalio.tenmin.activity.WebActivity;
import com.ixsalio.tenmin.fragment.HomeContentFragment;
import com.ixsalio.tenmin.fragment.HomeFragment;
import com.ixsalio.tenmin.fragment.HomeSearchResultFragment;
import com.youth.banner.Banner;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.startServer();
    }

    @After
    public void tearDown() {
        TestApp.closeAll();
    }

    private static Fragment current(Fragment navHost) {
        // The nav host's child manager sets the shown destination as its primary navigation
        // fragment.
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Fragment homePage(FragmentActivity main) {
        // shownTab gives the visible bottom tab; its homeNavHostFragment holds the home content or
        // the search results.
        return current(TestApp.shownTab(main).getChildFragmentManager().findFragmentById(R.id.homeNavHostFragment));
    }

    /** The next screen started, past the permission request the main screen may start first. */
    private static Intent next(Activity a) {
        Intent[] found = new Intent[1];
        TestApp.waitFor(() -> {
            Intent i = shadowOf(a).getNextStartedActivity();
            // Starts whose class is in the permission library's package are dropped, so the result
            // is the screen the test is waiting for.
            while (i != null && i.getComponent().getClassName().startsWith("com.yanzhenjie.permission")) {
                i = shadowOf(a).getNextStartedActivity();
            }
            // The holder carries the intent out of the lambda, since waitFor only returns whether
            // the intent was found.
            found[0] = i;
            return i != null;
        });
        if (found[0] == null) {
            throw new AssertionError("no screen started");
        }
        return found[0];
    }

    private static void clickBanner(Banner<?, ?> banner, int index) {
        // The index is shifted by one because the looping banner keeps a page before its first
        // real one; no animation, so the current item changes at once.
        banner.setCurrentItem(index + 1, false);
        TestApp.settle(100);
        // The ViewPager2's first child is its RecyclerView, which holds the page views.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
    }

    @Test
    public void guestHomeFillsFromServerAndRefreshes() throws Exception {
        MainActivity main = TestApp.launch(MainActivity.class, null);
        // A guest sees the junior (title 1) and senior (title 19) courses and both levels' topics.
        assertTrue(TestApp.waitFor(() -> TestApp.shown(main).contains(TestApp.title(1)) && TestApp.shown(main).contains(TestApp.title(19))));
        String s = TestApp.shown(main);
        assertTrue(s.contains("有理数运算专题") && s.contains("集合与不等式专题"));
        for (int id : new int[]{R.id.ll_middle_course, R.id.ll_middle_topic, R.id.ll_high_course, R.id.ll_high_topic}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        // getRealCount leaves out the loop pages, so it equals the three seeded banners.
        assertEquals(3, ((Banner<?, ?>) main.findViewById(R.id.homeBanner)).getRealCount());

        synchronized (server.store()) {
            // The first video's title is changed under the store's lock; the change only shows up
            // after the refresh fetches it again.
            server.store().seed.videos.get(0).videoTitle = "正数和负数（新版）";
        }
        TestApp.pullDown(main.findViewById(R.id.swipe_refresh_layout));
        assertTrue(TestApp.waitFor(() -> TestApp.shown(main).contains("正数和负数（新版）")));
    }

    @Test
    public void loggedInHomeShowsOwnLevelOnly() {
        TestApp.login("13800000003", "abc123");
        MainActivity middle = TestApp.launch(MainActivity.class, null);
        assertTrue(TestApp.waitFor(() -> TestApp.shown(middle).contains(TestApp.title(1))));
        // This account is junior, so both senior sections are hidden and no senior course is
        // shown.
        assertEquals(View.VISIBLE, middle.findViewById(R.id.ll_middle_topic).getVisibility());
        assertEquals(View.GONE, middle.findViewById(R.id.ll_high_course).getVisibility());
        assertEquals(View.GONE, middle.findViewById(R.id.ll_high_topic).getVisibility());
        assertFalse(TestApp.shown(middle).contains(TestApp.title(19)));

        TestApp.login("13800000001", "abc123");
        MainActivity high = TestApp.launch(MainActivity.class, null);
        assertTrue(TestApp.waitFor(() -> TestApp.shown(high).contains(TestApp.title(19))));
        // The senior account sees the opposite: no junior sections and no title 1.
        assertTrue(TestApp.shown(high).contains("集合与不等式专题"));
        assertEquals(View.GONE, high.findViewById(R.id.ll_middle_course).getVisibility());
        assertEquals(View.GONE, high.findViewById(R.id.ll_middle_topic).getVisibility());
        assertFalse(TestApp.shown(high).contains(TestApp.title(1)));
    }

    @Test
    public void bannersItemsAndSeeAllOpenTheirScreens() {
        MainActivity main = TestApp.launch(MainActivity.class, null);
        assertTrue(TestApp.waitFor(() -> TestApp.shown(main).contains(TestApp.title(19))));
        Banner<?, ?> banner = main.findViewById(R.id.homeBanner);

        clickBanner(banner, 0);
        Intent link = next(main);
        assertEquals(WebActivity.class.getName(), link.getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/page/notice.html", link.getStringExtra("content"));
        // The first banner is a link and opens the web screen in mode 2 with the page URL as
        // content.
        assertEquals(2, link.getIntExtra("mode", 0));
        clickBanner(banner, 1);
        Intent rich = next(main);
        assertEquals("会员权益", rich.getStringExtra("title"));
        assertEquals(server.store().seed.banners.get(1).richText, rich.getStringExtra("content"));
        // The second banner carries rich text, so the web screen gets its title, its text as
        // content, and mode 3.
        assertEquals(3, rich.getIntExtra("mode", 0));
        clickBanner(banner, 2);
        Intent video = next(main);
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        // The third banner opens video 19.
        assertEquals(19, video.getIntExtra("videoId", 0));

        TestApp.clickItem(main.findViewById(R.id.juniorHighSchoolCourseList), 0);
        // The first item of each list opens its own record: junior course 1, senior course 19,
        // junior topic 1, senior topic 4.
        assertEquals(1, next(main).getIntExtra("videoId", 0));
        TestApp.clickItem(main.findViewById(R.id.rv_high_course), 0);
        Intent high = next(main);
        assertEquals(19, high.getIntExtra("videoId", 0));
        assertEquals("kecheng", high.getStringExtra("fromWhere"));
        TestApp.clickItem(main.findViewById(R.id.juniorHighSchoolCourseSpecialList), 0);
        Intent topic = next(main);
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(1, topic.getIntExtra("topicId", 0));
        TestApp.clickItem(main.findViewById(R.id.rv_high_topic), 0);
        assertEquals(4, next(main).getIntExtra("topicId", 0));

        main.findViewById(R.id.tv_see_all1).performClick();
        Intent all1 = next(main);
        assertEquals(MiddleHighSchoolTopicActivity.class.getName(), all1.getComponent().getClassName());
        // The four see-all links open topic lists (1 junior, 2 senior), then course lists (3
        // junior, 4 senior).
        assertTrue(all1.getBooleanExtra("is_middle_topic", false));
        main.findViewById(R.id.tv_see_all2).performClick();
        assertFalse(next(main).getBooleanExtra("is_middle_topic", true));
        main.findViewById(R.id.tv_see_all3).performClick();
        Intent all3 = next(main);
        assertEquals(MiddleHighSchCourseActivity.class.getName(), all3.getComponent().getClassName());
        assertTrue(all3.getBooleanExtra("is_middle_course", false));
        main.findViewById(R.id.tv_see_all4).performClick();
        assertFalse(next(main).getBooleanExtra("is_middle_course", true));
    }

    @Test
    public void expiredSessionGoesToLogin() {
        TestApp.login("13800000001", "abc123");
        synchronized (server.store()) {
            // With the server's sessions cleared, the saved cookie is no longer valid.
            server.store().sessions.clear();
        }
        MainActivity main = TestApp.launch(MainActivity.class, null);
        // The main screen's first request fails on the session and sends the user to the login
        // screen.
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void homeSearchShowsMatchesAndClearingReturnsHome() {
        MainActivity main = TestApp.launch(MainActivity.class, null);
        assertTrue(TestApp.waitFor(() -> TestApp.shown(main).contains(TestApp.title(1))));
        EditText box = main.findViewById(R.id.homeTopSearchEditText);
        // Typing in the box is enough to search; the home tab swaps its content for the result
        // page.
        box.setText("有理数");
        assertTrue(TestApp.waitFor(() -> homePage(main) instanceof HomeSearchResultFragment
                && TestApp.shown(main).contains(TestApp.title(4))));
        String s = TestApp.shown(main);
        assertTrue(s.contains(TestApp.title(5)));
        // Only videos matching the query are listed: 4 and 5 are shown, 2 is not.
        assertFalse(s.contains(TestApp.title(2)));
        TestApp.clickItem(main.findViewById(R.id.rv_search), 0);
        assertEquals(VideoDetailActivity.class.getName(), next(main).getComponent().getClassName());

        // Clearing the box brings the home content back.
        box.setText("");
        assertTrue(TestApp.waitFor(() -> homePage(main) instanceof HomeContentFragment
                && TestApp.shown(main).contains(TestApp.title(1))));

        box.setText("整式");
        assertTrue(TestApp.waitFor(() -> TestApp.shown(main).contains(TestApp.title(9))));
        Fragment navHost = TestApp.shownTab(main).getChildFragmentManager().findFragmentById(R.id.homeNavHostFragment);
        // A second search replaces the result page rather than stacking another one on it.
        assertEquals("one result page over the home content", 1, navHost.getChildFragmentManager().getBackStackEntryCount());
        Fragment tab = TestApp.shownTab(main);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestApp.settle(100);
        assertTrue(TestApp.shownTab(main) instanceof HomeFragment);
        // Back pops the search, and the home tab ends up as a new HomeFragment instance.
        assertFalse(TestApp.shownTab(main) == tab);
        assertNull(ShadowToast.getTextOfLatestToast());
        // No toast is shown and the main screen stays open after that back press.
        assertFalse(main.isFinishing());
    }

    @Test
    public void searchScreenFromCourseList() {
        TestApp.login("13800000001", "abc123");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), MiddleHighSchCourseActivity.class);
        // The course list's search field opens the search screen.
        MiddleHighSchCourseActivity courses = TestApp.launch(MiddleHighSchCourseActivity.class, in.putExtra("is_middle_course", false));
        courses.findViewById(R.id.et_search).performClick();
        Intent go = next(courses);
        assertEquals(SearchActivity.class.getName(), go.getComponent().getClassName());
        SearchActivity search = TestApp.launch(SearchActivity.class, go);
        ((EditText) search.findViewById(R.id.et_search)).setText("集合");
        assertTrue(TestApp.waitFor(() -> TestApp.shown(search).contains(TestApp.title(19)) && TestApp.shown(search).contains(TestApp.title(20))));
        // The query matches titles 19 and 20 but not 21.
        assertFalse(TestApp.shown(search).contains(TestApp.title(21)));
        TestApp.clickItem(search.findViewById(R.id.rv_search), 0);
        assertEquals(19, next(search).getIntExtra("videoId", 0));
        TestApp.tap(search.findViewById(R.id.iv_back));
        // The back icon finishes the search screen.
        assertTrue(search.isFinishing());
    }

    @Test
    public void webPagesShowPrivacyLinkAndBannerContent() {
        SplashActivity splash = TestApp.launch(SplashActivity.class, null);
        Dialog agree = ShadowDialog.getLatestDialog();
        TextView text = agree.findViewById(R.id.text_hide);
        // The agreement dialog's text holds exactly one link.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(text);
        // Clicking the link starts the web screen, which loads the privacy page.
        WebActivity privacy = TestApp.launch(WebActivity.class, next(splash));
        assertEquals("https://app.example/privacy.html", loadedUrl(privacy));

        MainActivity main = TestApp.launch(MainActivity.class, null);
        assertTrue(TestApp.waitFor(() -> TestApp.shown(main).contains(TestApp.title(1))));
        Banner<?, ?> banner = main.findViewById(R.id.homeBanner);
        clickBanner(banner, 0);
        WebActivity page = TestApp.launch(WebActivity.class, next(main));
        // A link banner loads its page URL directly.
        assertEquals(server.baseUrl() + "files/page/notice.html", loadedUrl(page));
        clickBanner(banner, 1);
        WebActivity rich = TestApp.launch(WebActivity.class, next(main));
        assertTrue(TestApp.shown(rich).contains("会员权益"));
        android.webkit.WebView view = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) rich.findViewById(R.id.webview)).getView();
        // A rich-text banner shows its title and loads its text as data with loadDataWithBaseURL.
        assertEquals(server.store().seed.banners.get(1).richText, shadowOf(view).getLastLoadDataWithBaseURL().data);
    }

    private static String loadedUrl(WebActivity a) {
        com.tencent.smtt.sdk.WebView web = a.findViewById(R.id.webview);
        // The platform view's shadow records the last URL passed to loadUrl.
        return shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
    }
}
