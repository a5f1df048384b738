/*
 * News screen with six entries, each opening a fixed web page inside the app's WebActivity.
 * onCreateView lets the base class inflate the binding, asks for light status bar icons, sets the
 * title, then setup attaches the click listeners.
 */
package com.calbetro.aphui.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calbetro.aphui.R;
import com.calbetro.aphui.databinding.FragmentInfoBinding;
import com.calbetro.aphui.ui.activity.WebActivity;

public class InfoFragment extends BaseFragment {
    TextView title;
    FragmentInfoBinding viewBinding;

    @Override
    protected void setViewBinding(@NonNull LayoutInflater inflater, ViewGroup parent) {
        viewBinding = FragmentInfoBinding.inflate(inflater, parent, false);
    }

    @Override
    protected FragmentInfoBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, group, savedInstanceState);

        if (controller != null) {
            // false asks for light status bar icons, suited to a dark background.
            controller.setAppearanceLightStatusBars(false);
        }
        setActionBar(view, "资讯");
        setup();
        return view;
    }

    public void setActionBar(View view, String name) {
        // titleText is looked up in the inflated view; a layout without it leaves the title unset
        // instead of failing.
        title = view.findViewById(R.id.titleText);
        if (title != null) {
            title.setText(name);
        }
    }

    /**
     * The six listeners differ only in the page address they pass to gotoWeb.
     */
    void setup(){
        viewBinding.info1.setOnClickListener(view->{
            gotoWeb("https://www.zgspyyw.com/news/136326.html");
        });
        viewBinding.info2.setOnClickListener(view->{
            gotoWeb("https://www.fromgeek.com/vendor/267492.html");
        });
        viewBinding.info3.setOnClickListener(view->{
            gotoWeb("https://www.fromgeek.com/vendor/290656.html");
        });
        viewBinding.info4.setOnClickListener(view->{
            gotoWeb("https://www.fromgeek.com/vendor/247797.html");
        });
        viewBinding.info5.setOnClickListener(view->{
            gotoWeb("https://www.xuekaocn.net/news/56929.html");
        });
        viewBinding.info6.setOnClickListener(view->{
            gotoWeb("http://edu.sina.com.cn/kids/2018-07-06/doc-ihexfcvk5945130.shtml");
        });
    }
    /**
     * The address travels as a string extra under the key url, so the receiving activity must read
     * that same key.
     */
    void gotoWeb(String url){
        Intent intent = new Intent(getActivity(),WebActivity.class);
        intent.putExtra("url",url);
        startActivity(intent);
    }
}
