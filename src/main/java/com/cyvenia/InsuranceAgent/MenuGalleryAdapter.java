/*
 * Feeds a menu gallery of nine options built from parallel arrays that share an index: a localized
 * title, an icon drawable and a highlight flag. The constructor resolves titles and colours from
 * the activity's application context and records the cell size, so getView can bind a recycled or
 * freshly inflated cell for any position. The license check decides whether a flagged entry is
 * drawn in the highlight colour.
 */
package com.cyvenia.InsuranceAgent;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvenia.InsuranceAgent.ads.LicenseChecker;

public class MenuGalleryAdapter extends BaseAdapter {
	
	final MenuActivity menuActivity;
    private Boolean hideHighlight = false;
	
	// filled in the constructor, once the activity is known
	String[] titles;

	/**
	 * Parallel to titles and icons by index; only the last entry, the products option, is flagged.
	 */
	boolean[] highlights = {
			false,
			false,
			false,
			false,
			false,
			false,
			false,
			false,
			true
	};

	/**
	 * Icon per position, in the same order as titles; getCount follows titles, so this array must
	 * stay just as long.
	 */
	int[] icons = {
                R.drawable.ic_communication_business_blue,
                R.drawable.ic_action_wallet_travel_blue,
                R.drawable.ic_action_account_child_blue,
                R.drawable.ic_action_event_blue,
                R.drawable.ic_action_verified_user_blue,
                R.drawable.ic_social_whatshot_blue,
                R.drawable.ic_action_database_blue,
                R.drawable.ic_action_assessment_blue,
                R.drawable.ic_action_description_blue
            };
	
	int accentColor;
	int secondaryColor;
	/**
	 * Default cell size, replaced by the constructor's width and height arguments.
	 */
	int itemWidth = 100;
	int itemHeight = 100;
	
	public MenuGalleryAdapter(MenuActivity a, int width, int height) {
		this.menuActivity = a;
		this.titles = new String[]{
			this.menuActivity.getApplicationContext().getResources().getString(R.string.action_companies_short),
			this.menuActivity.getApplicationContext().getResources().getString(R.string.action_agents_short),
			this.menuActivity.getApplicationContext().getResources().getString(R.string.action_clients),
			this.menuActivity.getApplicationContext().getResources().getString(R.string.action_appointments),
			this.menuActivity.getApplicationContext().getResources().getString(R.string.action_policies),
			this.menuActivity.getApplicationContext().getResources().getString(R.string.action_claims),
			this.menuActivity.getApplicationContext().getResources().getString(R.string.action_backup),
			this.menuActivity.getApplicationContext().getResources().getString(R.string.action_statistics),
			this.menuActivity.getApplicationContext().getResources().getString(R.string.action_products)
			};
		// The context must be set before the license and colour lookups below, which read it.
		this.context = a.getApplicationContext();
        // A licensed install suppresses the highlight colour in getView.
        this.hideHighlight = LicenseChecker.getInstance().isLicensed(this.context);
		this.accentColor = ContextCompat.getColor(this.context, R.color.colorAccent);
		this.secondaryColor = ContextCompat.getColor(this.context, R.color.textColorSecondary);
		this.itemWidth = width;
		this.itemHeight = height;
	}
	
	public boolean isHighlighted(int position){
		return this.highlights[position];
	}
	
	@Override
	public int getCount() {
		return this.titles.length;
	}

	@Override
	public Object getItem(int position) {
		return this.titles[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final View view;

		// Inflates only when no recycled view is offered; a reused cell is rebound fully below, so
		// no stale icon or title remains.
		if(convertView == null){
			LayoutInflater inflater = LayoutInflater.from(this.context);
			view = inflater.inflate(R.layout.menu_list_gallery_item, parent, false);
		}else{
			view = convertView;
		}

		ImageView mainLineIcon = view.findViewById(R.id.imageView1);
		mainLineIcon.setBackgroundResource(this.icons[position]);

		TextView optionName = view.findViewById(R.id.option_name);
		optionName.setText(this.titles[position]);

		View optionLine = view.findViewById(R.id.option_line);
		// The accent colour is set every time so a cell that was highlighted at another position
		// is reset.
		optionLine.setBackgroundColor(this.accentColor);

		if(this.highlights[position] && !this.hideHighlight) {
			optionLine.setBackgroundColor(this.secondaryColor);
		}

		view.setTag(position);
		// Overrides whatever size the inflated layout declares with the constructor's width and
		// height.
		view.setLayoutParams(new AbsListView.LayoutParams(this.itemWidth, this.itemHeight));
		
		return view;
	}

	private Context context;
}
