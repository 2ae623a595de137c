/*
 * Click handler for the claim form's date field. It passes dateEdit rather than dateFulfilledEdit,
 * so the picked date is tied to that field.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

/**
 * Opens the date picker for the claim form's first date field.
 */
class ClaimDateClickListener implements View.OnClickListener
{
    final ClaimFormActivity activity;

    ClaimDateClickListener(ClaimFormActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.showDatePicker(activity.dateEdit);
    }
}
