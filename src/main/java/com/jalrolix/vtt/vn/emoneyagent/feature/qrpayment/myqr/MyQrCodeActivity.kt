/*
 * Shows the user's QR image and saves it as a JPEG in the shared pictures location. onCreate binds
 * the layout and asks the presenter for the image by the stored user's name and msisdn. The
 * presenter calls showQrCode with a Base64 string, which is decoded into the bitmap that is both
 * shown and kept for saving. registerSmsReceiver writes that kept bitmap, through MediaStore on
 * Android Q and later or straight to a file before Q. The presenter calls dispose when a request
 * starts and getModel when it ends, and these forward to resumeDelegate and pauseDelegate.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.myqr

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.MyQrCodeActivityBinding
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.di.locator.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.feature.widget.dialog.ErrorDialog
import com.jalrolix.vtt.vn.emoneyagent.util.extension.showToast
import kotlinx.android.synthetic.main.activity_my_qr.*
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date

class MyQrCodeActivity : BaseActivity(), MyQrView {

    private lateinit var binding: MyQrCodeActivityBinding
    private lateinit var presenter: MyQrPresenterBase
    private var qrBitmap: Bitmap? = null
    /**
     * Both properties are set when the activity object is built, before onCreate, so a null
     * userInfo throws right away.
     */
    private val dataManager = RepositoryProvider
        .authRepository

    private val userInfo = dataManager.userInfo!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil
            .setContentView(this, R.layout.activity_my_qr)
        binding.setActivity(this)
        presenter = MyQrPresenter(this)
        // The first argument is ignored by MyQrPresenter, which always sends an empty code.
        presenter.loadQrCode("",userInfo.name, userInfo.msisdn)
    }

    override fun showQrCode(image: String) {
        // Base64.decode throws IllegalArgumentException on malformed input. decodeByteArray
        // returns null when the bytes are not an image, which clears the view and leaves qrBitmap
        // null.
        val decodecString = Base64.decode(image, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(decodecString, 0, decodecString.size)
        img_my_qr.setImageBitmap(bitmap)
        this.qrBitmap = bitmap
    }

    /**
     * Saves the last decoded QR bitmap. Nothing happens, and no toast shows, while qrBitmap is
     * still null.
     */
    fun registerSmsReceiver(){
        if (updatePanelPadding()) {
            // save bitmap to jpg file.
            qrBitmap?.let(::saveBitmapToGallery)
        } else {
            showToast(this, "Chưa có quyền!")
        }
    }

    /**
     * True only when external storage is mounted read-write; no runtime permission is checked
     * here.
     */
    private fun updatePanelPadding(): Boolean {
        val state = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == state
    }

    @SuppressLint("SimpleDateFormat")
    private fun saveBitmapToGallery(bitmap: Bitmap) {
        // The pattern gives an 8-digit date, an underscore and a 6-digit time, so names differ
        // only per second. Before Q, a second save in the same second overwrites the earlier file.
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
        val timeStamp = dateFormat.format(Date())
        val photoFilename = "MyEmoneyQR_$timeStamp.jpg"

        // Either branch can yield null: a failed insert or openOutputStream on Q and later, or a
        // missing or unwritable directory before Q. Null skips the write below.
        val imageOutStream: OutputStream? = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            contentResolver?.let { resolver ->
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, photoFilename)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }

                val imageUri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, photoFilename)
            // Gives FileNotFoundException if the directory is missing or not writable; then nothing
            // is saved.
            try {
                FileOutputStream(image)
            } catch (e: FileNotFoundException) {
                showToast(this, "Chưa có quyền!")
                null
            }
        }
        // use closes the stream even if compress throws. Quality 100 is the highest JPEG quality.
        imageOutStream?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            showToast(this, getString(R.string.saved_to_photos))
        }
    }

    override fun dispose() {
        resumeDelegate()
    }

    /**
     * Pressing OK runs onBackPressed, so an error in loading the QR leaves this screen.
     */
    override fun showError(error: BaseException) {
        val errorDialog = ErrorDialog(this)
        errorDialog.setMessage(error.safeMessage)
        errorDialog.show()
        errorDialog.setOnOkListener(DialogInterface.OnClickListener { _, _ ->
            onBackPressed()
        })
    }

    override fun getModel() {
        pauseDelegate()
    }

}
