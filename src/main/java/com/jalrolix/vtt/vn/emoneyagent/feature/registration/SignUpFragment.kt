/*
 * Collects sign-up details, checks them in order and hands a RegistrationRequest to
 * SignUpPresenter. It then reacts to the presenter's callbacks by opening the OTP step or by
 * asking the hosting LoginActivity to refresh its login fragment. Name, birth date and ID number
 * come from handler objects built once the fragment has an activity. Gender and ID type arrive
 * through the CurrencyHandler and IdNumberHandler listener callbacks. The presenter brackets each
 * request with dispose() and getModel(), which this fragment maps to resumeDelegate() and
 * pauseDelegate().
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.gms.common.util.Strings
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RegistrationRequest
import com.jalrolix.vtt.vn.emoneyagent.binding.FragmentSignupBinding
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.util.helper.MessageDialogs
import com.jalrolix.vtt.vn.emoneyagent.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneyagent.registration.otp.SignUpOtpFragment
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.CurrencyHandler
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.DateOfBirthHandler
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.FullNameHandler
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.IdNumberHandler
import com.jalrolix.vtt.vn.emoneyagent.util.extension.hideKeyboard
import com.jalrolix.vtt.vn.emoneyagent.util.extension.isPhoneNumberValid
import com.jalrolix.vtt.vn.emoneyagent.util.extension.setSafeOnClickListener

import kotlinx.android.synthetic.main.fragment_signup.*

class SignUpFragment : BaseFragment(), RegistrationView, CurrencyHandler.CurrencyListener, IdNumberHandler.IdTypeListener {
    private lateinit var presenter: RegistrationPresenter
    lateinit var layoutFullNameHandler: FullNameHandler
    lateinit var layoutDobHandler: DateOfBirthHandler
    lateinit var layoutIdNumberHandler: IdNumberHandler
    lateinit var layoutGenderHandler: CurrencyHandler
    // Defaults sent when no selection callback has fired, as the pickers start: gender 1 (Male), idType 0 (ID card).
    var gender: Int = 1
    var idType = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = SignUpPresenter(this)
        // The lateinit handlers are set only here. If activity is null they stay unset, and the
        // first tap on continue throws UninitializedPropertyAccessException.
        activity?.let {
            layoutFullNameHandler = FullNameHandler(it)
            layoutDobHandler = DateOfBirthHandler(it)
            layoutIdNumberHandler = IdNumberHandler(it, this)

            // run returns the handler itself, so this is a plain construction. The fragment
            // registers as its listener, and its selections reach onCurrencyChanged.
            layoutGenderHandler = CurrencyHandler(it, this).run { this }

        }
        // Checks run in order and stop at the first failure: phone number, full name, birth date,
        // ID number, then the optional reference number.
        btn_continue.setOnClickListener {
            val phoneNumber = edtPhoneNumber.text.toString()
            if (!phoneNumber.isPhoneNumberValid()) {
                showInvalidPhoneNumber()
                return@setOnClickListener
            }
            if (!layoutFullNameHandler.validate()) {
                return@setOnClickListener
            }
            if (!layoutDobHandler.validate()) {
                return@setOnClickListener
            }
            if (!layoutIdNumberHandler.validate()) {
                return@setOnClickListener
            }
            val referenceNumber = edtReferenceNumber.text.toString()
            // The reference number is optional, but must be a valid phone number when given
            if(!Strings.isEmptyOrWhitespace(referenceNumber) && !referenceNumber.isPhoneNumberValid()){
                showInvalidReferenceNumber()
                return@setOnClickListener
            }
            // referenceNumber is sent as typed, so an omitted reference goes out as an empty or blank
            // string, not null.
            val registrationRequest = RegistrationRequest(
                msisdn = phoneNumber,
                fullName = layoutFullNameHandler.content,
                dateOfBirth = layoutDobHandler.content,
                gender = gender,
                idNumber = layoutIdNumberHandler.content,
                idType = idType,
                referenceNumber = referenceNumber,
            )
            // The presenter checks the phone number again before sending.
            presenter.register(registrationRequest)
        }

        // Assumes the host is LoginActivity; the cast throws ClassCastException in any other
        // activity.
        tvSkipStep.setSafeOnClickListener {
            (activity as LoginActivity).skipRegistration()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = DataBindingUtil.inflate<FragmentSignupBinding>(inflater,R.layout.fragment_signup,container,false)
        // The layout binds to the fragment itself as its viewModel.
        binding.viewModel = this
        return binding.root
    }

    override fun navigateToOtp(request: RegistrationRequest) {
        // The OTP fragment receives the same request that was just registered.
        replaceFragment(SignUpOtpFragment.Factory.newInstance(request))
    }

    override fun showError(error: BaseException) {
        handleBaseException(error)
    }

    override fun showInvalidPhoneNumber() {
        MessageDialogs.show(parentFragmentManager, getString(R.string.registration_message_error_invalid_phone_number))
    }

    private fun showInvalidReferenceNumber() {
        MessageDialogs.show(parentFragmentManager, getString(R.string.registration_invalid_reference_number))
    }

    // The cast assumes a LoginActivity host, as in the skip handler.
    override fun navigateToHome() {
        (activity as LoginActivity).refreshLoginFragment()
    }

    // The gender picker reports through the CurrencyListener callback, and its id is stored as
    // gender for the next request.
    override fun onCurrencyChanged(id: Int) {
        gender = id
    }

    // The selected ID type replaces the default 0 for the next request.
    override fun onIdTypeSelected(id: Int) {
        idType = id
    }

    override fun onDestroy() {
        // The presenter is disposed only in onDestroy, not in onDestroyView. Its disposal runs
        // before the fragment's own teardown.
        presenter.dispose()
        super.onDestroy()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getModel() {
        // Called by the presenter in doFinally, once the request ends either way.
        pauseDelegate()
    }

    override fun dispose() {
        // Called by the presenter in doOnSubscribe, as the request starts.
        resumeDelegate()
    }

    // The fragment is added rather than replaced, so this screen stays underneath. The transaction
    // goes on the back stack, so Back returns here. The host must be a BaseActivity for the
    // keyboard call.
    fun replaceFragment(fragment: Fragment) {
        (activity as BaseActivity).hideKeyboard()
        // The sign-up screens stack in the login screen's own container (this layout has none).
        parentFragmentManager.beginTransaction().add(R.id.mainLayout, fragment).addToBackStack(null).commit()
    }

}
