/*
 * Lists insurance products read from the database, filtered by the search field text. loadProducts
 * rebuilds the list, its adapter and the button handlers each time it runs: in onStart, on a
 * search click, after a delete and when the product form returns. Editing and deleting go through
 * a long-press context menu: the item id carries the product id and the item order picks the
 * action. The form is opened for a result so the list can reload when it returns.
 */
package com.cyvenia.InsuranceAgent;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.IResultReceiver;
import android.support.design.widget.FloatingActionButton;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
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

/**
 * Lists the insurance products and lets the user search, add, edit and delete them.
 */
public class ProductActivity extends BaseActivity {

	/**
	 * This request code and the result code that ProductFormActivity.finish sets both equal 10;
	 * onActivityResult requires both to match.
	 */
	private static final int REQUEST_CODE_PRODUCT_FORM = 10;
	private static final int RESULT_CODE_PRODUCT_FORM = 10;	
	ProductAdapter productAdapter;
	ListView productList;
	FloatingActionButton addButton;
	ImageButton searchButton;
	TextView searchField;	
	
	/**
	 * An id of 0 makes the form start a new product; a positive id makes the form load that
	 * product for editing.
	 */
	final void openProductForm(int id) {
		Intent intent = new Intent(getApplicationContext(), ProductFormActivity.class);
		intent.putExtra("id", id);
    	startActivityForResult(intent, REQUEST_CODE_PRODUCT_FORM);
	}	
	
	final void refreshList(){
		loadProducts();
	}
	
	/**
	 * Only the positive button deletes; the negative button does nothing beyond closing the
	 * dialog.
	 */
	private void confirmDelete(final int id) {
        // Use the Builder class for convenient dialog construction
        String title = getResources().getString(R.string.dialog_del_title);
        String message = getResources().getString(R.string.dialog_del_message);
        final String bt_ok = getResources().getString(R.string.common_bt_ok);
    	final String bt_cancel = getResources().getString(R.string.common_bt_cancel);
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AppCompatAlertDialogStyle);
        builder.setTitle(title);
        builder.setMessage(message);  
        builder.setIcon(R.drawable.ic_info_outline_grey600_36dp);
        builder.setPositiveButton(bt_ok, new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int which) {		        	   		        	   	        	   
		        	   	deleteProduct(id);
		           }
		       });
        builder.setNegativeButton(bt_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // User cancelled the dialog
            }
        });
        builder.show();
	}	
	
	/**
	 * Rereads the filter and resets every listener and the adapter on each call;
	 * setOnClickListener replaces the earlier handler, so repeated calls do not stack handlers.
	 */
	private void loadProducts() {
		searchField = findViewById(R.id.et_search);
		String fullTextFilter = searchField.getText().toString();
		
		searchButton = findViewById(R.id.btn_search);
		searchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				refreshList();				
			}
		});
		
		addButton = findViewById(R.id.fab);
		addButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openProductForm(0);				
			}
		});
		
		// The database is opened for this load only and closed as soon as the product maps are
		// built.
		InsuranceDatabase database = new InsuranceDatabase(this);
		List list = database.buildProductMaps(database.getProducts(fullTextFilter));
		database.closeDatabase();
		productList = findViewById(android.R.id.list);
		// Registering the list is what makes a long press on a row call onCreateContextMenu.
		registerForContextMenu(productList);
		productAdapter = new ProductAdapter(this, this, list);
		
        // Any exception from setting the choice mode is swallowed and the load continues.
        try {  
        	productList.setChoiceMode(AbsListView.CHOICE_MODE_NONE); 
        } catch (Exception ex){}
		
		productList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {				
				// Editing and deleting go through the context menu
			}
		});
		productList.setAdapter(productAdapter);
		hideKeyboard();
	}		
	
	/**
	 * Reloads right after deleting so the removed row disappears at once.
	 */
	private void deleteProduct(int id) {
		InsuranceDatabase database = new InsuranceDatabase(this);
		database.deleteProduct(id);
		database.closeDatabase();
		loadProducts();		
	}
	
	@Override
	protected int getLayoutResId() {		
		return R.layout.product_activity;
	}
	
	@Override
	public void finish() {
		
		super.finish();
	}	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// ProductFormActivity.finish sets result 10 with an id extra on save, cancel and back
		// alike, so any return from the form passes this check and reloads.
		if ((resultCode == RESULT_CODE_PRODUCT_FORM) && (requestCode == REQUEST_CODE_PRODUCT_FORM)) {
			if (data.hasExtra("id")) {
				loadProducts();
			}
		}
	}
	
	/**Handle back button*/
	@Override
	public void onBackPressed() {		
		super.onBackPressed();
		finish(); 
	}
	
	/**Handle click on context menu*/
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		super.onContextItemSelected(item);
		boolean ret = true;
		//-- get selected item id
    	int id = item.getItemId();    	
    	// The item order selects the action: 1 edits and 2 asks to delete. Any other order returns
    	// false so other handlers can take it. For example, a row whose product_id is "7" yields
    	// item id 7, and the order-2 item calls confirmDelete(7).
    	switch (item.getOrder()) {
			case 1:
				openProductForm(id);
				break;
			case 2:				
				confirmDelete(id);
				break;				
			default:
				ret = false;
		}
		return ret;
	}
	
	/**Initialization*/
	@Override
	protected void onCreate(Bundle b) {		
		// When this check returns false, the process exits before any setup runs.
		if (!_u30e._̍(this)) {
			System.exit(0);
			finish();
			return;
		}
		IResultReceiver.v4(this);
		super.onCreate(b);
    	AppSettings.loadSettings(this.getApplication().getApplicationContext());	    
		setContentView(getLayoutResId());		
		initDefaultToolbar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}					
	}
	
	/**Context menu with edit and delete actions for a product*/
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// The cast holds because the registered view is a ListView, whose menu info is
		// AdapterContextMenuInfo; position indexes the adapter's product maps.
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;		
		Map product_map = productAdapter.getProductMap(info.position);
		menu.setHeaderTitle(getResources().getString(R.string.action_product)+": "+product_map.get("product_name"));
		// product_id is stored as a String and parsed, so a non-numeric value throws
		// NumberFormatException. Both items share group 1 and the product id as item id; only the
		// order (1 edit, 2 delete) tells them apart in onContextItemSelected.
		menu.add(1,Integer.parseInt((String) product_map.get("product_id")), 1, R.string.common_bt_edit);
		menu.add(1,Integer.parseInt((String) product_map.get("product_id")), 2, R.string.common_bt_delete);	
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}
	
	/**Delegates toolbar actions to the parent class*/
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    return super.onOptionsItemSelected(item);
	}
	
	/**Refresh content when view becomes visible.*/
	@Override
	public void onStart() {		
		super.onStart();		
		// Reloading here refreshes the list whenever the screen becomes visible again, including
		// on return from the form.
		loadProducts();
	}		
	
}
