/*
 * Caches the eight text views of one policy row so PolicyListAdapter fills a recycled row without
 * repeated lookups; checkEnabled returns true unconditionally.
 */
package com.cyvenia.InsuranceAgent;

import android.widget.TextView;

public class PolicyRowHolder{
	
	public PolicyRowHolder(PolicyListAdapter a){
		this.adapter = a;
	}
	
	TextView policyId;
	TextView policyTitle;
	TextView policyCompany;
	TextView policyType;
	TextView policyDates;
	TextView policyAgent;
	TextView policyPremium;
	TextView policyInsuredSummary;
	final PolicyListAdapter adapter;
	
	public static boolean enabled = true;
	
	public static boolean checkEnabled(){
		return true;
	}
}
