/*
 * Constants for the image id parameter, its fallback, and text truncation.
 */
@file:JvmName("AnalyticsContextMapperKt")

package axis.android.sdk.client.analytics.mappers

const val IMAGE_ID_UNKNOWN = "unknown"
const val IMAGE_ID_PARAMETER = "ImageId"
const val MAX_CHAR = 100
