/*
 * Integer error codes grouped by source: DICE holds codes tied to HTTP 403, 404, 429, 4xx and 5xx
 * responses for live, VOD, grace-period and token-refresh cases, and PLAYER holds player-side
 * codes.
 */
package axis.android.sdk.wwe.shared.error

object ErrorCode {
    object DICE {
        const val HTTP_ERROR_CODE_403_LIVE = 4007
        const val HTTP_ERROR_CODE_403_VOD = 4006
        const val HTTP_ERROR_CODE_403_GRACE_PERIOD = 4010
        const val HTTP_ERROR_CODE_403_TOKEN_REFRESH = 4002
        const val HTTP_ERROR_CODE_404_TOKEN_REFRESH = 4003
        const val HTTP_ERROR_CODE_429_TOKEN_REFRESH = 4004
        const val HTTP_ERROR_CODE_4xx_TOKEN_REFRESH = 4001
        const val HTTP_ERROR_CODE_5xx_TOKEN_REFRESH = 4005
    }
    object PLAYER {
        const val POSITION_OUTSIDE_DVR_WINDOW = 2001
    }
}
