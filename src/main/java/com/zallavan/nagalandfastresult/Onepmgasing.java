/*
 * Shows four grids of random zero-padded numbers kept for a day in the MyPrefs12 preferences file,
 * after asking AdManager for an ad. onCreate binds the views and either generates 12 two-digit, 12
 * two-digit, 30 three-digit and 36 four-digit values, stores them as comma-joined strings and
 * records the time in lastReset, or loads the stored strings through loadSavedNumbers into
 * fillGrid. The button, the posted runnable and animateText pass this activity to ClickAction,
 * OnepmgasingRunnable and DispatchRunnable.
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

import app.ads.AdManager;
import app.ads.OnepmgasingRunnable;

public class Onepmgasing extends BaseActivity {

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
    /**
     * Read only by randomDigit; the daily generation uses the separate numbersRandom.
     */
    public Random random;
    public MediaPlayer player;
    public boolean numbersReady = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_sambad11 is shared with Eighpmgasing, so the ids looked up below must exist in
        // it for both screens.
        setContentView(R.layout.activity_sambad11);
        // The ad request is made before the orientation lock and view binding; whether an ad
        // actually shows is decided inside AdManager.
        AdManager.getInstance(this).showAdIfAllowed(this);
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
        button.setOnClickListener(new ClickAction(this, 5));
        SharedPreferences prefs = getSharedPreferences("MyPrefs12", MODE_PRIVATE);
        long lastSavedTime = prefs.getLong("lastReset", 0L);
        long currentTime = System.currentTimeMillis();
        // At most once a day. A missing lastReset (0) forces generation on first launch, and a
        // clock set back keeps the saved set.
        if (currentTime - lastSavedTime > DateUtils.DAY_IN_MILLIS) {
            Random numbersRandom = new Random();
            SharedPreferences.Editor editor = getSharedPreferences("MyPrefs12", MODE_PRIVATE).edit();
            String[] grid1 = new String[12];
            for (int i = 0; i < 12; i++) {
                // nextInt(100) gives 0 to 99, and %02d turns 5 into "05".
                grid1[i] = String.format("%02d", Integer.valueOf(numbersRandom.nextInt(100)));
            }
            // Starting from the first value and prefixing each later one with a comma gives
            // "05,81,..." with no trailing comma, which split(",") reverses exactly.
            StringBuilder grid1String = new StringBuilder(grid1[0]);
            for (int i2 = 1; i2 < 12; i2++) {
                grid1String.append(",").append(grid1[i2]);
            }
            // Keys numbers112 to numbers412 must match the ones loadSavedNumbers reads from the
            // same file.
            editor.putString("numbers112", grid1String.toString());
            String[] grid2 = new String[12];
            for (int i3 = 0; i3 < 12; i3++) {
                grid2[i3] = String.format("%02d", Integer.valueOf(numbersRandom.nextInt(100)));
            }
            StringBuilder grid2String = new StringBuilder(grid2[0]);
            for (int i4 = 1; i4 < 12; i4++) {
                grid2String.append(",").append(grid2[i4]);
            }
            editor.putString("numbers212", grid2String.toString());
            String[] grid3 = new String[30];
            for (int i5 = 0; i5 < 30; i5++) {
                grid3[i5] = String.format("%03d", Integer.valueOf(numbersRandom.nextInt(1000)));
            }
            StringBuilder grid3String = new StringBuilder(grid3[0]);
            for (int i6 = 1; i6 < 30; i6++) {
                grid3String.append(",").append(grid3[i6]);
            }
            editor.putString("numbers312", grid3String.toString());
            String[] grid4 = new String[36];
            for (int i7 = 0; i7 < 36; i7++) {
                // Four-digit values are padded the same way: nextInt(10000) returning 305 is
                // stored as "0305".
                grid4[i7] = String.format("%04d", Integer.valueOf(numbersRandom.nextInt(10000)));
            }
            StringBuilder grid4String = new StringBuilder(grid4[0]);
            for (int i8 = 1; i8 < 36; i8++) {
                grid4String.append(",").append(grid4[i8]);
            }
            editor.putString("numbers412", grid4String.toString());
            // The four strings are committed in one apply, separate from the lastReset write
            // below.
            editor.apply();
            // Grids are not filled on this path inside onCreate; the post makes the runnable run
            // on the main thread after onCreate returns.
            new Handler(Looper.getMainLooper()).post(new OnepmgasingRunnable(this, 1));
            // Storing currentTime starts the next one-day window from this launch.
            prefs.edit().putLong("lastReset", currentTime).apply();
        } else {
            // Within a day of the last generation, the stored strings are shown unchanged.
            loadSavedNumbers();
        }
    }

    /**
     * Stops any running property animation on the view, then schedules DispatchRunnable on it to
     * run after delay milliseconds.
     */
    public final void animateText(TextView textView, String finalText, long delay) {
        textView.animate().cancel();
        textView.postDelayed(new DispatchRunnable(this, textView, finalText, 9), delay);
    }

    /**
     * Returns a single digit, "0" to "9", from the field Random.
     */
    public final String randomDigit() {
        return String.valueOf(this.random.nextInt(10));
    }

    /**
     * A key never written reads as "", and "".split(",") gives one empty string, so that grid
     * shows one blank cell.
     */
    public final void loadSavedNumbers() {
        SharedPreferences prefs = getSharedPreferences("MyPrefs12", MODE_PRIVATE);
        String[] grid1 = prefs.getString("numbers112", "").split(",");
        String[] grid2 = prefs.getString("numbers212", "").split(",");
        String[] grid3 = prefs.getString("numbers312", "").split(",");
        String[] grid4 = prefs.getString("numbers412", "").split(",");
        fillGrid(this.gridOne, grid1);
        fillGrid(this.gridTwo, grid2);
        fillGrid(this.gridThree, grid3);
        fillGrid(this.gridFour, grid4);
    }

    /**
     * Calling removeAllViews first makes the method repeatable: each call leaves exactly one boxed
     * TextView per array entry, in array order.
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
            // setMargins changes the params object already attached to tv, so the 15 px margins
            // take effect when the grid next lays out.
            params.setMargins(15, 15, 15, 15);
        }
    }

}
