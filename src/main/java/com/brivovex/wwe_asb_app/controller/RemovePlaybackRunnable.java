package com.brivovex.wwe_asb_app.controller;

import android.view.View;
import android.view.ViewGroup;

final class RemovePlaybackRunnable implements Runnable {

    final View view;

    final OnNowShowClickListener owner;

    RemovePlaybackRunnable(OnNowShowClickListener owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void run() {
        // Restores FOCUS_BEFORE_DESCENDANTS on the content child and its parent. Then it
        // removes the popup and gives focus back to the clicked view.
        ViewGroup contentView = (ViewGroup) ((ViewGroup)owner.controller.getActivity().findViewById(android.R.id.content)).getChildAt(0);
        contentView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        ((ViewGroup) contentView.getParent()).setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        ((ViewGroup) contentView.getParent()).removeView(owner.controller.playbackController.getView());
        this.view.requestFocus();
        // This is cleared last because the removal above still reads it.
        owner.controller.playbackController = null;
    }
}
