/*
 * Handles a tap on a company list row by opening the activity's edit form for that row's company.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

class CompanyItemClickListener implements AdapterView.OnItemClickListener {
    final CompanyActivity activity;

    CompanyItemClickListener(CompanyActivity companyActivity) {
        activity = companyActivity;
    }

    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        // Clears the row's selected state before the form opens.
        v.setSelected(false);
        // The id comes from the adapter's getItemId, which is the row's parsed company_id,
        // narrowed to int.
        activity.openEditForm((int)id);
    }
}
