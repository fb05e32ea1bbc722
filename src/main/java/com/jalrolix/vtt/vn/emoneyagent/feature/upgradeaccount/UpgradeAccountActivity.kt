/*
 * Runs a customer account upgrade in three server steps: a number check, then the identity details
 * sent with the agent's PIN, then an upload of three photos with the customer's OTP. The account
 * field and phoneField mirror each other, and a valid number in both triggers the check.
 * showCheckAccountResult stores the checked number in msisdn and sets uploadFlag, and submit uses
 * these two to choose between checking again and asking for the PIN. The upgrade-info response
 * opens a confirmation screen whose onConfirm sends the upload. Photos arrive through
 * onActivityResult and are filed under the kind chosen in onImageTypeChanged.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.upgradeaccount

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.UpgradeAccountBaseBinding
import com.jalrolix.vtt.vn.emoneyagent.binding.UserAccountBinding
import com.jalrolix.vtt.vn.emoneyagent.commonconfirmation.CommonConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CustomerOtpRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NewAccountRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.ResendOtpWithMsisdnRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseTransactionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.CheckUpgradeAccountResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.UpgradeInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.CurrencyHandler
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.DateOfBirthHandler
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.FullNameHandler
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.IdNumberHandler
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneNumberField
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhotoUploadViewModel
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.fragment.addAfterTextChangedListener
import com.jalrolix.vtt.vn.emoneyagent.util.extension.isPhoneNumberValid
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.io.FileOutputStream

/**
 * Upgrades a customer account (KYC): check the number, fill in the identity details, take the three
 * photos, confirm with the agent's PIN and the OTP sent to the customer, then upload.
 */
class UpgradeAccountActivity : BaseActivity(), UpgradeAccountView, PhotoUploadViewModel.PhotoListener,
    IdNumberHandler.IdTypeListener, CurrencyHandler.CurrencyListener, CommonConfirmationFragment.ConfirmListener,
    PhoneNumberField.Listener {

    lateinit var phoneField: PhoneNumberField
    lateinit var nameData: FullNameHandler
    lateinit var dobData: DateOfBirthHandler
    lateinit var idData: IdNumberHandler
    /** Its onCurrencyChanged callback supplies the gender, as on the new-account screen. */
    lateinit var currencyData: CurrencyHandler
    lateinit var photoData: PhotoUploadViewModel
    /** Shows the camera / gallery choice for the photo being taken. */
    val visibleFlag = ObservableBoolean(false)
    /** Submit is enabled once the account has been checked. */
    val uploadFlag = ObservableBoolean(false)

    /**
     * Built on first use, so the presenter does not exist until a check or submit needs it.
     */
    private val presenter: UpgradeAccountPresenter by lazy { UpgradeAccountPresenterImpl(this) }
    /**
     * Set by onImageTypeChanged before a chooser opens; onActivityResult uses it both to name the
     * cache file and to decide which photo slot the result fills.
     */
    private var imageType = ""
    /**
     * idType and gender stay 1 until their handlers report a choice, so the upgrade request sends
     * 1 for any choice the user never touched.
     */
    private var idType = 1
    private var gender = 1
    /**
     * The number that last passed the check; it is empty until showCheckAccountResult runs and is
     * the number sent with the upgrade request and the upload.
     */
    private var msisdn = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getTitle2().set(getString(R.string.upgrade_account))
        // A missing request leaves phoneField and the account field empty instead of failing.
        val request = intent.getParcelableExtra<NewAccountRequest>("ExtrasArguments")
        phoneField = PhoneNumberField(this, getString(R.string.phone_number), getString(R.string.registration_hint_enter_phone_number), R.drawable.ic_contact)
        // Set before the listener is attached at the next steps, so this assignment does not go
        // through onPhoneNumberChanged.
        phoneField.phoneNumber = request?.msisdn ?: ""
        nameData = FullNameHandler(this)
        dobData = DateOfBirthHandler(this)
        idData = IdNumberHandler(this, this)
        currencyData = CurrencyHandler(this, this)
        photoData = PhotoUploadViewModel(this, this)
        DataBindingUtil.setContentView<UpgradeAccountBaseBinding>(this, R.layout.activity_upgradeaccount).setActivity(this)
        // The account field holds the number: what is typed there goes to phoneField, which has the check run.
        phoneField.listener = this
        accountField().addAfterTextChangedListener { phoneField.phoneNumber = it }
        // Runs after the text listener is added, so the prefilled number goes into phoneField
        // through the same path as typed text.
        accountField().setText(request?.msisdn)
    }

    private fun accountField() = findViewById<EditText>(R.id.accountEditText)

    /** A picked number is shown in the account field; a number in the field is checked at once. */
    override fun onPhoneNumberChanged(phoneNumber: String) {
        // When phoneField holds a number the field lacks, such as a picked contact, it is copied
        // into the field; the text listener then writes it back, and on that pass the two match
        // and a valid number is checked.
        if (accountField().text.toString() != phoneNumber) accountField().setText(phoneNumber)
        else if (phoneNumber.isPhoneNumberValid()) presenter.checkUpgradeAccount(phoneNumber)
    }

    /** First step checks the number; once checked, the details go out with the agent's PIN. */
    fun submit() {
        val phone = phoneField.phoneNumber ?: ""
        // A number edited after a successful check fails the comparison with msisdn, so submit
        // checks again instead of sending details for the old number.
        if (!uploadFlag.get() || phone != msisdn) {
            if (validateInput(phone, 1)) presenter.checkUpgradeAccount(phone)
            return
        }
        // The && chain stops at the first failing check, so only that handler's validation runs
        // and the PIN dialog opens only when all four pass.
        if (nameData.validate() && dobData.validate() && idData.validate() && photoData.validateImages()) {
            showPinCodeDialog()
        }
    }

    override fun onPinEntered(pinCode: String) {
        super.onPinEntered(pinCode)
        presenter.requestUpgradeInfo(msisdn, nameData.content, dobData.content, gender, idData.content, idType, pinCode)
    }

    override fun showCheckAccountResult(response: CheckUpgradeAccountResponse) {
        // Stores the number that was checked, which submit compares with the current field from
        // now on.
        msisdn = phoneField.phoneNumber ?: ""
        response.userInfo?.let {
            nameData.content = it.name ?: ""
            dobData.content = it.dateOfBirth ?: ""
            idData.content = it.idNumber ?: ""
        }
        // Enabling submit comes after the prefill, and it happens even when the response carries
        // no user info.
        uploadFlag.set(true)
    }

    override fun showUpgradeInfoResult(response: UpgradeInfoResponse) {
        val confirmation = CommonConfirmationFragment()
        // The agent's PIN was already sent with the upgrade-info request, so this screen asks only
        // for the OTP.
        confirmation.enablePinInput(false)
        confirmation.setCustomerOtpRequest(
            CustomerOtpRequest(ResendOtpWithMsisdnRequest(msisdn, response.transId), CustomerOtpRequest.OtpTypes.UPGRADE)
        )
        confirmation.setLayoutView(DataBindingUtil.inflate<UserAccountBinding>(layoutInflater,
            R.layout.layout_confirmation_upgrade_customer, null, false).apply { setUserAccount(response.userInfo) }.root)
        confirmation.setTitleText(getString(R.string.send_to_customer))
        confirmation.setSubtitleText(getString(R.string.otp_confirmation_detail))
        // transId is copied into the confirmation data, and onConfirm receives it back to send
        // with the upload.
        confirmation.setup(this, getString(R.string.continue_button), BaseTransactionResponse().apply {
            requireOtp = response.requireOtp
            expiredOtp = response.expiredOtp
            transId = response.transId
        })
        nextScreen(getString(R.string.upgrade_account), confirmation)
    }

    override fun onConfirm(pinCode: String, otp: String, transId: String) {
        // Each photo becomes a multipart file part named fileFrontId, fileBackId or fileIdWithFace
        // with a matching .jpg file name, sent with the number, transId and OTP as form fields.
        presenter.uploadUpgradeDocuments(
            imagePart("fileFrontId", photoData.frontImage.get()),
            imagePart("fileBackId", photoData.backImage.get()),
            imagePart("fileIdWithFace", photoData.portraitImage.get()),
            MultipartBody.Part.createFormData("msisdn", msisdn),
            MultipartBody.Part.createFormData("transId", transId),
            MultipartBody.Part.createFormData("otp", otp)
        )
    }

    private fun imagePart(name: String, uri: String?): MultipartBody.Part {
        // The whole image is read into memory before the part is built.
        val bytes = contentResolver.openInputStream(Uri.parse(uri))!!.use { it.readBytes() }
        return MultipartBody.Part.createFormData(name, "$name.jpg", RequestBody.create(MediaType.parse("image/jpeg"), bytes))
    }

    override fun showUploadResult(response: BaseResponse) {
        showInfoMessage(response.message)
        finish()
    }

    override fun showError(error: BaseException) {
        handleException(error)
    }

    override fun showUpgradeError(exception: BaseException) {
        // Clearing uploadFlag sends the next submit back to the number check.
        uploadFlag.set(false)
        handleException(exception)
    }

    override fun onImageTypeChanged(type: String) {
        imageType = type
        visibleFlag.set(true)
    }

    /** Camera choice for the current photo. */
    fun registerSmsReceiver() {
        visibleFlag.set(false)
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PHOTO)
    }

    /** Gallery choice for the current photo. */
    fun updatePanelPadding() {
        visibleFlag.set(false)
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // phoneField sees every result before the photo filter, so its own request codes reach it
        // too.
        phoneField.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PHOTO || resultCode != Activity.RESULT_OK || data == null) return
        // A gallery pick returns a content Uri. A camera result may instead carry only a Bitmap in
        // the "data" extra, which is saved as a JPEG at quality 90 in the cache directory.
        // Retaking the same photo type overwrites that file.
        val uri = data.data ?: (data.extras?.get("data") as? Bitmap)?.let { bitmap ->
            val file = File(cacheDir, "$imageType.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            Uri.fromFile(file)
        } ?: return
        // Any imageType other than FRONTSIDE or BACKSIDE, including an empty one, fills the
        // portrait slot.
        when (imageType) {
            "FRONTSIDE" -> photoData.setFrontImage(uri.toString())
            "BACKSIDE" -> photoData.setBackImage(uri.toString())
            else -> photoData.setPortraitImage(uri.toString())
        }
    }

    override fun onBackPressed() {
        // Back closes the camera/gallery chooser first, and leaves the screen only when the
        // chooser is hidden.
        if (visibleFlag.get()) visibleFlag.set(false) else super.onBackPressed()
    }

    override fun onIdTypeSelected(type: Int) {
        idType = type
    }

    override fun onCurrencyChanged(type: Int) {
        gender = type
    }

    /**
     * getModel and dispose map to the base activity's pause and resume delegates.
     */
    override fun getModel() {
        pauseDelegate()
    }

    override fun dispose() {
        resumeDelegate()
    }

    companion object {
        /**
         * The request code that tags camera and gallery launches, so onActivityResult can tell
         * their results apart.
         */
        private const val REQUEST_PHOTO = 201
    }
}
