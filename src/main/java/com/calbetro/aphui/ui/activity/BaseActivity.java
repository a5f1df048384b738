/*
 * Common base for the screens. onCreate calls the subclass's setViewBinding before it reads
 * getViewBinding, so each subclass must create its binding there and not in its own onCreate. It
 * also fetches the window insets controller, wires the optional back region to onBack and writes
 * titleName into the optional title view. Subclasses should use controller and the binding only
 * after super.onCreate returns.
 */
package com.calbetro.aphui.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBinding;

import com.calbetro.aphui.R;

public abstract class BaseActivity extends AppCompatActivity {
    View back;
    TextView title;
    WindowInsetsControllerCompat controller;

    protected abstract void setViewBinding();

    protected abstract ViewBinding getViewBinding();

    protected String titleName() {return ""; }

    protected void setWindowController() { controller = ViewCompat.getWindowInsetsController(getWindow().getDecorView()); }
    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewBinding();
        setWindowController();
        setContentView(getViewBinding().getRoot());
        // A layout may lack either id; the view is then null, and the null checks below skip it.
        back = findViewById(R.id.backRegion);
        title = findViewById(R.id.titleText);
        if (back != null) back.setOnClickListener((v) -> onBack());
        setActionBar(titleName());
    }

    protected  void onBack() {
        finish();
    }

    public void setActionBar(String str) {
        if (title != null) {
            title.setText(str);
        }
    }
}
