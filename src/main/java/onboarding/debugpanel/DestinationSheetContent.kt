/*
 * Draws the bottom-sheet body for choosing an onboarding destination: a centred, themed title, a
 * spacer and a divider, then a lazy list filled by DestinationListContent. The caller's column
 * scope is needed for two things: centring the title with align, and passing on to the list
 * content together with the view state and the coroutine scope.
 */
package onboarding.debugpanel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

// Destination sheet content for onboarding debug panel
internal class DestinationSheetContent(
    private val scope: CoroutineScope,
    private val state: OnboardingDebugPanelViewState,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            // statusBarsPadding keeps the title below the status bar, and a further 24 dp is added
            // on top of that inset.
            Spacer(modifier = Modifier.statusBarsPadding().padding(top = 24.dp))

            // align is only available because this code runs with the ColumnScope receiver from
            // with(columnScope).
            Text(
                text = stringResource(R.string.onboarding_debug_choose_destination),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = LocaleTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = LocaleTheme.typography.bodyLarge,
            )

            // The 24 dp gap below the title mirrors the 24 dp above it.
            Spacer(modifier = Modifier.height(24.dp))

            Divider()

            // Navigation bar insets become content padding, so the last rows can scroll clear of
            // the bar rather than sitting under it.
            LazyColumn(
                contentPadding = WindowInsets.navigationBars.asPaddingValues(),
                content = DestinationListContent(state, columnScope, scope),
            )
        }
    }
}
