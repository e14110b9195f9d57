/*
 * Picks a composable for a slot by number and casts the untyped props to the type that slot
 * expects. A mismatched props object throws ClassCastException during composition.
 */
package app.tortatia.progress

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.theme.LocaleTheme
import app.sleep.modify.AddSleepDataPointContent
import app.sleep.modify.AddOrEditSleepDataPointViewState

// Slot 0 renders the app bar title; any other slot renders the sleep data point content.
@Composable
internal fun ProgressSlot(
    slotType: Int,
    props: Any,
    paddingValues: PaddingValues,
) {
    when (slotType) {
        0 -> {
            // For slot 0, props must be the progress view state. Its challengeName becomes a
            // centred single-line title, ellipsised when too long and tagged appBarTitle for
            // tests.
            val challengeProgressProps = props as TortaTiaProgressViewState
            Text(
                text = challengeProgressProps.challengeName,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("appBarTitle"),
                color = LocaleTheme.colorsLocal.current.textPrimary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocaleTheme.typographyLocal.current.headlineLarge,
            )
        }

        else -> {
            // Any non-zero slot, including negative ones, expects sleep data point state.
            // paddingValues is used only here, not by the title slot.
            val viewState = props as AddOrEditSleepDataPointViewState

            AddSleepDataPointContent(
                viewState = viewState,
                paddingValues = paddingValues,
            )
        }
    }
}
