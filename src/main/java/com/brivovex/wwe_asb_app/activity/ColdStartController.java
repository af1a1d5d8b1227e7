/*
 * Drives the cold-start screen. Once the layout loads, viewDidLoad fills up to three promo labels
 * from server messages, focuses the member button and hides the paywall back group. The member
 * listener opens LoginActivity for a result, and onActivityResult copies whatever result code
 * comes back onto the cold-start activity and finishes it. The paywall back listener finishes the
 * activity with RESULT_CANCELED instead.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brivovex.wwe_asb_app.controller.BaseController;
import com.brivovex.wwe_asb_app.util.ServerMessages;
import com.brivovex.wwe_asb_app.view.LiveTextButton;
import com.mx.selrebex.elements.MXUILiveTextView;
import com.mx.selrebex.elements.MXUIView;

final class ColdStartController extends BaseController {
    final ColdStartActivity coldStartActivity;

    public View.OnClickListener onMember = new MemberSignInClickListener(this);
    public View.OnClickListener onPaywallBack = new PaywallBackClickListener(this);

    public MXUILiveTextView promo2Livetext;
    public MXUILiveTextView promo3LeftalignLivetext;
    public MXUILiveTextView promoLivetext;
    public LiveTextButton memberButton;
    public MXUIView paywallBackButtonGroup;

    public ColdStartController(final ColdStartActivity coldStartActivity , final Activity activity, final String nibName) {
        super(activity, nibName);
        this.coldStartActivity = coldStartActivity;
    }

    @Override
    public final Class classForButtonNamed(final String name) {
        // Every button in this layout is built as a LiveTextButton, whatever its name.
        return LiveTextButton.class;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // requestCode and data are ignored. setResult must come before finish() so that the caller
        // of the cold-start activity receives the login outcome.
        this.coldStartActivity.setResult(resultCode);
        this.coldStartActivity.finish();
    }

    @Override
    public final void viewDidLoad() {
        super.viewDidLoad();
        final String serverMessage = ServerMessages.getServerMessage("promoMessage");
        final String serverMessage2 = ServerMessages.getServerMessage("promo2Message");
        final String serverMessage3 = ServerMessages.getServerMessage("promo3Message");
        // A missing or empty message leaves the label's layout text in place, and each of the
        // three labels is checked on its own.
        if (serverMessage != null && serverMessage.length() > 0) {
            this.promoLivetext.setText(serverMessage);
        }
        if (serverMessage2 != null && serverMessage2.length() > 0) {
            this.promo2Livetext.setText(serverMessage2);
        }
        if (serverMessage3 != null && serverMessage3.length() > 0) {
            this.promo3LeftalignLivetext.setText(serverMessage3);
        }
        this.memberButton.requestFocus();
        this.paywallBackButtonGroup.setHidden(true);
    }
}
