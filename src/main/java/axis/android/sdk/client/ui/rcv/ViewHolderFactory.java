/*
 * Base for builders of recycler view holders; subclasses create a holder for a parent using the
 * context given at construction.
 */
package axis.android.sdk.client.ui.rcv;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolderFactory {
    protected final Context context;

    protected ViewHolderFactory(final Context context) {
        this.context = context;
    }

    public abstract RecyclerView.ViewHolder createViewHolder(final ViewGroup parent);
}
