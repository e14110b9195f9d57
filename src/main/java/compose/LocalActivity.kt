package compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext

/**
 * The activity that hosts the composition (the firmware update screen keeps its window on while
 * the update runs): the activity that LocalContext wraps.
 */
object LocalActivity {
    val current: Activity
        @Composable
        @ReadOnlyComposable
        get() = LocalContext.current.hostActivity()

    private tailrec fun Context.hostActivity(): Activity = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.hostActivity()
        else -> error("no activity hosts this composition")
    }
}
