package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import pelvalor.PelvaLorItemProps

/**
 * The AI summary list's first item (AiSummaryLoadedItem's content; written from that caller, which hands it the
 * meal's name, its dishes and the list's resting first-visible index): the meal's name over the names of the
 * dishes found in it that are not taken out. The index provider is taken in the caller's form; nothing here
 * needs it.
 */
@Composable
fun FoodSummaryContent(
    name: String,
    items: List<PelvaLorItemProps>,
    firstVisibleIndex: () -> Any?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp)
            .testTag("foodSummaryTestTag")
    ) {
        Text(
            text = name,
            color = LocaleTheme.colorsLocal.current.textPrimary,
            style = LocaleTheme.typographyLocal.current.headlineSmall
        )
        Text(
            text = items.filterNot { it.isDeleted }.joinToString { it.name },
            color = LocaleTheme.colorsLocal.current.textSecondary,
            style = LocaleTheme.typographyLocal.current.bodyMedium
        )
    }
}
