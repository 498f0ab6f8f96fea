/*
 * Menu screen that wires thirteen layouts to RepeatChartClickListener, each with this activity and
 * a distinct index from 0 to 12. The listeners are told apart only by that index. Registration
 * order does not follow index order: layoutKerala is registered first with 4, and
 * layoutDearKarnataka comes later with 0.
 */
package com.zallavan.nagalandfastresult;

import android.os.Bundle;

import base.BaseActivity;

import app.ads.RepeatChartClickListener;

public class ShowrepetedmenuActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chartrepeted);
        // Any id missing from activity_chartrepeted makes findViewById return null, and this
        // chained call then throws.
        findViewById(R.id.layoutKerala).setOnClickListener(new RepeatChartClickListener(this, 4));
        findViewById(R.id.layoutPair_9).setOnClickListener(new RepeatChartClickListener(this, 5));
        findViewById(R.id.layoutFamilyYear).setOnClickListener(new RepeatChartClickListener(this, 6));
        findViewById(R.id.layoutNagaland_6).setOnClickListener(new RepeatChartClickListener(this, 7));
        findViewById(R.id.layoutNagaland_8).setOnClickListener(new RepeatChartClickListener(this, 8));
        findViewById(R.id.layoutNagaland_7).setOnClickListener(new RepeatChartClickListener(this, 9));
        findViewById(R.id.layoutNagaland_4).setOnClickListener(new RepeatChartClickListener(this, 10));
        findViewById(R.id.layoutNagaland_3).setOnClickListener(new RepeatChartClickListener(this, 11));
        findViewById(R.id.layoutNagaland_5).setOnClickListener(new RepeatChartClickListener(this, 12));
        findViewById(R.id.layoutDearKarnataka).setOnClickListener(new RepeatChartClickListener(this, 0));
        findViewById(R.id.layoutDearWest).setOnClickListener(new RepeatChartClickListener(this, 1));
        findViewById(R.id.layoutDearNagaland).setOnClickListener(new RepeatChartClickListener(this, 2));
        findViewById(R.id.layoutDearKerala).setOnClickListener(new RepeatChartClickListener(this, 3));
    }
}
