package com.jalrolix.vtt.vn.emoneyagent.widget.viewgroup

import android.content.Context
import android.graphics.Bitmap
import android.hardware.Camera
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import java.io.IOException

/**
 * Camera preview that decodes QR codes with zxing and hands each decoded text to [listener].
 * Without a camera, [decode] reads a picture and [onDecoded] takes a text directly.
 */
class QrCodeScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), SurfaceHolder.Callback, Camera.PreviewCallback {

    interface Listener {
        fun onQrCodeScanned(text: String)
    }

    var listener: Listener? = null
    private val surfaceView = SurfaceView(context)
    private var camera: Camera? = null
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)))
    }

    init {
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        surfaceView.holder.addCallback(this)
    }

    /** Opens the back camera; a device without one leaves the view empty. */
    fun startCamera() {
        if (camera != null) return
        camera = try { Camera.open() } catch (e: RuntimeException) { null }
        if (surfaceView.holder.surface?.isValid == true) startPreview()
    }

    fun stopCamera() {
        camera?.run {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    private fun startPreview() {
        val cam = camera ?: return
        try {
            cam.setPreviewDisplay(surfaceView.holder)
            cam.setDisplayOrientation(90)
            cam.startPreview()
            cam.setOneShotPreviewCallback(this)
        } catch (e: IOException) {
            stopCamera()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) = startPreview()

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        camera?.stopPreview()
    }

    override fun onPreviewFrame(data: ByteArray, cam: Camera) {
        val size = cam.parameters.previewSize
        val text = decode(PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false))
        // No code in this frame: wait for the next one.
        if (text != null) onDecoded(text) else cam.setOneShotPreviewCallback(this)
    }

    /** Decodes a QR code from a picture; null when it holds none. */
    fun decode(bitmap: Bitmap): String? {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return decode(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))
    }

    private fun decode(source: LuminanceSource): String? = try {
        reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
    } catch (e: ReaderException) {
        null
    } finally {
        reader.reset()
    }

    /** Stops scanning and reports the text. */
    fun onDecoded(text: String) {
        stopCamera()
        listener?.onQrCodeScanned(text)
    }
}
