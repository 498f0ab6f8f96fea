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

import app.ads.SizpmgasingRunnable;

/**
 * The 6 PM lucky numbers: the same screen as Onepmgasing, with its own store "MyPrefs13" and keys
 * ending in "13", so its sets and reset time stay independent of the other two screens.
 */
public class Sizpmgasing extends BaseActivity {

    public GridLayout gridOne;
    public GridLayout gridTwo;
    public GridLayout gridThree;
    public GridLayout gridFour;
    public TextView label1;
    public TextView label2;
    public TextView label3;
    public TextView label4;
    public TextView label5;
    public TextView label6;
    public TextView label7;
    public TextView label8;
    public Button actionButton;
    public Random random;
    public MediaPlayer player;
    public boolean numbersReady = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        button.setOnClickListener(new ClickAction(this, 6));
        SharedPreferences prefs = getSharedPreferences("MyPrefs13", MODE_PRIVATE);
        long lastSavedTime = prefs.getLong("lastReset", 0L);
        long currentTime = System.currentTimeMillis();
        // A new set at most once per 24 h, as on the other two screens.
        if (currentTime - lastSavedTime > DateUtils.DAY_IN_MILLIS) {
            Random numbersRandom = new Random();
            prefs.edit()
                    .putString("numbers113", joinNumbers(numbersRandom, 12, 100, "%02d"))
                    .putString("numbers213", joinNumbers(numbersRandom, 12, 100, "%02d"))
                    .putString("numbers313", joinNumbers(numbersRandom, 30, 1000, "%03d"))
                    .putString("numbers413", joinNumbers(numbersRandom, 36, 10000, "%04d"))
                    .apply();
            new Handler(Looper.getMainLooper()).post(new SizpmgasingRunnable(this, 1));
            prefs.edit().putLong("lastReset", currentTime).apply();
        } else {
            loadSavedNumbers();
        }
    }

    /**
     * count random numbers below bound, each padded by format, joined with ",".
     */
    private static String joinNumbers(Random numbersRandom, int count, int bound, String format) {
        StringBuilder numbers = new StringBuilder(String.format(format, numbersRandom.nextInt(bound)));
        for (int i = 1; i < count; i++) {
            numbers.append(",").append(String.format(format, numbersRandom.nextInt(bound)));
        }
        return numbers.toString();
    }

    public final void animateText(TextView textView, String finalText, long delay) {
        textView.animate().cancel();
        textView.postDelayed(new DispatchRunnable(this, textView, finalText, 10), delay);
    }

    public final String randomDigit() {
        return String.valueOf(this.random.nextInt(10));
    }

    public final void loadSavedNumbers() {
        SharedPreferences prefs = getSharedPreferences("MyPrefs13", MODE_PRIVATE);
        fillGrid(this.gridOne, prefs.getString("numbers113", "").split(","));
        fillGrid(this.gridTwo, prefs.getString("numbers213", "").split(","));
        fillGrid(this.gridThree, prefs.getString("numbers313", "").split(","));
        fillGrid(this.gridFour, prefs.getString("numbers413", "").split(","));
    }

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
            params.setMargins(15, 15, 15, 15);
        }
    }
}
