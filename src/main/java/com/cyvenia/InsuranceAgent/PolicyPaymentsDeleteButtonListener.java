package com.cyvenia.InsuranceAgent;

import android.view.View;

/**
 * Asks to confirm deleting the payment whose id the adapter stored as the clicked button's tag.
 */
class PolicyPaymentsDeleteButtonListener implements View.OnClickListener {
    final PolicyPaymentsAdapter adapter;

    PolicyPaymentsDeleteButtonListener(PolicyPaymentsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.confirmDelete(Integer.parseInt(v.getTag().toString()));
    }
}
