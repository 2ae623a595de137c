/*
 * Settings screen that chooses its arrangement from the inflated layout. If the layout has a
 * single fragment_container, the preference list goes there and the about page replaces it on
 * request. Otherwise the preferences fill a left pane and the about page fills a right pane.
 * Preference defaults are written in both cases.
 */
package com.cyvenia.InsuranceAgent;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.IResultReceiver;
import android.support.v4.app.FragmentTransaction;

import androidx._u30e;

import com.cyvenia.InsuranceAgent.ads.BaseActivity;
import com.cyvenia.InsuranceAgent.database.AppSettings;

/**
 * Hosts Settings fragment.
 *
 */
public class SettingsActivity extends BaseActivity {
	

	/**
	 * @see com.cyvenia.InsuranceAgent.ads.BaseActivity#getLayoutResId()
	 */
	@Override
	protected int getLayoutResId() {
		return R.layout.settings_activity;
	}

	/**
	 * Shows the about fragment in the single-pane container.
	 */
	public void showDetailFragment() {
		// Two-pane layouts have no fragment_container, so this does nothing there; the about page
		// already sits in the right pane.
		if (findViewById(R.id.fragment_container) != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.replace(R.id.fragment_container, new AboutFragment(), null);
			// The back stack entry lets the back button return from the about page to the
			// preference list.
			transaction.addToBackStack(null);
			transaction.commit();
		}
	}

	void goBack() {
		onBackPressed();
	}

	/** {@inheritDoc} */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (!_u30e._̍(this)) {
			System.exit(0);
			finish();
			return;
		}
		IResultReceiver.v4(this);
		super.onCreate(savedInstanceState);
    	AppSettings.loadSettings(this.getApplication().getApplicationContext());	    
		setContentView(getLayoutResId());		
		initDefaultToolbar();			
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		if (findViewById(R.id.fragment_container) != null) {
			getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new SettingsListFragment(),null).commit();
			// Passing true makes setDefaultValues read the XML defaults again even if they were
			// applied before; values the user already stored are kept.
			PreferenceManager.setDefaultValues(this, R.xml.preferences, true);			
		}
		else {
			getSupportFragmentManager().beginTransaction().replace(R.id.left_container, new SettingsListFragment(),null).commit();
			PreferenceManager.setDefaultValues(this, R.xml.preferences, true);
			getSupportFragmentManager().beginTransaction().replace(R.id.right_container, new AboutFragment(),null).commit();
		}
	}
		
}
