package com.cyvenia.InsuranceAgent;

class PolicyFormTextRunnable implements Runnable {
	final PolicyFormActivity activity;
	PolicyFormTextRunnable(PolicyFormActivity a){
		this.activity = a;
	}
	
	/**
	 * Updates a view, so it must run on the UI thread.
	 */
	public void run(){
		this.activity.updateActionButtons();
	}
}
