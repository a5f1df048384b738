/*
 * Template for the app's screens: onCreateView asks the subclass to inflate its binding, then
 * fetches the window insets controller, then returns the binding's root. Subclasses override
 * onCreateView and call super first, so their binding and controller exist before they use them.
 */
package com.calbetro.aphui.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment extends Fragment {
    /**
     * Set on each onCreateView and may be null, so subclasses check it before use.
     */
    WindowInsetsControllerCompat controller;

    protected void setWindowController() {
        controller = ViewCompat.getWindowInsetsController(getActivity().getWindow().getDecorView());
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        setViewBinding(inflater,group);
        setWindowController();
        return getViewBinding().getRoot();
    }

    protected abstract void setViewBinding(@NonNull LayoutInflater inflater, ViewGroup parent);
    protected abstract ViewBinding getViewBinding();
}
