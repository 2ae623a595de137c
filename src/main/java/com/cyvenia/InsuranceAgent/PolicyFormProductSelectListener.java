/*
 * When a product is chosen on the policy form, this listener copies that product's description
 * from PolicyFormActivity.productDetailsMap into the details field. The opening flag stops the
 * first selection of the policy's own product from overwriting details already on the form. As
 * soon as any other id is seen, the flag stays false for good.
 */
package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

class PolicyFormProductSelectListener implements AdapterView.OnItemSelectedListener {
    final PolicyFormActivity activity;
    /** True while the form shows the product it opened on; choosing another ends it. */
    private boolean opening = true;

    PolicyFormProductSelectListener(PolicyFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Maps the spinner position to a product id; only positive ids show a description, and
        // the policy's own product, as the form opens on it, keeps its saved details.
        int productId = activity.typeSpinnerHelper.getIdAt(adapterView.getSelectedItemPosition());
        if (productId > 0 && !(opening && productId == activity.policy.getTypeId())) {
            // Descriptions are keyed by the id as a string, e.g. id 3 is looked up under "3".
            activity.detailsField.setText((String) PolicyFormActivity.productDetailsMap.get(String.valueOf(productId)));
        }
        // Once false, the flag never turns true again. Example: the policy's type id is 5 and the
        // spinner first reports 5, so the text is skipped and the flag stays true. The user then
        // picks 3, so the details for "3" are shown and the flag becomes false. Picking 5 again
        // now shows the details for "5".
        opening &= productId == activity.policy.getTypeId();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Do nothing
    }
}
