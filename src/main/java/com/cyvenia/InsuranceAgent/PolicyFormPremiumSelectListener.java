package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

class PolicyFormPremiumSelectListener implements AdapterView.OnItemSelectedListener {
    final PolicyFormActivity activity;

    PolicyFormPremiumSelectListener(PolicyFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Maps the spinner position to a premium code; only positive codes show a description.
        int premiumId = activity.premiumCodes.getCode(adapterView.getSelectedItemPosition());
        if (premiumId > 0) {
            // Descriptions are keyed by the code as a string, e.g. code 3 is looked up under "3".
            String descrip = (String) PolicyFormActivity.descriptions.get(String.valueOf(premiumId));
            activity.descriptionField.setText(descrip);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Do nothing
    }
}
