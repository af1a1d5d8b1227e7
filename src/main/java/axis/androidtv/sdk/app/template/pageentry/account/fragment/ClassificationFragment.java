/*
 * Shows a full-screen dialog, titled with the classification string, with one focusable text
 * button for each non-empty classification, and reports the index of the item picked. The list
 * goes into the fragment arguments in newInstance, is read back in onCreate, and drives the
 * buttons built in onCreateView. The callback from setClassificationCall is read only when a
 * button is clicked, so it has to be set before the user can pick an item.
 */
package axis.androidtv.sdk.app.template.pageentry.account.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.util.FragmentUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class ClassificationFragment extends BaseDialogFragment {
    private static final String CLASSIFICATION_LIST = "classification_list";

    @BindView(R.id.sub_category_title)
    TextView title;

    @BindView(R.id.menu_layout)
    LinearLayout menuLayout;

    private List<String> classificationList;

    private Action1<Integer> classificationCall;

    public static ClassificationFragment newInstance(List<String> classificationList) {
        Bundle arguments = new Bundle();
        // The cast means the caller must pass an ArrayList; any other List type throws
        // ClassCastException here.
        arguments.putStringArrayList(CLASSIFICATION_LIST, (ArrayList<String>) classificationList);
        ClassificationFragment fragment = new ClassificationFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);

        // Read from the arguments instead of a field set in newInstance, so the list is still
        // there when the fragment is re-created.
        classificationList = FragmentUtils.getStringListArg(this, CLASSIFICATION_LIST);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_dialog_fragment_layout, container, false);

        // Keeps the Unbinder returned by ButterKnife in the field inherited from the base dialog.
        unbinder = ButterKnife.bind(this, view);

        title.setText(view.getContext().getResources().getString(R.string.txt_classification));

        // The index passed on is the position in the full list, skipped empty entries included;
        // for ["", "PG", "M"] the two buttons report 1 and 2, not 0 and 1.
        for (int i = 0; i < classificationList.size(); ++i) {
            if (!StringUtils.isNullOrEmpty(classificationList.get(i))) {
                menuLayout.addView(getMenuItemView(view.getContext(), classificationList.get(i), i));
            }
        }

        return view;
    }

    public void setClassificationCall(Action1<Integer> classificationCall) {
        this.classificationCall = classificationCall;
    }

    private LinearLayout getMenuItemView(Context context, String item, int position) {
        // Inflated with no parent, so the layout params on the item's root are not applied and
        // addView gives it the menu layout's defaults.
        LinearLayout menuItemLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.custom_dialog_fragment_item_layout, null);

        TextView categoryItem = menuItemLayout.findViewById(R.id.category_btn);
        categoryItem.setText(item);
        categoryItem.setOnClickListener(v -> classificationCall.call(position));
        // Swaps between the bold and regular fonts so that the focused item stands out during
        // D-pad navigation.
        categoryItem.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ((TextView)v).setTypeface(ResourcesCompat.getFont(context, R.font.ubuntu_bold));
            } else {
                ((TextView)v).setTypeface(ResourcesCompat.getFont(context, R.font.ubuntu_regular));
            }
        });

        return menuItemLayout;
    }
}
