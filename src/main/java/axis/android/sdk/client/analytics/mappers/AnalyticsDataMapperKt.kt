/*
 * Defines a status code shared by the analytics error mapping.
 */
@file:JvmName("AnalyticsDataMapperKt")

package axis.android.sdk.client.analytics.mappers

/**
 * Used as the error status instead of the caller's code when the throwable's error type is
 * SERVER_ERROR.
 */
const val PLAYBACK_SERVER_ERROR_CODE = 3
