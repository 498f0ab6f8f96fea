package com.zallavan.nagalandfastresult;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import base.BaseActivity;

import app.ads.SplashRunnable;

/**
 * The launcher: starts the ads SDK off the main thread and opens the dashboard after a short delay.
 */
public class SplashActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Thread(new SplashRunnable(this, 0)).start();
        new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(this, 1), 2000L);
    }
}
