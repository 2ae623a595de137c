/*
 * Renders a list of strings as spinner rows in one shared layout, setting each row's text gravity
 * from the chosen Alignment. The adapter keeps its own items list and overrides getCount, getItem
 * and getView to read it, so addItem can grow the list and refresh the spinner. Drop-down rows are
 * drawn by the same getView as the closed spinner.
 */
package com.cyvenia.InsuranceAgent.database;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cyvenia.InsuranceAgent.R;

import java.util.ArrayList;
import java.util.Arrays;

public class TextSpinnerAdapter extends ArrayAdapter {
    Context context;
    Alignment alignment = Alignment.LEFT;
    private LayoutInflater inflater;
    private ArrayList items = new ArrayList<>();


    public TextSpinnerAdapter(Context pcontext, ArrayList list, Alignment align) {
        super(pcontext, R.layout.spinner_text_layout, list);
        this.context = pcontext;
        this.alignment = align;
        // The list handed to the base class is also kept here as items.
        this.items = list;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public TextSpinnerAdapter(Context pcontext, String[] values, Alignment align) {
        super(pcontext, R.layout.spinner_text_layout, values);
        this.context = pcontext;
        this.alignment = align;
        // A list built from an array cannot grow, so items is a separate copy that addItem can
        // append to.
        this.items = new ArrayList<String>(Arrays.asList(values));
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public String getItemText(int position) {
        return (String) this.items.get(position);
    }

    public void addItem(String item) {
        this.items.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        return getView(position, convertView, parent);

    }

    @Override
    public Object getItem(int position) {
        return this.getItemText(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row is reused as it is; a new one is inflated only when convertView is null.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spinner_text_layout, parent, false);
        }
        TextView v = convertView.findViewById(R.id.text_for_spinner);
        v.setText((CharSequence) this.items.get(position));
        // Gravity is set on every call, so a recycled row always shows this adapter's alignment.
        switch (this.alignment) {
            case LEFT:
                v.setGravity(Gravity.START);
                break;
            case RIGHT:
                v.setGravity(Gravity.END);
                break;
            case CENTER:
                v.setGravity(Gravity.CENTER);
                break;
        }
        return convertView;


    }


}
