/*
 * Supplies product rows to an AdapterView from a raw List of Maps. Each row's id is its
 * "product_id" string parsed as an int. Each row view is inflated from product_list_row, or reused
 * when a recycled view is handed in, and then bound to both text fields.
 */
package com.cyvenia.InsuranceAgent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * Lists products, each a Map with String values under "product_id" and "product_name".
 */
public class ProductAdapter extends BaseAdapter {
    final ProductActivity activity;
    Context context;
    /**
     * Only the reference is stored, so later changes to the list show once the adapter is told its
     * data changed.
     */
    List products;

    public ProductAdapter(ProductActivity productActivity, Context context, List products) {
        this.activity = productActivity;
        this.context = context;
        this.products = products;
    }

    /**
     * Casts the element at position to Map. Any other element type throws ClassCastException, and
     * a position out of range throws IndexOutOfBoundsException.
     */
    public Map getProductMap(int position) {
        return (Map) this.products.get(position);
    }

    @Override
    public int getCount() {
        return this.products.size();
    }

    @Override
    public Object getItem(int position) {
        return this.products.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id string is parsed, so "12" gives 12. A missing or non-numeric id throws
        // NumberFormatException.
        return Integer.parseInt((String) getProductMap(position).get("product_id"));
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Inflating with no parent means the row root's layout_ attributes are ignored. This
            // is why the lint warning is suppressed above.
            view = this.activity.getLayoutInflater().inflate(R.layout.product_list_row, null);
        }
        // Recycled views still hold the text of an older row, so both fields are set on every
        // call.
        Map row = getProductMap(position);
        ((TextView) view.findViewById(R.id.product_id)).setText((CharSequence) row.get("product_id"));
        ((TextView) view.findViewById(R.id.product_name)).setText((CharSequence) row.get("product_name"));
        return view;
    }
}
