/*
 * Preference fragment that loads the app preferences and keeps each summary showing its current
 * value. The change listeners set the summary before the new value is stored. Its view adds rate,
 * share and about buttons; the about button calls SettingsActivity to show the about page and is
 * hidden when the screen shows two panes.
 */
package com.cyvenia.InsuranceAgent;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.cyvenia.InsuranceAgent.ads.BasePreferenceFragment;

/**
 * Settings list with the app preferences and the rate, share and about buttons.
 */
public class SettingsListFragment extends BasePreferenceFragment {

	ImageButton rateButton;
	ImageButton shareButton;
	ImageButton aboutButton;

	@Override
	protected int getLayoutResId() {
		return R.layout.settings_list_fragment;
	}
	
	/** Loads the preferences and shows their current values as summaries.*/
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		// The preferences must be added before findPreference can find the keys below; a key that
		// is absent returns null and fails on the next call.
		addPreferencesFromResource(R.xml.preferences);
		
		ListPreference languagePreference = (ListPreference)findPreference("conf_app_language");
		// getEntry returns the label of the stored value, so the summary shows the readable choice
		// rather than the raw value.
		languagePreference.setSummary(languagePreference.getEntry());
		languagePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener(){
			public boolean onPreferenceChange(Preference preference, Object newValue){
				// The listener runs before the value is saved, so the label comes from newValue:
				// findIndexOfValue gives its position in entryValues, and that index picks the
				// label in entries. A value not in the list gives -1 and an
				// ArrayIndexOutOfBoundsException. Returning true lets the change be stored.
				preference.setSummary(((ListPreference)preference).getEntries()[((ListPreference)preference).findIndexOfValue(newValue.toString())]);
				return true;
			}
		});
		
		ListPreference dateFormatPreference = (ListPreference)findPreference("conf_app_date_format");
		dateFormatPreference.setSummary(dateFormatPreference.getEntry());
		dateFormatPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener(){
			public boolean onPreferenceChange(Preference preference, Object newValue){
				// Same value-to-label lookup as the language preference.
				preference.setSummary(((ListPreference)preference).getEntries()[((ListPreference)preference).findIndexOfValue(newValue.toString())]);
				return true;
			}
		});
		
		ListPreference hourFormatPreference = (ListPreference)findPreference("conf_app_hour_format");
		hourFormatPreference.setSummary(hourFormatPreference.getEntry());
		hourFormatPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener(){
			public boolean onPreferenceChange(Preference preference, Object newValue){
				// Same value-to-label lookup as the language preference.
				preference.setSummary(((ListPreference)preference).getEntries()[((ListPreference)preference).findIndexOfValue(newValue.toString())]);
				return true;
			}
		});
		
		EditTextPreference currencyPreference = (EditTextPreference)findPreference("conf_app_currency");
		currencyPreference.setSummary(currencyPreference.getText());
		currencyPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener(){
			public boolean onPreferenceChange(Preference preference, Object newValue){
				// Free-text preference, so the summary is the new text itself.
				preference.setSummary(newValue.toString());
				return true;
			}
		});
	}
	
	/**Builds the view with the rate, share and about buttons*/  
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflates the same layout that getLayoutResId returns.
		View view = inflater.inflate(R.layout.settings_list_fragment, container, false);
		rateButton = view.findViewById(R.id.btn_rate);
		rateButton.setOnClickListener(new RateButtonListener(this));
		
		shareButton = view.findViewById(R.id.btn_share);
		shareButton.setOnClickListener(new ShareButtonListener(this));

		//-- Navigate to detail
		aboutButton = view.findViewById(R.id.btn_about);
		aboutButton.setOnClickListener(new View.OnClickListener() {
			// Assumes SettingsActivity hosts this fragment; any other host makes the cast throw
			// ClassCastException.
			public void onClick(View v) {
				((SettingsActivity)getActivity()).showDetailFragment();
			}
		});
		
		//-- Hide the about button in two-pane mode (large screen in landscape)
		boolean twoPane = false;
		Configuration config = getResources().getConfiguration();
		if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {			
			// Two panes means landscape with a smallest width of at least 600dp. A tablet with a
			// 600dp smallest width hides the button in landscape and shows it in portrait.
			// SettingsActivity decides its panes separately, by whether fragment_container exists.
			twoPane = (config.smallestScreenWidthDp >= 600);
		}
		aboutButton.setVisibility( twoPane ? View.GONE : View.VISIBLE);
		return view;
	}	
}
