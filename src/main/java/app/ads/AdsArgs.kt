package app.ads

import android.os.Bundle
import androidx.navigation.NavArgs

// AdsFragment (destination advertisementFragment): count is how many of the first posts are new.
// The bundle key is "counter", the one AppActivity passes.
data class AdsArgs(
    val count: Int = 0
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("counter", this.count)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdsArgs {
            bundle.classLoader = AdsArgs::class.java.classLoader
            return AdsArgs(if (bundle.containsKey("counter")) bundle.getInt("counter") else 0)
        }
    }
}
