/*
 * Drives MainActivity under Robolectric as a user would. Tests pick drawer items, type into
 * edAkar, press btHitung and read the result view. Robolectric shadows record what the app did:
 * the last data loaded into each WebView, the next started Intent and the latest dialog, and the
 * helpers read these back. Ads are checked through the request and show counters that AdView and
 * InterstitialAd keep, and the press count through the "dataKlik" preferences. @Before builds a
 * fresh activity for each test.
 */
package com.syneren.square_and_cubic_root_calc;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the app offers, each through MainActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;

    @Before
    public void launch() {
        // setup() runs the activity through create, start and resume, so menus, ads and the first
        // theory page already exist.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    void pick(int itemId) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // Runs the drawer menu's item action directly, which reaches the activity's navigation
        // handler without opening the drawer.
        navigation.getMenu().performIdentifierAction(itemId, 0);
    }

    /**
     * Used both to check results and, in the ad test, simply as a press of the button.
     */
    String calculate(String number) {
        ((EditText) activity.findViewById(R.id.edAkar)).setText(number);
        activity.findViewById(R.id.btHitung).performClick();
        return ((TextView) activity.findViewById(R.id.hasAkar)).getText().toString();
    }

    String steps() {
        // The steps page and the theory page are loaded through different WebView methods, so each
        // helper reads the matching shadow record.
        return shadowOf((WebView) activity.findViewById(R.id.wvKet)).getLastLoadData().data;
    }

    String theory() {
        return shadowOf((WebView) activity.findViewById(R.id.wvTheory)).getLastLoadDataWithBaseURL().data;
    }

    int shown(int viewId) {
        // Compared against View.VISIBLE and View.GONE to tell which screen is showing.
        return activity.findViewById(viewId).getVisibility();
    }

    int storedCount() {
        // Reads the same file and key that the app writes, falling back to 0 when nothing is
        // stored.
        return activity.getSharedPreferences("dataKlik", Context.MODE_PRIVATE).getInt("klik", 0);
    }

    @Test
    public void launchOpensSquareTheoryAndRequestsAds() {
        assertEquals(View.VISIBLE, shown(R.id.wvTheory));
        assertEquals(View.GONE, shown(R.id.llAkar));
        assertEquals(View.GONE, shown(R.id.wvKet));
        assertEquals(activity.getString(R.string.Theory_SQ), activity.getTitle());
        assertTrue(theory().startsWith("<h3>Square that must to memorized</h3>"));
        // At launch the banner and the interstitial have each had exactly one request.
        assertEquals(1, ((AdView) activity.findViewById(R.id.adView)).loadCount);
        assertEquals(1, activity.ikl.iad.loadCount);
    }

    @Test
    public void squareRootCalculatorShowsRootAndManualSteps() {
        ((EditText) activity.findViewById(R.id.edAkar)).setText("9");
        pick(R.id.nav_sq_calc);
        assertEquals("", ((EditText) activity.findViewById(R.id.edAkar)).getText().toString());
        assertEquals(View.VISIBLE, shown(R.id.llAkar));
        assertEquals(View.GONE, shown(R.id.wvTheory));
        assertEquals(activity.getString(R.string.Square_Root_Calc), activity.getTitle());

        assertEquals("21", calculate("441"));
        assertTrue(steps().startsWith("<h3>Manual Counting</h3>&check;441"));
        assertTrue(steps().endsWith("So the result from &check;441 is 21"));
        assertEquals("20", calculate("400"));
        assertEquals("1.4142135623730951", calculate("2"));
        assertEquals("", steps());
        // A negative input is shown as the text NaN.
        assertEquals("NaN", calculate("-4"));
    }

    @Test
    public void cubeRootCalculatorShowsRootAndManualSteps() {
        pick(R.id.nav_cb_calc);
        assertEquals(activity.getString(R.string.Cubic_Root_Calc), activity.getTitle());
        // 11 cubed is 1331, and 23 cubed is 12167; the long input also gets English steps.
        assertEquals("11", calculate("1331"));
        assertEquals("10", calculate("1000"));
        assertEquals("23", calculate("12167"));
        assertTrue(steps().endsWith("So the result from <sup>3</sup>&check;12167 is 23"));
    }

    @Test
    public void theoryItemsShowTheirPageAndHideCalculator() {
        // The calculator is opened first, so picking a theory item must hide it again.
        pick(R.id.nav_cb_calc);
        pick(R.id.nav_cb_theory);
        assertEquals(View.VISIBLE, shown(R.id.wvTheory));
        assertEquals(View.GONE, shown(R.id.llAkar));
        assertEquals(activity.getString(R.string.Theory_CB), activity.getTitle());
        assertTrue(theory().startsWith("<h3>Cube that must to memorized</h3>"));
        pick(R.id.nav_sq_theory);
        assertTrue(theory().startsWith("<h3>Square that must to memorized</h3>"));
    }

    @Test
    @Config(qualifiers = "in")
    public void indonesianDeviceGetsIndonesianText() {
        assertTrue(theory().startsWith("<h3>Pangkat dua yang harus dihafal</h3>"));
        pick(R.id.nav_sq_calc);
        assertEquals("21", calculate("441"));
        assertTrue(steps().endsWith("Jadi hasil dari &check;441 adalah 21"));
        pick(R.id.nav_send);
        // The about box is the latest dialog the activity opened.
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = about.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("Aplikasi ini dibuat oleh"));
    }

    @Test
    public void shareSendsAppNameAndStoreLink() {
        pick(R.id.nav_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is the shareAp string, one space, then the app's store address.
        assertEquals(activity.getString(R.string.shareAp) + " "
                        + "https://play.google.com/store/apps/details?id=com.example.square_and_cubic_root_calc",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyPolicyOpensPolicyAddress() {
        pick(R.id.privacy_policy);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The policy is opened by ACTION_VIEW on a fixed address.
        assertEquals("http://developer.example/policy/square_and_cube_root.html", view.getDataString());
    }

    @Test
    public void aboutShowsDeveloperInfoUntilOk() {
        pick(R.id.nav_send);
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        TextView message = about.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("This Application is made by Example Developer"));
        ((AlertDialog) about).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button's dismissal is posted to the main looper, so the looper is idled before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(about.isShowing());
    }

    @Test
    public void everyFourthPressShowsInterstitialAndClosedAdsAreRequestedAgain() {
        pick(R.id.nav_sq_calc);
        // Three presses stay below the schedule, and the fourth reaches it: the stored count is 4
        // and the interstitial shows once.
        for (int press = 1; press <= 3; press++) {
            calculate("4");
        }
        assertEquals(0, activity.ikl.iad.showCount);
        calculate("4");
        assertEquals(4, storedCount());
        assertEquals(1, activity.ikl.iad.showCount);
        // The first load, the one after the close and the one after the show.
        assertEquals(3, activity.ikl.iad.loadCount);

        AdView banner = activity.findViewById(R.id.adView);
        // Closing the banner makes the app request a new one, which raises its count from 1 to 2.
        banner.adListener.onAdClosed();
        assertEquals(2, banner.loadCount);
    }

    @Test
    public void exitResetsCountAndFinishes() {
        pick(R.id.nav_sq_calc);
        calculate("4");
        // The exit item sets both the stored count and the static nilaiKlik back to 0, then
        // finishes the activity.
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        assertEquals(0, storedCount());
        assertEquals(0, SimpanPreferences.nilaiKlik);
        assertTrue(activity.isFinishing());
    }

    /** Lets the drawer's slide run to its end: the drawer moves only while it is drawn. */
    void settle() {
        // Idling for one second runs the posted animation frames. Drawing the decor view into a
        // throwaway 320 by 480 bitmap then moves the drawer, and the last idle runs whatever that
        // draw posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void toolbarToggleOpensDrawerAndBackClosesItFirst() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Every ImageButton child of the toolbar is clicked; the drawer toggle is among them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // While the drawer is open, the first back press only closes it. The second finishes the
        // activity.
        activity.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
