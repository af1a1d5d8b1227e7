/*
 * Full-screen dialog that lists menu strings as focusable buttons and reports the chosen index.
 * newInstance packs the title and list into the fragment arguments, onCreate reads them back, and
 * onCreateView adds one inflated button per entry under the title. A click passes the dialog title
 * and the entry's index to the listener set through setItemClickListener, then dismisses. The
 * receiver uses the title to tell which dialog answered, so one listener can serve several
 * dialogs.
 */
package axis.androidtv.sdk.app.template.pageentry.continuous.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.common.util.FragmentUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class SortRatingFragment extends BaseDialogFragment {
    @BindView(R.id.menu_layout)
    LinearLayout menuLayout;
    @BindView(R.id.sub_category_title)
    TextView sortRateTitle;
    private static final String TITLE = "title";
    private static final String SORT_RATE_LIST = "sort_rate_list";
    private List<String> sortRateList;
    private String txtTitle;
    private Action2<String, Integer> itemClickListener;

    public static SortRatingFragment newInstance(List<String> sortRateList, String title) {

        Bundle args = new Bundle();
        args.putString(TITLE, title);
        // The cast requires the caller's list to be an ArrayList; any other List type throws
        // ClassCastException here.
        args.putStringArrayList(SORT_RATE_LIST, (ArrayList<String>) sortRateList);
        SortRatingFragment sortRatingFragment = new SortRatingFragment();
        sortRatingFragment.setArguments(args);
        return sortRatingFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);
        // The arguments are read in onCreate, so they are in place before onCreateView builds one
        // button per entry.
        sortRateList = FragmentUtils.getStringListArg(this, SORT_RATE_LIST);
        txtTitle = FragmentUtils.getStringArg(this, TITLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_dialog_fragment_layout, container, false);
        // Binding must come before the title text is set, since sortRateTitle and menuLayout are
        // only assigned by the binder.
        unbinder = ButterKnife.bind(this, view);
        sortRateTitle.setText(txtTitle);
        for (int i = 0; i < sortRateList.size(); i++)
            menuLayout.addView(getMenuItemView(view.getContext(), sortRateList.get(i), i));
        return view;
    }

    /**
     * Set this before the dialog can be clicked, because the click handler calls the listener
     * without checking it.
     */
    public void setItemClickListener(Action2<String, Integer> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private LinearLayout getMenuItemView(Context context, String menuItem, int position) {
        LinearLayout menuItemLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.custom_dialog_fragment_item_layout, null);
        TextView menuItemButton = menuItemLayout.findViewById(R.id.category_btn);
        menuItemButton.setOnClickListener(v -> {
            // The title is sent instead of the button text, and the position is the entry's index
            // in the original list, so the receiver can index its own parallel lists.
            itemClickListener.call(txtTitle, position);
            dismiss();
        });
        // Focus is shown only by switching the font between bold and regular.
        menuItemButton.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                ((TextView) v).setTypeface(ResourcesCompat.getFont(v.getContext(), R.font.ubuntu_bold));
            else
                ((TextView) v).setTypeface(ResourcesCompat.getFont(v.getContext(), R.font.ubuntu_regular));
        });
        // The first entry's text is replaced by a default label. If the title equals the sort
        // title, it reads as the default order; otherwise it reads as any rating. The first entry
        // also takes focus so the D-pad starts at the top.
        if (position == 0) {
            if (txtTitle.equals(getString(R.string.sort_title))) {
                menuItem = getString(R.string.order_by_type_default);
            } else {
                menuItem = getString(R.string.max_rating_any);
            }
            menuItemButton.requestFocus();
        }
        menuItemButton.setText(menuItem);
        return menuItemLayout;
    }
}
