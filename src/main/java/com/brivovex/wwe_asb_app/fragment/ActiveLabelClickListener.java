/*
 * Click handler for a pair of labels of which only one should be active. A click on an inactive
 * label makes its partner inactive, makes the clicked label active and then runs the supplied
 * action. A click on a label that is already active does nothing.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.view.View;

import com.brivovex.wwe_asb_app.widget.WWESelectableLabel;

final class ActiveLabelClickListener
    implements View.OnClickListener {
    final LanguageDialogFragment dialog;

    final WWESelectableLabel label;

    final WWESelectableLabel otherLabel;

    /**
     * The behavior to apply when the label
     * is selected.
     */
    final Runnable onSelected;

    ActiveLabelClickListener(LanguageDialogFragment dialog,
                                    WWESelectableLabel label,
                                    WWESelectableLabel otherLabel,
                                    Runnable onSelected)
    {
        this.dialog =
            dialog;

        this.label =
            label;

        this.otherLabel =
            otherLabel;

        this.onSelected =
            onSelected;
    }

    @Override
    public final void onClick(View v) {
        /* Only an inactive label switches the active state. */
        if (!label.active) {
            // The partner is turned off before the clicked label is turned on, so when onSelected
            // runs, the clicked label is active and its partner is not.
            otherLabel.setAsActive(false);
            label.setAsActive(true);

            onSelected.run();
        }
    }
}
