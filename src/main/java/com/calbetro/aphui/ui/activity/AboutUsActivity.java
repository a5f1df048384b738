/*
 * Shows a static about page: BaseActivity creates the binding, sets it as content and writes the
 * returned title into the title view, and then this class asks for light status-bar icons, which
 * suit a dark status-bar background.
 */
package com.calbetro.aphui.ui.activity;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.calbetro.aphui.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity {

    ActivityAboutUsBinding viewBinding;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding(){
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // controller is null when the window gives no insets controller, and the call is then
        // skipped.
        if (controller != null) controller.setAppearanceLightStatusBars(false);
    }

    @Override
    protected String titleName() {
        return "关于我们";
    }

}
