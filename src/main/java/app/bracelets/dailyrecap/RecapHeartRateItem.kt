/*
 * Lazy-list item that shows the heart-rate section from the loaded state, padded 20 dp at the
 * start, top and end but not the bottom. A tap runs an OnHeartRateClick built from the supplied
 * section callback.
 */
package app.bracelets.dailyrecap

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.bracelets.heartraterecap.HeartRateSection
import app.compose.draw.clickable
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaSection

internal class RecapHeartRateItem(
    private val state: GardeLiaState.Loaded,
    private val onHeartRateClick: (GardeLiaSection) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp).testTag("gardeLiaHeartRateSection")
        HeartRateSection(
            state = state.heartRate,
            modifier = modifier.clickable(remember(onHeartRateClick) { OnHeartRateClick(onHeartRateClick) }),
        )
    }
}
