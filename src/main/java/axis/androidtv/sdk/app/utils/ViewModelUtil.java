/*
 * Wraps an already built ViewModel in a ViewModelProvider.Factory, so the provider hands back that
 * exact instance instead of constructing one. The @Inject constructor makes the class injectable.
 */
package axis.androidtv.sdk.app.utils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

public class ViewModelUtil {

    @Inject
    public ViewModelUtil() {
    }

    public <T extends ViewModel> ViewModelProvider.Factory createFor(final T viewmodel) {
        return new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // Accepts the requested class when the instance is that class or a subtype of it,
                // for example ViewModel.class itself. An unrelated class throws
                // IllegalArgumentException.
                if (modelClass.isAssignableFrom(viewmodel.getClass())) {
                    return (T) viewmodel;
                }
                throw new IllegalArgumentException("unexpected viewModel class " + modelClass);
            }
        };
    }
}
