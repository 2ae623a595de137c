package com.cyvenia.InsuranceAgent;

import android.view.View;
import android.widget.AdapterView;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
	final MenuActivity activity;
	MenuItemClickListener(MenuActivity a){
		this.activity = a;
	}

	@Override
	public void onItemClick(AdapterView<?> l, View view, int position, long id) {
		// Passes the list position rather than the item id to openOption.
		this.activity.openOption(position);
	}
}
