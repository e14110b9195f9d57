/*
 * Lazy-list item that shows the steps section from the loaded state, padded 20 dp at the start and
 * end and 24 dp on top, with no bottom padding.
 */
package app.bracelets.dailyrecap

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.compose.draw.clickable
import gardelia.steps.ui.GardeLiaSteps
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaSection

internal class RecapStepsItem(
    private val state: GardeLiaState.Loaded,
    private val onStepsClick: (GardeLiaSection) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val modifier = Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp).testTag("gardeLiaStepsSection")
        GardeLiaSteps(
            state = state.steps,
            modifier = modifier.clickable(remember(onStepsClick) { RecapCallback(0, onStepsClick) }),
        )
    }
}
