/*
 * Holds the default content for the clear button: a filled close icon with no content description.
 */
package app.ui.search2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object SearchFieldDefaults {
    // Content of the clear button
    val defaultStyle: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
    }
}
