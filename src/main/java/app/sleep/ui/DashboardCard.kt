package app.sleep.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessors

/**
 * A dashboard section's card: full width on the theme's chart background with 16dp rounded corners,
 * the caller's modifier first (none when null). Written from its callers alone (the sleep stages
 * section).
 */
@Composable
internal fun DashboardCard(modifier: Modifier?, content: @Composable () -> Unit) {
    Box(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .background(ThemeAccessors.colors.chartBackground, RoundedCornerShape(16.dp)),
    ) {
        content()
    }
}
