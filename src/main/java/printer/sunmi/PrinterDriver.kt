/*
 * Defines the contract for a printer that connects, reports its readiness, prints bitmaps and runs
 * a suspending check.
 */
package printer.sunmi

import android.graphics.Bitmap

interface PrinterDriver {
    fun isConnected(): Boolean
    fun connect()
    fun printBitmap(bitmap: Bitmap)
    suspend fun checkPrinter(): Boolean
}
