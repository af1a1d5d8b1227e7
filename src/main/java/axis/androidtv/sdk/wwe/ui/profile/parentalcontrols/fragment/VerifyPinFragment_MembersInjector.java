package axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.fragment;

import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.viewmodel.ParentalControlsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

// Caution: This is a generated file. Do not edit it.

public final class VerifyPinFragment_MembersInjector implements MembersInjector<VerifyPinFragment> {
  private final Provider<ParentalControlsViewModel> viewModelProvider;

  public VerifyPinFragment_MembersInjector(Provider<ParentalControlsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<VerifyPinFragment> create(
      Provider<ParentalControlsViewModel> viewModelProvider) {
    return new VerifyPinFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(VerifyPinFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      VerifyPinFragment instance, ParentalControlsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
