/*
 * Makes a piece of text open its URL inside the app: a tap builds an Intent for WebActivity that
 * carries the stored URL, and starts it from the stored context.
 */
package com.calbetro.aphui.common.ui;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.calbetro.aphui.ui.activity.WebActivity;

//点击链接时在应用内的 WebActivity 打开
public class CustomUrlSpan extends ClickableSpan {
    private final Context context;
    private final String url;

    public CustomUrlSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Intent intent = new Intent(context, WebActivity.class);
        // WebActivity has to read the URL back under this same "url" key.
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
