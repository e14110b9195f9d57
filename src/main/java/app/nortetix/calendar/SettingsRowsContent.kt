package app.nortetix.calendar

import actions.ActionFlow
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import colors.ThemeColors
import com.jalvivo.obvibex.nortetix.screens.settings.SettingsItem
import com.jalvivo.workoutme.R
import components.TableRowLabeled
import components.TableRowSwitch
import kotlinx.coroutines.CoroutineScope
import app.theme.LocaleTheme
import androidx.compose.foundation.layout.ColumnScope

/**
 * Draws one table row per settings item, with each row's callback bound to scope.
 */
internal class SettingsRowsContent(
    private val items: List<SettingsItem>,
    private val scope: CoroutineScope,
) {
    @Composable
    operator fun invoke(tableRowGroup: ColumnScope) {
        val colorsValue = LocaleTheme.colorsLocal.current
        items.forEachIndexed { index, item ->
            when (item) {
                is SettingsItem.Button2 -> {
                    FeatureComposable2(item, colorsValue)
                }

                is SettingsItem.Toggle -> {
                    FeatureComposable(item, colorsValue)
                }

                else -> {
                }
            }
            // A divider goes between rows only, never after the last one; an empty list draws
            // nothing.
            if (index != items.lastIndex)
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorsValue.backgroundPrimary)
                        .padding(start = 16.dp),
                    color = colorsValue.divider
                )
        }
    }

    @Composable
    private fun FeatureComposable(item: SettingsItem.Toggle, colorsValue: ThemeColors) {
        // remember(scope, item) keeps the same callback across recompositions and rebuilds it only
        // when scope or item changes.
        TableRowSwitch(
            name = item.title,
            checked = item.checked,
            onCheckedChange = remember(scope, item) { ScopedBooleanCallback(scope, item) },
            isChecked = false,
            background = colorsValue.backgroundPrimary,
        )
    }

    @Composable
    private fun FeatureComposable2(item: SettingsItem.Button2, colorsValue: ThemeColors) {
        // The click callback is remembered on the same keys as the toggle row, so it stays the
        // same object between recompositions.
        TableRowLabeled(
            text = item.title,
            secondaryText = item.value,
            painter = painterResource(R.drawable.ic_chevron),
            tint = colorsValue.iconSecondary,
            textColorSecond = colorsValue.backgroundPrimary,
            onClick = remember(scope, item) { ScopedLaunchCallback(scope, item) },
        )
    }

}
