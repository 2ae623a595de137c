package com.cyvenia.InsuranceAgent;

import android.view.View;

/**
 * Opens the date picker for the claim form's first date field.
 */
class ClaimTextClickListener implements View.OnClickListener
{
    final ClaimFormActivity activity;

    ClaimTextClickListener(ClaimFormActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.pickDate(activity.firstDateInput);
    }
}
