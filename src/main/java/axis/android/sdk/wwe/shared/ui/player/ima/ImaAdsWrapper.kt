package axis.android.sdk.wwe.shared.ui.player.ima

/**
 * These are values written under the ImaAdsTags keys: environment, app name per device type, and
 * id type.
 */
private const val ENVIRONMENT_PROD = "prod"
private const val ENVIRONMENT_DEV = "dev"
private const val APP_NAME_FIRE_TV = "firetv"
private const val APP_NAME_FIRE_TABLET = "fire_tablet"
private const val APP_NAME_ANDROID_MOBILE = "android_mobile"
private const val APP_NAME_ANDROID_TABLET = "android_tablet"
private const val APP_NAME_ANDROID_TV = "androidtv"

private const val IDTYPE_AMAZON = "afai"
private const val IDTYPE_ANDROID = "adid"

private const val NPA_TRUE = "1"

/**
 * IU values, chosen by user tier.
 */
private const val IU_FREE = "/4675/WWE_Network_Free"
private const val IU_PAID = "/4675/WWE_Network_Premium"

private const val ATP_DO_NOT_TRACK = "dnt"
