/*
 * Binds fragment_profile_account, a ConstraintLayout root with a greeting text, a divider, a page
 * loader and two included sub-layouts. For each included sub-layout, bind finds the container view
 * by id and passes it to that sub-layout's own binding class. The result therefore nests
 * LayoutAccountSubscriptionSummaryBinding and LayoutL1AccountSummaryBinding objects rather than
 * raw views. Lookups run in a fixed order, and the first absent id aborts with a
 * NullPointerException; layoutRoot is the root itself, not a looked-up child.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentProfileAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the nested binding built from the account_subscription_summary_container view, so the
     * included children are reached through its fields rather than through lookups here.
     */
    @NonNull
    public final LayoutAccountSubscriptionSummaryBinding accountSubscriptionSummaryContainer;

    @NonNull
    public final View dividerGreetings;

    @NonNull
    public final TextView greetings;

    /**
     * Like the field above, a nested binding for the view found under
     * l1_account_summary_container.
     */
    @NonNull
    public final LayoutL1AccountSummaryBinding l1AccountSummaryContainer;

    /**
     * The same object as rootView, exposed publicly; it comes from a cast in bind, not from a
     * lookup.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final ProgressBar pageLoader;

    private FragmentProfileAccountBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull LayoutAccountSubscriptionSummaryBinding accountSubscriptionSummaryContainer,
                                          @NonNull View dividerGreetings, @NonNull TextView greetings,
                                          @NonNull LayoutL1AccountSummaryBinding l1AccountSummaryContainer,
                                          @NonNull ConstraintLayout layoutRoot, @NonNull ProgressBar pageLoader) {
        this.rootView = rootView;
        this.accountSubscriptionSummaryContainer = accountSubscriptionSummaryContainer;
        this.dividerGreetings = dividerGreetings;
        this.greetings = greetings;
        this.l1AccountSummaryContainer = l1AccountSummaryContainer;
        this.layoutRoot = layoutRoot;
        this.pageLoader = pageLoader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root stays detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params; the manual addView below requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_profile_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileAccountBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup exits this block with id set to the failing id; that value feeds the
        // message below.
        missingId: {
            id = R.id.account_subscription_summary_container;
            View accountSubscriptionSummaryContainer = rootView.findViewById(id);
            if (accountSubscriptionSummaryContainer == null) {
                break missingId;
            }
            // The nested bind runs as soon as its container is found, before divider_greetings is
            // checked; it is not wrapped in a try, so any exception it throws leaves this method
            // unchanged and skips the missing-id message.
            LayoutAccountSubscriptionSummaryBinding binding_accountSubscriptionSummaryContainer = LayoutAccountSubscriptionSummaryBinding.bind(accountSubscriptionSummaryContainer);

            id = R.id.divider_greetings;
            View dividerGreetings = rootView.findViewById(id);
            if (dividerGreetings == null) {
                break missingId;
            }

            id = R.id.greetings;
            TextView greetings = rootView.findViewById(id);
            if (greetings == null) {
                break missingId;
            }

            id = R.id.l1_account_summary_container;
            View l1AccountSummaryContainer = rootView.findViewById(id);
            if (l1AccountSummaryContainer == null) {
                break missingId;
            }
            // The second nested bind; it runs only after the first nested binding, the divider and
            // the greeting text have all been resolved.
            LayoutL1AccountSummaryBinding binding_l1AccountSummaryContainer = LayoutL1AccountSummaryBinding.bind(l1AccountSummaryContainer);

            // Cast from the root without a lookup, so id is not reassigned; a non-ConstraintLayout
            // root throws ClassCastException here.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            id = R.id.page_loader;
            ProgressBar pageLoader = rootView.findViewById(id);
            if (pageLoader == null) {
                break missingId;
            }

            // Passes the nested bindings, not the raw container views, so the two summary fields
            // expose typed children.
            return new FragmentProfileAccountBinding((ConstraintLayout) rootView, binding_accountSubscriptionSummaryContainer,
                    dividerGreetings, greetings, binding_l1AccountSummaryContainer, layoutRoot, pageLoader);
        }
        // Example: if divider_greetings is missing, the account summary container is found and
        // bound, id becomes R.id.divider_greetings, and the message ends with
        // package:id/divider_greetings.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
