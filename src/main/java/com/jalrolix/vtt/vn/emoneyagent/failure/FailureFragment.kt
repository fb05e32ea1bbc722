/*
 * Shows an error message passed in its arguments, with retry and back-home buttons that call a
 * FailureListener. newInstance stores the listener both in a field and as the target fragment.
 * onViewCreated falls back to the target fragment when the field is unset, and each click checks
 * the field before calling it.
 */
package com.jalrolix.vtt.vn.emoneyagent.failure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.util.extension.setSafeOnClickListener
import kotlinx.android.synthetic.main.fragment_failure.*

class FailureFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_failure, container, false)
    }

    // Unset after recreation until onViewCreated reads the target fragment; if the listener is not
    // a Fragment, the clicks then do nothing.
    lateinit var failureListener: FailureListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments
        tvError.text = arguments?.getString("Failure")
        // after recreation the listener is the target fragment, which the fragment manager restores
        if (!::failureListener.isInitialized) {
            (targetFragment as? FailureListener)?.let { failureListener = it }
        }
        tvTryAgain.setSafeOnClickListener {
            if (::failureListener.isInitialized) failureListener.onRetry()
        }
        tvBackHome.setSafeOnClickListener {
            if (::failureListener.isInitialized) failureListener.onBackHome()
        }
    }

    interface FailureListener {
        fun onRetry()
        fun onBackHome()
    }

    companion object {
        /**
         * The message is stored under the key Failure, which onViewCreated reads back into
         * tvError.
         */
        fun newInstance(message: String, listener: FailureListener) = FailureFragment().apply {
            arguments = Bundle().apply { putString("Failure", message) }
            failureListener = listener
            setTargetFragment(listener as? Fragment, 0)
        }
    }
}
