/*
 * Lazy-list item content that renders CycleTrackerBlock from the screen's list. The screen must be
 * PersonalDataState.Loaded, otherwise the cast throws ClassCastException during composition.
 */
package app.personaldata.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.personaldata.ui2.CycleTrackerBlock
import com.jalvivo.obvibex.personaldata.screens.PersonalDataState

internal class BandInfoItem(
    private val screen: PersonalDataState
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(LazyItem: LazyItemScope) {
CycleTrackerBlock(
                    (screen as PersonalDataState.Loaded).list
                )
    }
}
