package com.brivovex.wwe_asb_app.controller;

/**
 * Sets result code 1002 before finishing so the calling activity receives it.
 */
final class FinishActivityRunnable implements Runnable {

	final BaseController controller;
	
	FinishActivityRunnable(BaseController controller) {
		this.controller = controller;
	}
	
	@Override
	public final void run() {
		controller.getActivity().setResult(1002);
		controller.getActivity().finish();
	}

}
