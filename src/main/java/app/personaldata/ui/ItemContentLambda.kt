/*
 * Renders the loaded personal-data list as one lazy-list item.
 */
package app.personaldata.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.personaldata.ui2.DiabetesConsentBlock
import com.jalvivo.obvibex.personaldata.screens.PersonalDataState

class ItemContentLambda(
    private val state: PersonalDataState
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The unchecked cast throws ClassCastException unless the state is Loaded.
        val loadedState = state as PersonalDataState.Loaded
        DiabetesConsentBlock.Content(loadedState.list)
    }
}
