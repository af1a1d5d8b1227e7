/*
 * Declares which activities can receive their members through Dagger's Android injection. Each
 * abstract method marked ContributesAndroidInjector yields one subcomponent for its activity type.
 * An activity of a listed type can then be injected by looking up its class, while an activity
 * absent from this list cannot be injected this way. The per-activity modules, such as
 * WWEActivityBindingsModule_LoginActivity, hold those subcomponents.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.chooseplan.ChoosePlanActivity;
import axis.androidtv.sdk.wwe.ui.confirmation.ConfirmationActivity;
import axis.androidtv.sdk.wwe.ui.forgotten_password.ForgottenPasswordActivity;
import axis.androidtv.sdk.wwe.ui.partner.TombstoneOverlayActivity;
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity;
import axis.androidtv.sdk.wwe.ui.signup.SignUpActivity;
import axis.androidtv.sdk.wwe.ui.startup.ui.StartupActivity;
import axis.androidtv.sdk.wwe.ui.subscription.confirmation.L3ConfirmationActivity;
import axis.androidtv.sdk.wwe.ui.subscription.graceperiod.GracePeriodEndedActivity;
import axis.androidtv.sdk.wwe.ui.subscription.restore.RestoreSubscriptionActivity;
import axis.androidtv.sdk.wwe.ui.superstar.SelectFavoriteSuperstarActivity;
import axis.androidtv.sdk.wwe.ui.upsell.UpsellActivity;
import axis.androidtv.sdk.wwe.ui.welcome.WelcomeActivity;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class WWEActivityBindingsModule {

    /**
     * Only the return type matters; the method is never called, and its name only names the
     * matching module, as loginActivity pairs with WWEActivityBindingsModule_LoginActivity.
     */
    @ContributesAndroidInjector
    abstract WWEMainActivity wweMainActivity();

    @ContributesAndroidInjector
    abstract StartupActivity startupActivity();

    @ContributesAndroidInjector
    abstract LoginActivity loginActivity();

    @ContributesAndroidInjector
    abstract SignUpActivity signUpActivity();

    @ContributesAndroidInjector
    abstract ChoosePlanActivity choosePlanActivity();

    @ContributesAndroidInjector
    abstract ForgottenPasswordActivity forgottenPasswordActivity();

    @ContributesAndroidInjector
    abstract UpsellActivity upsellActivity();

    @ContributesAndroidInjector
    abstract SelectFavoriteSuperstarActivity selectFavoriteSuperstarActivity();

    @ContributesAndroidInjector
    abstract ConfirmationActivity confirmationActivity();

    @ContributesAndroidInjector
    abstract WelcomeActivity welcomeActivity();

    @ContributesAndroidInjector
    abstract L3ConfirmationActivity l3ConfirmationActivity();

    @ContributesAndroidInjector
    abstract GracePeriodEndedActivity gracePeriodEndedActivity();

    @ContributesAndroidInjector
    abstract RestoreSubscriptionActivity restoreSubscriptionActivity();

    @ContributesAndroidInjector
    abstract TombstoneOverlayActivity tombstoneOverlayActivity();
}
