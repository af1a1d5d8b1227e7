/*
 * Declares how the account-related objects are built and wired for the injector, each marked as a
 * singleton. AuthActions, AccountModel and ProfileModel sit at the base. ProfileActions needs
 * AuthActions and AccountModel, and AccountActions needs both action classes plus
 * ResumePointService and EntitlementsService. PinHelper and AccountContentHelper are built on top
 * of AccountActions. Because ResumePointService depends on ProfileActions, building AccountActions
 * first requires ProfileActions, ResumePointService and EntitlementsService.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.PinHelper;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.config.ConfigModel;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AccountModule {

    @Provides
    @Singleton
    AuthActions provideAuthActions(ApiHandler apiHandler, SessionManager sessionManager) {
        return new AuthActions(apiHandler, sessionManager);
    }

    @Provides
    @Singleton
    AccountActions provideAccountActions(ApiHandler apiHandler, SessionManager sessionManager,
                                         AccountModel accountModel, AuthActions authActions,
                                         ProfileActions profileActions, ResumePointService resumePointService,
                                         EntitlementsService entitlementsService) {
        return new AccountActions(apiHandler, sessionManager, accountModel, authActions, profileActions, resumePointService, entitlementsService);
    }

    @Provides
    @Singleton
    AccountModel provideAccountModel(ProfileModel profileModel, ConfigModel configModel, SessionManager sessionManager) {
        return new AccountModel(profileModel, configModel, sessionManager);
    }

    @Provides
    @Singleton
    ProfileActions provideProfileActions(ApiHandler apiHandler, SessionManager sessionManager,
                                         ProfileModel profileModel, AccountModel accountModel, AuthActions authActions) {
        return new ProfileActions(apiHandler, sessionManager, profileModel, accountModel, authActions);
    }

    @Provides
    @Singleton
    ProfileModel provideProfileModel() {
        return new ProfileModel();
    }

    @Provides
    @Singleton
    ResumePointService provideResumePointService(ProfileActions profileActions, ProfileModel profileModel) {
        return new ResumePointService(profileActions, profileModel);
    }

    @Provides
    @Singleton
    EntitlementsService provideEntitlementService(AccountModel accountModel) {
        return new EntitlementsService(accountModel);
    }

    @Provides
    @Singleton
    PinHelper providePinHelper(AccountActions accountActions) {
        return new PinHelper(accountActions);
    }

    @Provides
    @Singleton
    AccountContentHelper provideAccountContentHelper(AccountActions accountActions, ProfileActions profileActions) {
        return new AccountContentHelper(accountActions, profileActions);
    }
}
