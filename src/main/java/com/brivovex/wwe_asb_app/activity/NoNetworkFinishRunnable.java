package com.brivovex.wwe_asb_app.activity;

// Referenced classes of package com.brivovex.wwe_asb_app.activity:
//            BaseActivity

final class NoNetworkFinishRunnable implements Runnable {

	final BaseActivityNetworkListener listener;

	NoNetworkFinishRunnable(BaseActivityNetworkListener baseactivitynetworklistener) {
		listener = baseactivitynetworklistener;
	}

	public final void run() {
		// The result is set before finish so that the caller receives 1002.
		listener.activity.setResult(1002);
		listener.activity.finish();
	}
}
