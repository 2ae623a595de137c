/*
 * Lists insurance companies read from InsuranceDatabase and filters them by the text in the search
 * field. A long-press context menu lets the user edit or delete a company, or open its contacts or
 * policies. showCompanies rebuilds the list and rewires the search, add and row-click listeners on
 * every call. onStart, a delete and a matching child result all reach it through loadCompanies
 * with an empty query. Each context menu item carries the company id as its item id and the action
 * as its order, and onContextItemSelected decodes both. A delete goes through a confirmation
 * dialog whose OK listener calls back into deleteCompany.
 */
package com.cyvenia.InsuranceAgent;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.IResultReceiver;
import android.support.design.widget.FloatingActionButton;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx._u30e;

import com.cyvenia.InsuranceAgent.ads.BaseActivity;
import com.cyvenia.InsuranceAgent.database.AppSettings;
import com.cyvenia.InsuranceAgent.database.InsuranceDatabase;

import java.util.List;
import java.util.Map;

public class CompanyActivity extends BaseActivity {
	
    /**
     * Set by showCompanies and read by onCreateContextMenu to map a pressed position to its row,
     * so it is only filled once onStart has loaded the list.
     */
    CompanyListAdapter adapter;
    ListView listView;
    FloatingActionButton addButton;
    ImageButton searchButton;
    TextView searchField;

	/**
	 * Both codes are 10: each child screen is started with REQUEST_CODE, and finish reports
	 * RESULT_CODE rather than RESULT_OK to whatever started this screen.
	 */
	private static final int RESULT_CODE = 10;
	private static final int REQUEST_CODE = 10;

	/**
	 * The company id travels as the "company_id" extra; when the child returns, onActivityResult
	 * reloads only if the result matches its checks.
	 */
	private void openPolicies( int companyId ) {
		Intent intent = new Intent( getApplicationContext(), PolicyActivity.class );
		intent.putExtra( "company_id", companyId );
		startActivityForResult( intent, REQUEST_CODE );
	}	    

	/**
	 * The database handle lives only for this call: rows are copied into maps and the handle is
	 * closed before any view uses them. The adapter and listeners are then rebuilt from scratch on
	 * each search or reload.
	 */
	private void showCompanies( String query) {
		InsuranceDatabase db = new InsuranceDatabase( this);		
		searchField = findViewById(R.id.et_search);
		searchButton = findViewById( R.id.btn_search );
		searchButton.setOnClickListener( new CompanySearchClickListener(this) );		
		addButton = findViewById( R.id.fab );
		addButton.setOnClickListener( new CompanyAddClickListener(this) );
		List<Map<String, String>> companies = db.buildCompanyMaps( db.getCompanies(query) );
		db.closeDatabase();
		listView = findViewById( android.R.id.list );
		// Registered on every refresh so that a long press on a row reaches onCreateContextMenu.
		registerForContextMenu(listView);
		adapter = new CompanyListAdapter( this, this, companies );        
        
		// Any exception from setting the choice mode is swallowed, so the click listener and
		// adapter below are still set.
		try {
			listView.setChoiceMode( ListView.CHOICE_MODE_NONE );
		} catch (Exception e) { }
		listView.setOnItemClickListener( new CompanyItemClickListener(this) );                
		listView.setAdapter( adapter );
		hideKeyboard();
	}
	    
	/**
	 * Uses the field's text as the query exactly as typed, without trimming.
	 */
	final void search() {
		searchField = findViewById(R.id.et_search);
		showCompanies( searchField.getText().toString() );
	}
		
	/**
	 * CompanyFormActivity loads the company only when the "id" extra is above 0, so an id of 0
	 * opens an empty form for a new company.
	 */
	final void openEditForm( int companyId ) {
		Intent intent = new Intent( this.getApplicationContext(), CompanyFormActivity.class );
		intent.putExtra( "id", companyId );
		startActivityForResult( intent, REQUEST_CODE );
	}
	
	private void loadCompanies() {
		showCompanies( "" );
	}
		
	private void openContacts( int companyId ) {
		Intent intent = new Intent( this.getApplicationContext(), CompanyContactsActivity.class );
		intent.putExtra( "company_id", companyId );
		startActivityForResult( intent, REQUEST_CODE );
	}

	/**
	 * Nothing is deleted here. The OK listener is given the id and is expected to call
	 * deleteCompany, and the cancel listener only gets this activity.
	 */
	private void confirmDelete( int id ) {
	    String title = getResources().getString( R.string.dialog_del_title );
	    String message = getResources().getString( R.string.dialog_del_message_company );
	    String ok = getResources().getString( R.string.common_bt_ok );
	    String cancel = getResources().getString( R.string.common_bt_cancel );

	    final AlertDialog.Builder alert =
	            new AlertDialog.Builder( this, R.style.AppCompatAlertDialogStyle);	    

	    alert.setTitle( title );
	    alert.setMessage( message );
	    alert.setIcon( R.drawable.ic_info_outline_grey600_36dp );
	    alert.setPositiveButton( ok, new CompanyDeleteConfirmListener(this, id ) );
	    alert.setNegativeButton( cancel, new CompanyCancelListener(this) );	    
	    alert.show();
	}
	
	/**
	 * After the delete the list is reloaded with an empty query, whatever text is still in the
	 * search field.
	 */
	final void deleteCompany( int id ) {
		InsuranceDatabase db = new InsuranceDatabase( this );
		db.deleteCompany( id );
		db.closeDatabase();
		loadCompanies();
	}
	@Override
	protected int getLayoutResId() {
		return R.layout.company_activity;
	}

	@Override
	public void finish() {
		// Always reports RESULT_CODE (10) with an empty intent. MenuActivity rebuilds its grid
		// only for RESULT_OK (-1) with an "id" extra, so this result does not trigger that
		// rebuild.
		Intent result = new Intent();
		setResult( RESULT_CODE, result );		
		super.finish();
	}
			
	@Override
	protected void onActivityResult( int i_requestCode, int i_resultCode, Intent i_data ) {
		// CompanyFormActivity returns 10 with an "id" extra, so it passes this check.
		// CompanyContactsActivity returns RESULT_OK (-1), so it does not pass, and its return only
		// refreshes the list through onStart.
		if ( i_resultCode == RESULT_CODE && i_requestCode == REQUEST_CODE && i_data.hasExtra( "id" ) ) {
			loadCompanies();		
		}
	}
	
	@Override
	public void onBackPressed() {
		// Calls finish directly instead of super.onBackPressed, so the result above is always set.
		finish();
	}
	
	@Override
	public boolean onContextItemSelected( MenuItem item ) {
		boolean success = false;
	    super.onContextItemSelected( item );
	    // Decodes what onCreateContextMenu packed: the item id is the company id and the order is
	    // the action. For example, Delete on company 7 gives id 7 and order 2, which leads to
	    // confirmDelete(7); an unknown order returns false.
	    int companyId = item.getItemId();
	    int actionId = item.getOrder();

	    switch( actionId ) {
	    // Edit company
	    case 1:
	    	openEditForm( companyId );
	    	success = true;
	    	break;
	    // Delete company
	    case 2:
	    	confirmDelete( companyId );
	    	success = true;
	    	break;	    
	    // Contacts
	    case 3:
	    	openContacts( companyId );
	    	success = true;	    	
	    	break;
	    // Policies
	    case 4:
	    	openPolicies( companyId );
	    	success = true;	    	
	    	break;
	    }

	    return success;
	}
	
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		
        // Exit when the startup check fails
        if( !_u30e._̍( this ) ) {
            // The process exits before super.onCreate runs, so nothing after this branch executes
            // when the check fails.
            System.exit(0);
            finish();
            return;
        }

        IResultReceiver.v4(this);
        super.onCreate( savedInstanceState );
        AppSettings.applySettings( this.getApplication().getApplicationContext() );
        // The list is not filled here; onStart loads it after the layout and toolbar exist.
        setContentView( getLayoutResId() );
        initDefaultToolbar();
        if( actionBar != null )
            actionBar.setDisplayHomeAsUpEnabled( true );
        
	}

	@Override
	public void onCreateContextMenu( ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo ) {
		super.onCreateContextMenu(menu, v, menuInfo );
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		// The pressed row's "company_id" string is parsed with Integer.parseInt, so a non-numeric
		// value would throw a NumberFormatException.
		Map<String, String> rowMap = adapter.getRowMap( info.position );
		String title = getResources().getString( R.string.action_company_short ) + ": " + rowMap.get("company_name");
		menu.setHeaderTitle( title );
		// All four items share group 1 and the same company id; only the order (1 to 4) tells them
		// apart in onContextItemSelected.
		menu.add( 1, Integer.parseInt( rowMap.get( "company_id" ) ), 1, R.string.common_bt_edit );
		menu.add( 1, Integer.parseInt( rowMap.get( "company_id" ) ), 2, R.string.common_bt_delete );
		menu.add( 1, Integer.parseInt( rowMap.get( "company_id" ) ), 3, R.string.action_contacts );
		menu.add( 1, Integer.parseInt( rowMap.get( "company_id" ) ), 4, R.string.action_policies );
	}

	@Override
	public boolean onCreateOptionsMenu( Menu menu ) {
		return super.onCreateOptionsMenu( menu );
	}
	
	@Override
	public boolean onOptionsItemSelected( MenuItem item ) {
		return super.onOptionsItemSelected( item );
	}

	@Override
	public void onStart() {
		super.onStart();
		// Reloads whenever the screen becomes visible, including after returning from any child
		// screen, whatever result code it sent.
		loadCompanies();
	}
}
