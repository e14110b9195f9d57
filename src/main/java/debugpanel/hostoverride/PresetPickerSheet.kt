/*
 * Bottom sheet body that lists the middleware's presets by title under a centred heading. Tapping
 * a row passes that preset to onPresetSelected. The sheet does nothing else itself and leaves any
 * state updates or closing to that callback. The column and the top spacer add padding for the
 * navigation bar and the status bar.
 */
package debugpanel.hostoverride

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

internal class PresetPickerSheet(
    private val state: CalorieTrackerMiddlewareImpl,
    private val onPresetSelected: (EndpointPreset) -> Unit,
) {

    @Composable
    operator fun invoke(sheet: ColumnScope) {
        Column(
            modifier = Modifier.navigationBarsPadding()
        ) {
            // The status bar inset plus 24 dp of space sits above the title.
            Spacer(modifier = Modifier.statusBarsPadding().padding(top = 24.dp))

            // Title
            Text(
                text = "Select preset",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = LocaleTheme.colorsLocal.current.textColor,
                textAlign = TextAlign.Center,
                style = LocaleTheme.typographyLocal.current.bodyLarge,
            )

            Spacer(modifier = Modifier.height(24.dp))

            HorizontalDivider()

            // Preset list
            state.presets.forEach { preset ->
                Text(
                    text = preset.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .clickable { onPresetSelected(preset) }
                        .padding(20.dp),
                    color = LocaleTheme.colorsLocal.current.textColor,
                    style = LocaleTheme.typographyLocal.current.bodyMedium,
                )

                // A divider follows every row, the last one included, so the list ends on a line.
                HorizontalDivider()
            }

            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
