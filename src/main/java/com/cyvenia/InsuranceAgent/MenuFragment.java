/*
 * Fragment whose view is the menu_fragment layout, inflated without attaching to the parent so the
 * framework can attach it itself.
 */
package com.cyvenia.InsuranceAgent;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MenuFragment extends Fragment {

	public MenuFragment(){}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.menu_fragment, parent, false);
	}

}
