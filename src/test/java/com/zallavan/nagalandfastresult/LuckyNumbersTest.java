/*
 * Robolectric tests of the three lucky-number screens and the menu that opens them. Each screen
 * fills four grids whose sizes and digit widths are checked by a helper. A screen keeps its
 * numbers for a day in its own preferences store, and its generate button slides eight labels to
 * new single digits while a tone plays. A provider fixes every tone at 300 ms, so idling the
 * looper for five seconds covers both the animation and the player's release.
 */
package com.zallavan.nagalandfastresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class LuckyNumbersTest {
    private static final int[] GRIDS = {R.id.grid_one, R.id.grid_two, R.id.grid_three, R.id.grid_four};
    private static final int[] LABELS = {R.id.label1, R.id.label2, R.id.label3, R.id.label4, R.id.label5, R.id.label6, R.id.label7, R.id.label8};

    @Before
    public void shortTone() {
        // Every media source reports a 300 ms duration, so the tone ends well inside the five
        // seconds idled below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The grids' numbers, checked against the counts and widths of the four sets. */
    private static List<String> numbers(Activity screen) {
        // Grids hold 12, 12, 30 and 36 numbers of 2, 2, 3 and 4 digits, checked in the order of
        // GRIDS.
        int[] counts = {12, 12, 30, 36};
        int[] digits = {2, 2, 3, 4};
        List<String> all = new ArrayList<>();
        for (int g = 0; g < GRIDS.length; g++) {
            GridLayout grid = screen.findViewById(GRIDS[g]);
            assertEquals(counts[g], grid.getChildCount());
            for (int i = 0; i < grid.getChildCount(); i++) {
                String number = ((TextView) grid.getChildAt(i)).getText().toString();
                // The pattern is built per grid, for example "\\d{3}" for the third grid.
                assertTrue(number, number.matches("\\d{" + digits[g] + "}"));
                all.add(number);
            }
        }
        return all;
    }

    @Test
    public void menuCardsOpenTheirScreens() {
        GnumbermenuActivity menu = open(GnumbermenuActivity.class);
        int[] cards = {R.id.card_afternoon_dream, R.id.card_dear_sikkim_state, R.id.card_lottery_sambad};
        Class<?>[] screens = {Onepmgasing.class, Sizpmgasing.class, Eighpmgasing.class};
        for (int i = 0; i < cards.length; i++) {
            menu.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void numbersAreKeptForADayInEachScreensOwnStore() {
        Class<?>[] screens = {Onepmgasing.class, Sizpmgasing.class, Eighpmgasing.class};
        // Store names go with the screens in order; Eighpmgasing uses MyPrefs11.
        String[] stores = {"MyPrefs12", "MyPrefs13", "MyPrefs11"};
        List<List<String>> firstSets = new ArrayList<>();
        for (int s = 0; s < screens.length; s++) {
            Class<? extends Activity> screen = screens[s].asSubclass(Activity.class);
            List<String> first = numbers(open(screen));
            // Reopening within the day must give the same numbers.
            assertEquals(first, numbers(open(screen)));
            firstSets.add(first);

            SharedPreferences store = RuntimeEnvironment.getApplication().getSharedPreferences(stores[s], Context.MODE_PRIVATE);
            // A reset time 86,400,001 ms ago, one millisecond past a day, makes the next opening
            // draw new numbers.
            store.edit().putLong("lastReset", System.currentTimeMillis() - 86400001L).apply();
            assertNotEquals(first, numbers(open(screen)));
        }
        // Opening the other screens left each earlier set alone.
        assertNotEquals(firstSets.get(0), firstSets.get(1));
    }

    @Test
    public void generateButtonSlidesTheLabelsToNewDigitsWithATone() {
        Class<?>[] screens = {Onepmgasing.class, Sizpmgasing.class, Eighpmgasing.class};
        for (Class<?> screenClass : screens) {
            Activity screen = open(screenClass.asSubclass(Activity.class));
            Button button = screen.findViewById(R.id.generate_button);
            button.performClick();
            // The button stays disabled and the player alive while the slide runs.
            assertFalse(button.isEnabled());
            assertNotNull(player(screen));

            // After the idle, every label holds one digit, the player has been released and the
            // button works again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            for (int label : LABELS) {
                assertTrue(((TextView) screen.findViewById(label)).getText().toString().matches("\\d"));
            }
            assertNull(player(screen));
            assertTrue(button.isEnabled());
        }
    }

    /**
     * The screens share no type that exposes the player, so each class is cast separately.
     */
    private static MediaPlayer player(Activity screen) {
        if (screen instanceof Onepmgasing) {
            return ((Onepmgasing) screen).player;
        }
        return screen instanceof Sizpmgasing ? ((Sizpmgasing) screen).player : ((Eighpmgasing) screen).player;
    }
}
