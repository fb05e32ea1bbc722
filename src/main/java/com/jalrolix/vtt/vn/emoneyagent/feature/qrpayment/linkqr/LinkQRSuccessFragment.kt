/*
 * Confirmation screen shown after a QR code is linked; its only action closes the whole host
 * activity.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.linkqr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.binding.FragmentLinkQrSuccessBinding

class LinkQRSuccessFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentLinkQrSuccessBinding>(inflater, R.layout.fragment_link_qr_success, container, false)
        // Binding the fragment itself as viewModel lets the layout call closeScreen directly.
        binding.viewModel = this
        return binding.root
    }


    fun closeScreen() {
        // Finishes the activity rather than popping this fragment; when detached, activity is null
        // and nothing happens.
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {

        fun newInstance() = LinkQRSuccessFragment()
    }
}
