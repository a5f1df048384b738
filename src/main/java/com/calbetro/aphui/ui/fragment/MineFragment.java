/*
 * Profile screen showing the user's avatar and name, both held in static fields of MainActivity,
 * plus six buttons that each open another screen. onCreateView lets the base class inflate the
 * binding, asks for light status bar icons, fills in the user info, then wires the buttons. The
 * info is read only when the view is created, so changes made elsewhere appear once the view is
 * rebuilt.
 */
package com.calbetro.aphui.ui.fragment;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.calbetro.aphui.databinding.FragmentMineBinding;
import com.calbetro.aphui.ui.activity.AboutUsActivity;
import com.calbetro.aphui.ui.activity.CollectionActivity;
import com.calbetro.aphui.ui.activity.FeedbackActivity;
import com.calbetro.aphui.ui.activity.MainActivity;
import com.calbetro.aphui.ui.activity.PrivacyAgreementActivity;
import com.calbetro.aphui.ui.activity.UserAgreementActivity;
import com.calbetro.aphui.ui.activity.WrongBookActivity;

public class MineFragment extends BaseFragment {
    FragmentMineBinding viewBinding;

    @Override
    protected void setViewBinding(@NonNull LayoutInflater inflater, ViewGroup parent) {
        viewBinding = FragmentMineBinding.inflate(inflater,parent,false);
    }

    @Override
    protected FragmentMineBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, group, savedInstanceState);
        // false requests light status bar icons.
        if (controller != null) {
            controller.setAppearanceLightStatusBars(false);
        }
        setupUserInfo();
        setupButtons();
        return view;
    }

    /**
     * Each button starts its activity from the hosting activity, with no extras.
     */
    public void setupButtons(){
        viewBinding.wrongBook.setOnClickListener(view->{
            startActivity(new Intent(getActivity(), WrongBookActivity.class));
        });
        viewBinding.collection.setOnClickListener(view->{
            startActivity(new Intent(getActivity(), CollectionActivity.class));
        });
        viewBinding.privacyAgreement.setOnClickListener(view->{
            startActivity(new Intent(getActivity(), PrivacyAgreementActivity.class));
        });
        viewBinding.userAgreement.setOnClickListener(view->{
            startActivity(new Intent(getActivity(), UserAgreementActivity.class));
        });
        viewBinding.aboutUs.setOnClickListener(view->{
            startActivity(new Intent(getActivity(), AboutUsActivity.class));
        });
        viewBinding.feedback.setOnClickListener(view->{
            startActivity(new Intent(getActivity(), FeedbackActivity.class));
        });
    }
    void setupUserInfo(){
        // The drawable name is built from the index: an avatarIndex of 3 gives avatar3.
        String avatarName = "avatar"+ MainActivity.avatarIndex;
        viewBinding.avatar.setImageResource(findResource(avatarName));
        // Read from the static field each time the view is built.
        viewBinding.username.setText(MainActivity.username);
    }
    /**
     * Resolves a drawable by name at run time with getIdentifier, which returns 0 when the package
     * has no drawable of that name.
     */
    private int findResource(String name) {
        Application app=getActivity().getApplication();
        return app.getResources().getIdentifier(name, "drawable", app.getPackageName());
    }
}
