/*
 * Shows the clients that match the search text and offers actions on them. loadClients() rebuilds
 * the list from InsuranceDatabase on every onStart and whenever a child screen returns result 10
 * with an id. The add button and item clicks open ClientFormActivity. A long press opens a context
 * menu whose entries carry the row position as group id and the client id as item id, and the
 * entry's order selects edit, delete, policies, call, SMS or email. Delete goes through a
 * confirmation dialog, then deleteClient() and a reload.
 */
package com.cyvenia.InsuranceAgent;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.IResultReceiver;
import android.support.design.widget.FloatingActionButton;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx._u30e;

import com.cyvenia.InsuranceAgent.ads.AdBannerActivity;
import com.cyvenia.InsuranceAgent.model.Client;
import com.cyvenia.InsuranceAgent.database.AppSettings;
import com.cyvenia.InsuranceAgent.database.ContactActions;
import com.cyvenia.InsuranceAgent.database.InsuranceDatabase;

import java.util.List;
import java.util.Map;

public class ClientActivity extends AdBannerActivity
{
	/**
	 * Child screens are started with 10, and onActivityResult reloads only when both codes are 10,
	 * the value ClientFormActivity returns.
	 */
	private static final int REQUEST_CODE = 10;
	private static final int RESULT_CODE = REQUEST_CODE;
	TextView searchField;
	ClientListAdapter clientAdapter;
	ImageButton searchButton;
	FloatingActionButton addButton;
	ListView clientList;
	
	@Override
	protected int getLayoutResId() {
		return R.layout.client_activity;
	}
	
	/**
	 * Opens the policy list filtered by the client's name as its search text; if the client isn't
	 * found, no search extra is added and the list is unfiltered.
	 */
	private void openPolicies(int client_id)
	{
		Intent i = new Intent(getApplicationContext(), PolicyActivity.class);
		InsuranceDatabase db = new InsuranceDatabase(this);
		Client client = db.getClient(client_id);
		if(client != null && client.getId() > 0) {
			i.putExtra("search", client.getName());
		}
		db.closeDatabase();
		this.startActivityForResult(i, REQUEST_CODE);
	}
	
	/**
	 * Id 0 makes ClientFormActivity start a new client; a positive id edits that client.
	 */
	final void openClientForm(int id)
	{
		Intent i = new Intent(getApplicationContext(), ClientFormActivity.class);
		i.putExtra("id", id);
		startActivityForResult(i, REQUEST_CODE);
	}
	
	final void refresh()
	{
		loadClients();
	}


	/**
	 * Nothing is deleted here; the positive button's listener is given the client id to act on.
	 */
	private void confirmDelete(final int id)
	{
		Resources res = getResources();
		String title = res.getString(R.string.dialog_del_title);
		String msg = res.getString(R.string.dialog_del_message_client);
		String ok = res.getString(R.string.common_bt_ok);
		String cancel = res.getString(R.string.common_bt_cancel);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(msg);
		builder.setIcon(R.drawable.ic_info_outline_grey600_36dp);
		builder.setPositiveButton(ok, new ClientDeleteConfirmListener(this, id));
		builder.setNegativeButton(cancel, new ClientDialogCancelListener(this));
		builder.show();
	}
	
	/**
	 * Every call binds the views and listeners again and rebuilds the adapter from a new query, so
	 * the list always reflects the current search text.
	 */
	private void loadClients()
	{
		this.searchField = findViewById(R.id.et_search);
		String qry = this.searchField.getText().toString();
		this.searchButton = findViewById(R.id.btn_search);
		this.searchButton.setOnClickListener(new ClientSearchClickListener(this));
		this.addButton = findViewById(R.id.fab);
		this.addButton.setOnClickListener(new ClientAddClickListener(this));
		
		//populate client list
		InsuranceDatabase db = new InsuranceDatabase(this);
		// The database is closed as soon as the maps are built; the adapter keeps only the maps.
		List<Map<String, Object>> clients = db.buildClientMaps(db.getClients(qry));
		db.closeDatabase();	
		this.clientList = findViewById(android.R.id.list);
		registerForContextMenu(clientList);
		clientAdapter = new ClientListAdapter(this, this, clients);
		// Any exception from setting the choice mode is ignored, and the list is still bound.
		try {
			clientList.setChoiceMode(AbsListView.CHOICE_MODE_NONE);
		}
		catch(Exception e) {
		}
		clientList.setOnItemClickListener(new ClientItemClickListener(this));
		clientList.setAdapter(clientAdapter);
		hideKeyboard();
	}
	
	final void deleteClient(int client_id)
	{
		InsuranceDatabase db = new InsuranceDatabase(this);
		db.deleteClient(client_id);
		db.closeDatabase();
		// Reloads with the current search so the deleted row disappears.
		loadClients();
	}
	
	@Override
	public void finish()
	{
		Intent i = new Intent();
		// This screen returns result 10 with no extras.
		setResult(RESULT_CODE, i);
		
		super.finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(resultCode == RESULT_CODE && requestCode == REQUEST_CODE) {
			// ClientFormActivity always adds an id extra, so any close of the form with result 10
			// reloads the list.
			if(data.hasExtra("id")) {
				loadClients();
			}
			
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		boolean authorized = _u30e._̍(this);
		if(!authorized) {
			System.exit(0);
			finish();
			return;
		}
		IResultReceiver.v4(this);
		super.onCreate(savedInstanceState);
		AppSettings.initSettings(this.getApplication().getApplicationContext());
		setContentView(getLayoutResId());
		initDefaultToolbar();
		if(actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
		loadAds();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean handled = true;
		
		int itemId = item.getItemId();
		switch(itemId) {
			default:
				handled = false;
		}
		
		if(handled == false) {
			handled = super.onOptionsItemSelected(item);
		}
		
		return handled;
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo)
	{
		super.onCreateContextMenu(menu, v, menuInfo);
		// The row's map supplies the header name and the client id. Each of the six entries uses
		// the row position as group id and the client id, parsed from its string form, as item id,
		// so onContextItemSelected can recover both.
		AdapterContextMenuInfo info = (AdapterContextMenuInfo) menuInfo;
		Map<String, Object> m = clientAdapter.getItemMap(info.position);
		String title = getResources().getString(R.string.action_client) + ": " + m.get("client_name");
		menu.setHeaderTitle(title);
		menu.add(info.position, Integer.parseInt((String)m.get("client_id")), 1, R.string.common_bt_edit);
		menu.add(info.position, Integer.parseInt((String)m.get("client_id")), 2, R.string.common_bt_delete);
		menu.add(info.position, Integer.parseInt((String)m.get("client_id")), 3, R.string.action_policies);
		menu.add(info.position, Integer.parseInt((String)m.get("client_id")), 4, R.string.common_bt_call);
		menu.add(info.position, Integer.parseInt((String)m.get("client_id")), 5, R.string.common_bt_sms);
		menu.add(info.position, Integer.parseInt((String)m.get("client_id")), 6, R.string.common_bt_email);
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		super.onContextItemSelected(item);
		// The item id is the client id, and the group id gives back the row map for the phone
		// number and email.
		int client_id = item.getItemId();
		boolean handled = true;
		Map<String, Object> m = clientAdapter.getItemMap(item.getGroupId());
		
		// The order numbers 1 to 6 given in onCreateContextMenu decide the action.
		switch(item.getOrder()) {
			case 1:
				//edit
				openClientForm(client_id);
				break;
			case 2:
				//delete
				confirmDelete(client_id);
				break;
			case 3:
				//policies
				openPolicies(client_id);
				break;
			case 4:
				//dial phone
				ContactActions.dialPhone(this, (String)m.get("client_cell_phone"));
				break;
			case 5:
				//sms
				ContactActions.sendSms(this, (String)m.get("client_cell_phone"));
				break;
			case 6:
				//email
				ContactActions.sendEmail(this, (String)m.get("client_email"));
				break;
			default:
				handled = false;
		}
		
		return handled;
	}
	
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	
	@Override
	public void onStart()
	{
		// Reloading on every start keeps the list current after returning from any other screen.
		super.onStart();
		loadClients();
	}
}
