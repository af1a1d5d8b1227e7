/*
 * Fragment that inflates fragment_default and fills its title TextView from the fragment_title
 * argument; ButterKnife bindings are made in onCreateView and released in onDestroyView.
 */
package axis.androidtv.sdk.app.template.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import axis.androidtv.sdk.app.R;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Plain page that shows only its title (argument "fragment_title").
 */
public class DefaultFragment extends Fragment {

    @BindView(R.id.fragment_title)
    TextView title;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_default, container, false);
        // Binds the @BindView fields to the new view. The Unbinder is kept so that onDestroyView
        // can release those bindings.
        unbinder = ButterKnife.bind(this, view);
        // With no arguments, the title keeps the text the layout gives it.
        if (getArguments() != null) {
            title.setText(getArguments().getString("fragment_title"));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references once the view is gone, because the fragment can outlive
        // its view.
        unbinder.unbind();
    }
}
