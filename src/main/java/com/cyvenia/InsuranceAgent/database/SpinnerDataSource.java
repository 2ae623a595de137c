/*
 * Keeps two parallel string arrays, values and labels, which are matched by index. They come
 * either from the constructor or from a SQL query run by loadWithDefault, which opens and closes
 * the database itself. The labels feed an ArrayAdapter or a TextSpinnerAdapter, and a selected
 * position maps back to a numeric id through getIdAt.
 */
package com.cyvenia.InsuranceAgent.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ArrayAdapter;

import java.util.Arrays;

public class SpinnerDataSource {
    public static int DEFAULT_CODE = -60;
    private Context context;
    private String[] labels;
    private String[] values;

    public SpinnerDataSource(Context pcontext) {
        this.values = new String[0];
        this.labels = new String[0];
        this.context = pcontext;

    }

    public SpinnerDataSource(Context pcontext, String[] pvalues, String[] plabels) {

        this.values = new String[0];
        this.labels = new String[0];
        this.context = pcontext;
        this.labels = plabels;
        // With no values given, the labels array also serves as the values, so getIdAt then parses
        // the labels themselves.
        if (pvalues != null)
            this.values = pvalues;
        else
            this.values = plabels;

    }

    public static boolean isAvailable() {
        return true;
    }

    public int indexOfValue(int id_val) {
        // Matches only values stored as plain decimal text, so "07" is not found for 7; the result
        // is -1 when the value is absent.
        return Arrays.asList(this.values).indexOf(String.valueOf(id_val));
    }

    public int loadQuery(String query) {
        return this.loadWithDefault(query, "");
    }

    // The query's first column gives the values, the second the labels;
    // a non-empty default_value is put first with the value "0".
    public int loadWithDefault(String query, String default_value) {
        InsuranceDatabase db = new InsuranceDatabase(this.context);
        SQLiteDatabase sqdb = db.getReadableDatabase();
        Cursor cr = sqdb.rawQuery(query, null);
        int num = 0;
        // If the cursor is null, the arrays keep their old content and 0 is returned.
        if (cr != null) {
            num = cr.getCount();
            // The row count plus one slot for the default: three rows give four entries, with the
            // rows at indices 1 to 3.
            if (!default_value.equals(""))
                num++;

            this.values = new String[num];
            this.labels = new String[num];
            int no = 0;

            if (!default_value.equals("")) {
                labels[no] = default_value;
                values[no] = "0";
                no++;

            }
            if (cr.moveToFirst()) {
                do {
                    this.values[no] = cr.getString(0);
                    this.labels[no] = cr.getString(1);
                    no++;

                } while (cr.moveToNext());
            }
            cr.close();
        }

        db.closeDatabase();
        return num;
    }

    public ArrayAdapter createAdapter() {
        ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        return adapter;
    }

    public TextSpinnerAdapter createAlignedAdapter(Alignment align) {
        return new TextSpinnerAdapter(context, labels, align);
    }

    public int getCount() {

        return this.values.length;

    }

    public int getIdAt(int index) {
        // An index outside the arrays yields 0, the same id as the default entry.
        if (index >= 0 && index < this.values.length)
            return Integer.parseInt(this.values[index]);
        else
            return 0;
    }

    public String[] getValues() {
        return this.values;
    }

    public String[] getLabels() {
        return this.labels;
    }

}
