package resources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * The string for [id], or an empty string when the resources hold no such string (written from
 * its callers: a string lookup that never throws).
 */
@Composable
fun stringResourceSafe(@StringRes id: Int): String {
    val resources = LocalContext.current.resources
    return try {
        resources.getString(id)
    } catch (e: android.content.res.Resources.NotFoundException) {
        ""
    }
}
