/*
 * Shows a row title over a horizontal list of people taken from a PeopleEntryViewModel. The
 * constructor adds the row layout and gives the list a horizontal LinearLayoutManager.
 * bindPageEntry calls populate, which sets the title and attaches a new inner adapter. That
 * adapter reads getPeople from the view model on every count and every bind. Each person's tile
 * shows the name and the initials computed by the view model.
 */
package axis.androidtv.sdk.app.template.pageentry.people.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.service.model.Person;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.people.viewmodel.PeopleEntryViewModel;

/**
 * A titled horizontal row of people.
 */
public class PeopleEntryViewHolder extends BasePageEntryViewHolder implements PageEntrySetup<PeopleEntryViewModel> {

    private final PeopleEntryViewModel peopleEntryViewModel;
    private final int rowResourceId;
    private TextView txtRowTitle;
    private RecyclerView peopleList;

    public PeopleEntryViewHolder(View itemView, PeopleEntryViewModel peopleEntryViewModel, int rowResourceId) {
        super(itemView);
        this.peopleEntryViewModel = peopleEntryViewModel;
        this.rowResourceId = rowResourceId;
        // The views and layout manager are ready before any binding because the constructor
        // registers them.
        registerViewItems();
    }

    @Override
    public void initialise(PeopleEntryViewModel item) {
        // the view model is given to the constructor
    }

    @Override
    public void registerViewItems() {
        addView(rowResourceId);
        txtRowTitle = itemView.findViewById(R.id.txt_list_title);
        peopleList = itemView.findViewById(R.id.list_view_horizontal);
        // The layout is horizontal and not reversed, so the first person sits at the start of the
        // row.
        peopleList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
    }

    @Override
    public void bindPageEntry(Fragment pageFragment) {
        super.bindPageEntry(pageFragment);
        populate();
    }

    @Override
    public void populate() {
        UiUtils.setTextWithVisibility(txtRowTitle, peopleEntryViewModel.getRowTitle());
        // A new adapter each time populate runs resets the list to the view model's current
        // people.
        peopleList.setAdapter(new PeopleAdapter());
    }

    @Override
    public void unbind() {
        // nothing held
    }

    private class PeopleAdapter extends RecyclerView.Adapter<PersonViewHolder> {

        @NonNull
        @Override
        public PersonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The item layout comes from the view model's config helper.
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    peopleEntryViewModel.getListItemConfigHelper().getItemResourceId(), parent, false);
            // Tiles are made focusable so that key navigation can land on each person.
            view.setFocusable(true);
            return new PersonViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PersonViewHolder holder, int position) {
            // The list is fetched again on each bind, so it must not shrink between getItemCount
            // and binding, or get(position) throws.
            Person person = peopleEntryViewModel.getPeople().get(position);
            holder.name.setText(person.getName());
            // A null or blank name gives empty initials.
            holder.initials.setText(PeopleEntryViewModel.getInitials(person.getName()));
        }

        @Override
        public int getItemCount() {
            return peopleEntryViewModel.getPeople().size();
        }
    }

    /**
     * Static, so it holds no reference to the outer row; it keeps the two text views that were
     * looked up once.
     */
    private static class PersonViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView initials;

        PersonViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.profile_name);
            initials = itemView.findViewById(R.id.txt_name_initials);
        }
    }
}
