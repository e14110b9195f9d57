package app.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

/**
 * A dashboard section's card: the [title] above the [content] on the theme's surface with 12dp
 * rounded corners, full width after the caller's modifier. Written from its callers alone (the
 * HRV chart).
 */
@Composable
fun DashboardCard(
    modifier: Modifier,
    title: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LocaleTheme.colorsLocal.current.surface, RoundedCornerShape(12.dp)),
    ) {
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                .testTag("DashboardCardTitle"),
            text = title,
            color = LocaleTheme.colorsLocal.current.textPrimary,
            style = LocaleTheme.typographyLocal.current.titleMedium,
        )
        content()
    }
}
