/*
 * Draws a full-width row in a lazy list with an accent-coloured plus icon and an uppercased label,
 * shown only when the loaded view state does not hide it. A tap is handed to AddMoreClickHandler,
 * which gets the same coroutine scope and view state this class was built with.
 */
package aisummary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

class AddMoreButtonItem(
    private val viewState: CalorieTrackerAiSummaryViewState,
    private val scope: CoroutineScope
) {
    @Composable
    fun LazyItemScope.Content() {
        // Precondition: viewState must be the Loaded variant, or this cast throws
        // ClassCastException. When hideAddMore is true, nothing is emitted, so the item takes no
        // space.
        if (!(viewState as CalorieTrackerAiSummaryViewState.Loaded).hideAddMore) {
            // The two padding calls stack to 20dp top, 16dp bottom and 20dp on each side. Because
            // clickable comes after them, the padding is not part of the tap area, and the null
            // indication means there is no press ripple.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 16.dp)
                    .padding(horizontal = 20.dp)
                    .clickable(
                        interactionSource = null,
                        indication = null,
                        onClick = AddMoreClickHandler(scope, viewState)
                    )
                    .testTag("addMoreButtonTestTag"),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has no content description, so accessibility services read only the
                // label next to it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_plus),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = LocaleTheme.colorsLocal.current.accentIconColor
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Kotlin's uppercase() uses the root locale, not the device locale.
                Text(
                    text = stringResource(R.string.calorie_tracker_new_summary_screen_add_more)
                        .uppercase(),
                    color = LocaleTheme.colorsLocal.current.accentTextColor,
                    style = LocaleTheme.typographyLocal.current.buttonMedium
                )
            }
        }
    }
}
