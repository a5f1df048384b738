/*
 * Hosts bottom navigation between four top-level destinations, requests storage and calendar
 * permissions, and covers the screen with a consent layer until the user agrees. Agreeing draws a
 * random user id, avatar index and username, and stores them as one comma-separated line in the
 * private file "agree". On later starts, checkAgree reads that line back into the static fields.
 * These static fields hold 0, 0 and "" until one of those two methods runs. Declining ends the
 * process with System.exit.
 */
package com.calbetro.aphui.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calbetro.aphui.R;
import com.calbetro.aphui.common.ui.CustomUrlSpan;
import com.calbetro.aphui.databinding.ActivityMainBinding;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class MainActivity extends BaseActivity {
    /**
     * Set either by checkAgree from the stored line or by setAgree when the user first agrees.
     */
    public static int userId;
    public static int avatarIndex;
    public static String username = "";
    /**
     * The candidate names are separated by "、"; setAgree splits on that mark and picks one entry
     * at random.
     */
    public static final String Usernames = "一抹淡影、王不留行、白马山庄、难得兴趣、半世浮生、讽刺将军、心皇巩心、和好算了、春风乍起、一尺江山、关于昨天、最冷一天、十里青山、九里清欢、傲世九天、缠绕着我、原本模样、身世相妨、北巷以北、忆我清水、三巡酒过、待绾之人、附送成长、反手入怀、保留回忆、五好青年、青街小巷";

    ActivityMainBinding viewBinding;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected  ActivityMainBinding getViewBinding(){
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (controller != null) controller.setAppearanceLightStatusBars(true);

        setupNavigation();

        requestPermissions();

        // The prompt views exist by this point, because BaseActivity.onCreate has already set the
        // content view.
        setupPromptWindow();
    }

    void setupNavigation() {
        BottomNavigationView navView = findViewById(R.id.nav_view);
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_plan, R.id.navigation_info, R.id.navigation_mine)
                .build();
        // The layout must contain the nav_host_fragment view, or findNavController throws.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupWithNavController(navView, navController);
    }

    void requestPermissions(){
        requestPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR
        );
    }

    void requestPermission(String ...permissions){
        if (!checkPermission(permissions)) {
            // If any permission is missing, all of them are requested together.
            ActivityCompat.requestPermissions(this, permissions, OPEN_SET_REQUEST_CODE);
        }
    }

    /**
     * Stops at the first permission that is not granted and returns false, so later ones are
     * neither checked nor logged. An empty argument list returns true.
     */
    public boolean checkPermission(String ...permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                System.out.println("[权限]" + permission + " 申请失败");
                return false;
            }
            System.out.println("[权限]" + permission + " 申请成功");
        }
        return true;
    }

    /**
     * The same code makes the request and identifies its answer in onRequestPermissionsResult.
     */
    private static final int OPEN_SET_REQUEST_CODE = 100;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == OPEN_SET_REQUEST_CODE) {
            // Any denied permission finishes the activity, but the loop still logs the remaining
            // results.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                    System.out.println("[权限]" + permissions[i] + " 申请成功");
                else {
                    System.out.println("[权限]" + permissions[i] + " 申请失败");
                    finish();
                }
            }

        }
    }

    /**
     * setAgree picks avatarIndex from 1 up to this value inclusive.
     */
    public static final int AvatarCnt = 21;

    void setupPromptWindow() {
        viewBinding.agree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                setAgree();
                viewBinding.promptLayer.setVisibility(View.GONE);
            }
        });
        viewBinding.disagree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                System.exit(0);
            }
        });
        interceptHyperLink(viewBinding.promptTips);
        // The layer shows only when checkAgree cannot read a valid stored line.
        viewBinding.promptLayer.setVisibility(checkAgree() ? View.GONE : View.VISIBLE);
    }

    public boolean checkAgree() {
        try {
            InputStream inputStream = this.openFileInput("agree");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = reader.readLine();
            System.out.println("Data: " + line);
            // Expects "id,avatar,name", so "250000,11,x" gives userId 250000 and avatarIndex 11. A
            // missing or empty file (readLine returns null), a non-numeric field or fewer than
            // three fields throws into the catch, which returns false.
            userId = Integer.parseInt(line.split(",")[0]);
            avatarIndex = Integer.parseInt(line.split(",")[1]);
            username = line.split(",")[2];
            inputStream.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void setAgree() {
        // Math.random lies in [0,1), so this gives 0 to 999999; for example, 0.25 gives 250000 -
        // 100000 = 150000, plus 100000, which is 250000.
        userId = (int) (Math.random() * 1000000 - 100000) + 100000;
        // Gives 1 to AvatarCnt; for example, 0.5 gives floor(10.5 + 1) = 11.
        avatarIndex = (int) Math.floor(Math.random() * AvatarCnt + 1);
        String[] segs = Usernames.split("、");
        username = segs[(int) Math.floor(Math.random() * segs.length)];

        // Written as a single line, which checkAgree reads back with readLine.
        String data = userId + "," + avatarIndex + "," + username;
        try {
            FileOutputStream outputStream = this.openFileOutput("agree", Context.MODE_PRIVATE);
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream));
            writer.write(data);
            writer.close();
        } catch (IOException e) {
            // If the write fails, the values live only in the static fields for this run, and the
            // prompt appears again on the next start.
            e.printStackTrace();
        }
    }

    private void interceptHyperLink(TextView textView) {
        //设置TextView对象的LinkMovementMethod对象
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        //获取文字
        CharSequence charSequence = textView.getText();
        if (charSequence instanceof Spannable) {
            int end = charSequence.length();
            Spannable spannable = (Spannable) textView.getText();
            URLSpan[] urlSpans = spannable.getSpans(0, end, URLSpan.class);
            if (urlSpans.length == 0) {
                return;
            }
            //利用SpannableStringBuilder来做替换
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
            //清除所有的Span
            spannableStringBuilder.clearSpans();
            for (URLSpan url : urlSpans) {
                String itemUrl = url.getURL();
                if (itemUrl.indexOf("http://") == 0) {

                    System.out.println("url: " + itemUrl);
                    //自定义CustomUrlSpan
                    CustomUrlSpan customUrl = new CustomUrlSpan(this, itemUrl);
                    // Start and end come from the original spannable, because the builder's own
                    // spans were cleared.
                    spannableStringBuilder.setSpan(customUrl, spannable.getSpanStart(url), spannable.getSpanEnd(url),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            //重新对TextView赋值
            textView.setText(spannableStringBuilder);
        }
    }
}
