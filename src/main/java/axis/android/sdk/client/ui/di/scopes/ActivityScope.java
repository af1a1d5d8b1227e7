/*
 * Declares a javax.inject scope annotation, retained at runtime, for marking scoped bindings.
 */
package axis.android.sdk.client.ui.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
