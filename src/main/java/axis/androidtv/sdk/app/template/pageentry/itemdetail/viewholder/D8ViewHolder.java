/*
 * Displays a credits row as a horizontal list. The constructor registers the views at once, and
 * each bind calls populate. Populate hides the row when the view model reports it invalid;
 * otherwise it sets the title and a new adapter. For each position the adapter reads the name,
 * role and path from the view model's credit list and derives initials from the name. A click
 * opens the credit's path and then records an entry event.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.service.model.Credit;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.CreditsViewModel;
import axis.androidtv.sdk.app.template.pageentry.people.viewmodel.PeopleEntryViewModel;

/**
 * D8 credits row: the item's cast and crew, each with name, initials and role; a credit opens
 * its person's page.
 */
public class D8ViewHolder extends BasePageEntryViewHolder implements PageEntrySetup<CreditsViewModel> {

    private final CreditsViewModel creditsViewModel;
    private final int rowResourceId;
    private final int itemResourceId;
    private TextView txtRowTitle;
    private RecyclerView creditsList;

    /**
     * The caller supplies both layouts: one for the row and one for each credit tile.
     */
    public D8ViewHolder(View itemView, CreditsViewModel creditsViewModel, int rowResourceId, int itemResourceId) {
        super(itemView);
        this.creditsViewModel = creditsViewModel;
        this.rowResourceId = rowResourceId;
        this.itemResourceId = itemResourceId;
        // Runs in the constructor so the list and title views exist before the first bind.
        registerViewItems();
    }

    @Override
    public void initialise(CreditsViewModel item) {
        // the view model is given to the constructor
    }

    @Override
    public void registerViewItems() {
        // Must come first, because the title and list views below are looked up inside this
        // inflated row layout.
        addView(rowResourceId);
        txtRowTitle = itemView.findViewById(R.id.txt_list_title);
        creditsList = itemView.findViewById(R.id.list_view_horizontal);
        creditsList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
    }

    @Override
    public void bindPageEntry(Fragment pageFragment) {
        super.bindPageEntry(pageFragment);
        populate();
    }

    @Override
    public void populate() {
        // An invalid row returns here, before the title and adapter are set.
        if (!creditsViewModel.isRowEntryValid()) {
            itemView.setVisibility(View.GONE);
            return;
        }
        UiUtils.setTextWithVisibility(txtRowTitle, creditsViewModel.getRowTitle());
        // A fresh adapter on each populate makes the list reread the view model's credits.
        creditsList.setAdapter(new CreditsAdapter());
    }

    @Override
    public void unbind() {
        // nothing held
    }

    private class CreditsAdapter extends RecyclerView.Adapter<CreditViewHolder> {

        @NonNull
        @Override
        public CreditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(itemResourceId, parent, false);
            // Tiles are made focusable so key navigation can reach and click them.
            view.setFocusable(true);
            return new CreditViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CreditViewHolder holder, int position) {
            Credit credit = creditsViewModel.getCredits().get(position);
            holder.name.setText(credit.getName());
            holder.initials.setText(PeopleEntryViewModel.getInitials(credit.getName()));
            // A credit without a role gets null text, which the TextView shows as empty.
            holder.character.setText(credit.getRole() != null ? credit.getRole().toString() : null);
            holder.itemView.setOnClickListener(v -> {
                creditsViewModel.onItemClick(v.getContext(), credit.getPath());
                // The person page is opened first, then the row interaction is recorded.
                creditsViewModel.triggerEntryEvent();
            });
        }

        @Override
        public int getItemCount() {
            // Must not exceed the length of getCredits, since onBindViewHolder indexes that list
            // by position.
            return creditsViewModel.getSize();
        }
    }

    private static class CreditViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView initials;
        private final TextView character;

        CreditViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.profile_name);
            initials = itemView.findViewById(R.id.txt_name_initials);
            character = itemView.findViewById(R.id.txt_character);
        }
    }
}
