/*
 * Routes any click on the view it is attached to into the claim form activity's save method.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;

class ClaimSaveClickListener implements View.OnClickListener
{

    final ClaimFormActivity activity;

    ClaimSaveClickListener(ClaimFormActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.save();
    }
}
