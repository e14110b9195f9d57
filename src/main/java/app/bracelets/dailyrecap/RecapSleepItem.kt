/*
 * Lazy-list item that shows the sleep summary from the loaded state inside 20 dp padding on all
 * sides; a tap goes through an OnSleepClick built from the supplied section callback.
 */
package app.bracelets.dailyrecap

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.bracelets.sleeprecap.GardeLiaSleepSection
import app.compose.draw.clickable
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaSection

internal class RecapSleepItem(
    private val state: GardeLiaState.Loaded,
    private val onSleepClick: (GardeLiaSection) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val modifier = Modifier.padding(20.dp).testTag("gardeLiaSleepSection")
        GardeLiaSleepSection(
            state = state.sleep,
            modifier = modifier.clickable(remember(onSleepClick) { OnSleepClick(onSleepClick) }),
        )
    }
}
