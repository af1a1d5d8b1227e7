/*
 * Dagger module that provides, once per ActivityScope, the support FragmentManager of the
 * AppCompatActivity in the graph.
 */
package axis.android.sdk.client.ui.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import axis.android.sdk.client.ui.di.scopes.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ActivityModule {

    @Provides
    @ActivityScope
    FragmentManager provideFragmentManager(AppCompatActivity activity) {
        return activity.getSupportFragmentManager();
    }
}
