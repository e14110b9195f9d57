/*
 * Renders a lazy-list item that passes the loaded state's list to the band consent block.
 */
package app.personaldata.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.personaldata.ui2.BandConsentBlock
import com.jalvivo.obvibex.personaldata.screens.PersonalDataState

/**
 * List item with the band consent block.
 */
class PersonalDataInfoItem(private val state: PersonalDataState) : @Composable (LazyItemScope) -> Unit {

    /**
     * The cast to Loaded throws ClassCastException whenever the state is not loaded.
     */
    @Composable
    override fun invoke(item: LazyItemScope) {
        BandConsentBlock(optionsList = (state as PersonalDataState.Loaded).list)
    }
}
