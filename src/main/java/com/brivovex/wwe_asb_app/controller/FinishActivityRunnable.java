package com.brivovex.wwe_asb_app.controller;

/**
 * Sets the result code RESULT_QUIT before finishing so the calling activity receives it.
 */
final class FinishActivityRunnable implements Runnable {

	final BaseController controller;
	
	FinishActivityRunnable(BaseController controller) {
		this.controller = controller;
	}
	
	@Override
	public final void run() {
		controller.getActivity().setResult(BaseController.RESULT_QUIT);
		controller.getActivity().finish();
	}

}
