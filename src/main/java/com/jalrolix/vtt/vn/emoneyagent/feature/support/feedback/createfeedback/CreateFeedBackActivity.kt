/*
 * Collects a phone number and message for one feedback entry and sends it through
 * CreateFeedBackPresenter. onCreate binds the layout to this activity and sets the title. It
 * prefills the phone from the stored user info when an access token exists, and otherwise asks the
 * navigator to open login for a result. It then creates the presenter and reads the feedback type
 * from the intent. Each edit to a FormModel field recomputes submitEnabled; submitFeedback
 * validates the phone and hands a request to the presenter, which calls dispose and getModel
 * around the request and reports back through onSuccess or onError.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.createfeedback

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneyagent.BR
import com.jalrolix.vtt.vn.emoneyagent.EmoneyApplication
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.util.helper.MessageDialogs
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CreateFeedBackRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.FeedbackType
import com.jalrolix.vtt.vn.emoneyagent.binding.CreateFeedBackBinding
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.util.extension.isPhoneNumberValid

class CreateFeedBackActivity : BaseActivity(), CreateFeedBackView {
    /**
     * Stays null unless the intent's EXTRA_FEED_BACK_TYPE extra is a FeedbackType; while it is
     * null, submitFeedback sends nothing.
     */
    private var feedbackType: FeedbackType? = null
    private val repository = RepositoryProvider.getAuthenticationRepository()
    /**
     * Starts false, is changed only by registerSmsReceiver, and is exposed through
     * updatePanelPadding.
     */
    private val submitEnabled = ObservableBoolean(false)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataBinding = DataBindingUtil.setContentView<CreateFeedBackBinding>(
            this, R.layout.activity_create_feed_back
        )
        dataBinding.setActivity(this)
        getTitle2().set(getString(R.string.support_feedback_create_title))
        if (repository.hasAccessToken()) {
            // Assigning through the setter also notifies binding and recomputes submitEnabled.
            form.phone = repository.userInfo!!.msisdn
        } else {
            // navigator is nullable, so no login screen opens when it is null; REQUEST_CODE_LOGIN
            // identifies the result.
            navigator?.navigateToLoginForResult(REQUEST_CODE_LOGIN)
        }
        presenter = CreateFeedBackPresenter(this)
        // The is-check keeps a missing or differently typed extra from reaching the cast below.
        if (intent?.extras?.getSerializable(EXTRA_FEED_BACK_TYPE) is FeedbackType) {
            feedbackType = intent?.extras?.getSerializable(EXTRA_FEED_BACK_TYPE) as FeedbackType
        }
    }

    private fun validatePhone(): Boolean {
        // Emptiness is checked first, so an empty phone gets the enter-number message rather than
        // the invalid-number one; a phone of only spaces is not empty and goes on to
        // isPhoneNumberValid.
        return if (TextUtils.isEmpty(form.phone)) {
            MessageDialogs.showMessage(
                this,
                getString(R.string.registration_hint_enter_phone_number)
            )
            false
        } else if (!form.phone.isPhoneNumberValid()) {
            MessageDialogs.showMessage(
                this, getString(R.string.registration_message_error_invalid_phone_number)
            )
            false
        } else {
            true
        }
    }

    fun submitFeedback() {
        if (!validatePhone()) {
            return
        }
        if (feedbackType != null) {
            val request = CreateFeedBackRequest(feedbackType!!.feedbackType, form.phone, form.content)
            presenter.sendFeedback(request)
        }
    }

    /**
     * Returns the FormModel instance itself.
     */
    fun startSmsRetriever() = form

    // Submitting is allowed only when both phone and content are filled in
    fun registerSmsReceiver() {
        // Trimming makes whitespace-only input count as empty: a filled phone with content "   "
        // gives true && false, so submitEnabled becomes false.
        submitEnabled.set(form.phone.trim().isNotEmpty() && form.content.trim().isNotEmpty())
    }

    fun updatePanelPadding(): ObservableBoolean {
        return submitEnabled
    }

    override fun onSuccess(value: BaseResponse) {
        // Shows the server message through the application instance, then closes this screen.
        MessageDialogs.showMessage(EmoneyApplication.instance, value.message)
        finish()
    }

    override fun onError(error: BaseException) {
        handleException(error)
    }

    /**
     * The presenter calls this when the request is subscribed.
     */
    override fun dispose() {
        resumeDelegate()
    }

    /**
     * The presenter calls this once the request ends, whether it succeeded, failed or was
     * disposed.
     */
    override fun getModel() {
        pauseDelegate()
    }

    private lateinit var presenter: CreateFeedBackPresenter

    companion object {
        const val EXTRA_FEED_BACK_TYPE = "FEED_BACK_TYPE"
        const val REQUEST_CODE_LOGIN = 1001
    }

    /**
     * An inner class, so its setters can reach the activity's registerSmsReceiver; each setter
     * stores the value, notifies its BR id, then recomputes submitEnabled.
     */
    inner class FormModel : BaseObservable() {

        @Bindable
        var phone: String = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.phone)
                registerSmsReceiver()
            }

        @Bindable
        var content: String = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.content)
                registerSmsReceiver()
            }
    }

    /**
     * The initial empty values bypass the setters, so submitEnabled stays false until a field is
     * assigned.
     */
    private val form = FormModel()
}
