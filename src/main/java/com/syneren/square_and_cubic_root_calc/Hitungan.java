/*
 * Computes square and cube roots of a number given as text, and for whole roots it builds an HTML
 * walk-through of the manual digit method, in Indonesian when the default locale language is "in"
 * and in English otherwise. hitungAkarKuadrat and hitungAkarKubik parse the input and take
 * Math.sqrt or Math.cbrt. For long enough inputs with a whole root, they split off the last two or
 * three digits. cariNilai then finds the largest power not above the leading part, and cariKuadrat
 * or cariPangkat3 turns the unit digit into the last result digit. Results land in the shared
 * fields hasilAngka and explanation, so a hitung call must come before ambilHasilAngka and
 * ambilHasil. The teori methods return fixed HTML lessons, and setNilaiFrac and setKeFrac store
 * fraction inputs, using cariKoma to choose a display form.
 */
package com.syneren.square_and_cubic_root_calc;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Locale;

/**
 * An instance holds only the latest result: each hitung call overwrites hasilAngka and
 * explanation, so reading them reports the most recent calculation.
 */
public class Hitungan {


    /**
     * numerator, denominator and konversi are written together by setNilaiFrac; setKeFrac also
     * overwrites konversi.
     */
    double numerator;
    double denominator;
    char konversi;
    /**
     * Holds the text last passed to setKeFrac.
     */
    String numberText;
    /**
     * Display text of the numerator and denominator as chosen by setNilaiFrac: either the full
     * decimal form or a whole-number form, depending on cariKoma.
     */
    String numeratorText;
    String denominatorText;

    /**
     * HTML explanation of the last root calculation; it is null until a hitung method runs, and
     * empty when the root is not whole or the input is too short for the manual method.
     */
    String explanation;

    /**
     * Text of the last root result, returned by ambilHasilAngka; it starts as "0", so a read
     * before any calculation still gets a number.
     */
    String hasilAngka = "0";
    double value;
    String description;
    SimpanPreferences preferences;

    Context context;
    /**
     * angka and hasil hold the parsed input and its Math.sqrt or Math.cbrt from the latest hitung
     * call.
     */
    Double angka;

    Double hasil;

    String hasJml;


    /**
     * Only stores the context; the other fields keep their defaults until a setter or hitung
     * method runs.
     */
    Hitungan(Context context) {
        this.context = context;

    }


    /**
     * The text form follows cariKoma: a non-zero first decimal keeps the String.valueOf form, so
     * 2.5 stays "2.5", while 3.0 gives "nol" and goes through "%.0f" as "3". Only the first
     * decimal counts, so 2.05 is also written as "2".
     */
    protected void setNilaiFrac(double pembilang, double penyebut, char jenisKonversi) {
        // Menyimpan nilai pembilang, penyebut dan jenis konversi ke variabel kelas.
        numerator = pembilang;
        denominator = penyebut;
        konversi = jenisKonversi;

        if (cariKoma(pembilang).equals("ada")) {
            numeratorText = String.valueOf(numerator);
        } else {
            numeratorText = String.format("%.0f", pembilang);
        }

        if (cariKoma(penyebut).equals("ada")) {
            denominatorText = String.valueOf(denominator);
        } else {
            denominatorText = String.format("%.0f", penyebut);
        }

    }


    /**
     * String.valueOf of a String argument resolves to the Object overload, so a null teks is
     * stored as the text "null".
     */
    protected void setKeFrac(String teks, char jenisKonversi) {
        // Menyimpan teks angka dan jenis konversi ke variabel kelas.
        numberText = String.valueOf(teks);
        konversi = jenisKonversi;

    }




    /**
     * Returns the result text of the latest hitung call, for example "21" after "441", or "0"
     * before any call.
     */
    protected String ambilHasilAngka() {
        return hasilAngka;
    }



    /**
     * Returns the HTML explanation; it is null before any hitung call.
     */
    protected String ambilHasil() {
        return explanation;

    }

    /**
     * Classifies a double by the first character after the point in Double.toString. A digit above
     * 0 gives "ada", a 0 gives "nol", and text with no point, as for NaN or Infinity, gives "g".
     * For example, 2.5 gives "ada" and 3.0 gives "nol", and so does 1.0E10, since only that single
     * character is read.
     */
    String cariKoma(double nilai) {
        String konversi = String.valueOf(nilai);
        String hasil;

        if (konversi.contains(".")) {
            // The point is escaped because split takes a regular expression, in which a bare "."
            // matches any character.
            String[] nilanyaKoma = konversi.split("\\.");


            int nilaiFloat = Character.getNumericValue(nilanyaKoma[1].charAt(0));
            if (nilaiFloat > 0) {
                hasil = "ada";
            } else {
                hasil = "nol";
            }
        } else {
            hasil = "g";

        }
        return hasil;
    }


    /**
     * Reads the first two digits after the point: both 0 gives "ada", anything else gives
     * "kosong", and text with no point keeps "g". For example, 2.005 gives "ada" and 2.05 gives
     * "kosong".
     */
    String cariDuaNol(double nilai) {
        String konversi = String.valueOf(nilai);
        String hasil = "g";

        if (konversi.contains(".")) {
            String[] nilanyaKoma = konversi.split("\\.");

            int nilaiFloatAwal = Character.getNumericValue(nilanyaKoma[1].charAt(0));
            int nilaiFloat = Character.getNumericValue(nilanyaKoma[1].charAt(1));
            if (nilaiFloatAwal == 0 && nilaiFloat == 0) {

                hasil = "ada";
            } else
                hasil = "kosong";
        }
        return hasil;
    }




    /**
     * Returns a fixed HTML lesson on the squares of 1 to 10 and on the manual square-root method,
     * worked on 441; the steps match what hitungAkarKuadrat builds for a concrete number.
     */
    protected String teoriAkarKuadrat() {
        String hasil = "";
        // The locale is read on every call, so a language change shows at the next call; only the
        // code "in" selects Indonesian, and every other language gets English.
        String cmp = Locale.getDefault().getLanguage();

        if (cmp.equals("in")) {
            hasil = hasil + "<h3>Pangkat dua yang harus dihafal</h3>"
                    + "1<sup>2</sup> = 1x1 = 1<br />"
                    + "2<sup>2</sup> = 2x2 = 4<br />"
                    + "3<sup>2</sup> = 3x3 = 9<br />"
                    + "4<sup>2</sup> = 4x4 = 16<br />"
                    + "5<sup>2</sup> = 5x5 = 25<br />"
                    + "6<sup>2</sup> = 6x6 = 36<br />"
                    + "7<sup>2</sup> = 7x7 = 49<br />"
                    + "8<sup>2</sup> = 8x8 = 64<br />"
                    + "9<sup>2</sup> = 9x9 = 81<br />"
                    + "10<sup>2</sup> = 10x10 = 100<br />"
                    + "<h3>Cara Mencari Akar Kuadrat diatas angka 100</h3>"
                    + "Contoh:"
                    + "<br /><br />&check;441"
                    + "<br /> Pisahkan 2 bilangan yang paling kanan"
                    + "<br />&check;4 <font color='green'>41</font>"
                    + "<br />Cari bilangan yang jika dikuadratkan hasilnya <= (lebih kecil atau sama dengan) bilangan di kirinya"
                    + "<br />&check;4 <font color='green'>41</font> = 2<sup>2</sup>"
                    + "<br />&nbsp4"
                    + "<br />&nbsp;---- -"
                    + "<br />&nbsp;0 "
                    + "<br />Lalu kita lihat ke nilai satuan dari <font color='green'>41</font> yaitu angka 1"
                    + "<br />Lalu kita cari angka yang jika dikuadratkan menghasilkan nilai 1 yaitu angka 1<sup>2</sup> dan angka 9<sup>2</sup>"
                    + "<br />Karena hasil pengurangannya lebih kecil dari angka pangkat 2 yaitu 0<2, maka kita pilih angka 1<sup>2</sup>"
                    + "<br />Jadi hasil dari &check;441 adalah 21"
                    + "<h3>Catatan</h3>"
                    + "Jika hasil pengurangan lebih kecil atau sama dengan angka pangkat 2 maka kita pilih angka kecil"
                    + "<br />Jika hasil pengurangan lebih besar dari angka pangkat 2 maka kita pilih angka besar";
        } else {

            hasil = hasil + "<h3>Square that must to memorized</h3>"
                    + "1<sup>2</sup> = 1x1 = 1<br />"
                    + "2<sup>2</sup> = 2x2 = 4<br />"
                    + "3<sup>2</sup> = 3x3 = 9<br />"
                    + "4<sup>2</sup> = 4x4 = 16<br />"
                    + "5<sup>2</sup> = 5x5 = 25<br />"
                    + "6<sup>2</sup> = 6x6 = 36<br />"
                    + "7<sup>2</sup> = 7x7 = 49<br />"
                    + "8<sup>2</sup> = 8x8 = 64<br />"
                    + "9<sup>2</sup> = 9x9 = 81<br />"
                    + "10<sup>2</sup> = 10x10 = 100<br />"
                    + "<h3>The Way to find Square Root above 100 number</h3>"
                    + "Example:"
                    + "<br /><br />&check;441"
                    + "<br />Separate the most right 2 numbers"
                    + "<br />&check;4 <font color='green'>41</font>"
                    + "<br />Find a number that its square result <=  (less than or equal) the left number"
                    + "<br />&check;4 <font color='green'>41</font> = 2<sup>2</sup>"
                    + "<br />&nbsp4"
                    + "<br />&nbsp;---- -"
                    + "<br />&nbsp;0 "
                    + "<br />Then we look at unit number from <font color='green'>41</font> that is number 1"
                    + "<br />Then we search the square number that produce number 1 are  1<sup>2</sup> and 9<sup>2</sup>"
                    + "<br />Because the subctraction result less than square number -> 0<2, so we choose 1<sup>2</sup>"
                    + "<br />So the result from &check;441 is 21"
                    + "<h3>Note</h3>"
                    + "If subtraction result less than or equal with square number then we choose small number"
                    + "<br />If subtraction result greater than square number then we choose big number";
        }

        return hasil;
    }


    /**
     * Returns the matching HTML lesson for cubes of 1 to 10 and the manual cube-root method worked
     * on 1331; as in teoriAkarKuadrat, only the language code "in" gives the Indonesian text.
     */
    protected String teoriAkarPangkat3() {
        String hasil = "";
        String cmp = Locale.getDefault().getLanguage();
        if (cmp.equals("in")) {

            hasil = hasil + "<h3>Pangkat 3 yang harus dihafal</h3>"
                    + "1<sup>3</sup> = 1x1x1 = 1<br />"
                    + "2<sup>3</sup> = 2x2x2 = 8<br />"
                    + "3<sup>3</sup> = 3x3x3 = 27<br />"
                    + "4<sup>3</sup> = 4x4x4 = 64<br />"
                    + "5<sup>3</sup> = 5x5x5 = 125<br />"
                    + "6<sup>3</sup> = 6x6x6 = 216<br />"
                    + "7<sup>3</sup> = 7x7x7 = 343<br />"
                    + "8<sup>3</sup> = 8x8x8 = 512<br />"
                    + "9<sup>3</sup> = 9x9x9 = 729<br />"
                    + "10<sup>3</sup> = 10x10x10 = 1000<br />"
                    + "<h3>Cara Mencari Akar Pangkat 3 diatas angka 1000</h3>"
                    + "Contoh:"
                    + "<br /><br /><sup>3</sup>&check;1331"
                    + "<br />Pisahkan 3 bilangan yang paling kanan"
                    + "<br /><sup>3</sup>&check;1 <font color='green'>331</font>"
                    + "<br />Cari bilangan yang jika dipangkat tigakan hasilnya <= (lebih kecil atau sama dengan) bilangan di kirinya"
                    + "<br /><sup>3</sup>&check;1 <font color='green'>331</font> = 1<sup>3</sup>"
                    + "<br />&nbsp;&nbsp1"
                    + "<br />&nbsp;---- -"
                    + "<br />&nbsp;&nbsp0 "
                    + "<br />Lalu kita lihat ke nilai satuan dari <font color='green'>331</font> yaitu angka 1"
                    + "<br />Lalu kita cari angka yang jika dipangkat tigakan menghasilkan nilai satuan 1 yaitu angka 1<sup>3</sup>"
                    + "<br />Jadi hasil dari <sup>3</sup>&check;1331 adalah 11";
        } else {

            hasil = hasil + "<h3>Cube that must to memorized</h3>"
                    + "1<sup>3</sup> = 1x1x1 = 1<br />"
                    + "2<sup>3</sup> = 2x2x2 = 8<br />"
                    + "3<sup>3</sup> = 3x3x3 = 27<br />"
                    + "4<sup>3</sup> = 4x4x4 = 64<br />"
                    + "5<sup>3</sup> = 5x5x5 = 125<br />"
                    + "6<sup>3</sup> = 6x6x6 = 216<br />"
                    + "7<sup>3</sup> = 7x7x7 = 343<br />"
                    + "8<sup>3</sup> = 8x8x8 = 512<br />"
                    + "9<sup>3</sup> = 9x9x9 = 729<br />"
                    + "10<sup>3</sup> = 10x10x10 = 1000<br />"
                    + "<h3>The Way to find Cube Root above 1000 number</h3>"
                    + "Example:"
                    + "<br /><br /><sup>3</sup>&check;1331"
                    + "<br />Separate the most right 3 numbers"
                    + "<br /><sup>3</sup>&check;1 <font color='green'>331</font>"
                    + "<br />Find a number that its cube result <=  (less than or equal) the left number"
                    + "<br /><sup>3</sup>&check;1 <font color='green'>331</font> = 1<sup>3</sup>"
                    + "<br />&nbsp;&nbsp1"
                    + "<br />&nbsp;---- -"
                    + "<br />&nbsp;&nbsp0 "
                    + "<br />Then we look at unit number from <font color='green'>331</font> that is number 1"
                    + "<br />Then we search the cube number that produce number 1 is 1<sup>3</sup>"
                    + "<br />So the result from <sup>3</sup>&check;1331 is 11";
        }

        return hasil;
    }

    /**
     * Parses nilai, takes its square root and fills hasilAngka and explanation. A whole root of an
     * input longer than two characters gets the digit-by-digit explanation. A shorter whole root
     * gives just the integer, and any other root is stored as double text; these two cases leave
     * explanation empty.
     */
    protected void hitungAkarKuadrat(String nilai) {

        angka = Double.valueOf(nilai);
        hasil = Math.sqrt(angka);

        // The manual branch splits nilai by character position and parses the parts with
        // Integer.parseInt, so it expects nilai written as plain digits.
        if (Math.floor(hasil) == hasil && nilai.length() > 2) {

            int sisaHitungan;
            int ambilSatuan;
            int ambilNilai;
            String ambilNilaiString;
            String ambilAngkaSatuan;
            String ambilNilaiSisa;
            String hasilString;
            ArrayList nilaiPangkat;
            String sisaHitunganString;
            String selisihHitung;
            String hasilManual;


            // For "1764", posisi is 2: the last two digits "64" go to ambilNilaiString, the unit
            // "4" to ambilAngkaSatuan, and the leading "17" to ambilNilaiSisa.
            int panjangNilai = nilai.length();
            int posisi = panjangNilai - 2;
            ambilNilaiString = nilai.substring(posisi);
            ambilAngkaSatuan = nilai.substring(panjangNilai - 1);
            ambilNilaiSisa = nilai.substring(0, posisi);
            ambilSatuan = Integer.parseInt(ambilAngkaSatuan);
            // The leading part as an int feeds cariNilai, which for 17 returns 16, the largest
            // square not above it.
            ambilNilai = Integer.parseInt(ambilNilaiSisa);

            // Untuk mencari pangkat dua terdekat yang <= bilangan di kiri
            sisaHitungan = cariNilai(ambilNilai, 2);

            // Untuk melihat bahasa
            String cmp = Locale.getDefault().getLanguage();
            // Both language branches repeat the same arithmetic and differ only in the wording of
            // the HTML, so a change to the steps has to be made in both.
            if (cmp.equals("in")) {

                selisihHitung = "";

                // The heading shows angka.intValue(), the parsed value, while the closing sentence
                // shows nilai as typed.
                selisihHitung = selisihHitung + "<h3>Hitung Manual</h3>" + "&check;" + angka.intValue();
                selisihHitung = selisihHitung
                        + "<br /> Pisahkan 2 bilangan yang paling kanan"
                        + "<br />&check;" + ambilNilaiSisa + " <font color='green'>" + ambilNilaiString + "</font>"
                        + "<br />Cari bilangan pangkat 2 yang bilangan kuadratnya <= bilangan di kirinya";

                // Akar dari pangkat dua terdekat
                Integer akarTerdekat = (int) Math.sqrt(sisaHitungan);


                selisihHitung = selisihHitung +
                        "<br />&check;" + ambilNilaiSisa + " <font color='green'>" + ambilNilaiString + "</font>"
                        + " = " + akarTerdekat + "<sup>2</sup>";
                selisihHitung = selisihHitung +
                        "<br />&nbsp" + sisaHitungan;
                selisihHitung = selisihHitung +
                        "<br />&nbsp;---- -";

                // Selisih bilangan di kiri dengan pangkat dua terdekat
                sisaHitungan = Integer.parseInt(ambilNilaiSisa) - sisaHitungan;
                // Angka pertama dari hasil akar
                hasilString = String.valueOf(akarTerdekat);
                // sisaHitungan now holds the remainder of the leading part after the square, 17 -
                // 16 = 1 for 1764, and the first result digit is that square's root, 4.
                selisihHitung = selisihHitung +
                        "<br />&nbsp;" + sisaHitungan;


                // Angka-angka yang kuadratnya berakhiran angka satuan
                nilaiPangkat = cariKuadrat(ambilSatuan);
                // A perfect square never ends in 2, 3, 7 or 8, so cariKuadrat returns one or two
                // candidates here; sisaHitunganString receives the chosen last digit.
                sisaHitunganString = "";

                selisihHitung = selisihHitung +
                        "<br />Lalu kita lihat ke nilai satuan dari <font color='green'>" + ambilNilaiString + "</font> yaitu angka " + ambilAngkaSatuan;
                // Two candidates leave the choice to the comparison below. A single candidate, for
                // unit 5 or 0, is taken directly: 625 gives first digit 2 and candidate 5, so
                // "25".
                if (nilaiPangkat.size() == 2) {
                    selisihHitung = selisihHitung +
                            "<br />Lalu kita cari angka pangkat 2 yang menghasilkan nilai satuan " + ambilAngkaSatuan + " yaitu angka " + nilaiPangkat.get(0) + "<sup>2</sup> dan angka " + nilaiPangkat.get(1) + "<sup>2</sup>";
                } else {
                    selisihHitung = selisihHitung +
                            "<br />Lalu kita cari angka pangkat 2 yang menghasilkan nilai satuan " + ambilAngkaSatuan + " yaitu angka " + nilaiPangkat.get(0) + "<sup>2</sup>";
                    sisaHitunganString = String.valueOf(nilaiPangkat.get(0));
                }

                // The remainder is compared with akarTerdekat. Below it, the smaller candidate
                // get(0) is chosen; equal or above, the larger candidate get(1) is chosen, which
                // relies on cariKuadrat listing candidates in ascending order. For 1764 the
                // remainder 1 is below 4, so 2 is chosen and the result is "42". For 784 the
                // remainder 7 - 4 = 3 is above 2, so 8 is chosen and the result is "28".
                if (nilaiPangkat.size() == 2 && sisaHitungan < akarTerdekat.intValue()) {
                    selisihHitung = selisihHitung +
                            "<br />Karena hasil pengurangannya lebih kecil dari angka pangkat 2 yaitu " + sisaHitungan + "<" + akarTerdekat + ", maka kita pilih angka " + nilaiPangkat.get(0) + "<sup>2</sup>";
                    sisaHitunganString = String.valueOf(nilaiPangkat.get(0));
                } else if (nilaiPangkat.size() == 2 && sisaHitungan == akarTerdekat.intValue()) {
                    selisihHitung = selisihHitung +
                            "<br />Karena hasil pengurangannya sama dengan angka pangkat 2 yaitu " + sisaHitungan + "=" + akarTerdekat + ", maka kita pilih angka " + nilaiPangkat.get(1) + "<sup>2</sup>";
                    sisaHitunganString = String.valueOf(nilaiPangkat.get(1));
                } else if (nilaiPangkat.size() == 2 && sisaHitungan > akarTerdekat.intValue()) {
                    selisihHitung = selisihHitung +
                            "<br />Karena hasil pengurangannya lebih besar dari angka pangkat 2 yaitu " + sisaHitungan + ">" + akarTerdekat + ", maka kita pilih angka " + nilaiPangkat.get(1) + "<sup>2</sup>";
                    sisaHitunganString = String.valueOf(nilaiPangkat.get(1));
                }

                // The result is built as text: the first part followed by the chosen last digit.
                // akarTerdekat can have several digits: for 10201, cariNilai(102, 2) gives 100, so
                // it is 10, the remainder 2 is below 10, and the result is "10" + "1".
                hasilManual = selisihHitung + "<br />Jadi hasil dari &check;" + nilai + " adalah " + hasilString + sisaHitunganString;


                hasilAngka = hasilString + sisaHitunganString;
                explanation = hasilManual;
            } else {

                // Mirrors the Indonesian branch step for step, with English wording and the same
                // choice rule.
                selisihHitung = "";

                selisihHitung = selisihHitung + "<h3>Manual Counting</h3>" + "&check;" + angka.intValue();
                selisihHitung = selisihHitung
                        + "<br />Separate the most right 2 numbers"
                        + "<br />&check;" + ambilNilaiSisa + " <font color='green'>" + ambilNilaiString + "</font>"
                        + "<br />Find a number that its square result <=  (less than or equal) the left number";

                // Akar dari pangkat dua terdekat
                Integer akarTerdekat = (int) Math.sqrt(sisaHitungan);


                selisihHitung = selisihHitung +
                        "<br />&check;" + ambilNilaiSisa + " <font color='green'>" + ambilNilaiString + "</font>"
                        + " = " + akarTerdekat + "<sup>2</sup>";
                selisihHitung = selisihHitung +
                        "<br />&nbsp" + sisaHitungan;
                selisihHitung = selisihHitung +
                        "<br />&nbsp;---- -";

                // Selisih bilangan di kiri dengan pangkat dua terdekat
                sisaHitungan = Integer.parseInt(ambilNilaiSisa) - sisaHitungan;
                // Angka pertama dari hasil akar
                hasilString = String.valueOf(akarTerdekat);
                selisihHitung = selisihHitung +
                        "<br />&nbsp;" + sisaHitungan;


                // Angka-angka yang kuadratnya berakhiran angka satuan
                nilaiPangkat = cariKuadrat(ambilSatuan);
                sisaHitunganString = "";

                selisihHitung = selisihHitung +
                        "<br />Then we look at the unit number from <font color='green'>" + ambilNilaiString + "</font> that is number " + ambilAngkaSatuan;
                if (nilaiPangkat.size() == 2) {
                    selisihHitung = selisihHitung +
                            "<br />Then we search square number that produce unit number " + ambilAngkaSatuan + " that is number " + nilaiPangkat.get(0) + "<sup>2</sup> and number " + nilaiPangkat.get(1) + "<sup>2</sup>";
                } else {
                    selisihHitung = selisihHitung +
                            "<br />Then we search square number that produce unit number " + ambilAngkaSatuan + " that is number " + nilaiPangkat.get(0) + "<sup>2</sup>";
                    sisaHitunganString = String.valueOf(nilaiPangkat.get(0));
                }

                if (nilaiPangkat.size() == 2 && sisaHitungan < akarTerdekat.intValue()) {
                    selisihHitung = selisihHitung +
                            "<br />Because of the subtraction result less than square number that is " + sisaHitungan + "<" + akarTerdekat + ", so we choose number " + nilaiPangkat.get(0) + "<sup>2</sup>";
                    sisaHitunganString = String.valueOf(nilaiPangkat.get(0));
                } else if (nilaiPangkat.size() == 2 && sisaHitungan == akarTerdekat.intValue()) {
                    selisihHitung = selisihHitung +
                            "<br />Because of the subtraction result equal square number that is " + sisaHitungan + "=" + akarTerdekat + ", so we choose number " + nilaiPangkat.get(1) + "<sup>2</sup>";
                    sisaHitunganString = String.valueOf(nilaiPangkat.get(1));
                } else if (nilaiPangkat.size() == 2 && sisaHitungan > akarTerdekat.intValue()) {
                    selisihHitung = selisihHitung +
                            "<br />Because of the subtraction result greater than square number that is " + sisaHitungan + ">" + akarTerdekat + ", so we choose number " + nilaiPangkat.get(1) + "<sup>2</sup>";
                    sisaHitunganString = String.valueOf(nilaiPangkat.get(1));
                }

                hasilManual = selisihHitung + "<br />So the result from &check;" + nilai + " is " + hasilString + sisaHitunganString;


                hasilAngka = hasilString + sisaHitunganString;
                explanation = hasilManual;
            }
        } else if (Math.floor(hasil) == hasil && nilai.length() <= 2) {

            // A whole root of a one- or two-character input is shown without a fraction, for
            // example "49" gives "7".
            hasilAngka = String.valueOf(hasil.intValue());
            explanation = "";
        } else {
            // String.valueOf keeps the fraction, so "2" gives "1.4142135623730951"; a negative
            // input makes Math.sqrt return NaN, which is stored as "NaN".
            hasilAngka = String.valueOf(hasil);
            explanation = "";
        }

    }

    // Mengembalikan semua angka 1 sampai 9 (10 sebagai 0) yang kuadratnya berakhiran angka satuan yang diberikan
    ArrayList cariKuadrat(int angkaSatuan) {
        // Angka satuan dari 1 pangkat 2
        String ulangiSatuan = String.valueOf(1);
        // Starts with the unit digit of 1 squared, which is 1, so pass i always tests the unit
        // digit of i squared.
        int ulangiAngkaSatuan = Integer.parseInt(ulangiSatuan.substring(ulangiSatuan.length() - 1));

        // Results by unit digit: 1 gives [1, 9], 4 gives [2, 8], 5 gives [5], 6 gives [4, 6], 9
        // gives [3, 7] and 0 gives [0], from 10. 2, 3, 7 and 8 give an empty list.
        ArrayList hasil = new ArrayList();
        int hitung;
        // i % 10 stores 10 as 0, and candidates are added in increasing i, so the list is
        // ascending, as hitungAkarKuadrat expects when it reads get(0) and get(1).
        for (int i = 1; i < 11; i++) {
            if (ulangiAngkaSatuan == angkaSatuan) {
                //menambahkan data i ke arraylist variabel hasil
                hasil.add(i % 10);
                //Melihat isi variabel i
                Log.d("A", "" + i);
            }

            // The unit digit for i + 1 is prepared at the end of each pass for the next test; the
            // last pass computes 11 squared, which no later pass reads.
            hitung = i + 1;
            // Angka satuan dari kuadrat angka berikutnya
            String ulangiSatuan2 = String.valueOf(hitung * hitung);
            ulangiAngkaSatuan = Integer.parseInt(ulangiSatuan2.substring(ulangiSatuan2.length() - 1));
        }
        return hasil;
    }


    /**
     * The cubes of 1 to 10 end in 1, 8, 7, 4, 5, 6, 3, 2, 9 and 0, all different. So each unit
     * digit 0 to 9 matches exactly one i, and unit 0 gives 0, from 10. The result is also 0 for an
     * argument outside 0 to 9.
     */
    int cariPangkat3(int angkaSatuan) {
        // Angka satuan dari 1 pangkat 3
        String ulangiSatuan = String.valueOf(1);
        // Starts with the unit digit of 1 cubed, so the first pass tests i = 1.
        int ulangiAngkaSatuan = Integer.parseInt(ulangiSatuan.substring(ulangiSatuan.length() - 1));


        int hitung;
        // Untuk menyimpan hasil dari fungsi
        int hasil = 0;
        for (int i = 1; i < 11; i++) {
            // The break keeps the first match; because the cube unit digits of 1 to 10 all differ,
            // there is at most one match anyway.
            if (ulangiAngkaSatuan == angkaSatuan) {
                hasil = i % 10;
                break;
            }

            hitung = i + 1;
            // Angka satuan dari pangkat 3 angka berikutnya
            String ulangiSatuan2 = String.valueOf(hitung * hitung * hitung);
            ulangiAngkaSatuan = Integer.parseInt(ulangiSatuan2.substring(ulangiSatuan2.length() - 1));
        }

        return hasil;
    }

    /**
     * Works like hitungAkarKuadrat but with Math.cbrt and a three-digit split. Because every unit
     * digit maps to exactly one cube digit through cariPangkat3, no choice step based on the
     * remainder is needed.
     */
    protected void hitungAkarKubik(String nilai) {

        angka = Double.valueOf(nilai);
        hasil = Math.cbrt(angka);

        if (Math.floor(hasil) == hasil && nilai.length() > 3) {


            int sisaHitungan;
            int ambilSatuan;
            String ambilNilaiString;
            String ambilAngkaSatuan;
            String ambilNilaiSisa;
            String sisaHitunganString;
            String selisihHitung;
			String hasilString;
			int pangkatTiga;
			String hasilManual;



            // For "12167", posisi is 2: "167" is the split-off part, "7" is the unit and "12" is
            // the leading part. cariNilai(12, 3) returns 8, so the first digit is 2 and the
            // remainder 4 is only displayed.
            int panjangNilai = nilai.length();
            int posisi = panjangNilai - 3;
            ambilNilaiString = nilai.substring(posisi);
            ambilAngkaSatuan = nilai.substring(panjangNilai - 1);
            ambilNilaiSisa = nilai.substring(0, posisi);

            // Untuk mencari pangkat tiga terdekat yang <= bilangan di kiri
			sisaHitungan = cariNilai(Integer.parseInt(ambilNilaiSisa), 3);

            // Untuk melihat bahasa
            String cmp = Locale.getDefault().getLanguage();
            // As in the square version, both language branches repeat the same arithmetic and
            // differ only in wording.
            if (cmp.equals("in")) {

                selisihHitung = "";

                // Unlike the square version, the heading shows nilai as typed rather than the
                // parsed value.
                selisihHitung = selisihHitung + "<h3>Cari Manual</h3>" + "<sup>3</sup>&check;" + nilai;
                selisihHitung = selisihHitung
                        + "<br />Pisahkan 3 bilangan yang paling kanan"
                        + "<br /><sup>3</sup>&check;" + ambilNilaiSisa + " <font color='green'>" + ambilNilaiString + "</font>"
                        + "<br />Cari bilangan pangkat 3 yang bilangan pangkat 3 nya <= bilangan di kirinya";


                // Akar dari pangkat tiga terdekat
                Integer akarTerdekat = (int) Math.cbrt(sisaHitungan);


                selisihHitung = selisihHitung +
                        "<br /><sup>3</sup>&check;" + ambilNilaiSisa + " <font color='green'>" + ambilNilaiString + "</font>"
                        + " = " + akarTerdekat + "<sup>3</sup>";
                selisihHitung = selisihHitung +
                        "<br />&nbsp;&nbsp " + sisaHitungan;
                selisihHitung = selisihHitung +
                        "<br />&nbsp;---- -";

                // Selisih bilangan di kiri dengan pangkat tiga terdekat
				sisaHitungan = Integer.parseInt(ambilNilaiSisa) - sisaHitungan;
				
				// Angka pertama dari hasil akar
				hasilString = String.valueOf(akarTerdekat);
                selisihHitung = selisihHitung +
                        "<br />&nbsp;&nbsp" + sisaHitungan;


                // Angka yang pangkat tiganya berakhiran angka satuan
                ambilSatuan = Integer.parseInt(ambilAngkaSatuan);
                // cariPangkat3(7) returns 3, so 12167 gives "2" + "3" = "23"; for 1331, the
                // leading 1 gives cube 1 and the unit 1 gives 1, so the result is "11".
                pangkatTiga = cariPangkat3(ambilSatuan);
                sisaHitunganString = String.valueOf(pangkatTiga);

                selisihHitung = selisihHitung +
                        "<br />Lalu kita lihat ke nilai satuan dari <font color='green'>" + ambilNilaiString + "</font> yaitu angka " + ambilAngkaSatuan
                        + "<br />Lalu kita cari angka pangkat 3 yang menghasilkan nilai satuan " + ambilAngkaSatuan + " yaitu angka " + pangkatTiga + "<sup>3</sup>";


				hasilManual = selisihHitung + "<br />Jadi hasil dari <sup>3</sup>&check;" + nilai + " adalah " + hasilString + sisaHitunganString;
                hasilAngka = hasilString + sisaHitunganString;
                explanation = hasilManual;
            } else {

                selisihHitung = "";

                selisihHitung = selisihHitung + "<h3>Manual Counting</h3>" + "<sup>3</sup>&check;" + nilai;
                selisihHitung = selisihHitung
                        + "<br />Separate the most right 3 number"
                        + "<br /><sup>3</sup>&check;" + ambilNilaiSisa + " <font color='green'>" + ambilNilaiString + "</font>"
                        + "<br />Find a number that its cube result <= (less than or equal) the left number";


                // Akar dari pangkat tiga terdekat
                Integer akarTerdekat = (int) Math.cbrt(sisaHitungan);


                selisihHitung = selisihHitung +
                        "<br /><sup>3</sup>&check;" + ambilNilaiSisa + " <font color='green'>" + ambilNilaiString + "</font>"
                        + " = " + akarTerdekat + "<sup>3</sup>";
                selisihHitung = selisihHitung +
                        "<br />&nbsp;&nbsp " + sisaHitungan;
                selisihHitung = selisihHitung +
                        "<br />&nbsp;---- -";

                // Selisih bilangan di kiri dengan pangkat tiga terdekat
				sisaHitungan = Integer.parseInt(ambilNilaiSisa) - sisaHitungan;
				// Angka pertama dari hasil akar
				hasilString = String.valueOf(akarTerdekat);
                selisihHitung = selisihHitung +
                        "<br />&nbsp;&nbsp" + sisaHitungan;


                // Angka yang pangkat tiganya berakhiran angka satuan
                ambilSatuan = Integer.parseInt(ambilAngkaSatuan);
                pangkatTiga = cariPangkat3(ambilSatuan);
                sisaHitunganString = String.valueOf(pangkatTiga);

                selisihHitung = selisihHitung +
                        "<br />Then we look at unit number from <font color='green'>" + ambilNilaiString + "</font> that is number " + ambilAngkaSatuan
                        + "<br />Then we search cube number that produce unit number " + ambilAngkaSatuan + " that is number " + pangkatTiga + "<sup>3</sup>";

				hasilManual = selisihHitung + "<br />So the result from <sup>3</sup>&check;" + nilai + " is " + hasilString + sisaHitunganString;

                hasilAngka = hasilString + sisaHitunganString;
                explanation = hasilManual;
            }
        } else if (Math.floor(hasil) == hasil && nilai.length() <= 3) {

            // A whole cube root of an input up to three characters is shown as an integer: "125"
            // gives "5", and "-8" gives "-2", since Math.cbrt keeps the sign.
            hasilAngka = String.valueOf(hasil.intValue());
            explanation = "";
        } else {
            // A non-whole cube root is stored with its fraction, and explanation is cleared.
            hasilAngka = String.valueOf(hasil);
            explanation = "";
        }

    }


    // Mencari bilangan pangkat (2 atau 3) terbesar yang <= nilai; 0 jika tidak ada

    int cariNilai(int nilai, int pangkat) {
		
		// variabel kalkulasi untuk menghitung proses
        int kalkulasi;
		// variabel hasil untuk menyimpan pangkat terdekat yang <= nilai
		int hasil;
        // Any pangkat other than 2 or 3 falls to default and the method returns 0.
        switch (pangkat) {

            // pangkat 2
            case 2:
                // At the start of pass i, hasil holds i squared and hasilKali holds (i + 1)
                // squared, beginning with 1 and 4.
                kalkulasi = 1;
                hasil = 1;
                int hasilKali = 4;
                // The loop returns the current square as soon as the next one passes nilai. For
                // nilai 17 the pairs run (1,4), (4,9), (9,16), (16,25), and 16 is returned on the
                // fourth pass. For nilai of 1 or more, a return always happens before i passes
                // nilai.
                for (int i = 1; i <= nilai; i++) {
                    if (hasil == nilai || hasilKali > nilai) {
                        return hasil;
                    } else if (hasilKali == nilai) {
                        return hasilKali;
                    } else if (hasilKali < nilai) {
                        // kalkulasi is rebuilt from i on each pass, so after this step hasil and
                        // hasilKali hold (i + 1) and (i + 2) squared, which is the state the next
                        // pass expects.
                        kalkulasi = i + 1;
                        hasil = kalkulasi * kalkulasi;

                        // Untuk menghitung hasil kali kedua
                        kalkulasi = kalkulasi + 1;
                        hasilKali = kalkulasi * kalkulasi;
                    }

                }
                break;


            // Pangkat 3
            case 3:
                kalkulasi = 1;
                hasil = 1;
                // This reuses hasilKali declared in the square case, which Java allows because
                // switch cases share one scope; it is reset to 8, the cube of 2, before use.
                hasilKali = 8;
                for (int i = 1; i <= nilai; i++) {
                    // Same stopping rule with cubes: for nilai 12 the pairs run (1,8), (8,27), and
                    // 8 is returned on the second pass.
                    if (hasil == nilai || hasilKali > nilai) {
                        return hasil;
                    } else if (hasilKali == nilai) {
                        return hasilKali;
                    } else if (hasilKali < nilai) {
                        kalkulasi = i + 1;
                        hasil = kalkulasi * kalkulasi * kalkulasi;

                        // Untuk menghitung hasil kali kedua
                        kalkulasi = kalkulasi + 1;
                        hasilKali = kalkulasi * kalkulasi * kalkulasi;
                    }

                }
                break;

            default:
                break;

        }


        // Reached only when pangkat is neither 2 nor 3, or when nilai is below 1, so the loop
        // never runs.
        return 0;


    }


}
