/*
 * Shows a language picker in a borderless dialog: three rows (usLayout, camLayout and vnLayout)
 * and a close image all go to one onClick, which calls the matching stored listener and then
 * dismisses. The caller creates the dialog, chains the setters (each returns the same instance)
 * and then shows it. While it is built, the flag icons switch between enabled and disabled artwork
 * based on the default locale's language, which is read only once.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import java.util.Locale

class ChangeLanguageDialog(mContext: Context) : Dialog(mContext), View.OnClickListener {

    /**
     * Inflated with no parent so it can be handed to setContentView. The fields below look views
     * up on this view directly, which works before the content is attached, and they are
     * initialized before the init block runs.
     */
    private val mContent: View =
        View.inflate(mContext, R.layout.dialog_change_language, null)
    /**
     * Listeners start null and stay null unless the matching setter is called; onClick skips a
     * null one.
     */
    private var usListener: DialogInterface.OnClickListener? = null
    private var camListener: DialogInterface.OnClickListener? = null
    private var vnListener: DialogInterface.OnClickListener? = null
    private val usLayout: LinearLayout = mContent.findViewById(R.id.languageUsLayout)
    private val camLayout: LinearLayout = mContent.findViewById(R.id.languageCamLayout)
    private val vnLayout: LinearLayout = mContent.findViewById(R.id.languageVnLayout)
    private val closeImage: ImageView = mContent.findViewById(R.id.imageCloseAccount)
    private var closeListener: DialogInterface.OnClickListener? = null

    init {
        // Android requires requestWindowFeature before setContentView, so this order must stay;
        // the transparent window background lets the layout's own shape show.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(mContent)

        // Only the language part is compared, so a region variant such as en with any country
        // still matches the "en" branch.
        val currentLanguage = Locale.getDefault().language
        // Runs after setContentView because setLanguageFlags looks ids up through the dialog
        // window, which holds no views before that.
        setLanguageFlags(currentLanguage)

        closeImage.setOnClickListener(this)
        usLayout.setOnClickListener(this)
        camLayout.setOnClickListener(this)
        vnLayout.setOnClickListener(this)
    }

    /**
     * Each listed code enables one icon and disables the other two; "zh" disables all three. A
     * code with no branch changes nothing, leaving the icons the layout declares.
     */
    private fun setLanguageFlags(languageCode: String) {
        when (languageCode) {
            "en" -> {
                findViewById<ImageView>(ViewIdResources.imageEnglish).setImageResource(R.drawable.ic_account_us)
                findViewById<ImageView>(ViewIdResources.imageVietNam).setImageResource(R.drawable.ic_vietnam_disable)
                findViewById<ImageView>(ViewIdResources.imageKhmer).setImageResource(R.drawable.ic_khmer_disable)
            }

            "km" -> {
                findViewById<ImageView>(ViewIdResources.imageEnglish).setImageResource(R.drawable.ic_ennglish_disable)
                findViewById<ImageView>(ViewIdResources.imageVietNam).setImageResource(R.drawable.ic_vietnam_disable)
                findViewById<ImageView>(ViewIdResources.imageKhmer).setImageResource(R.drawable.ic_account_campuchia)
            }

            "vi" -> {
                findViewById<ImageView>(ViewIdResources.imageEnglish).setImageResource(R.drawable.ic_ennglish_disable)
                findViewById<ImageView>(ViewIdResources.imageVietNam).setImageResource(R.drawable.ic_account_vietnam)
                findViewById<ImageView>(ViewIdResources.imageKhmer).setImageResource(R.drawable.ic_khmer_disable)
            }

            "zh" -> {
                findViewById<ImageView>(ViewIdResources.imageEnglish).setImageResource(R.drawable.ic_ennglish_disable)
                findViewById<ImageView>(ViewIdResources.imageVietNam).setImageResource(R.drawable.ic_vietnam_disable)
                findViewById<ImageView>(ViewIdResources.imageKhmer).setImageResource(R.drawable.ic_khmer_disable)
            }
        }
    }

    // The listener is not stored; this only returns the dialog for chaining.
    fun setDismissListener(listener: DialogInterface.OnClickListener?): ChangeLanguageDialog {
        return this
    }

    fun setCloseListener(listener: DialogInterface.OnClickListener?): ChangeLanguageDialog {
        this.closeListener = listener
        return this
    }

    fun setUsListener(listener: DialogInterface.OnClickListener?): ChangeLanguageDialog {
        this.usListener = listener
        return this
    }

    fun setCamListener(listener: DialogInterface.OnClickListener?): ChangeLanguageDialog {
        this.camListener = listener
        return this
    }

    fun setVnListener(listener: DialogInterface.OnClickListener?): ChangeLanguageDialog {
        this.vnListener = listener
        return this
    }

    /**
     * Close passes BUTTON_NEGATIVE and every language row passes BUTTON_POSITIVE, each with this
     * dialog, so a listener knows which row was tapped only by the setter that registered it.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.imageCloseAccount) {
            closeListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        } else if (v.id == R.id.languageUsLayout) {
            usListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        } else if (v.id == R.id.languageCamLayout) {
            camListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        } else if (v.id == R.id.languageVnLayout) {
            vnListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        }
        // Runs after whichever listener returns, even when that listener is null, so the listener
        // still sees the dialog showing.
        dismiss()

    }

}
