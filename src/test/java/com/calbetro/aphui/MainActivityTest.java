/*
 * Robolectric tests of MainActivity's first-run flow: the consent prompt, the "agree" file that
 * agreeing writes and later launches read back, the policy links in the prompt, the
 * bottom-navigation tabs and the runtime permission request. launch() gives a fully set-up
 * activity, and tab() moves between destinations and hands back the fragment now showing. The
 * tests share state through the app's private "agree" file and MainActivity's static userId,
 * avatarIndex and username fields, which a later launch in the same test refills from that file.
 */
package com.calbetro.aphui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calbetro.aphui.common.ui.CustomUrlSpan;
import com.calbetro.aphui.ui.activity.MainActivity;
import com.calbetro.aphui.ui.activity.WebActivity;
import com.calbetro.aphui.ui.fragment.*;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() drives create, start, postCreate, resume and visible, so views and fragments exist
     * when this returns.
     */
    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Idling the main looper runs the posted navigation work, so the new destination is attached
     * before it is looked up; the isInstance check makes a wrong tab fail here instead of at a
     * cast in the caller.
     */
    static Fragment tab(MainActivity a, BottomNavigationView nav, int id, Class<?> cls) {
        nav.setSelectedItemId(id);
        shadowOf(Looper.getMainLooper()).idle();
        // Destinations live in the nav host fragment's child manager, and its primary navigation
        // fragment is the destination now shown.
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(cls.isInstance(f));
        return f;
    }

    /**
     * requireView throws if the fragment's view has not been created, so this also checks the tab
     * was really displayed.
     */
    static String title(Fragment f) {
        return ((TextView) f.requireView().findViewById(R.id.titleText)).getText().toString();
    }

    @Test
    public void agreeThenRestartAndSwitchTabs() throws Exception {
        MainActivity a = launch();
        View prompt = a.findViewById(R.id.promptLayer);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        a.findViewById(R.id.agree).performClick();
        assertEquals(View.GONE, prompt.getVisibility());
        // Only the first line is read, and it must split into exactly three comma-separated
        // fields: user id, avatar index, username. For example, "42,7,白马山庄" gives ["42", "7",
        // "白马山庄"].
        String[] f = new BufferedReader(new InputStreamReader(a.openFileInput("agree"))).readLine().split(",");
        assertEquals(3, f.length);
        int avatar = Integer.parseInt(f[1]);
        // The avatar index is 1-based within 1..AvatarCnt, and the count itself is pinned at 21,
        // so changing the number of avatars must change this test too.
        assertTrue(avatar >= 1 && avatar <= MainActivity.AvatarCnt && MainActivity.AvatarCnt == 21);
        // The chosen name must be one of the names in Usernames, which are separated by the
        // ideographic comma "、".
        assertTrue(Arrays.asList(MainActivity.Usernames.split("、")).contains(f[2]));

        // Clearing the statics first proves that the second launch reloads them from the file,
        // rather than keeping values left by the first activity.
        MainActivity.userId = -1;
        MainActivity.avatarIndex = 0;
        MainActivity.username = "";
        MainActivity b = launch();
        assertEquals(View.GONE, b.findViewById(R.id.promptLayer).getVisibility());
        assertEquals(Integer.parseInt(f[0]), MainActivity.userId);
        assertEquals(avatar, MainActivity.avatarIndex);
        assertEquals(f[2], MainActivity.username);

        BottomNavigationView nav = b.findViewById(R.id.nav_view);
        // Each step switches tabs, checks the fragment class, and then checks the title that
        // fragment shows.
        assertEquals("学习计划", title(tab(b, nav, R.id.navigation_plan, PlanFragment.class)));
        assertEquals("资讯", title(tab(b, nav, R.id.navigation_info, InfoFragment.class)));
        Fragment mine = tab(b, nav, R.id.navigation_mine, MineFragment.class);
        assertEquals(f[2], ((TextView) mine.requireView().findViewById(R.id.username)).getText().toString());
        // Home is visited last, so returning to it after other tabs is covered too.
        assertEquals("首页", title(tab(b, nav, R.id.navigation_home, HomeFragment.class)));
    }

    @Test
    public void brokenAgreeFileShowsPromptAgain() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // The cases are an empty file, a line with no commas, only two fields, and a non-numeric
        // id; each must bring the prompt back.
        for (String data : new String[] {"", "abc", "1,2", "x,3,name"}) {
            // MODE_PRIVATE replaces any earlier content, so each launch sees only the current
            // string.
            try (FileOutputStream out = c.openFileOutput("agree", Context.MODE_PRIVATE)) {
                out.write(data.getBytes());
            }
            // The data string is the assertion message, so a failure names the case.
            assertEquals(data, View.VISIBLE, launch().findViewById(R.id.promptLayer).getVisibility());
        }
    }

    @Test
    public void promptLinksOpenWebActivity() {
        MainActivity a = launch();
        TextView tips = a.findViewById(R.id.promptTips);
        Spanned text = (Spanned) tips.getText();
        // The resource text keeps its plain URLSpans, which give the expected addresses; 9999
        // covers the whole string as long as it stays shorter than that.
        URLSpan[] urls = ((Spanned) a.getText(R.string.prompt_tips)).getSpans(0, 9999, URLSpan.class);
        CustomUrlSpan[] spans = text.getSpans(0, text.length(), CustomUrlSpan.class);
        // getSpans matches by instance, so CustomUrlSpan must not be a URLSpan subclass or this
        // count would include the replacements.
        assertEquals(0, text.getSpans(0, text.length(), URLSpan.class).length);
        assertEquals(urls.length, spans.length);
        // This guards against an empty loop passing when the resource has no links.
        assertTrue(spans.length > 0);
        for (int i = 0; i < spans.length; i++) {
            spans[i].onClick(tips);
            // getNextStartedActivity removes the intent from the shadow's queue, so each click is
            // matched against its own intent, paired by position with urls[i].
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(urls[i].getURL(), next.getStringExtra("url"));
        }
    }

    @Test
    public void missingPermissionsAreRequestedAndDenialCloses() {
        MainActivity a = launch();
        // Launching with the permissions not granted must leave a request with code 100 that
        // includes calendar write access.
        PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        assertEquals(100, req.requestCode);
        assertTrue(Arrays.asList(req.requestedPermissions).contains(Manifest.permission.WRITE_CALENDAR));
        String[] perms = req.requestedPermissions;
        int[] granted = new int[perms.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        a.onRequestPermissionsResult(100, perms, granted);
        assertFalse(a.isFinishing());
        // Denying only the last permission is enough to finish the activity.
        granted[perms.length - 1] = PackageManager.PERMISSION_DENIED;
        a.onRequestPermissionsResult(100, perms, granted);
        assertTrue(a.isFinishing());

        // Once every requested permission is granted up front, a new launch must not request
        // anything, so the last request is null.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
        assertNull(shadowOf(launch()).getLastRequestedPermission());
    }
}
