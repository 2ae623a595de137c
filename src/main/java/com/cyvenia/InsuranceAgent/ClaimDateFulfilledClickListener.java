/*
 * Reads activity.dateFulfilledEdit on every click, so the field must be set before the first click
 * or showDatePicker receives null.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

/**
 * Same as ClaimDateClickListener, but targets the fulfilled date field instead.
 */
class ClaimDateFulfilledClickListener implements View.OnClickListener
{
    final ClaimFormActivity activity;

    ClaimDateFulfilledClickListener(ClaimFormActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.showDatePicker(activity.dateFulfilledEdit);
    }
}
