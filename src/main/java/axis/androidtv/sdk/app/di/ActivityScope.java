/*
 * Defines a runtime-retained scope annotation. A binding marked with it is created once per
 * instance of a component that declares the same scope.
 */
package axis.androidtv.sdk.app.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
