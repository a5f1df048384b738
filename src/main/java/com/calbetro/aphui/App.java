package com.calbetro.aphui;

import android.app.Application;

import com.calbetro.aphui.common.data.DataManager;

/**
 * Loads the exams and opens the record store once, when the app starts.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DataManager.init(this);
    }
}
