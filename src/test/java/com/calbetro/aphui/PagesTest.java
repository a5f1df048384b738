/*
 * Robolectric tests of the app's secondary pages: the info items and the WebActivity they open,
 * the WebView back-key listener, the Mine tab's saved user and its buttons, the feedback form's
 * counter and submit messages, and the static text pages. The tab() helper creates a new
 * MainActivity already switched to one bottom-navigation destination, and PlanFragmentTest uses it
 * too. click() pairs a view click with the intent that the click started.
 */
package com.calbetro.aphui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbetro.aphui.ui.activity.*;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * Each call builds a new activity; idling the main looper lets the tab switch finish before
     * the caller looks up views in it.
     */
    static MainActivity tab(int id) {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) a.findViewById(R.id.nav_view)).setSelectedItemId(id);
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * getNextStartedActivity consumes the queued intent and gives null if the click started
     * nothing.
     */
    static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void infoItemsOpenTheirPagesInWebActivity() {
        MainActivity a = tab(R.id.navigation_info);
        // items and urls are parallel arrays: item i must open urls[i].
        int[] items = {R.id.info1, R.id.info2, R.id.info3, R.id.info4, R.id.info5, R.id.info6};
        String[] urls = {"https://www.zgspyyw.com/news/136326.html", "https://www.fromgeek.com/vendor/267492.html",
                "https://www.fromgeek.com/vendor/290656.html", "https://www.fromgeek.com/vendor/247797.html",
                "https://www.xuekaocn.net/news/56929.html",
                "http://edu.sina.com.cn/kids/2018-07-06/doc-ihexfcvk5945130.shtml"};
        for (int i = 0; i < items.length; i++) {
            Intent next = click(a, items[i]);
            assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(urls[i], next.getStringExtra("url"));
            // Starting WebActivity with the same intent checks the receiving side as well: it must
            // read the "url" extra and load it, and the shadow records the last URL passed to
            // loadUrl.
            WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
            assertEquals(urls[i], shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }

    @Test
    public void webBackKeyGoesBackOnlyWithHistory() {
        // The app's key listener must consume back and navigate while the WebView has history, and
        // must return false without history so back falls through to normal handling.
        Intent i = new Intent().putExtra("url", "https://example.com/");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, i).setup().get();
        WebView view = web.findViewById(R.id.webView);
        ShadowWebView sv = shadowOf(view);
        // WebView.dispatchKeyEvent goes to its absent engine; call the app's key listener as View would
        View.OnKeyListener key = ReflectionHelpers.getField(ReflectionHelpers.getField(view, "mListenerInfo"), "mOnKeyListener");
        sv.setCanGoBack(true);
        assertTrue(key.onKey(view, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // Both the down and the up event are consumed, yet only one goBack is counted, so a single
        // press navigates back only once.
        assertTrue(key.onKey(view, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, sv.getGoBackInvocations());
        sv.setCanGoBack(false);
        // With no history the listener declines the event and makes no further goBack call.
        assertFalse(key.onKey(view, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, sv.getGoBackInvocations());
    }

    @Test
    public void mineShowsSavedUserAndButtonsOpenPages() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        try (FileOutputStream out = c.openFileOutput("agree", Context.MODE_PRIVATE)) {
            // Fields are user id 42, avatar index 7 and the username, so MainActivity should load
            // avatar7 and show this name.
            out.write("42,7,白马山庄".getBytes());
        }
        MainActivity a = tab(R.id.navigation_mine);
        ImageView avatar = a.findViewById(R.id.avatar);
        // getIdentifier returns 0 when no drawable has that name, which is why the lookup result
        // is checked before it is compared.
        int res = c.getResources().getIdentifier("avatar7", "drawable", c.getPackageName());
        assertNotEquals(0, res);
        // getCreatedFromResId tells which resource the shown drawable was decoded from.
        assertEquals(res, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        assertEquals("白马山庄", ((TextView) a.findViewById(R.id.username)).getText().toString());
        // buttons and pages are parallel arrays: button i must start pages[i].
        int[] buttons = {R.id.wrongBook, R.id.collection, R.id.privacyAgreement, R.id.userAgreement,
                R.id.aboutUs, R.id.feedback};
        Class<?>[] pages = {WrongBookActivity.class, CollectionActivity.class, PrivacyAgreementActivity.class,
                UserAgreementActivity.class, AboutUsActivity.class, FeedbackActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(pages[i].getName(), click(a, buttons[i]).getComponent().getClassName());
        }
    }

    @Test
    public void feedbackCountsAndAnswersSubmit() {
        FeedbackActivity f = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals("意见反馈", ((TextView) f.findViewById(R.id.titleText)).getText().toString());
        ConnectivityManager cm = (ConnectivityManager) f.getSystemService(Context.CONNECTIVITY_SERVICE);
        View submit = f.findViewById(R.id.submit);
        // With nothing typed, submitting only shows the prompt to enter content.
        submit.performClick();
        assertEquals("请输入内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) f.findViewById(R.id.content)).setText("好题目");
        // The counter shows typed characters out of 200; "好题目" is 3 characters, so it reads
        // "3/200".
        assertEquals("3/200", ((TextView) f.findViewById(R.id.leftNumber)).getText().toString());
        // Until the active network is cleared, the shadow ConnectivityManager reports one, which
        // this success message depends on.
        submit.performClick();
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // A null active network info is how the page sees no connection, giving the not-connected
        // message on the next submit.
        shadowOf(cm).setActiveNetworkInfo(null);
        submit.performClick();
        assertEquals("网络未连接！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void staticPagesShowTitleAndBackCloses() {
        // A generic array cannot be created directly, so a raw Class array is assigned with an
        // unchecked conversion; pages and titles are parallel.
        Class<? extends Activity>[] pages = new Class[] {AboutUsActivity.class, PrivacyAgreementActivity.class, UserAgreementActivity.class};
        String[] titles = {"关于我们", "隐私协议", "用户协议"};
        for (int i = 0; i < pages.length; i++) {
            Activity a = Robolectric.buildActivity(pages[i]).setup().get();
            assertEquals(titles[i], ((TextView) a.findViewById(R.id.titleText)).getText().toString());
            // Tapping the back region must finish the page.
            a.findViewById(R.id.backRegion).performClick();
            assertTrue(a.isFinishing());
        }
    }
}
