/*
 * Shows a full-screen dialog that lists environment names as focusable rows and passes the text of
 * the clicked row to a listener. newInstance puts the name list and the current name into the
 * fragment arguments, and onCreate reads them back into fields. onCreateView inflates the layout,
 * binds the title and container through ButterKnife, and adds one row for each non-empty name. The
 * row that matches the current name asks for focus. The click listener is kept in a plain field,
 * not in the arguments.
 */
package axis.androidtv.sdk.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.util.FragmentUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class SwitchEnvironmentFragment extends BaseDialogFragment {

    public static final String TAG = SwitchEnvironmentFragment.class.getSimpleName();

    private static final String PAGE_ENTRY_LIST = "page_entry_list";
    private static final String CURRENT_ENVIRONMENT = "current_environment";

    private String currentEnv;
    private List<String> envList;
    private Action1<String> itemClickListener;

    @BindView(R.id.sub_category_title)
    TextView title;
    @BindView(R.id.menu_layout)
    LinearLayout menuLayout;

    /**
     * The list is cast to ArrayList to store it in the Bundle, so callers must pass an ArrayList
     * or the cast throws ClassCastException.
     */
    public static SwitchEnvironmentFragment newInstance(List<String> pageEntryList,
                                                        String currentEnv) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(PAGE_ENTRY_LIST, (ArrayList<String>) pageEntryList);
        bundle.putString(CURRENT_ENVIRONMENT, currentEnv);

        SwitchEnvironmentFragment fragment = new SwitchEnvironmentFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because it has to be in place before the dialog is created.
        this.setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);
        this.envList = FragmentUtils.getStringListArg(this, PAGE_ENTRY_LIST);
        this.currentEnv = FragmentUtils.getStringArg(this, CURRENT_ENVIRONMENT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.custom_dialog_fragment_layout, container, false);
        unbinder = ButterKnife.bind(this, v);
        title.setText(getResources().getText(R.string.switch_environment));

        // Rows keep the order of the list. Null or empty names get no row at all.
        for (int i = 0; i < envList.size(); i++) {
            if (!StringUtils.isNullOrEmpty(envList.get(i))) {
                PageEntry pageEntry = new PageEntry();
                pageEntry.setTitle(envList.get(i));

                LinearLayout menuItem = getMenuItemView(v.getContext(), pageEntry);
                menuLayout.addView(menuItem);

                // equals is called on the non-null entry, so a null current name matches no row
                // and no row asks for focus.
                if (envList.get(i).equals(currentEnv)) {
                    menuItem.requestFocus();
                }
            }
        }

        return v;
    }

    /**
     * A recreated dialog has no listener until this is called again; its rows then do nothing.
     */
    public void setItemClickListener(Action1<String> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The row is inflated with no parent, so it only joins the hierarchy when the caller adds it
     * to menuLayout.
     */
    private LinearLayout getMenuItemView(Context context, PageEntry pageEntry) {
        LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.custom_dialog_fragment_item_layout, null);

        TextView categoryBtn = itemLayout.findViewById(R.id.category_btn);
        categoryBtn.setText(pageEntry.getTitle());

        // The listener is read when the row is clicked, not when it is built, so it can be set
        // after the view exists. It receives the name shown on the button.
        categoryBtn.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.call(categoryBtn.getText().toString());
            }
        });
        // The font marks focus: the focused row is bold and every other row is regular.
        categoryBtn.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ((TextView) v).setTypeface(ResourcesCompat.getFont(v.getContext(), R.font.ubuntu_bold));
            } else {
                ((TextView) v).setTypeface(ResourcesCompat.getFont(v.getContext(), R.font.ubuntu_regular));
            }
        });

        return itemLayout;
    }
}
