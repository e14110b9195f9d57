/*
 * Column content for the band screen that holds one LazyColumn. The caller supplies the
 * LazyListState, so the caller owns the scroll position, and it can keep that position while the
 * state changes. The list items come from MyBandLazyColumnContent, built from the same state,
 * scope and three callbacks that this class receives. The ColumnScope argument is not used.
 */
package bracelet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import app.bracelet.ui.BandState
import app.theme.colorsLocal as LocalColors
import kotlinx.coroutines.CoroutineScope

internal class MyBandRefreshContent(
    private val refreshState: LazyListState,
    private val state: BandState,
    private val scope: CoroutineScope,
    private val onSettingsClick: () -> Unit,
    private val onGuideClick: () -> Unit,
    private val onSupportClick: () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The bottom content padding equals the navigation-bar inset, so the last item can scroll
        // clear of the system bar instead of ending up under it. The test tag marks the list for
        // UI tests.
        LazyColumn(
            modifier =
                Modifier
                    .background(
                        color = LocalColors.current.backgroundPrimary,
                        shape = RectangleShape,
                    ).testTag("BandContentTestTag"),
            state = refreshState,
            contentPadding =
                PaddingValues(
                    bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding(),
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            content =
                remember(state, scope, onSettingsClick, onGuideClick, onSupportClick) {
                    // Keyed on all five inputs. A new content object is built whenever any of them
                    // is unequal to the previous one, and a callback passed as a new lambda on
                    // each recomposition counts as unequal.
                    MyBandLazyColumnContent(
                        state,
                        scope,
                        onSettingsClick,
                        onGuideClick,
                        onSupportClick,
                    )
                },
        )
    }
}
