package axis.android.sdk.wwe.shared.appstate
