/*
 * Shows the privacy agreement page from its layout with a fixed title and light status-bar icons;
 * BaseActivity handles inflation, the back region and the title.
 */
package com.calbetro.aphui.ui.activity;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.calbetro.aphui.databinding.ActivityPrivacyAgreementBinding;

public class PrivacyAgreementActivity extends BaseActivity {
    ActivityPrivacyAgreementBinding viewBinding;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityPrivacyAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when BaseActivity could not obtain an insets controller.
        if (controller != null) controller.setAppearanceLightStatusBars(false);
    }

    @Override
    protected String titleName() {
        return "隐私协议";
    }

}
