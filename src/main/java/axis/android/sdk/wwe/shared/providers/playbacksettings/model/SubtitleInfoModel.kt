package axis.android.sdk.wwe.shared.providers.playbacksettings.model

/**
 * One sidecar subtitle track: display language, file URL and language code.
 */
data class SubtitleInfoModel(val language: String?, val url: String?, val langCode: String?)
