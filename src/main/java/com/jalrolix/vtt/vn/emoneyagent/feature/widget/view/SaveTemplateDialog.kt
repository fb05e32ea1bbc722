/*
 * Sets up a bottom sheet dialog whose content comes from a data-bound layout, with this object
 * exposed to the layout as its saveTemplate variable. Extending BaseObservable lets binding
 * expressions observe it; dismiss closes the sheet, and getContext hands out the constructor's
 * context.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.widget.view

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.BaseObservable
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.binding.ViewSaveTemplateBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator

class SaveTemplateDialog(private val context: Context, transaction: Transaction) : BaseObservable() {
    private val dialog = BottomSheetDialog(context, R.style.FilterDateOptionTheme)
    private val accountRepository by lazy { RepositoryLocator.provider.getAccountRepository() }

    init {
        // These lazy locals resolve inside init: setting saveTemplate forces the binding, which
        // inflates the layout first.
        val dialogLayout by lazy {
            LayoutInflater.from(context).inflate(R.layout.view_save_template, null)
        }
        val saveTemplateBinding by lazy {
            ViewSaveTemplateBinding.bind(dialogLayout)
        }
        saveTemplateBinding.saveTemplate = this
        dialog.setContentView(dialogLayout)
    }

    fun onSaveCompleted() {

    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun getContext(): Context {
        return context
    }
}
