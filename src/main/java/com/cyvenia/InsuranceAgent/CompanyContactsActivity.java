/*
 * Shows and edits the contacts of one company, chosen by the "company_id" extra. onCreate reads
 * the id, shows the company name as the subtitle and wires the add button to saveContact. onStart,
 * every successful save and every delete rebuild the list through loadContacts. Deletes go through
 * a confirmation dialog whose OK listener calls back into deleteContact. finish hands the company
 * id back with RESULT_OK.
 */
package com.cyvenia.InsuranceAgent;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.IResultReceiver;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import androidx._u30e;

import com.cyvenia.InsuranceAgent.ads.BaseActivity;
import com.cyvenia.InsuranceAgent.model.Company;
import com.cyvenia.InsuranceAgent.model.Contact;
import com.cyvenia.InsuranceAgent.database.AppSettings;
import com.cyvenia.InsuranceAgent.database.InsuranceDatabase;

import java.util.List;
import java.util.Map;

public class CompanyContactsActivity extends BaseActivity {

	ListView listView;
    ContactsAdapter adapter;
    ImageButton addButton;
    ImageButton popupButton;
    /**
     * Stays 0 when the activity is started without extras; saveContact then rejects every entry
     * because its validity starts from companyId > 0.
     */
    int companyId = 0;
    	
	/**
	 * Only asks for confirmation; the OK listener receives the contact id and the cancel listener
	 * gets only this activity.
	 */
	final void confirmDelete( int contactId ) {
	    String title = getResources().getString( R.string.dialog_del_title );
	    String message = getResources().getString( R.string.dialog_del_message );
	    String ok = getResources().getString( R.string.common_bt_ok );
	    String cancel = getResources().getString( R.string.common_bt_cancel );
        
	    final AlertDialog.Builder alert =
	            new AlertDialog.Builder( this, R.style.AppCompatAlertDialogStyle);

	    alert.setTitle( title );
	    alert.setMessage( message );
	    alert.setIcon( R.drawable.ic_info_outline_grey600_36dp );
	    alert.setPositiveButton( ok, new ContactDeleteListener(this, contactId) );
	    alert.setNegativeButton( cancel, new CancelDeleteContactListener(this) );	    
	    alert.show();
	}
	
	/**
	 * The database is closed before the reload, and loadContacts opens its own handle.
	 */
	final void deleteContact( int contactId ) {
		InsuranceDatabase db = new InsuranceDatabase( this );
		db.deleteContact( contactId );
		db.closeDatabase();
        loadContacts();
	}
		
	private void loadContacts() {
		InsuranceDatabase db = new InsuranceDatabase( this );
		// Reads the contacts of the current companyId and copies them into maps, so the adapter
		// does not need the database, which is closed right after.
		List<Map<String, String>> contacts = db.buildContactMaps( db.getContactsByCompany( companyId ) );
		db.closeDatabase();
		listView = findViewById( android.R.id.list );
		adapter = new ContactsAdapter( this, this, contacts );
		
		try {
			// Exceptions from setting the choice mode are ignored, so the listener and adapter are
			// still attached.
			listView.setChoiceMode( ListView.CHOICE_MODE_NONE );
		} catch (Exception e) { }
		listView.setOnItemClickListener( new ContactItemClickListener( this ) );		
		listView.setAdapter( adapter );         		
		hideKeyboard();
	}
	
	@Override
	protected int getLayoutResId() {
		return R.layout.company_contacts_activity;
	}
	
	public void saveContact() {
		 Contact contact = new Contact();
		 EditText nameField = findViewById( R.id.et_contact_name );
		 EditText phoneField = findViewById( R.id.et_contact_phone );
		 EditText emailField = findViewById( R.id.et_contact_email );		 
		 // The name is stored untrimmed, while phone and email are trimmed. A name of "  "
		 // therefore passes the empty check, but a phone of "  " fails it.
		 contact.setName( nameField.getText().toString() );
		 contact.setPhone( phoneField.getText().toString().trim() );
		 contact.setEmail( emailField.getText().toString().trim() );
		 contact.setCompanyId( companyId );
		 
		 // With companyId 0 the save is refused with only the toast, because no field gets an
		 // error.
		 boolean isValid = contact.getCompanyId() > 0;		 
		 // Old errors are cleared first, and both required checks always run, so the name and
		 // phone can be flagged together.
		 nameField.setError( null );
		 phoneField.setError( null );

		 if( contact.getName().equals("") ) { 
			 isValid = false;
			 nameField.setError( getString(R.string.dialog_validation_required) );
			 }                     

		 if( contact.getPhone().equals("") ) {
			 isValid = false;
			 phoneField.setError( getString(R.string.dialog_validation_required) );
			 }
		 
		 if( !isValid )
			 Toast.makeText( getApplicationContext(), getResources().getString( R.string.dialog_validation_message ), Toast.LENGTH_SHORT ).show();
		 else {
			InsuranceDatabase db = new InsuranceDatabase( this );
			db.saveContact( contact );
			db.closeDatabase();			 
			// The fields are cleared only after a successful save; a rejected entry keeps what the
			// user typed.
			nameField.setText( "" );
			phoneField.setText( "" );
			emailField.setText( "" );			
			loadContacts();
		 }		 
	 }

	@Override
	public void finish() {
		Intent result = new Intent();
		// Returns the company id under "id" with RESULT_OK.
		result.putExtra( "id", companyId );
		setResult( RESULT_OK, result );		
		super.finish();
	}
	
	@Override
	public void onBackPressed() {
		// finish is called here as well, so the result above is set on back, and the override in
		// finish builds the same result each time it runs.
		super.onBackPressed();
		finish();		
	}

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		 // Exit when the startup check fails
		 if(!_u30e._̍(this)) {
		    	System.exit(0);
		    	finish();
		    	return;
		 }
			
		IResultReceiver.v4(this);
		super.onCreate(savedInstanceState);
        AppSettings.applySettings( this.getApplication().getApplicationContext() );

        setContentView( getLayoutResId() );
        initDefaultToolbar(); 
        if( actionBar != null )
        	actionBar.setDisplayHomeAsUpEnabled( true );
        
        Bundle bundle = getIntent().getExtras();
        if( bundle != null ) {
        	// The subtitle is set only when the id is positive and the database returns a company
        	// with a positive id.
        	companyId = bundle.getInt( "company_id" );
        	if( companyId > 0 ) {
        		Company company = new Company();
        		InsuranceDatabase db = new InsuranceDatabase( this );
		        company = db.getCompany( companyId );
		        db.closeDatabase();
		        if( company.getId() > 0 )
		        	actionBar.setSubtitle( company.getName() );
        	}
        }
        		
        // The add button saves from the form fields; the list itself is filled in onStart.
        addButton = findViewById( R.id.btn_add );
        addButton.setOnClickListener( new ContactSaveClickListener( this ) );	
	}

	@Override
	public boolean onCreateOptionsMenu( Menu menu ) {
		return super.onCreateOptionsMenu( menu );
	}
	
	@Override
	public boolean onOptionsItemSelected( MenuItem item ) {
		boolean success = false;
		switch( item.getItemId() ) {
		// The toolbar's up arrow finishes through the override above, so it returns the same
		// result as back.
		case android.R.id.home:
		    finish();
		    success = true;
		    break;		    
		default:
		    success = super.onOptionsItemSelected( item );
		}
		return success;
	}

	@Override
	public void onStart() {
		super.onStart();
		loadContacts();
	}
	
}
