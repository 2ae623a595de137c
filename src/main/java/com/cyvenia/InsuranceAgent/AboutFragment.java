/*
 * Builds the About screen by inflating its layout and filling two text views with strings from the
 * Translator. The app name is substituted into both texts in place of the literal "{APP_NAME}"
 * token.
 */
package com.cyvenia.InsuranceAgent;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvenia.InsuranceAgent.database.Translator;

public class AboutFragment extends Fragment {
    /*
     * Called when the fragment is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment framework adds the
        // returned view to the container itself.
        View view = inflater.inflate(R.layout.settings_about_fragment, container, false);

        Translator translator = Translator.getInstance(getActivity());
        String appName = translator.getString(R.string.app_name);
        // Both texts must contain the exact token "{APP_NAME}" for the name to appear; it is
        // fetched once and reused for the description.
        String thanksText = translator.getReplacedString(R.string.about_thanks , "{APP_NAME}" , appName);
        String aboutText = translator.getReplacedString(R.string.about_about , "{APP_NAME}" , appName);

        TextView thanksView = view.findViewById(R.id.tv_app_thanks);
        TextView descriptionView = view.findViewById(R.id.tv_app_description);

        thanksView.setText(thanksText);
        descriptionView.setText(aboutText);

        return view;
    }
}
