package com.zallavan.nagalandfastresult;

import android.os.Bundle;

import base.BaseActivity;

/**
 * Shows the privacy layout; everything else comes from BaseActivity.
 */
public class PrivacyActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }
}
