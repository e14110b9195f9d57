/*
 * Contract for composables that draw the image shown with permission props.
 */
package app.ui.consent

import androidx.compose.runtime.Composable
import annotations.ComponentMarker
import permissions.PermissionImage

@ComponentMarker
interface ImageContent  {
    @Composable
    fun render(imageProps: PermissionImage.PermissionImageProps)
}
