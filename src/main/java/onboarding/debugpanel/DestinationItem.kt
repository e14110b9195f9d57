/*
 * Draws one destination row in a lazy list: the destination's key as full-width text with a
 * divider below it. Tapping the row launches a coroutine that passes that destination to the panel
 * state's destinationSelected. Unlike the preset and skip rows, nothing here hides a sheet
 * afterward.
 */
package onboarding.debugpanel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.obvibex.onboarding.debug.model.OnboardingDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DestinationItem(
    private val destinations: List<OnboardingDestination>,
    private val columnScope: ColumnScope,
    private val scope: CoroutineScope,
    private val state: OnboardingDebugPanelViewState
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The list's item count comes from this same list, so index stays within 0 until size.
        val destination = destinations[index]
        Text(
            text = destination.key,
            modifier = Modifier
                .then(
                    columnScope.run {
                        Modifier
                            .fillMaxWidth(1f)
                            .align(Alignment.CenterHorizontally)
                    }
                )
                .clickable { scope.launch { state.destinationSelected(destination) } }
                .padding(20.dp),
            color = LocaleTheme.colorsLocal.current.valueLowerW2,
            style = LocaleTheme.typographyLocal.current.headlineSmall,
        )
        Divider()
    }
}
