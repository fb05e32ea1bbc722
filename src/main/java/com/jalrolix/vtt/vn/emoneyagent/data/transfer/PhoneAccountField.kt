/*
 * Holds a phone number and an account number for data binding, and fills either one from a contact
 * the user picks. The host calls requestPhoneContactsPermission or
 * requestAccountContactsPermission. It forwards the permission result to
 * onRequestPermissionsResult, which opens the picker once READ_CONTACTS is granted. It forwards
 * the picker result to onActivityResult, which reads the contact's number, keeps only its digits
 * and stores it. Request codes 100 and 1000 separate the two permission flows, and 222 and 111 the
 * two picker flows.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.transfer

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.ContactsContract
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.loader.content.CursorLoader
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction

/**
 * mode only chooses the length limit. When fragment is non-null, pickers start from it, so their
 * results arrive in the fragment's onActivityResult instead of the activity's.
 */
class PhoneAccountField(
    val activity: FragmentActivity,
    val title: String,
    val targetValueHint: ObservableField<String>,
    val mode: Int,
    private val fragment: Fragment? = null
) : BaseObservable() {

    interface Listener {
        fun onPhoneNumberChanged(phoneNumber: String)
        fun onAccountNumberChanged(accountNumber: String)
    }

    var listener: Listener? = null
    /**
     * Permission request codes that onRequestPermissionsResult matches to decide which picker to
     * open.
     */
    private val phoneRequestCode = 100
    private val accountRequestCode = 1000
    /**
     * Read once at construction. A mode of -1 gives the account limit, and any other mode gives
     * the phone limit.
     */
    var maxLength = if (mode != -1)
        activity.resources.getInteger(R.integer.phone_number_max_length)
    else
        activity.resources.getInteger(R.integer.account_number_max_length)
    /**
     * The listener runs before the backing field is assigned, so a listener that reads phoneNumber
     * back still sees the old value.
     */
    var phoneNumber = ""
        set(value) {
            listener?.onPhoneNumberChanged(value)
            field = value
            // generated binding id of this property
            notifyPropertyChanged(40)
        }

    /**
     * Uses the same order as phoneNumber: listener first, then the store, then the binding
     * notification.
     */
    var accountNumber = ""
        set(value) {
            listener?.onAccountNumberChanged(value)
            field = value
            // generated binding id of this property
            notifyPropertyChanged(21)
        }

    /**
     * Both the fragment and its activity are force-unwrapped, so this throws if the fragment is
     * null or not attached.
     */
    constructor(
        fragment: Fragment?,
        title: String,
        targetValueHint: ObservableField<String>,
        mode: Int
    ) : this(fragment!!.activity!!, title, targetValueHint, mode, fragment)

    companion object

    /**
     * Starts a pick limited to phone entries with request code 222. If no app handles the intent,
     * it shows a dismissible dialog and starts nothing.
     */
    private fun openPhoneContactPicker() {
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
     * Works like openPhoneContactPicker but uses code 111, so the picked number is stored as
     * accountNumber.
     */
    private fun openAccountContactPicker() {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        if (intent.resolveActivity(activity.packageManager) != null) {
            fragment?.startActivityForResult(intent, 111)
                ?: activity.startActivityForResult(intent, 111)
        } else {
            AlertDialog.Builder(activity)
                .setMessage(R.string.account_message_device_print)
                .setCancelable(true)
                .setPositiveButton(android.R.string.yes, null)
                .show()
        }
    }

    /**
     * If READ_CONTACTS is already granted, the picker opens at once. If the system asks for a
     * rationale, a non-cancellable dialog requests permission only from its positive button.
     * Otherwise permission is requested directly. Requests go through the activity with code 100,
     * so the activity must forward the result to onRequestPermissionsResult.
     */
    fun requestPhoneContactsPermission() {
        when {
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED -> openPhoneContactPicker()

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
                        phoneRequestCode
                    )
                }
                .setIcon(R.mipmap.ic_term_of_use)
                .show()
            else -> ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.READ_CONTACTS),
                phoneRequestCode
            )
        }
    }

    /**
     * Account counterpart of requestPhoneContactsPermission, using code 1000.
     */
    fun requestAccountContactsPermission() {
        when {
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED -> openAccountContactPicker()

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
                        accountRequestCode
                    )
                }
                .setIcon(R.mipmap.ic_term_of_use)
                .show()
            else -> ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.READ_CONTACTS),
                accountRequestCode
            )
        }
    }

    /**
     * Only the first grant result is checked. A denial, an empty result or an unknown code does
     * nothing.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == phoneRequestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            openPhoneContactPicker()
        if (requestCode == accountRequestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            openAccountContactPicker()
    }

    /**
     * Only RESULT_OK with code 222 or 111 is handled. A success must carry a data Uri, because a
     * null intent or Uri throws.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            // loadInBackground is called directly, so the contact query runs on the calling
            // thread.
            val cursor: Cursor? = CursorLoader(
                activity,
                intent?.data!!,
                null,
                null,
                null,
                null
            ).loadInBackground()
            var number: String?
            if (cursor != null) {
                // Only the first row is read. An empty cursor stores nothing but is still closed.
                if (cursor.moveToFirst()) {
                    number =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    if (number != null) {
                        number = number.trim()
                        // Keeps digits only, so "+855 12-345 678" becomes "85512345678".
                        number = number.replace("[^0-9]".toRegex(), "")
                        phoneNumber = number
                    }
                }
                cursor.close()
            }
        }
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            val cursor: Cursor? = CursorLoader(
                activity,
                intent?.data!!,
                null,
                null,
                null,
                null
            ).loadInBackground()
            var number: String?
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    number =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    if (number != null) {
                        number = number.trim()
                        number = number.replace("[^0-9]".toRegex(), "")
                        accountNumber = number
                    }
                }
                cursor.close()
            }
        }
    }

    /**
     * Fills phoneNumber from bankAccountNumber, and the setter notifies the listener and the
     * binding.
     */
    fun setTransaction(transaction: Transaction) {
        phoneNumber = transaction.bankAccountNumber
    }
}
