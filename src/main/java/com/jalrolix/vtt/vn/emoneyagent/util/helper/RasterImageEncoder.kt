package com.jalrolix.vtt.vn.emoneyagent.util.helper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color

/**
 * Turns a bitmap into an ESC/POS raster image (GS v 0) for the receipt printer.
 */
object RasterImageEncoder {

    /**
     * Scales to the given width in dots, keeping the aspect ratio.
     */
    fun scaleBitmap(bitmap: Bitmap, width: Int): Bitmap {
        val height = (bitmap.height.toLong() * width / bitmap.width).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    /**
     * Centres the bitmap on a white canvas whose width is at least `width` and a multiple of 8,
     * since each raster byte holds eight dots.
     */
    fun adjustBitmap(bitmap: Bitmap, width: Int): Bitmap {
        val canvasWidth = (maxOf(width, bitmap.width) + 7) / 8 * 8
        val result = Bitmap.createBitmap(canvasWidth, bitmap.height, Bitmap.Config.ARGB_8888)
        Canvas(result).apply {
            drawColor(Color.WHITE)
            drawBitmap(bitmap, ((canvasWidth - bitmap.width) / 2).toFloat(), 0f, null)
        }
        return result
    }

    /**
     * GS v 0, normal size: a dot is printed where the pixel is opaque and darker than mid-grey.
     */
    fun toRasterBytes(bitmap: Bitmap): ByteArray {
        val bytesPerRow = (bitmap.width + 7) / 8
        val height = bitmap.height
        val data = ByteArray(8 + bytesPerRow * height)
        val header = byteArrayOf(0x1D, 0x76, 0x30, 0x00,
            (bytesPerRow and 0xFF).toByte(), (bytesPerRow shr 8).toByte(),
            (height and 0xFF).toByte(), (height shr 8).toByte())
        System.arraycopy(header, 0, data, 0, header.size)
        for (y in 0 until height) {
            for (x in 0 until bitmap.width) {
                val pixel = bitmap.getPixel(x, y)
                val luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000
                if (Color.alpha(pixel) > 127 && luminance < 128) {
                    val index = 8 + y * bytesPerRow + x / 8
                    data[index] = (data[index].toInt() or (0x80 shr (x % 8))).toByte()
                }
            }
        }
        return data
    }
}
