/*
 * Runs a square-root and cube-root calculator with a navigation drawer that switches between
 * theory pages and the two calculators. Drawer items set status and swap which views are visible.
 * The Count button reads status to pick the root that hit computes, then shows the number and an
 * HTML explanation. Each press also goes through ikl, which counts presses and may show a
 * full-screen ad, and the exit menu item resets that stored count before finishing.
 */
package com.syneren.square_and_cubic_root_calc;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    Hitungan hit;
    Button btCount;
    AdView mAdView;
    /**
     * wvTheory shows the theory pages and wvKet shows the explanation for the last calculation;
     * only one of them is visible at a time.
     */
    WebView wvKet, wvTheory;
    LinearLayout llAkar;
    EditText edAkar;
    TextView tvHasAkar;
    TableLayout tlAkar;
    iklan ikl;
    // declare status
    int status = 0;

    /**
     * Handles the Count button for both calculators: status 0 means square root and 1 means cube
     * root, as set by the drawer items.
     */
    View.OnClickListener klik = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Counts the press, and may show an interstitial, before any calculation, so every
            // press counts even when the input is empty.
            ikl.iklanMuncul();
            String nilaiX = edAkar.getText().toString();
            // Any status other than 0 or 1 leaves the result views unchanged.
            switch (status) {
                case 0: {
                    hit.hitungAkarKuadrat(nilaiX);
                    // The result fields are read from hit only after the call that fills them, and
                    // the explanation is HTML loaded into wvKet.
                    tvHasAkar.setText(hit.hasilAngka);
                    wvKet.loadData(hit.ambilHasil(), "text/html", "UTF-8");
                    break;
                }

                case 1: {
                    hit.hitungAkarKubik(nilaiX);
                    tvHasAkar.setText(hit.hasilAngka);
                    wvKet.loadData(hit.ambilHasil(), "text/html", "UTF-8");
                    break;
                }

                default: {
                }
            }
        }
    };

    /**
     * ikl and hit are created before the click listener and the first theory page use them, and
     * the start screen is the square-root theory, which matches the initial status of 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ikl = new iklan(MainActivity.this);

        llAkar = findViewById(R.id.llAkar);
        tlAkar = findViewById(R.id.tlAkar);

        wvTheory = findViewById(R.id.wvTheory);
        wvKet = findViewById(R.id.wvKet);
        edAkar = findViewById(R.id.edAkar);
        tvHasAkar = findViewById(R.id.hasAkar);
        mAdView = findViewById(R.id.adView);
        btCount = findViewById(R.id.btHitung);
        hit = new Hitungan(MainActivity.this);
        btCount.setOnClickListener(klik);
        // The explanation view stays empty until the first calculation.
        wvKet.loadUrl("about:blank");
        // Requests a new banner whenever the current one is closed, in addition to the first
        // request just below.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                ikl.tampilIklanKecil(mAdView);
            }
        });
        ikl.tampilIklanKecil(mAdView);
        bukaWvTheory();
        wvTheory.loadDataWithBaseURL("file:///android_asset/", hit.teoriAkarKuadrat(), "text/html", "UTF-8", null);
        setTitle(getString(R.string.Theory_SQ));
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and it leaves the activity only when the drawer is
        // already closed.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Exit clears the press count so the next session starts counting from zero.
        if (id == R.id.action_exit) {
            ikl.preferences.resetKlik();
            // The static copy has to be zeroed too, because iklanTampil() checks nilaiKlik rather
            // than the stored value.
            SimpanPreferences.nilaiKlik = 0;
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Theory items show wvTheory and load the matching HTML, while calculator items set status and
     * switch to a cleared calculator. The drawer is closed after every item, and returning true
     * marks the item as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();


        if (id == R.id.nav_sq_theory) {
            bukaWvTheory();
            wvTheory.loadDataWithBaseURL("file:///android_asset/", hit.teoriAkarKuadrat(), "text/html", "UTF-8", null);
            setTitle(getString(R.string.Theory_SQ));

        } else if (id == R.id.nav_sq_calc) {
            status = 0;
            tutupWvTheory();
            setTitle(R.string.Square_Root_Calc);
        } else if (id == R.id.nav_cb_theory) {
            bukaWvTheory();
            wvTheory.loadDataWithBaseURL("file:///android_asset/", hit.teoriAkarPangkat3(), "text/html", "UTF-8", null);
            setTitle(R.string.Theory_CB);
        } else if (id == R.id.nav_cb_calc) {
            status = 1;
            tutupWvTheory();
            setTitle(R.string.Cubic_Root_Calc);
        } else if (id == R.id.nav_share) {

            // Shares a plain-text message with the app's link through any app that accepts
            // ACTION_SEND.
            Intent share_intent = new Intent();
            share_intent.setAction(Intent.ACTION_SEND);
            share_intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            share_intent.putExtra(Intent.EXTRA_TEXT,
                    getString(R.string.shareAp) + " " +
                            "https://play.google.com/store/apps/details?id=com.example.square_and_cubic_root_calc");
            share_intent.setType("text/plain");
            startActivity(share_intent);
        } else if (id == R.id.privacy_policy) {

            Intent interPrivacyPolicy = new Intent(Intent.ACTION_VIEW, Uri.parse("http://developer.example/policy/square_and_cube_root.html"));
            startActivity(interPrivacyPolicy);
        } else if (id == R.id.nav_send){
            // The about dialog renders about() as HTML. FROM_HTML_MODE_LEGACY is used on Android N
            // and later, where the one-argument fromHtml is deprecated.
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();

            //Setting Dialog Message
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                alertDialog.setMessage(Html.fromHtml(about(), Html.FROM_HTML_MODE_LEGACY));
            else
                alertDialog.setMessage(Html.fromHtml(about()));

            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
            alertDialog.show();
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /* To get String in Developer Info, if Device Language in Indonesian */
    private String about() {
        String strDevInfo;
        // "in" is the code that Locale reports for Indonesian, so Indonesian devices get
        // Indonesian text and all other languages get English.
        if (Locale.getDefault().getLanguage().equals("in")) {
            strDevInfo = "Aplikasi ini dibuat oleh Example Developer <br /><p>" +
                    "<table><tr><td>Blog </td><td>" +
                    "<a href='http://developer.example'> http://developer.example</a></td></tr></p>" +
                    "<p><tr><td>Web Kursus </td>" +
                    "<td> <a href='http://kursus.developer.example'>kursus.developer.example</a></td></tr>" +
                    "</table></p>";
        } else {
            strDevInfo = "This Application is made by Example Developer <br /><p>" +
                    "<table><tr><td>Blog </td><td><a href='http://developer.example'> http://developer.example</a></td></tr></p>" +
                    "<p><tr><td>Course Website </td><td> <a href='http://kursus.developer.example'>kursus.developer.example</a>" +
                    "</td></tr></p></table></p>";
        }
        return strDevInfo;
    }

    /**
     * Switches from a theory page to the calculator and clears the explanation, input and result,
     * so a result from the other root mode never stays on screen.
     */
    void tutupWvTheory() {
        if (wvTheory.getVisibility() == View.VISIBLE)
            wvTheory.setVisibility(View.GONE);
        if (llAkar.getVisibility() == View.GONE)
            llAkar.setVisibility(View.VISIBLE);
        if (wvKet.getVisibility() == View.GONE)
            wvKet.setVisibility(View.VISIBLE);
        wvKet.loadUrl("about:blank");
        edAkar.setText("");
        tvHasAkar.setText("");
    }

    /**
     * Does the reverse of tutupWvTheory for visibility only: it leaves the fields untouched, and
     * callers load the theory HTML afterwards.
     */
    void bukaWvTheory() {
        if (wvTheory.getVisibility() == View.GONE)
            wvTheory.setVisibility(View.VISIBLE);
        if (llAkar.getVisibility() == View.VISIBLE)
            llAkar.setVisibility(View.GONE);
        if (wvKet.getVisibility() == View.VISIBLE)
            wvKet.setVisibility(View.GONE);
    }
}
