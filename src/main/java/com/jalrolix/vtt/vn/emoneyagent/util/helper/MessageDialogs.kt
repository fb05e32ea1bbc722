package com.jalrolix.vtt.vn.emoneyagent.util.helper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.feature.widget.dialog.ErrorDialog
import com.jalrolix.vtt.vn.emoneyagent.feature.widget.dialog.MessageDialog

/**
 * One-button message dialogs: the message and OK, which closes it.
 */
object MessageDialogs {

    /**
     * Without an activity (e.g. the Application, when the screen finishes) the message is a toast.
     */
    @JvmStatic
    fun showMessage(context: Context?, message: String?) {
        when (context) {
            is Activity -> MessageDialog(context).setMessage(message ?: "").setRightButton(R.string.ok, null).show()
            null -> return
            else -> Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    @JvmStatic
    fun showMessageDialog(activity: Activity?, message: String?) = showMessage(activity, message)

    @JvmStatic
    fun showError(activity: Activity?, message: String?) = showMessage(activity, message)

    @JvmStatic
    fun showAlert(activity: Activity?, message: String?) = showMessage(activity, message)

    /**
     * For callers that hold only a fragment manager; the dialog is kept across recreation.
     */
    @JvmStatic
    fun show(fragmentManager: FragmentManager, message: String?) {
        MessageFragment().apply {
            arguments = Bundle().apply { putString("message", message) }
        }.show(fragmentManager, "MessageDialogs")
    }

    class MessageFragment : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            ErrorDialog(requireContext()).apply { setMessage(arguments?.getString("message") ?: "") }
    }
}
