/*
 * Navigation arguments for the calendar screen, holding one mode that defaults to VIEW. fromBundle
 * reads the mode key when HeartRateArgsHelper.hasArgument returns true for it, casts the value to
 * the mode type and rejects null. Otherwise it falls back to VIEW.
 */
package app.mivoria

import android.os.Bundle
import android.os.Parcelable
import app.heartrate.HeartRateArgsHelper
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMode
import java.io.Serializable

data class QuameVexFragmentArgs(
    val mode: QuameVexMode = QuameVexMode.VIEW
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): QuameVexFragmentArgs {
            val __mode: QuameVexMode
            if (HeartRateArgsHelper.hasArgument(
                    bundle,
                    "bundle",
                    QuameVexFragmentArgs::class.java,
                    "mode"
                )
            ) {
                when {
                    // The mode type must be Parcelable or Serializable to be read from the bundle.
                    // Any other type throws UnsupportedOperationException.
                    Parcelable::class.java.isAssignableFrom(QuameVexMode::class.java) ||
                            Serializable::class.java.isAssignableFrom(QuameVexMode::class.java) -> {
                        // An explicit null under the key throws rather than defaulting.
                        __mode = bundle["mode"] as QuameVexMode?
                            ?: throw IllegalArgumentException(
                                "Argument \"mode\" is marked as non-null but was passed a null value."
                            )
                    }
                    else -> {
                        val hintMsg = ("${QuameVexMode::class.java.name} must implement " +
                                "Parcelable or Serializable or must be an Enum.")
                        throw UnsupportedOperationException(hintMsg)
                    }
                }
            } else {
                // A missing key gives the same default as the constructor.
                __mode = QuameVexMode.VIEW
            }
            return QuameVexFragmentArgs(mode = __mode)
        }
    }

}
