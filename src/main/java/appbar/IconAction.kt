package appbar

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import toolbar.ToolbarItem

/**
 * A top bar icon from a drawable, its description and its click (written from its callers).
 */
@Composable
fun iconAction(
    @DrawableRes icon: Int,
    contentDescription: String,
    onClick: () -> Unit,
): ToolbarItem = ToolbarItem.Icon(painterResource(icon), contentDescription, onClick)
