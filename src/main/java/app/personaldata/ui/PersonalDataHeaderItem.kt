/*
 * Renders a lazy-list item that shows the loaded state's list through the Content composable.
 */
package app.personaldata.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.personaldata.ui2.Content
import com.jalvivo.obvibex.personaldata.screens.PersonalDataState

/**
 * List item showing the content of the loaded state.
 */
class PersonalDataHeaderItem(
    private val state: PersonalDataState
) : @Composable (LazyItemScope) -> Unit {

    /**
     * The cast to Loaded throws ClassCastException for any other state.
     */
    @Composable
    override fun invoke(item: LazyItemScope) {
        Content(list = (state as PersonalDataState.Loaded).list)
    }
}
