/*
 * Renders the members section of a loaded details state as a clickable lazy list item, showing the
 * member props and the total member count.
 */
package app.tortatia.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.challenge.ui.MembersSection
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.GroupChallengeDetailsState.LoadedState
import kotlinx.coroutines.CoroutineScope
import sectionactions.MembersSectionClickAction

/**
 * Members section item of the details list.
 */
class DetailsParticipantsItem(val state: LoadedState, val scope: CoroutineScope) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The 20dp horizontal padding goes through MembersSection's own padding parameter rather
        // than the modifier, so only the 40dp top gap lies outside the click area. The remembered
        // click action is rebuilt only when scope or state changes.
        MembersSection(
            members = state.memberProps,
            membersCount = state.totalMembersCount,
            modifier = Modifier
                .padding(top = 40.dp)
                .clickable(onClick = remember(scope, state) { MembersSectionClickAction(1, state, scope) }),
            padding = 20.dp,
        )
    }
}
