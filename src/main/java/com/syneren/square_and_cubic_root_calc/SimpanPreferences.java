/*
 * Keeps a persistent count of Count-button presses in private SharedPreferences and reports
 * whether the current press should show an interstitial.
 */
package com.syneren.square_and_cubic_root_calc;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/* Stores the click count and tells on which clicks an interstitial ad is shown */

public class SimpanPreferences {

    SharedPreferences dataKlik;
    SharedPreferences.Editor editData;
    Context konteks;
    Double nilaiTxt1, nilaiTxt2, nilaiTxt3;
    Integer nilaiAwal, nilaiAkhir, nilaiKetiga;
    static int nilaiKlik;
    ArrayList hasil1 = new ArrayList();
    ArrayList hasil2 = new ArrayList();
    int klik;
    protected static ArrayList arAngka = new ArrayList();

    SimpanPreferences(Context kon) {
        this.konteks = kon;
        dataKlik = konteks.getSharedPreferences("dataKlik", Context.MODE_PRIVATE);
        editData = dataKlik.edit();
        // Fills arAngka with 4, 8, … 96, so an ad is due when the count is a multiple of 4 below
        // 100; for example, the 8th press qualifies and the 100th does not.
        for (int i = 4; i < 100; i += 4) {
            arAngka.add(i);
        }
    }

    protected void hitungKlik() {
        klik = dataKlik.getInt("klik", 0);
        // The new count goes into the static nilaiKlik, which iklanTampil() reads, and commit()
        // writes it synchronously.
        nilaiKlik = klik + 1;
        editData.putInt("klik", nilaiKlik);
        editData.commit();
    }

    protected boolean iklanTampil() {
        return arAngka.contains(nilaiKlik);
    }

    protected void resetKlik() {
        editData.putInt("klik", 0);
        editData.commit();
    }
}
