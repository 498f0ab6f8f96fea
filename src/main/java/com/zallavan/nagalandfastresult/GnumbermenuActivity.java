/*
 * Portrait-locked menu of three cards. Each card is wired to MenuClickListener2 with this activity
 * and a distinct index: 0, 1 or 2.
 */
package com.zallavan.nagalandfastresult;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import base.BaseActivity;

import app.ads.MenuClickListener2;

public class GnumbermenuActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gnumbermenu);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // findViewById returns null for an id missing from activity_gnumbermenu, and
        // setOnClickListener below would then throw.
        View card1 = findViewById(R.id.card_afternoon_dream);
        View card2 = findViewById(R.id.card_dear_sikkim_state);
        View card3 = findViewById(R.id.card_lottery_sambad);
        card1.setOnClickListener(new MenuClickListener2(this, 0));
        card2.setOnClickListener(new MenuClickListener2(this, 1));
        card3.setOnClickListener(new MenuClickListener2(this, 2));
    }
}
