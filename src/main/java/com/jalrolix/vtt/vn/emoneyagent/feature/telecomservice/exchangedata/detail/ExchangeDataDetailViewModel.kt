/*
 * Backs the exchange detail layout through data binding. It holds the title, loading and
 * phone-valid flags, owns the receiver number field, and forwards back and submit clicks to its
 * listener. On creation it also fills the package description web view, so it touches the
 * activity's views directly.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata.detail

import android.webkit.WebView
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneyagent.BR
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField
import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfoneExchangeService
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.HomeRepository

class ExchangeDataDetailViewModel(
        private val servicePackage: MetfoneExchangeService.Package,
        private val listener: Listener
) : BaseObservable(), PhoneAccountField.Listener {
    private var title: String
    private var contactPicker: PhoneAccountField

    private val repository: HomeRepository = HomeRepository()

    private var phoneValid = false

    @Bindable
    fun isPhoneValid(): Boolean = phoneValid

    fun setPhoneValid(phoneValid: Boolean) {
        this.phoneValid = phoneValid
        notifyPropertyChanged(BR.phoneValid)
    }

    private var loading = false

    init {
        // The listener must be an ExchangeDataDetailActivity whose content view already holds
        // webViewDescription; any other listener fails this cast.
        val context = listener as ExchangeDataDetailActivity
        contactPicker = PhoneAccountField(context, context.getString(R.string.receiver_phone_number), ObservableField(context.getString(R.string.registration_message_error_invalid_phone_number)), R.drawable.ic_contact)
        contactPicker.listener = this
        // Starts prefilled with the repository's last login number.
        contactPicker.phoneNumber = repository.lastLoginNumber

        val wvDesc: WebView = (context.findViewById(R.id.webViewDescription) as WebView)
        // Renders the package description as HTML with no base URL.
        wvDesc.loadDataWithBaseURL(
                null, servicePackage.description.value(), "text/html", "UTF-8", null
        )
        wvDesc.setBackgroundColor(context.resources.getColor(R.color.colorPincode))
        // Overwritten by the activity's setTitle right after construction.
        title = "Telecom Services"
    }

    override fun onPhoneNumberChanged(info: String) {
        // Any non-blank text counts, so "abc" sets phoneValid to true; the number format is
        // checked in the activity's onSubmit.
        setPhoneValid(!info.isBlank())
    }

    override fun onAccountNumberChanged(Sender: String) {}
    fun getServicePackage(): MetfoneExchangeService.Package = servicePackage

    fun getContactPicker(): PhoneAccountField {
        return contactPicker
    }

    fun onBackClick() {
        listener.onBack()
    }

    fun onSubmitClick() {
        listener.onSubmit()
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        notifyPropertyChanged(BR.loading)
    }

    fun isLoading(): Boolean = loading

    fun setStatusText(value: String) {
        notifyPropertyChanged(BR.statusText)
    }

    fun setTitle(value: String) {
        title = value
        notifyPropertyChanged(BR.title)
    }

    fun getTitle(): String {
        return title
    }

    interface Listener {
        fun onBack()

        fun onSubmit()
    }
}
