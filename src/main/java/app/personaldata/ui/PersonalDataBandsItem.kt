/*
 * Renders a lazy-list item that passes the loaded state's option list and the coroutine scope on
 * to the PersonalDataOptions composable.
 */
package app.personaldata.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.personaldata.ui2.PersonalDataOptions
import com.jalvivo.obvibex.personaldata.screens.PersonalDataState
import kotlinx.coroutines.CoroutineScope

/**
 * List item showing the personal data options of the loaded state.
 */
class PersonalDataBandsItem(
    private val state: PersonalDataState,
    private val scope: CoroutineScope
) : @Composable (LazyItemScope) -> Unit {

    /**
     * Requires state to be PersonalDataState.Loaded. Any other state makes the cast throw
     * ClassCastException during composition.
     */
    @Composable
    override fun invoke(item: LazyItemScope) {
        PersonalDataOptions(list = (state as PersonalDataState.Loaded).list, scope = scope)
    }
}
