/*
 * Callback a sign-up screen uses to report a completed sign-up.
 */
package axis.androidtv.sdk.wwe.ui.signup

interface SignUpListener {
    fun onSignUpSucceeded()
}
