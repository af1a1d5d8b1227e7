/*
 * Shows a full-screen dialog that reports one sign-up result, chosen by an integer code in the
 * arguments bundle. onCreate reads the code, an optional message and an email from the arguments.
 * onCreateView binds the views with ButterKnife, and onViewCreated then fills the title,
 * description and button for that code. The single button removes the dialog and notifies the
 * listener. For the existing-user case it also opens LoginActivity with the email.
 */
package axis.androidtv.sdk.wwe.ui.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import axis.android.sdk.wwe.shared.util.ViewUtil
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.meltavex.wwe_asb_app.R
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class SignUpVerifyResultFragment : DialogFragment() {
    /**
     * Set by the host before the button is pressed; while it is null the dismissal is not reported
     * to anyone.
     */
    var listener: OnVerifyResultScreenListener? = null
    @BindView(R.id.tv_title)
    lateinit var titleTextView: TextView
    @BindView(R.id.tv_desc)
    lateinit var descTextView: TextView
    @BindView(R.id.btn_main_action)
    lateinit var tryAgainBtn: Button

    @ContainerVisible
    private var currentContainer = 0
    private var emailAccount: String? = null
    private var genericErrorMessage: String? = null

    interface OnVerifyResultScreenListener {
        fun onVerifyResultDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog)
        if (arguments != null) {
            currentContainer = requireArguments().getInt(ARG_CONTAINER_TYPE)
            genericErrorMessage = requireArguments().getString(ARG_DICE_LABEL)
            emailAccount = requireArguments().getString(ARG_EMAIL_ACCOUNT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = inflater.inflate(R.layout.layout_fragment_signup_verify, container, false)
        // Binding must finish before onViewCreated, because populateContent writes to the bound
        // views.
        ButterKnife.bind(this, contentView)
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateContent()
    }

    @OnClick(R.id.btn_main_action)
    fun onMainActionClicked() {
        // commit() only schedules the removal, so the fragment is still attached when
        // requireActivity() runs below.
        parentFragmentManager.beginTransaction().remove(this).commit()
        if (listener != null) {
            listener!!.onVerifyResultDismiss()
        }
        if (currentContainer == ContainerVisible.USER_EXISTS) {
            LoginActivity.startActivity(requireActivity(), emailAccount)
        }
    }

    private fun populateContent() {
        // For example, code 3 shows the email-error strings and relabels the button to sign in;
        // the click then opens LoginActivity.
        when (currentContainer) {
            ContainerVisible.EMAIL -> popHintTextView(R.string.sign_up_email_wrong_title, R.string.sign_up_email_wrong_content)
            ContainerVisible.PASSWORD -> popHintTextView(R.string.sign_up_password_wrong_title, R.string.sign_up_password_wrong_content)
            ContainerVisible.USER_EXISTS -> {
                popHintTextView(R.string.sign_up_email_error_title, R.string.sign_up_email_error_content)
                tryAgainBtn.setText(R.string.sign_up_sign_in)
            }
            ContainerVisible.GENERIC_ERROR -> popGenericError(genericErrorMessage)
            else -> throw IllegalArgumentException("not support container")
        }
    }

    private fun popHintTextView(@StringRes titleId: Int, @StringRes descId: Int) {
        ViewUtil.populateTextView(titleTextView, getString(titleId))
        ViewUtil.populateTextView(descTextView, getString(descId))
    }

    /**
     * The description is the ARG_DICE_LABEL argument and may be null.
     */
    private fun popGenericError(desc: String?) {
        ViewUtil.populateTextView(titleTextView, getString(R.string.sign_up_default_message))
        ViewUtil.populateTextViewOrSetToGone(descTextView, desc)
    }

    /**
     * Lets lint flag ints other than 1 to 4 given to currentContainer; at runtime, only the else
     * branch of populateContent catches them.
     */
    @IntDef(ContainerVisible.EMAIL, ContainerVisible.PASSWORD, ContainerVisible.USER_EXISTS, ContainerVisible.GENERIC_ERROR)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ContainerVisible {
        companion object {
            const val EMAIL = 0x1
            const val PASSWORD = 0x2
            const val USER_EXISTS = 0x3
            const val GENERIC_ERROR = 0x4
        }
    }

    /**
     * Keys for the arguments bundle read in onCreate; the container code must be stored under
     * ARG_CONTAINER_TYPE.
     */
    companion object {
        const val ARG_EMAIL_ACCOUNT = "arg_email_account"
        const val ARG_CONTAINER_TYPE = "arg_container_type"
        const val ARG_DICE_LABEL = "arg_dice_label"
    }
}
