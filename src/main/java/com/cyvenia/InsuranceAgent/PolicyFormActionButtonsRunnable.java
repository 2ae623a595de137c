/*
 * Wraps the policy form activity's updateActionButtons call in a Runnable, so that the call can be
 * handed on and run later.
 */
package com.cyvenia.InsuranceAgent;

class PolicyFormActionButtonsRunnable implements Runnable {
	final PolicyFormActivity activity;
	PolicyFormActionButtonsRunnable(PolicyFormActivity a){
		this.activity = a;
	}
	
	/**
	 * Updates a view, so it must run on the UI thread.
	 */
	public void run(){
		this.activity.updateActionButtons();
	}
}
