/*
 * Checks SimpanPreferences, whose hitungKlik counts presses and whose iklanTampil tells after each
 * press whether an interstitial is due. The count lives in the static nilaiKlik and in
 * preferences, so it carries over to new instances until resetKlik clears it.
 */
package com.syneren.square_and_cubic_root_calc;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The press count behind the interstitial schedule. */
@RunWith(RobolectricTestRunner.class)
public class SimpanPreferencesTest {
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void adsComeOnEveryFourthPressUpTo96() {
        SimpanPreferences preferences = new SimpanPreferences(context);
        List<Integer> adPresses = new ArrayList<>();
        List<Integer> expected = new ArrayList<>();
        // Over 100 presses, ads are expected at 4, 8 and so on up to 96, which is 24 presses.
        // Press 100 is left out, so the test pins that no ad comes there.
        for (int press = 1; press <= 100; press++) {
            preferences.hitungKlik();
            if (preferences.iklanTampil()) {
                adPresses.add(press);
            }
            if (press % 4 == 0 && press < 100) {
                expected.add(press);
            }
        }
        assertEquals(expected, adPresses);
    }

    @Test
    public void countSurvivesNewInstanceUntilReset() {
        new SimpanPreferences(context).hitungKlik();
        SimpanPreferences again = new SimpanPreferences(context);
        again.hitungKlik();
        // Two instances add to one shared count, giving 2.
        assertEquals(2, SimpanPreferences.nilaiKlik);
        again.resetKlik();
        new SimpanPreferences(context).hitungKlik();
        // After the reset, one press from a fresh instance counts from zero, giving 1.
        assertEquals(1, SimpanPreferences.nilaiKlik);
    }
}
