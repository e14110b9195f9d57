package app.challenges.state

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.challenges.components.ChallengeListSkeleton
import app.challenges.components.showTitle
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.ui.buttons.ButtonIcon
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The group challenges list below the top bar: the skeleton while shimmerVisibilityState is set,
 * the reload prompt on an error, else the active, upcoming and completed sections. A card's tap
 * runs its onItemClick; an upcoming card's join button selects it (joinItem) and opens the join
 * sheet (showBottomSheet).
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
            section(R.string.group_challenges_section_active, viewState.activeChallengesProps, scope, joinItem, showBottomSheet)
            section(R.string.group_challenges_section_upcoming, viewState.upcomingChallengesProps, scope, joinItem, showBottomSheet)
            section(R.string.group_challenges_section_completed, viewState.completedChallengesProps, scope, joinItem, showBottomSheet)
        }
    }
}

private fun LazyListScope.section(
    @StringRes title: Int,
    props: List<GroupChallengeListItemProps>,
    scope: CoroutineScope,
    joinItem: MutableState<GroupChallengeListItemProps?>,
    showBottomSheet: MutableState<Boolean>,
) {
    // An empty section shows nothing, not even its title.
    if (props.isEmpty()) return
    item { showTitle(modifier = Modifier.padding(bottom = 8.dp), text = stringResource(title)) }
    items(props, key = { it.id }) { item ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 8.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(colorsLocal.current.backgroundPrimary)
                .clickable { scope.launch { item.onItemClick.action() } }
                .padding(16.dp),
        ) {
            Text(text = item.title, color = colorsLocal.current.textPrimary, style = typographyLocal.current.heading)
            item.startDateText?.let {
                Text(text = it, color = colorsLocal.current.textSecondary, style = typographyLocal.current.body)
            }
            if (item.challengeState == ChallengeState.Upcoming) {
                ButtonIcon(
                    text = stringResource(R.string.group_challenges_join),
                    modifier = Modifier.padding(top = 12.dp),
                    onClick = { scope.launch { UpdateViewStateEffect(item, joinItem, showBottomSheet)() } },
                )
            }
        }
    }
}
