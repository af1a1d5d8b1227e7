/*
 * Full-screen, no-title dialog built from a list of page entries passed in its arguments. The
 * first entry supplies the title and optional text, and each later entry with a title becomes a
 * menu button in menuLayout. A button click passes its position in pageEntryList to listener and
 * its title to contextMenuListener, then dismisses. addBtn adds buttons after the view exists and
 * keeps the list and the layout in step.
 */
package axis.androidtv.sdk.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class CustomDialogFragment extends BaseDialogFragment {
    /**
     * Argument bundle keys, shared by both factory methods and onCreate.
     */
    private static final String PAGE_ENTRY_LIST = "page_entry_list";
    private static final String PAGE_PAGE_PATH = "page_path";

    @BindView(R.id.sub_category_title)
    TextView title;
    @BindView(R.id.sub_category_text)
    TextView text;
    @BindView(R.id.menu_layout)
    LinearLayout menuLayout;

    private Action1<Integer> listener;
    private Action1<String> contextMenuListener;
    /**
     * Saved in onCreateView so addBtn can inflate new buttons later.
     */
    private Context context;

    private List<PageEntry> pageEntryList;

    public static CustomDialogFragment newInstance(List<PageEntry> pageEntryList) {
        Bundle fragmentBundle = new Bundle();
        // The cast needs an ArrayList of Parcelable entries, and any other List type throws
        // ClassCastException.
        fragmentBundle.putParcelableArrayList(PAGE_ENTRY_LIST, (ArrayList<? extends Parcelable>) pageEntryList);
        CustomDialogFragment dialogFragment = new CustomDialogFragment();
        dialogFragment.setArguments(fragmentBundle);
        return dialogFragment;
    }

    public static CustomDialogFragment newInstance(List<PageEntry> pageEntryList, String pagePath) {
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putParcelableArrayList(PAGE_ENTRY_LIST, (ArrayList<? extends Parcelable>) pageEntryList);
        fragmentBundle.putString(PAGE_PAGE_PATH, pagePath);
        CustomDialogFragment dialogFragment = new CustomDialogFragment();
        dialogFragment.setArguments(fragmentBundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments pageEntryList stays null and onCreateView fails, so the fragment
            // has to be made through newInstance.
            pageEntryList = bundle.getParcelableArrayList(PAGE_ENTRY_LIST);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_dialog_fragment_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = view.getContext();
        // Entry 0 is the header and never becomes a button, so the list must hold at least one
        // entry.
        title.setText(pageEntryList.get(0).getTitle());
        if (!StringUtils.isNullOrEmpty(pageEntryList.get(0).getText())) {
            text.setVisibility(View.VISIBLE);
            text.setText(pageEntryList.get(0).getText());
        }
        // Entries with an empty title are skipped, but i is still used as the index, so callbacks
        // report list positions: for [header, "A", "", "B"] the buttons A and B report 1 and 3.
        for (int i = 1; i < pageEntryList.size(); i++) {
            if (!StringUtils.isNullOrEmpty(pageEntryList.get(i).getTitle())) {
                menuLayout.addView(getMenuItemView(view.getContext(), pageEntryList.get(i), i));
            }
        }
        return view;
    }

    public void setListener(Action1<Integer> listener) {
        this.listener = listener;
    }

    public void setContextMenuListener(Action1<String> listener) {
        this.contextMenuListener = listener;
    }

    /**
     * Uses menuLayout and context, so it works only after onCreateView has run.
     */
    public void addBtn(String buttonText, int index) {
        // Move focus to the first button unless another button already holds it
        boolean focusFirst = menuLayout.getChildCount() == 0 || menuLayout.getFocusedChild() == null || menuLayout.getFocusedChild() == menuLayout.getChildAt(0);
        PageEntry pageEntry = new PageEntry();
        pageEntry.setTitle(buttonText);
        // The entry goes in at index + 1 because the header sits at 0, while the view goes in at
        // child position index: with [header, A] and index 0 the list becomes [header, new, A] and
        // the new button is child 0 and reports 1.
        if (pageEntryList.size() > index) {
            pageEntryList.add(index + 1, pageEntry);
            menuLayout.addView(getMenuItemView(context, pageEntry, index + 1), index);
        } else {
            pageEntryList.add(pageEntry);
            // Beyond the end of the list the button is appended and reports the last list
            // position.
            menuLayout.addView(getMenuItemView(context, pageEntry, pageEntryList.size() - 1));
        }
        // Focus returns to the first child, which may now be the button just inserted.
        if (focusFirst) {
            menuLayout.getChildAt(0).requestFocus();
        }
    }

    private LinearLayout getMenuItemView(Context context, PageEntry menu, int index) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.custom_dialog_fragment_item_layout, null);
        TextView menuButton = linearLayout.findViewById(R.id.category_btn);
        menuButton.setText(menu.getTitle());
        // The index is fixed when the view is built, and this closure keeps it.
        menuButton.setOnClickListener(view -> onItemClick(index, menu.getTitle()));
        // The focused button is drawn in bold and any other button in regular weight.
        menuButton.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                ((TextView) view).setTypeface(ResourcesCompat.getFont(context, R.font.ubuntu_bold));
            } else {
                ((TextView) view).setTypeface(ResourcesCompat.getFont(context, R.font.ubuntu_regular));
            }
        });
        return linearLayout;
    }

    /**
     * Either listener may be null, but the dialog is always dismissed.
     */
    private void onItemClick(int pos, String btnText) {
        if (listener != null) {
            listener.call(pos);
        }
        if (contextMenuListener != null) {
            contextMenuListener.call(btnText);
        }
        dismiss();
    }
}
