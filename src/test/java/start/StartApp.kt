package start

import android.graphics.Bitmap
import android.graphics.Canvas
import com.elnevik.portia.ui.AppRun
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not a test): starts the app from its launcher activity against the
 * stand-in servers, prints each screen it reaches and writes a PNG of the last one to
 * target/start.png (or -Dportia.screenshot).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() = AppRun().use { app ->
        app.server.addMerchant("merchant@store.example", "secret", "Sara", "Haddad", "store.example", 7)
        app.start {
            app.navController.addOnDestinationChangedListener { _, destination, _ ->
                println("screen: " + app.activity.resources.getResourceEntryName(destination.id))
            }
        }
        app.runUntil(System.getProperty("portia.seconds", "8").toInt()) { false }
        val view = app.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(System.getProperty("portia.screenshot", "target/start.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }
}
