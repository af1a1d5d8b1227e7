package com.brivovex.wwe_asb_app.activity;

import android.view.View;
import android.view.ViewGroup;

final class PlaybackDismissRunnable implements Runnable {

    final View view;

    final ScheduleTodayController controller;

    PlaybackDismissRunnable(final ScheduleTodayController controller, 
            final View view) {
        super();
        this.controller = controller;
        this.view = view;
    }
    
    @Override
    public final void run() {
        // Reverses onClickNow. It lets the content take focus again, removes the overlay and
        // returns focus to the clicked view. Clearing playbackOptionsController stops onKeyDown from routing
        // keys to the overlay.
        ViewGroup content = (ViewGroup) ((ViewGroup) controller.getActivity().
                findViewById(android.R.id.content)).getChildAt(0);
        content.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        ((ViewGroup)content.getParent()).setDescendantFocusability(131072);
        
        ((ViewGroup)content.getParent()).
            removeView(controller.scheduleTodayActivity.playbackOptionsController.getView());
        view.requestFocus();
        controller.scheduleTodayActivity.playbackOptionsController = null;
    }
}
