/*
 * Feedback form: a text watcher keeps a counter of the form "n/200" in step with the content
 * field. The submit button checks the network first and then whether any text was entered. Each of
 * its three branches only shows a toast.
 */
package com.calbetro.aphui.ui.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.calbetro.aphui.databinding.ActivityFeedbackBinding;

public class FeedbackActivity extends BaseActivity {

    ActivityFeedbackBinding viewBinding;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    /**
     * The watcher is created along with the activity but reads viewBinding only in
     * afterTextChanged, which fires after onCreate has attached it; typing "abc" shows 3/200.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            viewBinding.leftNumber.setText(s.length() + "/200");
        }
    };

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding.content.addTextChangedListener(textWatcher);
        viewBinding.submit.setOnClickListener((View v) -> {
            if (!isNetworkConnected()) {
                Toast.makeText(this, "网络未连接！", Toast.LENGTH_SHORT).show();
            } else if (viewBinding.content.getText().length() <= 0) {
                Toast.makeText(this, "请输入内容！", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "提交成功！", Toast.LENGTH_SHORT).show();
            }

        });
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and that counts as not
        // connected.
        if (networkInfo != null) {
            return networkInfo.isAvailable();
        }
        return false;
    }

    @Override
    protected String titleName() {
        return "意见反馈";
    }

}
