/*
 * Lazy-list item that shows HeartRateDisclaimer with 20 dp padding on every side and a test tag;
 * it reads nothing from the item scope or the recap state.
 */
package app.bracelets.dailyrecap

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

internal class RecapDisclaimerItem : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val modifier = Modifier.padding(20.dp)
        HeartRateDisclaimer(
            modifier = modifier.testTag("gardeLiaDisclaimer"),
        )
    }
}
