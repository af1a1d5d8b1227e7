/*
 * Presents a full-screen dialog with the profile name, an edit button and an optional delete
 * button, and reports the choice through an Action1<Integer> callback set by the caller. The name
 * and the delete permission come from the arguments bundle in onCreate, and onCreateView binds the
 * views, fills them and wires the buttons. Edit reports EDIT_BUTTON_CLICK at once. Delete first
 * opens a coded confirm dialog and reports DELETE_BUTTON_CLICK only on its confirming value.
 * showProgressBar lets the caller lock both buttons while work runs.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseDialogFragment;
import axis.androidtv.sdk.app.ui.CustomDialogFragment;
import axis.androidtv.sdk.app.utils.DialogUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

public class SelectEditOrDeleteFragment extends BaseDialogFragment {

    public static final String TAG = "SelectEditOrDeleteFragment";

    public static final String EDIT_OR_DELETE_PROFILE_NAME_KEY = "edit_or_delete_profile_name_key";
    public static final String EDIT_OR_DELETE_PROFILE_CAN_DELETE = "edit_or_delete_profile_CAN_DELETE_key";
    /**
     * The default true is overwritten in onCreate, and getBoolean returns false when the key is
     * absent, so callers must set it to keep the delete button.
     */
    private boolean canDelete = true;

    /**
     * Values passed to clickListener, which callers compare against.
     */
    public static final int EDIT_BUTTON_CLICK = 0;
    public static final int DELETE_BUTTON_CLICK = 1;

    private Unbinder unbinder;
    private Action1<Integer> clickListener;
    private String profileName;

    @Inject
    PageActions pageActions;

    @BindView(R.id.profile_full_name_title)
    protected TextView profileNameTextView;

    @BindView(R.id.edit_profile_confirm_btn)
    protected TextView confirmButton;

    @BindView(R.id.edit_profile_delete_btn)
    protected TextView deleteButton;

    @BindView(R.id.pg_profile_delete)
    protected ProgressBar pgProfileDelete;

    public static SelectEditOrDeleteFragment newInstance(Bundle args) {
        SelectEditOrDeleteFragment fragment = new SelectEditOrDeleteFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);

        // Arguments are read without a null check, so the fragment must be created with a non-null
        // bundle.
        Bundle arguments = getArguments();
        profileName = arguments.getString(EDIT_OR_DELETE_PROFILE_NAME_KEY);
        canDelete = arguments.getBoolean(EDIT_OR_DELETE_PROFILE_CAN_DELETE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_edit_delete_profile, container, false);
        unbinder = ButterKnife.bind(this, view);
        onBindData();

        // Listeners are attached only if setClickListener ran before the view was created; setting
        // it later leaves both buttons without handlers for this view.
        if (clickListener != null) {
            confirmButton.setOnClickListener(view1 -> clickListener.call(EDIT_BUTTON_CLICK));
            deleteButton.setOnClickListener(view1 -> openDeleteConfirmDialog());
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Views are unbound here in onDestroyView rather than in onDestroy.
        unbinder.unbind();
        super.onDestroyView();
    }

    public void onBindData() {
        UiUtils.setTextWithVisibility(profileNameTextView, profileName);
        // D-pad focus starts on the edit button.
        confirmButton.requestFocus();
        if (!canDelete) {
            deleteButton.setVisibility(View.GONE);
        }
    }

    public void setClickListener(Action1<Integer> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Disables both buttons while the progress bar shows, and nothing in this class enables them
     * again.
     */
    public void showProgressBar() {
        pgProfileDelete.setVisibility(View.VISIBLE);
        confirmButton.setEnabled(false);
        deleteButton.setEnabled(false);
    }

    private void openDeleteConfirmDialog() {
        // Only a callback value of 1 reports DELETE_BUTTON_CLICK, and other values do not notify;
        // the dialog may be null, and its tag is the code as a string.
        CustomDialogFragment dialog = DialogUtils.createDialogWithCode(getActivity(), 109,
                which -> {
                    if (which == 1) {
                        clickListener.call(DELETE_BUTTON_CLICK);
                    }
                }
        );
        if (dialog != null) {
            dialog.show(requireFragmentManager(), String.valueOf(109));
        }
    }
}
