package com.cyvenia.InsuranceAgent;

import android.content.Intent;
import android.os.Bundle;
import android.support.IResultReceiver;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx._u30e;

import com.cyvenia.InsuranceAgent.ads.BaseActivity;
import com.cyvenia.InsuranceAgent.database.AppSettings;
import com.cyvenia.InsuranceAgent.database.InsuranceDatabase;
import com.cyvenia.InsuranceAgent.model.Product;

/**Insurance Product data form*/
public class ProductFormActivity extends BaseActivity {

	/**
	 * Same value as RESULT_CODE_PRODUCT_FORM in ProductActivity, which reloads only for this code.
	 */
	private static final int RESULT_CODE_SAVED = 10;
	
	EditText nameField;
	EditText detailsField;	
	
	/**
	 * 0 means a new product. It stays 0 if a new product is cancelled.
	 */
	int productId = 0;
	Product product = new Product();
	
	@Override
	protected int getLayoutResId() {		
		return R.layout.product_form_activity;
	}

	/**
	 * Conditionally saves the insurance product information and finishes the activity
	 */
	public void saveProduct() {		

		//-- Set the product properties from the field's information.
		//-- trim is used to prevent non visible issues on string values.
		product.setName(nameField.getText().toString().trim());
		product.setDetails(detailsField.getText().toString().trim());
		
		
		// Both fields are checked before returning, so each empty field shows its own error at the
		// same time.
		boolean saveOp = true;
		
		//-- Clear field's errors
		nameField.setError(null);
		detailsField.setError(null);
				
		//-- Validate product's fields
		if (product.getName().equals("")) {
			saveOp = false;
			nameField.setError(getString(R.string.dialog_validation_required));
		}

		if (product.getDetails().equals("")) {
			saveOp = false;
			detailsField.setError(getString(R.string.dialog_validation_required));
		}
				
		//-- Save the data
		if (!saveOp) {
			Toast.makeText(getApplicationContext(),getResources().getString(R.string.dialog_validation_message),Toast.LENGTH_SHORT).show();
			return;
		}		
		else {
			InsuranceDatabase database = new InsuranceDatabase(this);
			// The id returned here is what finish() sends back to the caller.
			productId = (int) database.saveProduct(product);
			database.closeDatabase();
			this.finish();
		}
	}
	
	/**
	 * Cancel action.
	 */
	public void cancel() {		
		finish();
	}

	/** {@inheritDoc} */
	@Override
	public void finish() {
		// Save, cancel and back all end here, so the caller always gets RESULT_CODE_SAVED with an
		// id extra. The id is 0 only for a new product that was not saved.
		Intent intent = new Intent();
		intent.putExtra("id", productId);
		setResult(RESULT_CODE_SAVED,intent);
		super.finish();
	}
	
	/**Handle back button*/
	@Override
	public void onBackPressed() {		
		// Back goes straight to finish(), so it returns the same result as cancel.
		finish();
	}
	
	/**Build the view*/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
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
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
		
		//-- get data
		productId = 0;
		Bundle extras = getIntent().getExtras();
		//-- Check activation parameters...
		if (extras != null) {
			productId = extras.getInt("id");
			// A missing or non-positive id keeps the empty Product from the field initializer.
			if (productId > 0) {
				InsuranceDatabase database = new InsuranceDatabase(this);
				product = database.getProduct(productId);
				database.closeDatabase();				
			}				
		}
			
	    //-- fill data fields
		nameField = findViewById(R.id.et_product_name);
		detailsField = findViewById(R.id.et_product_details);
		
		nameField.setText(product.getName());
		detailsField.setText(product.getDetails());
		
		//-- set page title
		if (product.getId() > 0) {
			actionBar.setSubtitle(product.getName()+" :: "+getResources().getString( R.string.common_bt_edit));
		}
		else {
			actionBar.setSubtitle(getResources().getString( R.string.common_bt_new));
		}
		
	}

	
	/** Inflates the cancel/save menu of the action bar*/
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		getMenuInflater().inflate(R.menu.menu_generic_cancel_save, menu);		
		return true;
	}
	
	 /** Handle actions in action bar*/	 
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	super.onOptionsItemSelected(item);
    	boolean ret = true;
        switch (item.getItemId()) {
            case R.id.action_bt_save:
            	saveProduct();
                break;
            case R.id.action_bt_cancel:
            	cancel();
            	break;
            default:
                ret = false;
                break;
        }
        return ret;
    }    
        
    /** Hide keyboard when it is not necessary*/
    @Override
	public void onStart() {
		super.onStart();	
		hideKeyboard();
	}		
	
}
