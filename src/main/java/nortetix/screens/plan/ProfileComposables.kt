/*
 * Exposes the profile placeholder layout as a stored composable lambda that forwards its padding
 * unchanged.
 */
package nortetix.screens.plan

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

object ProfileComposables {
    val content: @Composable (PaddingValues) -> Unit = { contentPadding ->
        ProfileSectionsContent(contentPadding = contentPadding)
    }
}
