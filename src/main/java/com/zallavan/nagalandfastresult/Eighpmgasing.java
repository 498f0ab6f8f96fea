/*
 * Shows four grids of random zero-padded numbers that stay fixed for a day. onCreate binds the
 * views and then takes one of two paths. It either generates 12 two-digit, 12 two-digit, 30
 * three-digit and 36 four-digit values, stores them as comma-joined strings in the MyPrefs11 file
 * and records the time in lastReset, or it reads the stored strings back through loadSavedNumbers
 * into fillGrid. The button, the posted runnable and animateText pass this activity to
 * ClickAction, EighpmgasingRunnable and DispatchRunnable.
 */
package com.zallavan.nagalandfastresult;

import actions.ClickAction;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import runnables.DispatchRunnable;

import base.BaseActivity;

import java.util.Random;

import app.ads.EighpmgasingRunnable;

public class Eighpmgasing extends BaseActivity {
    public Button actionButton;
    public GridLayout gridFour;
    public GridLayout gridOne;
    public GridLayout gridThree;
    public GridLayout gridTwo;
    public TextView label1;
    public TextView label2;
    public TextView label3;
    public TextView label4;
    public TextView label5;
    public TextView label6;
    public TextView label7;
    public TextView label8;
    public MediaPlayer player;
    /**
     * Used only by randomDigit; the daily generation in onCreate draws from its own local Random.
     */
    public Random random;
    public boolean numbersReady = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_sambad11 is also used by Onepmgasing, so the ids looked up below must exist in
        // it for both screens.
        setContentView(R.layout.activity_sambad11);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.gridOne = (GridLayout) findViewById(R.id.grid_one);
        this.gridTwo = (GridLayout) findViewById(R.id.grid_two);
        this.gridThree = (GridLayout) findViewById(R.id.grid_three);
        this.gridFour = (GridLayout) findViewById(R.id.grid_four);
        this.label1 = (TextView) findViewById(R.id.label1);
        this.label2 = (TextView) findViewById(R.id.label2);
        this.label3 = (TextView) findViewById(R.id.label3);
        this.label4 = (TextView) findViewById(R.id.label4);
        this.label5 = (TextView) findViewById(R.id.label5);
        this.label6 = (TextView) findViewById(R.id.label6);
        this.label7 = (TextView) findViewById(R.id.label7);
        this.label8 = (TextView) findViewById(R.id.label8);
        Button button = (Button) findViewById(R.id.generate_button);
        this.actionButton = button;
        this.random = new Random();
        button.setOnClickListener(new ClickAction(this, 4));
        SharedPreferences prefs = getSharedPreferences("MyPrefs11", MODE_PRIVATE);
        long lastReset = prefs.getLong("lastReset", 0L);
        long currentTime = System.currentTimeMillis();
        // At most once a day. With the default of 0, the first launch always regenerates. If the
        // clock goes backwards, the difference is negative and the saved set is kept.
        if (currentTime - lastReset > DateUtils.DAY_IN_MILLIS) {
            Random random = new Random();
            SharedPreferences.Editor editor = getSharedPreferences("MyPrefs11", MODE_PRIVATE).edit();
            // Each value is zero-padded to its width: nextInt(100) returning 7 becomes "07", and
            // nextInt(1000) returning 42 becomes "042".
            String[] twoDigitNumbers1 = new String[12];
            for (int i = 0; i < 12; i++) {
                twoDigitNumbers1[i] = String.format("%02d", Integer.valueOf(random.nextInt(100)));
            }
            // Starting the builder with the first value and prefixing each later one with a comma
            // gives "07,53,..." with no trailing separator, which split(",") in loadSavedNumbers
            // turns back into 12 entries.
            StringBuilder sb = new StringBuilder(twoDigitNumbers1[0]);
            for (int i2 = 1; i2 < 12; i2++) {
                sb.append(",").append(twoDigitNumbers1[i2]);
            }
            // Keys numbers111 to numbers411 must match the ones loadSavedNumbers reads from the
            // same file.
            editor.putString("numbers111", sb.toString());
            String[] twoDigitNumbers2 = new String[12];
            for (int i3 = 0; i3 < 12; i3++) {
                twoDigitNumbers2[i3] = String.format("%02d", Integer.valueOf(random.nextInt(100)));
            }
            StringBuilder sb2 = new StringBuilder(twoDigitNumbers2[0]);
            for (int i4 = 1; i4 < 12; i4++) {
                sb2.append(",").append(twoDigitNumbers2[i4]);
            }
            editor.putString("numbers211", sb2.toString());
            String[] threeDigitNumbers = new String[30];
            for (int i5 = 0; i5 < 30; i5++) {
                threeDigitNumbers[i5] = String.format("%03d", Integer.valueOf(random.nextInt(1000)));
            }
            StringBuilder sb3 = new StringBuilder(threeDigitNumbers[0]);
            for (int i6 = 1; i6 < 30; i6++) {
                sb3.append(",").append(threeDigitNumbers[i6]);
            }
            editor.putString("numbers311", sb3.toString());
            String[] fourDigitNumbers = new String[36];
            for (int i7 = 0; i7 < 36; i7++) {
                fourDigitNumbers[i7] = String.format("%04d", Integer.valueOf(random.nextInt(10000)));
            }
            StringBuilder sb4 = new StringBuilder(fourDigitNumbers[0]);
            for (int i8 = 1; i8 < 36; i8++) {
                sb4.append(",").append(fourDigitNumbers[i8]);
            }
            editor.putString("numbers411", sb4.toString());
            // The four sets are committed together, before lastReset is written below with a
            // separate editor.
            editor.apply();
            // On this path the grids are not filled inside onCreate; the post puts the work on the
            // main looper, where it runs after onCreate returns.
            new Handler(Looper.getMainLooper()).post(new EighpmgasingRunnable(this, 0));
            // Storing currentTime, the same value compared above, makes the next regeneration due
            // one day after this launch.
            prefs.edit().putLong("lastReset", currentTime).apply();
            // Returning here keeps the fresh path from also calling loadSavedNumbers.
            return;
        }
        loadSavedNumbers();
    }

    /**
     * Cancels any running view animation, then posts DispatchRunnable on the view so that it runs
     * with finalText after delay milliseconds.
     */
    public final void animateText(TextView textView, String finalText, long delay) {
        textView.animate().cancel();
        textView.postDelayed(new DispatchRunnable(this, textView, finalText, 8), delay);
    }

    /**
     * Returns one digit, "0" to "9", drawn from the field Random.
     */
    public final String randomDigit() {
        return String.valueOf(this.random.nextInt(10));
    }

    /**
     * A key that was never written reads as an empty string, and "".split(",") yields one empty
     * entry, so that grid then shows a single blank box.
     */
    public final void loadSavedNumbers() {
        SharedPreferences prefs = getSharedPreferences("MyPrefs11", MODE_PRIVATE);
        String[] set1 = prefs.getString("numbers111", "").split(",");
        String[] set2 = prefs.getString("numbers211", "").split(",");
        String[] set3 = prefs.getString("numbers311", "").split(",");
        String[] set4 = prefs.getString("numbers411", "").split(",");
        fillGrid(this.gridOne, set1);
        fillGrid(this.gridTwo, set2);
        fillGrid(this.gridThree, set3);
        fillGrid(this.gridFour, set4);
    }

    /**
     * Rebuilds the grid from scratch with one boxed TextView per entry in array order, so a
     * repeated call does not duplicate cells.
     */
    public final void fillGrid(GridLayout grid, String[] numbers) {
        grid.removeAllViews();
        for (String number : numbers) {
            TextView tv = new TextView(this);
            tv.setText(number);
            tv.setPadding(30, 30, 30, 30);
            tv.setTextSize(20.0f);
            tv.setTextColor(getResources().getColor(R.color.black));
            tv.setBackgroundResource(R.drawable.number_box_bg);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = GridLayout.LayoutParams.WRAP_CONTENT;
            params.height = GridLayout.LayoutParams.WRAP_CONTENT;
            grid.addView(tv, params);
            // The margins are set on the same params object the view now holds, so they take
            // effect at the grid's next layout pass.
            params.setMargins(15, 15, 15, 15);
        }
    }

}
