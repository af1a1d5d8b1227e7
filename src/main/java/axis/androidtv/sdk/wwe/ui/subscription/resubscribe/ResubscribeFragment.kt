/*
 * Action ids shared by the resubscribe guided step's buttons and its click handling.
 */
package axis.androidtv.sdk.wwe.ui.subscription.resubscribe

const val ACTION_ID_OK = 1L

const val ACTION_ID_RESTORE = 2L

const val ACTION_ID_LATER = 3L
