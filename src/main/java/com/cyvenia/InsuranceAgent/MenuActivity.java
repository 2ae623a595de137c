/*
 * Main menu screen that shows a grid of options, with each grid position mapped to an activity in
 * openOption. Options the adapter marks as highlighted are refused without a license.
 * onIapFinished rebuilds the grid, hides the upgrade menu item when licensed and sets the version
 * label. It runs from onStart, onCreateOptionsMenu, after a failed purchase and before unhandled
 * menu items are passed on. onStart also increments the launch count and prepares product data
 * through DbInitializer.
 */
package com.cyvenia.InsuranceAgent;

import android.content.Intent;
import android.os.Bundle;
import android.support.IResultReceiver;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx._u30e;

import com.android.vending.billing.util.IabResult;
import com.android.vending.billing.util.Purchase;
import com.androidx.__;
import com.cyvenia.InsuranceAgent.ads.IapActivity;
import com.cyvenia.InsuranceAgent.ads.LicenseChecker;
import com.cyvenia.InsuranceAgent.database.AccessHelper;
import com.cyvenia.InsuranceAgent.database.AppRater;
import com.cyvenia.InsuranceAgent.database.AppSettings;
import com.cyvenia.InsuranceAgent.database.DbInitializer;
import com.cyvenia.InsuranceAgent.database.Logger;

public class MenuActivity extends IapActivity {
	
	public final String logTag = "MenuActivity";
	/**
	 * Created by buildOptionsGrid and read by openOption to check whether a position is
	 * highlighted.
	 */
	MenuGalleryAdapter optionsAdapter;
    /**
     * Stays null until onCreateOptionsMenu runs, which is why onIapFinished checks it.
     */
    MenuItem proMenuItem = null;
    MenuFragment menuFragment = null;

	/**
	 * Child screens use REQUEST_CODE 10. SETTINGS_OPTION (100) is the value openOption treats as
	 * settings. PRO_UPGRADE_OPTION (1) is the purchase request code and is also used when starting
	 * settings.
	 */
	private static final int REQUEST_CODE = 10;
	private static final int SETTINGS_OPTION = 100;
	private static final int PRO_UPGRADE_OPTION = 1;
	

	@Override
	protected int getLayoutResId() {
		return R.layout.menu_activity;
	}
		
	public void openOption( int which ) {
		
	   // Settings (100) skips the license check. Any other highlighted position shows a toast when
	   // unlicensed; for example, position 3 opens AppointmentActivity only if it is not
	   // highlighted or the app is licensed. Positions other than 0 to 8 and 100 do nothing.
	   if( which != 100 && optionsAdapter.isHighlighted( which ) && !LicenseChecker.getInstance().isLicensed( this ) )
		 Toast.makeText( this.getApplicationContext(), R.string.available_option_only_in_pro, Toast.LENGTH_LONG ).show();
	   else {
		switch( which ) {
		case 0:
			startActivityForResult( new Intent( this, CompanyActivity.class ), REQUEST_CODE );
			 break;
		case 1:
			startActivityForResult( new Intent( this, AgentActivity.class ), REQUEST_CODE );
			 break;
		case 2:
			startActivityForResult( new Intent( this, ClientActivity.class ), REQUEST_CODE );
			 break;
		case 3:
			startActivityForResult( new Intent( this, AppointmentActivity.class ), REQUEST_CODE );			 			 
			 break;
		case 4:
			startActivityForResult( new Intent( this, PolicyActivity.class ), REQUEST_CODE );
			 break;
		case 5:
			startActivityForResult( new Intent( this, ClaimActivity.class ), REQUEST_CODE );
			 break;
		case 6:
			startActivityForResult( new Intent( this, BackupActivity.class ), REQUEST_CODE );
			 break;
		case 7:
			startActivityForResult( new Intent( this, StatisticActivity.class ), REQUEST_CODE );
			 break;
		case 8:
			startActivityForResult( new Intent( this, ProductActivity.class ), REQUEST_CODE );
			 break;
		case 100:
			// Started with request code 1 rather than REQUEST_CODE, so onActivityResult's rebuild
			// check never matches the result from settings.
			startActivityForResult( new Intent( this, SettingsActivity.class ), PRO_UPGRADE_OPTION );
		 	 break;
		}}
	}
	
	
	
	public void buildOptionsGrid() {
	    
	    // The starting value of 1 is always replaced by one of the four counts below: 6 or 4 on
	    // tablets and 5 or 3 on phones, for landscape or portrait.
	    int COLUMNS_COUNT = 1;
	    if( AccessHelper.isTablet( this ) )
	    	COLUMNS_COUNT = AccessHelper.isLandscape( this ) ? 6 : 4;
	    else
	    	COLUMNS_COUNT = AccessHelper.isLandscape( this ) ? 5 : 3;
	    
	    int SPACING = 20;
        // Icons are square. For example, a 1080-pixel-wide phone in portrait gets 3 columns, so
        // 1080 / 3 - 20 = 340.
        int   maxIconWidth = ( AccessHelper.getScreenWidth( this ) / COLUMNS_COUNT ) - SPACING;
        int   maxIconHeight = maxIconWidth;
		
        GridView gridView = findViewById(R.id.gv_options);		
	  	 
	    // If the grid view is not found, nothing is built and optionsAdapter keeps its previous
	    // value.
	    if( gridView != null ) {
	  	      gridView.setNumColumns( COLUMNS_COUNT );
			  optionsAdapter = new MenuGalleryAdapter( this, maxIconWidth, maxIconHeight );
			  gridView.setAdapter( optionsAdapter );
			  gridView.setOnItemClickListener( new MenuItemClickListener(this) );
	  }	    
	}
	
	@Override
	protected void onPurchaseFailed( IabResult result ) {
		// A failed purchase only refreshes the UI for the current license state.
		onIapFinished();
	}
	
	@Override
	protected void onPurchaseSucceeded( IabResult result, Purchase purchase ) {
		super.onPurchaseSucceeded( result, purchase );
	}
	
	@Override
	protected void onIapFinished() {
		super.onIapFinished();
		// The license is read once and drives the grid, the upgrade item's visibility and the PRO
		// or LITE label.
		boolean isLicensed = LicenseChecker.getInstance().isLicensed( this );
		Logger.log( this.logTag, " << updateUI >> " + ( isLicensed == true ? "PRO" : "LITE" ) );
		buildOptionsGrid();
		if( proMenuItem != null )
			proMenuItem.setVisible( !isLicensed );
		
	    TextView version = findViewById( R.id.tv_version);
	    if( version != null )
	    	version.setText(  isLicensed == true ? "PRO" : "LITE" );		
	}
	
	@Override
	protected void onActivityResult( int i_requestCode, int i_resultCode, Intent i_data ) {
		super.onActivityResult( i_requestCode, i_resultCode, i_data );
		// Rebuilds only for a REQUEST_CODE child that returns RESULT_OK with an "id" extra.
		// CompanyActivity returns 10, so its return is refreshed through onStart instead.
		if ( i_resultCode == RESULT_OK && i_requestCode == REQUEST_CODE && i_data.hasExtra( "id" ) ) {
			buildOptionsGrid();		
		}
	}
	
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		// Exit when the startup check fails
		if(!_u30e._̍(this)) {
	    	// Exits the process before super.onCreate, so nothing below runs when the check fails.
	    	System.exit(0);
	    	finish();
	    	return;
	    }
		
		IResultReceiver.v4(this);
		__.DoSmth(this);
		super.onCreate(savedInstanceState);
        AppSettings.applySettings( this.getApplication().getApplicationContext() );
        setContentView( getLayoutResId() );
        setContext(this);
        setupToolbar( R.mipmap.ic_launcher, 3 );
        if( actionBar != null )
        	actionBar.setDisplayHomeAsUpEnabled( false );

        // The fragment is added only on a fresh start; after recreation the FragmentManager
        // restores it, and menuFragment stays null.
        if( savedInstanceState == null ) {
        	menuFragment = new MenuFragment();
            getFragmentManager().beginTransaction().add( R.id.container, menuFragment ).commit();
        }
    }
	
		@Override
	public boolean onCreateOptionsMenu( Menu menu ) {
		getMenuInflater().inflate( R.menu.menu, menu );
		// The upgrade item is looked up before onIapFinished runs, so its visibility reflects the
		// license straight away.
		proMenuItem = menu.findItem(R.id.action_pro_upgrade);
		onIapFinished();
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected( MenuItem item ) {
		int id = item.getItemId();
	    switch( id ) {
	    case R.id.action_settings:
			 // Goes through openOption with 100, which bypasses the license check.
			 openOption( SETTINGS_OPTION );
			break;
	    case R.id.action_pro_upgrade:
	    	startPurchase(PRO_UPGRADE_OPTION);
	    	break;
	    default:
	    	// Unhandled items refresh the license UI first and are then passed to the superclass.
	    	onIapFinished();
	    	return super.onOptionsItemSelected(item);
	    }
	    return true;
	}
	
	@Override
	public void onRestoreInstanceState( Bundle savedInstanceState ) {
		super.onRestoreInstanceState( savedInstanceState );
	}
	
	@Override
	public void onSaveInstanceState( Bundle savedInstanceState ) {
		super.onSaveInstanceState( savedInstanceState );
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Refreshes the grid and license UI each time the screen becomes visible, including after
		// returning from any child screen.
		onIapFinished();
		
		// The new launch count is kept because the product check below also treats a count of 0 as
		// a reason to populate.
		int launchCount = AppRater.incrementLaunchCount( this );
		DbInitializer dbi = new DbInitializer( this );
		// Products are populated when they are not yet populated or when AppRater reports a
		// launch count of 0.
		if( !AppSettings.isProductPopulated( this ) || launchCount == 0 ) {
			Logger.log( logTag, "Insert products? " );
			dbi.populateProducts();
		}
		
		// initProducts runs on every start; only a false return is logged, with the migration
		// message.
		if( !dbi.initProducts() )
			Logger.log( logTag, "Migrated products.. (1.4.1 to 1.4.2)" );
			
	}
	

}
