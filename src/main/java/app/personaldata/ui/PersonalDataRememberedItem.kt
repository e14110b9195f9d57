/*
 * Renders the privacy policy link as a lazy-list item. Its click handler is a ThrottledButtonClick
 * built from a remembered dialog holder, the coroutine scope and the state.
 */
package app.personaldata.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.personaldata.ui2.PrivacyPolicyLink
import com.jalvivo.obvibex.personaldata.screens.PersonalDataState
import com.jalvivo.obvibex.personaldata.screens.ThrottledButtonClick
import kotlinx.coroutines.CoroutineScope

/**
 * List item with the privacy policy link.
 */
class PersonalDataRememberedItem(
    private val state: PersonalDataState,
    private val scope: CoroutineScope
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        // The holder starts as null and is remembered, so the same instance survives every
        // recomposition of this item.
        val debouncedOption: MutableState<ComposableDialog?> = remember { mutableStateOf(null) }
        // A new handler object is built on each recomposition, but each one receives the same
        // remembered holder.
        val onClick: () -> Unit = ThrottledButtonClick(debouncedOption, scope, state)
        PrivacyPolicyLink(onClick = onClick)
    }
}
