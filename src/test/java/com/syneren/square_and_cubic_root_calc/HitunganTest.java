/*
 * Checks the counting rules of Hitungan on their own, under Robolectric so that Hitungan can be
 * built from the application context. The candidate lookups are tried first. Then the square and
 * cube root entry points are run, and their results are read back through ambilHasilAngka for the
 * number and ambilHasil for the steps text. The default locale is saved before and restored after
 * each test, because the steps text follows it.
 */
package com.syneren.square_and_cubic_root_calc;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules that the calculators rest on. */
@RunWith(RobolectricTestRunner.class)
public class HitunganTest {
    Hitungan hit;
    /**
     * Without restoring this, a locale set by one test would carry into later tests in the same
     * run.
     */
    Locale before;

    @Before
    public void create() {
        hit = new Hitungan(RuntimeEnvironment.getApplication());
        before = Locale.getDefault();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    @Test
    public void cariNilaiFindsLargestPowerNotAboveValue() {
        // For 8 with power 2 the result is 4, since 3 squared is 9 and too large. With power 4 the
        // assertions pin 0, even for 5.
        assertEquals(1, hit.cariNilai(1, 2));
        assertEquals(4, hit.cariNilai(4, 2));
        assertEquals(4, hit.cariNilai(8, 2));
        assertEquals(0, hit.cariNilai(0, 2));
        assertEquals(8, hit.cariNilai(12, 3));
        assertEquals(27, hit.cariNilai(27, 3));
        assertEquals(0, hit.cariNilai(5, 4));
    }

    @Test
    public void candidatesMatchTheUnitDigit() {
        // The candidates are the digits whose square ends in the given unit digit: 1 gives 1 and 9
        // (1 and 81), and 2 gives none. For cubes, 7 maps to 3 because 27 ends in 7, and 12, not
        // being a digit, gives 0.
        assertEquals(Arrays.asList(1, 9), hit.cariKuadrat(1));
        assertEquals(Arrays.asList(5), hit.cariKuadrat(5));
        assertEquals(Arrays.asList(0), hit.cariKuadrat(0));
        assertEquals(Collections.emptyList(), hit.cariKuadrat(2));
        assertEquals(3, hit.cariPangkat3(7));
        assertEquals(0, hit.cariPangkat3(0));
        assertEquals(0, hit.cariPangkat3(12));
    }

    @Test
    public void shortWholeAndNotWholeRootsGetNoSteps() {
        // 81 is short and whole, so only the number is set and the steps stay empty.
        hit.hitungAkarKuadrat("81");
        assertEquals("9", hit.ambilHasilAngka());
        assertEquals("", hit.ambilHasil());
        hit.hitungAkarKubik("-8");
        assertEquals("-2", hit.ambilHasilAngka());
        hit.hitungAkarKubik("2");
        assertEquals("1.2599210498948732", hit.ambilHasilAngka());
        assertEquals("", hit.ambilHasil());
    }

    @Test
    public void manualStepsPickTheCandidateByRemainderInBothLanguages() {
        // "in" is Java's code for Indonesian, so the candidate choice is checked under both step
        // texts.
        for (String language : new String[]{"en", "in"}) {
            Locale.setDefault(new Locale(language));
            // 676: remainder 2 equals root 2, so the larger candidate 6.
            hit.hitungAkarKuadrat("676");
            assertEquals("26", hit.ambilHasilAngka());
            // 729: remainder 3 is above root 2, so the larger candidate 7.
            hit.hitungAkarKuadrat("729");
            assertEquals("27", hit.ambilHasilAngka());
            // 625: unit 5 has a single candidate.
            hit.hitungAkarKuadrat("625");
            assertEquals("25", hit.ambilHasilAngka());
        }
        // MainActivityTest checks the English cube steps; here the Indonesian ones.
        hit.hitungAkarKubik("12167");
        assertEquals("23", hit.ambilHasilAngka());
        assertTrue(hit.ambilHasil().endsWith("Jadi hasil dari <sup>3</sup>&check;12167 adalah 23"));
    }
}
