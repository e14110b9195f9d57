/*
 * Renders the benefits section from the state's whatYouGetProps as a lazy list item with a 40dp
 * top gap.
 */
package app.tortatia.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.challenge.ui.BenefitsSection
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.GroupChallengeDetailsState.LoadedState

/**
 * Benefits section item of the details list.
 */
class DetailsTipsItem(val state: LoadedState) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Unlike the neighbouring sections, this item has no click action and needs no coroutine
        // scope.
        BenefitsSection(
            props = state.whatYouGetProps,
            modifier = Modifier.padding(top = 40.dp)
        )
    }
}
