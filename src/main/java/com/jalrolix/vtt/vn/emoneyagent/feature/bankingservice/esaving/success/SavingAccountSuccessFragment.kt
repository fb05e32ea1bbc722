/*
 * Shows the details of an opened saving account from a SavingAccountSuccess and offers two ways to
 * leave the screen. finishWithResult sets result 1001 before finishing, and closeScreen finishes
 * without touching the result. setSuccess must be called before the view is created, or the
 * details are never bound.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.binding.SavingAccountSuccessBindingBase
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountSuccess

class SavingAccountSuccessFragment: BaseFragment() {

    /**
     * Read in onCreateView only once setSuccess has initialised it.
     */
    private lateinit var obj: SavingAccountSuccess

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: SavingAccountSuccessBindingBase = DataBindingUtil.inflate(inflater,
            R.layout.fragment_saving_account_successfully, container, false)
        // Exposes this fragment to the layout as its handler.
        binding.handler = this
        // If setSuccess was not called, the binding gets no savingAccount and the view is returned
        // without details.
        if (::obj.isInitialized) binding.savingAccount = obj
        return binding.root
    }

    /**
     * Sets result code 1001, which differs from the 1000 the opening activity sets. Does nothing
     * when activity is null.
     */
    fun finishWithResult() {
        activity?.let {
            it.setResult(1001)
            it.finish()
        }
    }

    fun closeScreen() {
        // Finishes without setting a result, so any result set earlier, such as 1000 from the
        // opening activity, stays in place.
        activity?.finish()
    }

    fun setSuccess(obj: SavingAccountSuccess) {
        this.obj = obj
    }
}
