/*
 * Lays out the body of the onboarding debug panel bottom sheet. From the top it shows a spacer, a
 * centered heading in the secondary text color, a divider, then a lazy list whose items come from
 * DebugPanelListContent. The view state, coroutine scope and sheet state given to the constructor
 * are passed on unchanged to that list content.
 */
package onboarding.debugpanel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.res.stringResource as getString
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import androidx.compose.foundation.layout.statusBarsPadding

class DebugPanelBottomSheetContent(
    private val viewState: OnboardingDebugPanelViewState,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) {
    @Composable
    fun ColumnScope.Content() {
        // With no explicit size, this spacer's height is the status bar inset plus 24dp, which
        // pushes the heading below the system bar.
        Spacer(Modifier.statusBarsPadding().padding(top = 24.dp))
        Text(
            text = getString(com.jalvivo.workoutme.R.string.onboarding_debug_skip_scenario),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body,
        )
        Spacer(Modifier.height(24.dp))
        Divider()
        // The bottom padding equals the navigation bar inset, so the last list item can scroll
        // clear of that bar.
        LazyColumn(
            contentPadding = WindowInsets.navigationBars.asPaddingValues(),
            content = remember(viewState, this@Content, scope, sheetState) {
                DebugPanelListContent(viewState, this@Content, scope, sheetState)
            },
        )
    }
}
