/*
 * Creates or edits a single company. onCreate loads the company named by the "id" extra, where 0
 * or no extras means a new one, and fills four text fields. saveCompany writes the trimmed values
 * back and saves them; on the first save it adopts the returned id, so the same form then edits
 * the stored row. The contacts and policies buttons are enabled only once the company has a
 * positive id, and they open the child screens with that id. finish reports the id with result
 * code 10, which CompanyActivity uses to reload its list.
 */
package com.cyvenia.InsuranceAgent;

import android.content.Intent;
import android.os.Bundle;
import android.support.IResultReceiver;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx._u30e;

import com.cyvenia.InsuranceAgent.ads.BaseActivity;
import com.cyvenia.InsuranceAgent.model.Company;
import com.cyvenia.InsuranceAgent.database.AppSettings;
import com.cyvenia.InsuranceAgent.database.InsuranceDatabase;

public class CompanyFormActivity extends BaseActivity {
	
	ImageButton contactsButton;
	ImageButton policiesButton;	
    EditText nameField;
    EditText addressField;
    EditText webPageField;
    EditText notesField;

	/**
	 * Matches CompanyActivity's codes (10), so that screen's onActivityResult accepts this form's
	 * result.
	 */
	private static final int RESULT_CODE = 10;
	private static final int REQUEST_CODE = 10;	
	
    /**
     * companyId 0 means the company has not been saved yet. company starts as an empty Company,
     * which the form shows for a new entry.
     */
    int companyId = 0;
    Company company = new Company();
    
	@Override
	protected int getLayoutResId() {
		return R.layout.company_form_activity;
	}

	private void updateButtons() {
	    // Uses company.getId(), not companyId, so the buttons unlock only after the stored row has
	    // been read back. Disabled buttons are dimmed to alpha 0.2.
	    boolean state = company.getId() > 0;
        contactsButton.setEnabled( state );
        contactsButton.setAlpha( state == true ? 1f : 0.2f );
        policiesButton.setEnabled( state );
        policiesButton.setAlpha( state == true ? 1f : 0.2f );		
	}
	
    final void openContacts() {
		Intent intent = new Intent( getApplicationContext(), CompanyContactsActivity.class);
		// companyId is the saved id, so these buttons only open children once updateButtons has
		// enabled them.
		intent.putExtra( "company_id", companyId );				
		startActivityForResult( intent, REQUEST_CODE );	
	}
    
    final void openPolicies() {
		Intent intent = new Intent( getApplicationContext(), PolicyActivity.class );
		intent.putExtra( "company_id", companyId );				
		startActivityForResult( intent, REQUEST_CODE );	
    }
    
	 /**
	  * Only the name is required; all the fields are trimmed.
	  */
	 public void saveCompany() {
		// The Javadoc above covers the field rules; the validity here depends only on the name.
		boolean isValid = true;
	    company.setName( nameField.getText().toString().trim() );
		company.setAddress( addressField.getText().toString().trim() );
		company.setWebPage( webPageField.getText().toString().trim() );		
		company.setNotes( notesField.getText().toString().trim() );                     
		nameField.setError( null );		
		if( company.getName().equals("") ) { 
			 isValid = false;
			 nameField.setError( getString(R.string.dialog_validation_required) );
		}
		 
		if( !isValid )
			Toast.makeText( getApplicationContext(), getResources().getString( R.string.dialog_validation_message ), Toast.LENGTH_SHORT ).show();
		else {
		    // Computed before the save, because saveCompany's return value replaces companyId on
		    // the next line.
		    boolean isNew = companyId == 0;
			InsuranceDatabase db = new InsuranceDatabase( this );
			// For a new form, if the database returns 12, companyId becomes 12 and the company is
			// read back below. That sets the subtitle and lets updateButtons enable both buttons.
			companyId = (int)db.saveCompany( company );
		    Toast.makeText( getApplicationContext(), getResources().getString( R.string.dialog_saved_message ), Toast.LENGTH_SHORT ).show();			
		    if( isNew == true && companyId > 0 ) {
		    	// Only a new company is reread; an edited one keeps the object that was loaded in
		    	// onCreate.
		    	company = db.getCompany( companyId );
		    	if( company != null && company.getId() > 0 )
		        actionBar.setSubtitle( company.getName() + " :: " + getResources().getString( R.string.common_bt_edit ) );
		    }
			// Closed only after the reread, which uses the same handle.
			db.closeDatabase();
			updateButtons();
		}
		// Runs whether the save passed or failed validation.
		hideKeyboard();
	 }
	 
	 public void closeForm() {
		finish(); 
	 }
	

	@Override
	public void finish() {
		Intent result = new Intent();
		// The "id" extra is always present, even as 0 for a form that was never saved, so
		// CompanyActivity reloads on any close.
		result.putExtra( "id", companyId );
		setResult( RESULT_CODE, result );		
		super.finish();
	}
	
	@Override
	public void onBackPressed() {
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

        // The fields are bound before the extras are read, because they are filled right after the
        // company is loaded.
        nameField = findViewById( R.id.et_company_name );
	    addressField = findViewById( R.id.et_company_address );
	    webPageField = findViewById( R.id.et_company_web_page );
	    notesField = findViewById( R.id.et_company_notes );
	    contactsButton = findViewById( R.id.btn_contacts );
	    contactsButton.setOnClickListener( new CompanyFormContactsClickListener( this ) );
	    policiesButton = findViewById( R.id.btn_policies );
	    policiesButton.setOnClickListener( new CompanyFormPoliciesClickListener( this ) );

	    Bundle bundle = getIntent().getExtras();
	    if( bundle != null ) {
	        // An id of 0 or below keeps the empty Company, so the fields below are filled from its
	        // default values.
	        companyId = bundle.getInt( "id" );

	        if( companyId > 0 ) {		        
		        InsuranceDatabase db = new InsuranceDatabase( this );
		        company = db.getCompany( companyId );
		        db.closeDatabase();
	        }
	    }
		    
		nameField.setText( company.getName() );
		addressField.setText( company.getAddress() );
		webPageField.setText( company.getWebPage() );
		notesField.setText( company.getNotes() );			

	    // Existing companies get their name plus the edit label as the subtitle; new ones get the
	    // "new" label.
	    if( company.getId() > 0 )
	        actionBar.setSubtitle( company.getName() + " :: " + getResources().getString( R.string.common_bt_edit ) );
	    else
	        actionBar.setSubtitle( getResources().getString( R.string.common_bt_new ) );



	        
	    updateButtons();

	}

	@Override
	public boolean onCreateOptionsMenu( Menu menu ) {
	    MenuInflater inflater = getMenuInflater();
	    // Only the save and cancel items come from this menu, and super is not called here.
	    inflater.inflate( R.menu.menu_generic_cancel_save, menu );
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected( MenuItem item ) {
	    boolean isHandled = false;
	    // The superclass result is ignored. Save and cancel return true, and any other item
	    // returns false.
	    super.onOptionsItemSelected( item );
	    // Handle item selection
	    switch ( item.getItemId() ) {
	    case R.id.action_bt_save:
            saveCompany();
	        isHandled = true;
	        break;
	    case R.id.action_bt_cancel:
            closeForm();
            isHandled = true;
	        break;
	    default:
	    }
	    return isHandled;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Hides the keyboard each time the form becomes visible.
		hideKeyboard();
	}	
	
}
