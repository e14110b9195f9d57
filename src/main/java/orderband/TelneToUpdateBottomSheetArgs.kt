package orderband

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the band order update sheet: whether the user already subscribes. */
data class TelneToUpdateBottomSheetArgs(
    val isSubscribed: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TelneToUpdateBottomSheetArgs =
            TelneToUpdateBottomSheetArgs(bundle.getBoolean("isSubscribed", false))
    }
}
