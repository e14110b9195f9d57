/*
 * Provides the pieces of a simple menu: MenuItemContainer lays its rows in a full-width column on
 * the theme surface with 16dp rounded corners, and MenuItem is one full-width text row that runs
 * its onClick when tapped.
 */
package bracelet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal
import app.theme.typographyLocal

/**
 * A rounded card holding menu rows (written from its caller, the firmware update screen's
 * reinstall row).
 */
@Composable
fun MenuItemContainer(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorsLocal.current.surface, RoundedCornerShape(16.dp)),
        content = content,
    )
}

/** One tappable menu row showing its label. */
@Composable
fun MenuItem(modifier: Modifier = Modifier, label: String, onClick: () -> Unit) {
    // Clickable comes before padding, so the 16dp gap around the label is part of the tap target
    // and the ripple fills the whole row.
    Text(
        text = label,
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        color = colorsLocal.current.textPrimary,
        style = typographyLocal.current.bodyMedium,
    )
}
