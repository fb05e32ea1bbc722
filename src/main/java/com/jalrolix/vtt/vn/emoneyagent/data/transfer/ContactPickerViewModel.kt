/*
 * Holds a phone number that is typed in or picked from the contact book, and shows which network
 * the number belongs to. setPhone notifies the listener, raises the bound-property change and sets
 * the network label. Picking starts at checkContactPermission, which opens a pick intent with
 * request code 222. The host must pass its activity result to handleActivityResult, which stores
 * only the digits of the chosen number.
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
import com.jalrolix.vtt.vn.emoneyagent.util.helper.ResourceHelper
import com.jalrolix.vtt.vn.emoneyagent.util.extension.isCellCardPhoneNumberValid
import com.jalrolix.vtt.vn.emoneyagent.util.extension.isCooltelPhoneNumberValid
import com.jalrolix.vtt.vn.emoneyagent.util.extension.isMetfonePhoneNumberValid
import com.jalrolix.vtt.vn.emoneyagent.util.extension.isSeatelPhoneNumberValid
import com.jalrolix.vtt.vn.emoneyagent.util.extension.isSmartPhoneNumberValid

class ContactPickerViewModel(
    val activity: FragmentActivity,
    title: String,
    targetValueHint: String,
    val inputType: Int,
    private val fragment: Fragment? = null
) :
    BaseObservable() {
    // phone number typed in or picked from the contact book
    private var phone: String? = ""
    private var listener: OnPhoneChangedListener? = null
    private val displayText = ObservableField("")

    /**
     * The fragment must not be null and must be attached, because both !! and requireActivity
     * throw otherwise.
     */
    constructor(fragment: Fragment?, title: String, targetValueHint: String, inputType: Int) : this(
        fragment!!.requireActivity(),
        title,
        targetValueHint,
        inputType,
        fragment
    )

    fun setListener(listener: OnPhoneChangedListener?) {
        this.listener = listener
    }

    fun getPhone(): String? {
        return phone
    }

    fun setPhone(phone: String?) {
        // The listener receives the new value before it is stored, with null sent as "".
        listener?.onPhoneChanged(phone ?: "")
        this.phone = phone
        // BR id of the phone property
        notifyPropertyChanged(40)
        //show network label
        if (null != phone && !TextUtils.isEmpty(phone)) {
            if (phone.isCellCardPhoneNumberValid()) {
                displayText.set(ResourceHelper.getString(activity, R.string.topup_network_cellcard))
            } else if (phone.isMetfonePhoneNumberValid()) {
                displayText.set(ResourceHelper.getString(activity, R.string.topup_network_metfone))
            } else if (phone.isSmartPhoneNumberValid()) {
                displayText.set(ResourceHelper.getString(activity, R.string.topup_network_smart))
            } else if (phone.isSeatelPhoneNumberValid()) {
                displayText.set(ResourceHelper.getString(activity, R.string.topup_network_seatel))
            } else if (phone.isCooltelPhoneNumberValid()) {
                displayText.set(ResourceHelper.getString(activity, R.string.topup_network_cooltel))
            }
        }
    }

    private fun openContactPicker() {
        val contactPickerIntent =
            Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        contactPickerIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        // A null result means no installed app can handle the pick intent, so a dialog is shown
        // instead.
        val resolveActivity = contactPickerIntent.resolveActivity(activity.packageManager)
        if (null != resolveActivity) {
            // The fragment is used when present, so the result arrives in the fragment's
            // onActivityResult. Otherwise it goes to the activity's.
            fragment?.startActivityForResult(contactPickerIntent, 222)
                ?: activity.startActivityForResult(contactPickerIntent, 222)
        } else {
            AlertDialog.Builder(activity)
                .setMessage(R.string.account_message_device_print).setCancelable(true)
                .setPositiveButton(android.R.string.yes, null).show()
        }
    }

    /**
     * There are three paths. If permission is already granted, the picker opens at once. If a
     * rationale should be shown, a dialog appears first and requests permission on confirm.
     * Otherwise permission is requested directly. The request uses code 100, and its outcome goes
     * to the activity, not to this class.
     */
    fun checkContactPermission() {
        val permissionRequestCode = 100
        val permission = Manifest.permission.READ_CONTACTS
        //Check permission
        if (ContextCompat.checkSelfPermission(
                activity,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openContactPicker()

        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                AlertDialog.Builder(activity)
                    .setTitle("Permission Request")
                    .setMessage("We need to access your contact")
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.yes) { _, _ ->
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(permission),
                            permissionRequestCode
                        )
                    }
                    .setIcon(R.mipmap.ic_term_of_use)
                    .show()
            } else {
                //Request permission for the first time
                ActivityCompat.requestPermissions(activity, arrayOf(permission), permissionRequestCode)
            }
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for the picker's request code 222 is handled. The returned
        // intent must carry a data URI, because of the !!.
        if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            val contactData = data?.data!!
            // loadInBackground runs the query synchronously on the calling thread.
            val c = CursorLoader(activity, contactData, null, null, null, null).loadInBackground()
            if (c != null && c.moveToFirst()) {
                val indexPhoneNumber = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                // The NUMBER column must hold a non-null value here, because of the !!.
                val number = c.getString(indexPhoneNumber)!!
                // setPhone runs twice, so the listener first sees the raw number and then the
                // cleaned one. For example, "+855 12-345 678" becomes "85512345678".
                setPhone(number)
                //only number
                setPhone(phone!!.replace("[^0-9]".toRegex(), ""))
            }
            // The cursor is closed whether or not a row was read.
            c?.close()
        }
    }

    interface OnPhoneChangedListener {
        fun onPhoneChanged(phone: String)
    }
}
