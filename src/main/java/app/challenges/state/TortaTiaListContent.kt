package app.challenges.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import actions.ActionFlow
import app.challenges.components.ChallengeListSkeleton
import app.challenges.components.ShowTortaTia
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.ui.buttons.ButtonIcon
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The group challenges list below the top bar (TortaTiaListScreen names it): the skeleton while
 * shimmerVisibilityState is set, the reload prompt on an error, else the first commit's list
 * (ShowTortaTia: the active, upcoming and completed sections of its cards). An upcoming card's Join
 * button selects it (joinItem) and opens the join sheet (showBottomSheet).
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
        viewState is ChallengesViewState.Loaded -> ShowTortaTia(
            modifier = Modifier.fillMaxSize(),
            lazyListState = listState,
            viewState = viewState.copy(
                activeChallengesProps = viewState.activeChallengesProps.map { it.withJoin(joinItem, showBottomSheet) },
                upcomingChallengesProps = viewState.upcomingChallengesProps.map { it.withJoin(joinItem, showBottomSheet) },
                completedChallengesProps = viewState.completedChallengesProps.map { it.withJoin(joinItem, showBottomSheet) },
            ),
        )
    }
}

// The card's Join button selects the challenge and opens the join sheet (UpdateViewStateEffect).
private fun GroupChallengeListItemProps.withJoin(
    joinItem: MutableState<GroupChallengeListItemProps?>,
    showBottomSheet: MutableState<Boolean>,
): GroupChallengeListItemProps {
    val item = this
    return copy(onActionButtonClick = ActionFlow(id) { UpdateViewStateEffect(item, joinItem, showBottomSheet)() })
}
