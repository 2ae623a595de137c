/*
 * Binds a list of policy records, each a map of string fields, to policy_list_row views. Item ids
 * come from each map's policy_id, which lets click handlers open the matching policy. getView
 * reuses row views through a PolicyRowHolder stored as the view's tag, fills its text fields from
 * the map, colours the title by status and reveals company and agent fields when AccessHelper
 * allows it.
 */
package com.cyvenia.InsuranceAgent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvenia.InsuranceAgent.database.AccessHelper;

import java.util.List;
import java.util.Map;

public class PolicyListAdapter extends BaseAdapter {
	final PolicyActivity activity;

	public PolicyListAdapter(PolicyActivity a, Context c, List list) {
		super();
		this.activity = a;
		context = c;
		policies = list;
	}
	
	/**
	 * Returns the raw record map at a position, the same object getItem returns.
	 */
	public Map getPolicy(int position){
		return (Map) this.policies.get(position);
	}

	@Override
	public int getCount() {
		return this.policies.size();
	}

	@Override
	public Object getItem(int i) {
		return this.policies.get(i);
	}

	@Override
	public long getItemId(int position) {
		Map<String, String> map = (Map<String, String>) policies.get(position);
		// Throws NumberFormatException if policy_id is missing or not an integer; for example "42"
		// gives id 42.
		return Integer.parseInt(map.get("policy_id"));
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PolicyRowHolder holder = null;
	    
	    if(convertView == null){
	        LayoutInflater inflater = 
	        	this.activity.getLayoutInflater();
	        // Inflated without a parent, which is why the InflateParams lint warning is
	        // suppressed.
	        convertView = inflater.inflate(R.layout.policy_list_row, null);
	        
	        holder = new PolicyRowHolder(this);
	        
	        holder.policyId = convertView.findViewById(R.id.policy_id);
	        holder.policyTitle = convertView.findViewById(R.id.policy_title);
	        holder.policyCompany = convertView.findViewById(R.id.policy_company);
	        holder.policyType = convertView.findViewById(R.id.policy_type);
	        holder.policyDates = convertView.findViewById(R.id.policy_dates);
	        holder.policyAgent = convertView.findViewById(R.id.policy_agent);
	        holder.policyPremium = convertView.findViewById(R.id.policy_premium);
	        holder.policyInsuredSummary = convertView.findViewById(R.id.policy_insured_summary);
	        
	        // The holder lives in the tag so a recycled row skips the findViewById lookups.
	        convertView.setTag(holder);
	    }else{
	    	holder = (PolicyRowHolder) convertView.getTag();
	    }
	    
	    Map<String, String> map = (Map<String, String>) policies.get(position);
	    
	    holder.policyId.setText(map.get("policy_id"));
	    holder.policyTitle.setText(map.get("policy_title"));
	    holder.policyCompany.setText(map.get("policy_company"));
	    holder.policyType.setText(map.get("policy_type"));
	    holder.policyDates.setText(map.get("policy_dates"));
	    holder.policyAgent.setText(map.get("policy_agent"));
	    holder.policyPremium.setText(map.get("policy_premium_labeled"));
	    holder.policyInsuredSummary.setText(map.get("policy_insured_summary_labeled"));
	    
	    // Fallback title colour for any status other than 0 or 1.
	    int defaultColor = Color.parseColor("#B22222");
	    
	    // Status 0 takes the divider colour and 1 a fixed opaque colour; any other value, for
	    // example 2, keeps the fallback. The field must parse as an int.
	    switch (Integer.parseInt(map.get("policy_status_id"))){
	    	case 0:
	    		defaultColor = ContextCompat.getColor(this.activity, R.color.divider);
	    		break;
	    	case 1:
	    		defaultColor = 0xFF006400;
	    		break;
	    }
	    
	    holder.policyTitle.setTextColor(defaultColor);
	    
	    // Company and agent fields become visible only when AccessHelper allows it for the
	    // application context.
	    if(AccessHelper.isAllowed(this.activity.getApplicationContext())){
	    	holder.policyCompany.setVisibility(View.VISIBLE);
		    holder.policyAgent.setVisibility(View.VISIBLE);
	    }
	    
	    return convertView;
	}

	List policies;
	Context context;
}
