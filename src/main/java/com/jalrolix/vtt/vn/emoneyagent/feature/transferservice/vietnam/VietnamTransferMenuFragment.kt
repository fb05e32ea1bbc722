/*
 * Shows the Vietnam transfer entry inside the transfer menu; clicking its view registers the
 * hosting activity's SMS receiver.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.binding.FragmentVietnamTransferMenuBinding
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferMenuActivity
import com.jalrolix.vtt.vn.emoneyagent.util.extension.setSafeOnClickListener
import kotlinx.android.synthetic.main.fragment_vietnam_transfer_menu.*

class VietnamTransferMenuFragment : BaseFragment() {

    companion object {
        fun create() = VietnamTransferMenuFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentVietnamTransferMenuBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vietnam_transfer_menu, container, false)
        // The fragment itself is the layout's view model.
        binding.setViewModel(this)
        return binding.root
    }

    fun openTransferMenu() {
        // Outside a TransferMenuActivity the click does nothing.
        if (activity is TransferMenuActivity) {
            (activity as TransferMenuActivity).registerSmsReceiver()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The synthetic view lookup needs the inflated view, so the listener is attached here and
        // not in onCreateView.
        viewTransferVN.setSafeOnClickListener { openTransferMenu() }
    }
}
