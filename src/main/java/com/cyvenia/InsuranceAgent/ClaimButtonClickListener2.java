package com.cyvenia.InsuranceAgent;

import android.view.View;

/**
 * Same as ClaimTextClickListener, but targets the second date field instead.
 */
class ClaimButtonClickListener2 implements View.OnClickListener
{
    final ClaimFormActivity activity;

    ClaimButtonClickListener2(ClaimFormActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.pickDate(activity.secondDateInput);
    }
}
