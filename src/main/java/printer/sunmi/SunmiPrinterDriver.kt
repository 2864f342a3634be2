/*
 * Drives a Sunmi built-in printer by binding to its AIDL print service and sending bitmaps through
 * it. connect() binds using the private callback. When the service connects, onConnected stores
 * the service, probes the printer, sets an integer state and applies centre alignment. printBitmap
 * does nothing until a service is stored, and isConnected is true only while state is 3. On
 * disconnection the service is cleared and state becomes 4.
 */
package printer.sunmi

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.RemoteException
import app.auth.ui.ContextProvider
import app.merchant.MerchantService
import com.sunmi.peripheral.printer.InnerPrinterCallback
import com.sunmi.peripheral.printer.InnerPrinterException
import com.sunmi.peripheral.printer.SunmiPrinterService
import java.util.Locale

class SunmiPrinterDriver(
    private val app: ContextProvider,
    private val dataSource: MerchantService
): PrinterDriver {
    /**
     * Set only by onConnected and cleared by onDisconnected; while it is null, printBitmap returns
     * at once.
     */
    private var service: SunmiPrinterService? = null
    /**
     * 1 means not ready (initial, failed bind or unsupported printer), 3 means ready and 4 means
     * disconnected.
     */
    private var state = 1

    /**
     * Reports the merchant login state from the data source; the printer itself is not queried.
     */
    override suspend fun checkPrinter(): Boolean {
        return dataSource.isLoggedIn()
    }

    override fun connect() {
        try {
            val context = app.getContext()
            val callback = connection
            if (context == null || callback == null) {
                throw InnerPrinterException("parameter must be not null!")
            }
            val intent = Intent()
            intent.setPackage("woyou.aidlservice.jiuiv5")
            intent.action = "woyou.aidlservice.jiuiv5.IWoyouService"
            val isBind = context.applicationContext.bindService(
                intent, callback, Context.BIND_AUTO_CREATE
            )
            // A failed bind resets the state to 1, while a successful bind leaves it unchanged
            // until onConnected runs.
            if (!isBind) {
                state = 1
            }
        } catch (exception: InnerPrinterException) {
            exception.printStackTrace()
        }
    }

    override fun printBitmap(bitmap: Bitmap) {
        // Takes a local copy once; the paper-feed calls below read the field again, which
        // onDisconnected may have cleared in between.
        val service = service ?: return
        try {
            service.printBitmap(bitmap, null /*callback*/)
            try {
                this.service?.autoOutPaper(null /*callback*/)
            } catch (e: RemoteException) {
                try {
                    // If the paper feed fails, three blank lines are fed instead; a failure there is only logged.
                    this.service?.lineWrap(3, null /*callback*/)
                } catch (e1: RemoteException) {
                    e1.printStackTrace()
                }
            }
        } catch (e2: RemoteException) {
            e2.printStackTrace()
        }
    }

    override fun isConnected(): Boolean {
        return state == 3
    }

    private val connection = object: InnerPrinterCallback() {
        override fun onConnected(service: SunmiPrinterService) {
            this@SunmiPrinterDriver.service = service
            var isSupportVersion = false
            try {
                val version = service.updatePrinterState()
                // States 0 and 505 (no printer found) count as unsupported.
                if (version != 0 && version != 505) {
                    // Support this version
                    isSupportVersion = true
                }
            } catch (e: RemoteException) {
                // Fall back to the device serial when the version query fails
                try {
                    // Uppercasing makes the check case-insensitive, so a serial containing v1
                    // matches as well.
                    val model = Build.SERIAL.uppercase(Locale.ENGLISH)
                    if (model.contains("V1")) {
                        isSupportVersion = true
                    }
                } catch (ex: InnerPrinterException) {
                    ex.printStackTrace()
                }
            }
            // Ready is reported only if the state probe or the serial fallback succeeded.
            state = if (isSupportVersion) 3 else 1
            try {
                // Centre alignment is set whether or not the version is supported.
                this@SunmiPrinterDriver.service?.setAlignment(1, null)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }

        override fun onDisconnected() {
            service = null
            // isConnected stays false from here until the next onConnected.
            state = 4
        }

    }
}
