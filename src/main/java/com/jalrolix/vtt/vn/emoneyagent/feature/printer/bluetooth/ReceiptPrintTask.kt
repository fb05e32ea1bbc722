/*
 * Prints a receipt on a Bluetooth printer from a background thread by writing printer command
 * bytes and text straight to the socket held by PrinterHelper.PrinterManager. Tasks are built
 * through the companion's create, which sets the model before execution. doInBackground then
 * writes, in order, the logo raster, four block1 lines, the title, block2, an optional block3, the
 * bottom lines, blank feeds and two bar code settings. Any exception, including a missing socket,
 * is logged and the task still returns null.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.printer.bluetooth

import android.content.Context
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.text.TextUtils
import android.util.Log
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.PrinterModel
import com.jalrolix.vtt.vn.emoneyagent.util.helper.RasterImageEncoder
import java.nio.ByteBuffer

class ReceiptPrintTask : AsyncTask<Void?, Void?, Void?>() {
    /**
     * Must be assigned before execute; reading it unset throws, and that exception is caught and
     * logged in doInBackground.
     */
    lateinit var model: PrinterModel
    /**
     * These three arrays are the justification command 1B 61 n, where n is 0 for left, 1 for
     * center and 2 for right; each setting stays in force until the next one is written.
     */
    private val alignLeft = byteArrayOf(0x1B.toByte(), 97, 0)
    private val alignRight = byteArrayOf(0x1B.toByte(), 97, 2)
    private val alignCenter = byteArrayOf(0x1B.toByte(), 97, 1)


    override fun doInBackground(vararg params: Void?): Void? {
        try {
            var mBluetoothSocket = PrinterHelper.PrinterManager.socket
            // Throwing here sends a missing connection into the catch block, so nothing is printed
            // and only a log entry results.
            if (mBluetoothSocket == null) {
                throw NullPointerException()
            }
            val printerWriter = mBluetoothSocket.outputStream
            // The logo is decoded from resources, passed through scaleBitmap and adjustBitmap,
            // then turned into raster bytes.
            var bm = RasterImageEncoder.scaleBitmap(BitmapFactory.decodeResource(model.context.resources, R.drawable.ic_logo_print), 60)
            bm = RasterImageEncoder.adjustBitmap(bm, 60)
            val bitmapData = RasterImageEncoder.toRasterBytes(bm)
            printerWriter.write(alignCenter)
            printerWriter.write(bitmapData)
            printerWriter.write("\n\n".toByteArray())

            val block1 = model.block1
            // block1 needs at least four pairs; with fewer, indexing throws after the logo is
            // already sent, leaving a partial receipt.
            printerWriter.write(formatLine(block1[0].first, block1[0].second).toByteArray())
            printerWriter.write(formatLine(block1[1].first, block1[1].second).toByteArray())
            printerWriter.write(formatLine(block1[2].first, block1[2].second).toByteArray())
            printerWriter.write(formatLine(block1[3].first, block1[3].second).toByteArray())

            printerWriter.write(alignCenter)
            printerWriter.write(("\n\n" + model.title + "\n").toByteArray())

            printerWriter.write(alignCenter)
            printerWriter.write("--------------------------------\n".toByteArray())
            val printModel2 = model.block2
            for (i in printModel2.indices) {
                val item = printModel2[i]
                var content: String
                // The first block2 entry is a centered heading and its second value is ignored.
                // Each later entry prints its first value left-aligned and its second
                // right-aligned on the next line, skipping the second when it is empty.
                if (i == 0) {
                    printerWriter.write(alignCenter)
                    content = item.first + "\n\n"
                    printerWriter.write(content.toByteArray())
                } else {
                    printerWriter.write(alignLeft)
                    content = item.first + "\n"
                    printerWriter.write(content.toByteArray())

                    printerWriter.write(alignRight)
                    if (!TextUtils.isEmpty(item.second)) {
                        content = item.second + "\n"
                        printerWriter.write(content.toByteArray())
                    }
                }
            }

            val printModel3 = model.block3
            if (printModel3.isNotEmpty()) {
                printerWriter.write(alignCenter)
                printerWriter.write("--------------------------------\n".toByteArray())
                for ((first, second) in printModel3) {
                    printerWriter.write(alignLeft)
                    var content = first + "\n"
                    printerWriter.write(content.toByteArray())

                    printerWriter.write(alignRight)
                    content = second + "\n"
                    printerWriter.write(content.toByteArray())
                }
            }


            printerWriter.write(alignCenter)
            printerWriter.write("----------------------\n".toByteArray())

            for (line in model.bottom) {
                printerWriter.write(alignCenter)
                var content = line + "\n"
                printerWriter.write(content.toByteArray())
            }

            // feed blank lines
            printerWriter.write("\n\n\n\n\n\n".toByteArray())

            // GS h n (1D 68 n): bar code height
            printerWriter.write(lowByte(0x1d).toInt())
            printerWriter.write(lowByte(0x68).toInt())
            // lowByte(0xa2) yields the byte 0xA2, and write(Int) sends its low eight bits, so the
            // printer receives 0xA2 as the parameter.
            printerWriter.write(lowByte(0xa2).toInt())
            // GS w n (1D 77 n): bar code width
            printerWriter.write(lowByte(0x1d).toInt())
            printerWriter.write(lowByte(0x77).toInt())
            printerWriter.write(lowByte(0x02).toInt())

        } catch (e: Exception) {
            // Nothing is rethrown, so callers see normal completion.
            Log.e("PrintUtils", "Exe ", e)
        }

        return null
    }

    /**
     * ByteBuffer writes big-endian, so index 3 holds the least significant byte; for example 0x1d
     * becomes [0, 0, 0, 0x1d] and returns 0x1d.
     */
    private fun lowByte(i: Int): Byte {
        val byteBuffer = ByteBuffer.allocate(Integer.SIZE / java.lang.Byte.SIZE)
        byteBuffer.putInt(i)
        val byteArray = byteBuffer.array()
        return byteArray[3]
    }

    /**
     * Pads between key and value to fill 32 columns, for example "Fee" and "1,000" get 24 spaces.
     * If the key and value together exceed 32 characters, they are joined by a single space
     * instead.
     */
    private fun formatLine(key: String, value: String): String {
        var res: String
        if (key.length + value.length <= 32) {
            val length = 32 - (key.length + value.length)
            var whiteSpace = ""
            for (k in 0 until length) {
                whiteSpace += " "
            }
            res = key + whiteSpace + value
        } else {
            res = key + " " + value
        }
        return res
    }

    fun setContext(context: Context?) {}

    companion object PrinterService {
        /**
         * Sets the model here so doInBackground can read it.
         */
        fun create(model: PrinterModel, context: Context? = null): ReceiptPrintTask {
            val service = ReceiptPrintTask()
            service.model = model
            service.setContext(context)
            return service
        }
    }
}
