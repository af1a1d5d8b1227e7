/*
 * Full-screen dialog that lists language names as focusable buttons and reports which one was
 * clicked. newInstance stores a LanguageSelectorUiModel in the arguments. onCreate takes it back
 * out, along with the name at its default position. onCreateView then inflates one row per
 * non-blank name and focuses the current one. A click passes the row's index in the original list
 * to the model's callback.
 */
package axis.androidtv.sdk.app.multilingual.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.multilingual.model.LanguageSelectorUiModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Objects;

public class ChangeLanguageFragment extends BaseDialogFragment {

    private static final String KEY_LANGUAGE_SELECTOR_DIALOG_UI_MODEL = "language_selector_dialog_ui_model";

    private LanguageSelectorUiModel languageSelectorUiModel;
    @BindView(R.id.sub_category_title)
    TextView title;
    @BindView(R.id.menu_layout)
    LinearLayout menuLayout;
    /**
     * Names in the model's order, and each button's index refers to this list.
     */
    private List<String> envList;
    /**
     * Name at the model's default position, compared by text to pick which button gets initial
     * focus.
     */
    private String currentEnv;
    /**
     * Read by the click lambdas when a click happens, so it can be set after the buttons are
     * built.
     */
    private Action1<Integer> clickListener;

    public static ChangeLanguageFragment newInstance(LanguageSelectorUiModel model) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_LANGUAGE_SELECTOR_DIALOG_UI_MODEL, model);
        ChangeLanguageFragment fragment = new ChangeLanguageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, for the full-screen theme to
        // apply.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);
        Bundle args = getArguments();
        if (args != null) {
            languageSelectorUiModel = args.getParcelable(KEY_LANGUAGE_SELECTOR_DIALOG_UI_MODEL);
        }
        // Fails with a NullPointerException when the arguments or the model are missing.
        Objects.requireNonNull(languageSelectorUiModel);
        envList = languageSelectorUiModel.getLanguages();
        // Throws IndexOutOfBoundsException if the default position is out of range, for example
        // position 0 with an empty list.
        currentEnv = envList.get(languageSelectorUiModel.getDefaultPosition());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_dialog_fragment_layout, container, false);
        // The returned unbinder is kept so the base class can clear the bound views later.
        unbinder = ButterKnife.bind(this, view);
        title.setText(getResources().getText(R.string.change_language));
        for (int i = 0; i < envList.size(); i++) {
            // Blank names get no button, but i still counts them, so with names ["English", "",
            // "Deutsch"] the two buttons report 0 and 2.
            if (!StringUtils.isNullOrEmpty(envList.get(i))) {
                PageEntry entry = new PageEntry();
                entry.setTitle(envList.get(i));
                LinearLayout menuItem = getMenuItemView(view.getContext(), entry, i);
                menuLayout.addView(menuItem);

                // Focus is chosen by matching the name, so every button whose text equals
                // currentEnv requests focus in turn.
                if (envList.get(i).equals(currentEnv)) {
                    menuItem.requestFocus();
                }
            }
        }
        // When the model came from a Parcel, this is null and the clicks do nothing.
        clickListener = languageSelectorUiModel.getSelectedAction();
        return view;
    }

    /**
     * Create menu item
     */
    private LinearLayout getMenuItemView(Context context, PageEntry entry, int i) {
        LinearLayout mItemView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.custom_dialog_fragment_item_layout, null);
        TextView menuButton = mItemView.findViewById(R.id.category_btn);
        menuButton.setText(entry.getTitle());
        // Captures i, the position in the full name list, rather than the button's position in the
        // layout.
        menuButton.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.call(i);
            }
        });
        //change font on focus
        menuButton.setOnFocusChangeListener((v, hasFocus) -> {
            // Bold while focused and regular otherwise, which marks the highlighted entry on a TV
            // remote.
            if (hasFocus) {
                ((TextView) v).setTypeface(ResourcesCompat.getFont(context, R.font.ubuntu_bold));
            } else {
                ((TextView) v).setTypeface(ResourcesCompat.getFont(context, R.font.ubuntu_regular));
            }
        });
        return mItemView;
    }
}
