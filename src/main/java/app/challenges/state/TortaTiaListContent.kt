package app.challenges.state

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import actions.ActionFlow
import app.challenges.components.ChallengeListSkeleton
import app.challenges.components.GroupChallengeActiveCard
import app.challenges.components.showTitle
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.ui.buttons.ButtonIcon
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The group challenges list below the top bar: the skeleton while shimmerVisibilityState is set,
 * the reload prompt on an error, else the active, upcoming and completed sections of the first
 * commit's cards (GroupChallengeActiveCard). A card's tap runs its onItemClick; an upcoming card's
 * Join button selects it (joinItem) and opens the join sheet (showBottomSheet).
 */
@Composable
fun TortaTiaListContent(
    viewState: ChallengesViewState,
    scope: CoroutineScope,
    listState: LazyListState,
    shimmerVisibilityState: State<Boolean>,
    joinItem: MutableState<GroupChallengeListItemProps?>,
    showBottomSheet: MutableState<Boolean>,
) {
    when {
        shimmerVisibilityState.value -> ChallengeListSkeleton(Modifier)
        viewState is ChallengesViewState.Error -> Column(
            modifier = Modifier.fillMaxSize().padding(20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.group_challenges_error_be_subtitle),
                color = colorsLocal.current.textSecondary,
                style = typographyLocal.current.body,
            )
            ButtonIcon(
                text = stringResource(R.string.action_reload),
                modifier = Modifier.padding(top = 16.dp),
                onClick = { scope.launch { OnDismissEffect(viewState)() } },
            )
        }
        viewState is ChallengesViewState.Loaded -> LazyColumn(
            modifier = Modifier.fillMaxSize().testTag("tortaTiaList"),
            state = listState,
        ) {
            section(R.string.group_challenges_section_active, viewState.activeChallengesProps, joinItem, showBottomSheet)
            section(R.string.group_challenges_section_upcoming, viewState.upcomingChallengesProps, joinItem, showBottomSheet)
            section(R.string.group_challenges_section_completed, viewState.completedChallengesProps, joinItem, showBottomSheet)
        }
    }
}

private fun LazyListScope.section(
    @StringRes title: Int,
    props: List<GroupChallengeListItemProps>,
    joinItem: MutableState<GroupChallengeListItemProps?>,
    showBottomSheet: MutableState<Boolean>,
) {
    // An empty section shows nothing, not even its title.
    if (props.isEmpty()) return
    item { showTitle(modifier = Modifier.padding(bottom = 8.dp), text = stringResource(title)) }
    items(props, key = { it.id }) { item ->
        // The card's Join button selects the challenge and opens the join sheet (UpdateViewStateEffect).
        GroupChallengeActiveCard(
            item.copy(onActionButtonClick = ActionFlow(item.id) { UpdateViewStateEffect(item, joinItem, showBottomSheet)() }),
            null,
        )
    }
}
