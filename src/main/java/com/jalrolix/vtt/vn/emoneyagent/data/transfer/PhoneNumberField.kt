/*
 * Holds a top-up phone number, starting from the signed-in user's msisdn, and lets the user
 * replace it from a contact. Each assignment through the setter notifies the listener, then the
 * binding, then detectTelecom, which sets the hint from the first operator check the number
 * passes. The contact flow goes from requestContactsPermission to onRequestPermissionsResult with
 * code 100, then to the picker and onActivityResult with code 222. The host must forward both
 * results.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.transfer

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.loader.content.CursorLoader
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.util.helper.ResourceHelper
import com.jalrolix.vtt.vn.emoneyagent.util.extension.isCellCardPhoneNumberValid
import com.jalrolix.vtt.vn.emoneyagent.util.extension.isCooltelPhoneNumberValid
import com.jalrolix.vtt.vn.emoneyagent.util.extension.isMetfonePhoneNumberValid
import com.jalrolix.vtt.vn.emoneyagent.util.extension.isSeatelPhoneNumberValid
import com.jalrolix.vtt.vn.emoneyagent.util.extension.isSmartPhoneNumberValid

/**
 * limit is only stored here. When fragment is set, the picker starts from it and its result
 * arrives in the fragment.
 */
class PhoneNumberField(
    val activity: FragmentActivity,
    title: String,
    targetValueHint: String,
    val limit: Int,
    private val fragment: Fragment? = null
) : BaseObservable() {
    interface Listener {
        fun onPhoneNumberChanged(phoneNumber: String)
    }

    var listener: Listener? = null
    private val contactsPermissionCode = 100
    /**
     * May be null, in which case phoneNumber starts empty.
     */
    private val session =
        RepositoryProvider.getAuthenticationRepository2()

    /**
     * The initial value bypasses the setter, so neither the listener nor detectTelecom runs at
     * construction. TopUpViewModel's init calls its handler with this value itself.
     */
    var phoneNumber: String? = if (session != null && session.userInfo != null) session.userInfo?.msisdn else ""
        set(value) {
            // A null value reaches the listener as an empty string, while the field keeps null.
            listener?.onPhoneNumberChanged(value ?: "")
            field = value
            // generated binding id of this property
            notifyPropertyChanged(40)
            detectTelecom()
        }
    private val hint = ObservableField("")

    /**
     * Checks run in a fixed order (Cellcard, Metfone, Smart, Seatel, Cooltel), and the first match
     * wins. An empty number, or one that matches no operator, leaves the hint unchanged.
     */
    private fun detectTelecom() {
        if(TextUtils.isEmpty(phoneNumber)) {
            return
        }
        if(TextUtils.isEmpty(phoneNumber)) {
            return
        }
        if (phoneNumber!!.isCellCardPhoneNumberValid()) {
            hint.set(ResourceHelper.getString(activity, R.string.topup_network_cellcard))
            return
        }
        if (phoneNumber!!.isMetfonePhoneNumberValid()) {
            hint.set(ResourceHelper.getString(activity, R.string.topup_network_metfone))
            return
        }
        if (phoneNumber!!.isSmartPhoneNumberValid()) {
            hint.set(ResourceHelper.getString(activity, R.string.topup_network_smart))
            return
        }
        if (phoneNumber!!.isSeatelPhoneNumberValid()) {
            hint.set(ResourceHelper.getString(activity, R.string.topup_network_seatel))
            return
        }
        if (phoneNumber!!.isCooltelPhoneNumberValid()) {
            hint.set(ResourceHelper.getString(activity, R.string.topup_network_cooltel))
            return
        }
    }

    companion object

    private fun openContactPicker() {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        if (intent.resolveActivity(activity.packageManager) != null) {
            fragment?.startActivityForResult(intent, 222)
                ?: activity.startActivityForResult(intent, 222)
        } else {
            AlertDialog.Builder(activity)
                .setMessage(R.string.account_message_device_print)
                .setCancelable(true)
                .setPositiveButton(android.R.string.yes, null)
                .show()
        }
    }

    /**
     * Opens the picker if READ_CONTACTS is granted. Otherwise it requests the permission with code
     * 100, behind a non-cancellable rationale dialog when the system wants one.
     */
    fun requestContactsPermission() {
        when {
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED -> openContactPicker()

            ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.READ_CONTACTS
            ) -> AlertDialog.Builder(activity)
                .setTitle("Permission Request")
                .setMessage("We need to access your contact")
                .setCancelable(false)
                .setPositiveButton(android.R.string.yes) { _, _ ->
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.READ_CONTACTS),
                        contactsPermissionCode
                    )
                }
                .setIcon(R.mipmap.ic_term_of_use)
                .show()
            else -> ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.READ_CONTACTS),
                contactsPermissionCode
            )
        }
    }

    /**
     * Only a granted first result for code 100 opens the picker.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == contactsPermissionCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            openContactPicker()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // A RESULT_OK for code 222 must carry a data Uri, because a null intent or Uri throws. The
        // query runs on the calling thread.
        if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            val uri = intent?.data
            val cursor = CursorLoader(
                activity,
                uri!!,
                null,
                null,
                null,
                null
            ).loadInBackground()
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    // Assigning twice runs the setter twice. The listener, binding and
                    // detectTelecom first see the raw string, then its digits, for example "012
                    // 345 678" and then "012345678". A null number throws.
                    phoneNumber = number!!
                    phoneNumber = phoneNumber!!.replace("[^0-9]".toRegex(), "")
                }
                cursor.close()
            }
        }
    }
}
