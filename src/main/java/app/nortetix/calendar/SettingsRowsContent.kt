/*
 * Draws a list of settings items as table rows, one after another. A Button2 becomes a labeled row
 * with a chevron, and a Toggle becomes a switch row. Every other item type draws nothing. Taps
 * launch suspend actions in the scope passed to the constructor, so composition never waits on
 * them.
 */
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
import app.ui.color.AppColors as ThemeColors
import com.jalvivo.obvibex.nortetix.screens.settings.SettingsItem
import com.jalvivo.workoutme.R
import app.ui.components2.TableRowLabeled
import app.ui.components2.TableRowSwitch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.theme.LocaleTheme
import androidx.compose.foundation.layout.ColumnScope

internal class SettingsRowsContent(
    private val items: List<SettingsItem>,
    private val scope: CoroutineScope,
) {
    @Composable
    operator fun invoke(tableRowGroup: ColumnScope) {
        // The theme colors are read once here and passed to each row, so all rows and dividers use
        // the same palette.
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
            // Each item except the last is followed by a divider, so three items give two
            // dividers. An item that draws nothing still gets its divider.
            if (index != items.lastIndex)
                // The background fills the full width, while the 16 dp start padding insets only
                // the line.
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
        TableRowSwitch(
            title = item.title,
            checked = item.checked,
            labelBackground = colorsValue.backgroundPrimary,
            onSelected = remember(scope, item) { { _: Boolean -> scope.launch { ProgramSettingsWidgetAction(item) } } },
        )
    }

    @Composable
    private fun FeatureComposable2(item: SettingsItem.Button2, colorsValue: ThemeColors) {
        TableRowLabeled(
            title = item.title,
            label = item.value,
            trailingIcon = painterResource(R.drawable.ic_chevron),
            trailingColor = colorsValue.iconSecondary,
            labelBackground = colorsValue.backgroundPrimary,
            onSelected = remember(scope, item) { { scope.launch { ProgramSettingsClickAction(item) } } },
        )
    }

}
