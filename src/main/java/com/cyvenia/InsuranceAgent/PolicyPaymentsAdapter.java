/*
 * Binds a list of payment maps to the payments list view, one row per map. A holder cached in each
 * row view's tag lets recycled views skip findViewById. Each map must hold string values under
 * payment_id, payment_date_credit and payment_credit. While binding a row, the adapter also stores
 * the row's delete button on the activity, tags the button with the payment id and attaches a
 * listener that asks the activity to confirm the delete.
 */
package com.cyvenia.InsuranceAgent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

public class PolicyPaymentsAdapter extends BaseAdapter {

    final PolicyPaymentsActivity activity;
    List payments;
    Context context;

    public PolicyPaymentsAdapter(PolicyPaymentsActivity activity, Context context, List payments) {
        super();
        this.activity = activity;
        this.context = context;
        this.payments = payments;
    }

    public Map getPayment(int position) {
        return (Map) payments.get(position);
    }

    /* Return size of list that will adapted to the list view */
    @Override
    public int getCount() {
        return this.payments.size();
    }

    /* Return the item of the ArrayList on the indicated position */
    @Override
    public Object getItem(int position) {
        return payments.get(position);
    }

    /* Return the row Id of the indicated position */
    @Override
    public long getItemId(int position) {
        // The string payment_id is parsed, so a missing or non-numeric value throws; e.g. "42"
        // gives row id 42.
        return Integer.parseInt((String) ((Map) payments.get(position)).get("payment_id"));
    }

    /* Apply values that are stored in the Map to the items in the row */
    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        PaymentRowHolder row;

        if (convertView == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            // A null parent means layout params from the row's root are not applied; the lint
            // warning for this is suppressed above.
            convertView = inflater.inflate(R.layout.policy_payments_list_row, null);

            row = new PaymentRowHolder(this);
            row.paymentId = convertView.findViewById(R.id.payment_id);
            row.paymentDate = convertView.findViewById(R.id.payment_date);
            row.paymentAmount = convertView.findViewById(R.id.payment_amount);

            convertView.setTag(row);
        } else {
            // A recycled view already carries its holder, so only the texts are rebound below.
            row = (PaymentRowHolder) convertView.getTag();
        }

        Map map = (Map) payments.get(position);

        row.paymentId.setText((CharSequence) map.get("payment_id"));
        row.paymentDate.setText((CharSequence) map.get("payment_date_credit"));
        row.paymentAmount.setText((CharSequence) map.get("payment_credit"));

        // Each bound row reassigns this activity field; the delete listener reads the payment id
        // from the button's tag rather than from the field.
        activity.deleteButton = convertView.findViewById(R.id.btn_delete);
        // The tag is an Integer; the listener turns it back into an int with toString and
        // parseInt.
        activity.deleteButton.setTag(Integer.valueOf(Integer.parseInt((String) map.get("payment_id"))));
        activity.deleteButton.setOnClickListener(new PolicyPaymentsDeleteButtonListener(this));

        return convertView;
    }
}
