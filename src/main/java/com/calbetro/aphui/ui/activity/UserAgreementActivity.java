/*
 * Shows the user agreement screen and asks for light-colored status bar icons when the inherited
 * window controller is present.
 */
package com.calbetro.aphui.ui.activity;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.calbetro.aphui.databinding.ActivityUserAgreementBinding;

public class UserAgreementActivity extends BaseActivity {
    ActivityUserAgreementBinding viewBinding;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityUserAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(controller!=null){
            controller.setAppearanceLightStatusBars(false);
        }
    }

    @Override
    protected String titleName() {
        return "用户协议";
    }
}
