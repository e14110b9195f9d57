/*
 * Draws the cycle screen from one DalnoLorViewState, which is one of Content, Loading, Locked or
 * Error. DalnoLorContent puts a toolbar and the screen content in a container. CycleCard and
 * RecommendationsBlock each branch on that state to show one of four things: the cycle chart with
 * its phase description, loading skeletons, a lock prompt, or an error with a retry button. User
 * actions go back to the state's own callbacks, each called inside a coroutine launched from a
 * scope that the composable remembers. Recommendation cards share one saved expanded index, and a
 * custom semantics key exposes each card's status to UI tests.
 */
package com.jalvivo.obvibex.dalnolor.ui

import events.AiSummaryEventSender
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.ButtonSmall
import com.jalvivo.obvibex.designsystem.molecule.button.small.ButtonSmallType
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.obvibex.periodtrackerdomain.models.RecommendationType
import com.jalvivo.workoutme.R
import app.dalsatia.DailyInsightButton as DailyInsightCard
import divider.Divider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.compose2.LocalLocale as LocalAppLocale
import app.prilafen.CyclePhaseItem
import velverix.CycleLegend
import velverix.MenstrualCycle
import velverix.cycleSemantics
import dalnolor.palette.getPhaseColor as phaseColor
import dalnolor.ui.recommendation.ImmunityCardItem as ImmunityCard
import dalnolor.ui.recommendation.LockedCardItem
import dalnolor.ui.recommendation.showPhaseCard as MindCard
import dalnolor.ui.recommendation.NutritionCard
import dalnolor.ui.recommendation.SexLifeCardItem
import dalnolor.ui.recommendation.WorkoutCardItem as WorkoutCard
import androidx.compose.ui.res.stringResource
import skeleton.CycleSkeleton
import skeleton.RecommendationSkeleton
import app.theme.LocaleTheme as MeTheme
import toolbar.DalnoLorToolbar

/**
 * Shows a centred warning badge, a title, a description and a retry button for a loading error.
 * Both texts are picked from the error value, and the button forwards straight to onRetry.
 */
@Composable
fun ErrorContent(
    onRetry: () -> Unit,
    error: DalnoLorViewState.Error.DalnoLorLoadingError,
) {
    // Uses the same modifier chain and 384 dp height as LockedContent, so the cycle card keeps one
    // size when it switches between the error and locked states.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .height(384.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 37.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // RoundedCornerShape(50) is a percentage, so the 48 dp square badge becomes a full
            // circle behind the 24 dp icon.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(MeTheme.colors.warningBackground, RoundedCornerShape(50)),
                contentAlignment = Alignment.Center,
            ) {
                // With a null content description, accessibility services skip the icon, and the
                // title below carries the meaning.
                Icon(
                    painter = painterResource(id = R.drawable.ic_triangle_exclamation),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color(0xFFF1A066),
                )
            }
            Spacer(modifier = Modifier.height(18.dp))
            Text(
                text = when(error) {
                    DalnoLorViewState.Error.DalnoLorLoadingError.NETWORK_ERROR -> stringResource(id = R.string.period_tracker_error_title)
                    DalnoLorViewState.Error.DalnoLorLoadingError.API_ERROR -> stringResource(id = R.string.period_tracker_error_api_title)
                },
                textAlign = TextAlign.Center,
                style = MeTheme.typography.headlineSmall
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = when(error) {
                    DalnoLorViewState.Error.DalnoLorLoadingError.NETWORK_ERROR -> stringResource(id = R.string.period_tracker_error_description)
                    DalnoLorViewState.Error.DalnoLorLoadingError.API_ERROR -> stringResource(id = R.string.period_tracker_error_api_description)
                },
                modifier = Modifier.padding(horizontal = 14.dp),
                textAlign = TextAlign.Center,
                style = MeTheme.typography.bodyMedium.copy(
                    color = MeTheme.colors.textPrimary.copy(alpha = 0.6f),
                )
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The label is uppercased with the app's locale rather than the device default, so
            // casing follows the language the app shows.
            ButtonSmall(
                type = ButtonSmallType.SECONDARY,
                text = stringResource(id = R.string.period_tracker_error_reload)
                    .uppercase(LocalAppLocale.current.locale),
                onClick = onRetry,
            )
        }
    }
}

/**
 * Same layout as ErrorContent, but keyed by why the cycle is locked. The title, description and
 * unlock-button label are each chosen per reason, and the test tags let UI tests find all three.
 */
@Composable
fun LockedContent(
    reason: DalnoLorViewState.DalnoLorLockReason,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .height(384.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 37.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(MeTheme.colors.background, RoundedCornerShape(50)),
                contentAlignment = Alignment.Center,
            ) {
                // This icon, unlike the error badge's, has a content description, so screen
                // readers announce it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_lock_fill),
                    contentDescription = "Lock icon",
                    modifier = Modifier.size(24.dp),
                    tint = MeTheme.colors.iconPrimary,
                )
            }
            Spacer(modifier = Modifier.height(18.dp))
            Text(
                text = when(reason) {
                    // Each lock reason maps to its own title; the description and the button label
                    // below follow the same two-way choice.
                    DalnoLorViewState.DalnoLorLockReason.NO_CONSENT -> stringResource(id = R.string.period_tracker_consent_not_given_title)
                    DalnoLorViewState.DalnoLorLockReason.NO_PARAMETERS -> stringResource(id = R.string.period_tracker_parameters_not_given_title)
                },
                modifier = Modifier.testTag("ptCycleCardTitle"),
                textAlign = TextAlign.Center,
                style = MeTheme.typography.headlineSmall
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = when(reason) {
                    DalnoLorViewState.DalnoLorLockReason.NO_CONSENT -> stringResource(id = R.string.period_tracker_consent_not_given_description)
                    DalnoLorViewState.DalnoLorLockReason.NO_PARAMETERS -> stringResource(id = R.string.period_tracker_parameters_not_given_description)
                },
                modifier = Modifier
                    .padding(horizontal = 14.dp)
                    .testTag("ptCycleCardDescription"),
                textAlign = TextAlign.Center,
                style = MeTheme.typography.bodyMedium.copy(
                    color = MeTheme.colors.textPrimary.copy(alpha = 0.6f),
                )
            )
            Spacer(modifier = Modifier.height(20.dp))
            // onClick is passed through unchanged; CycleCard wraps it so the state's unlock action
            // runs in a coroutine.
            ButtonSmall(
                type = ButtonSmallType.SECONDARY,
                modifier = Modifier.testTag("ptCycleCardUnlockButton"),
                text = when(reason) {
                    DalnoLorViewState.DalnoLorLockReason.NO_CONSENT -> stringResource(id = R.string.period_tracker_unlock)
                    DalnoLorViewState.DalnoLorLockReason.NO_PARAMETERS -> stringResource(id = R.string.period_tracker_unlock_parameters)
                }.uppercase(LocalAppLocale.current.locale),
                onClick = onClick,
            )
            // This trailing spacer adds 20 dp under the button, which ErrorContent does not have.
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

/**
 * Entry composable for the screen. The scope defaults to one remembered for this composition and
 * is handed to both the toolbar and the screen content, so work launched from either is cancelled
 * when this leaves composition.
 */
@Composable
fun DalnoLorContent(
    viewState: DalnoLorViewState,
    scope: CoroutineScope = rememberCoroutineScope(),
) {
    // Keyed on Unit, this runs onScreenShown once when the composable first enters composition. It
    // does not run again on recomposition or when a new viewState instance arrives.
    LaunchedEffect(Unit) {
        viewState.onScreenShown()
    }
    // The scroll state is created here and passed down, so scroll position is kept across
    // recompositions of the inner content.
    val scrollState = rememberScrollState()
    ContentContainer(
        topBar = {
            DalnoLorToolbar(
                viewState = viewState,
                scope = scope,
            )
        },
        color = MeTheme.colors.background,
    ) {
        DalnoLorScreenContent(
            viewState = viewState,
            scrollState = scrollState,
            scope = scope
        )
    }
}

/**
 * Pill under the cycle chart. When collapsed it shows an introductory line, the phase name and an
 * Explore button. When expanded it shows the phase title, its date range, a close icon, a divider
 * and the long description. onClick is reachable only through the close icon in the expanded
 * layout.
 */
@Composable
fun Description(
    item: CyclePhaseItem,
    isExpanded: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
    onExploreClick: () -> Unit,
) {
    // The corner radius animates from 32 dp when collapsed to 12 dp when expanded; the empty label
    // only affects animation tooling.
    val cornerRadius by animateDpAsState(
        targetValue = if (isExpanded) 12.dp else 32.dp,
        label = "",
    )
    // Clip comes before background so the fill follows the animated corners. animateContentSize
    // smooths the height jump when the divider and description appear.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(MeTheme.colors.background)
            .animateContentSize()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp, bottom = 8.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(MeTheme.colors.surface),
                contentAlignment = Alignment.Center,
            ) {
                // The icon is tinted with the colour for this item's phase, so it matches that
                // phase's segment colour.
                Icon(
                    painter = painterResource(id = item.icon),
                    contentDescription = "Phase description icon",
                    tint = phaseColor(item.phase),
                )
            }
            // weight(1f) gives the text column all leftover width, which pushes the Explore button
            // or close icon to the row's end.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 8.dp)
                    .testTag("ptPhaseDescription")
            ) {
                if (isExpanded) {
                    Text(
                        text = stringResource(id = item.title),
                        modifier = Modifier.padding(horizontal = 14.dp),
                        color = MeTheme.colors.textHighlight,
                        style = MeTheme.typography.titleMedium,
                    )
                    // The date-interval string is formatted with startDate and endDate as its two
                    // arguments.
                    Text(
                        text = stringResource(id = R.string.period_tracker_date_interval, item.startDate, item.endDate),
                        modifier = Modifier.padding(horizontal = 14.dp),
                        color = MeTheme.colors.textPrimary,
                        style = MeTheme.typography.bodyMedium,
                    )
                } else {
                    Text(
                        text = stringResource(id = R.string.period_tracker_you_are_in),
                        modifier = Modifier.padding(horizontal = 14.dp),
                        color = MeTheme.colors.textPrimary,
                        style = MeTheme.typography.bodyMedium,
                    )
                    Text(
                        text = stringResource(id = item.phaseName),
                        modifier = Modifier.padding(horizontal = 14.dp),
                        style = MeTheme.typography.titleMedium,
                    )
                }
            }
            if (!isExpanded) {
                // This interaction source is remembered only while the collapsed branch is
                // composed. Passing indication = null removes the ripple when the Explore button
                // is tapped.
                val interactionSource = remember { MutableInteractionSource() }
                Box(
                    modifier = Modifier
                        .defaultMinSize(minWidth = 82.dp)
                        .padding(8.dp)
                        .clip(RoundedCornerShape(200.dp))
                        .background(MeTheme.colors.buttonBackground)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onExploreClick,
                        )
                        .testTag("ptExploreButton"),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(id = R.string.period_tracker_explore)
                            .uppercase(LocalAppLocale.current.locale),
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                        style = MeTheme.typography.bodyMedium,
                    )
                }
            }
            if (isExpanded) {
                // Only the expanded layout has a close icon; its handler clears the selection in
                // CycleCard.
                IconButton(onClick = onClick) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = null,
                    )
                }
            }
        }
        if (isExpanded) {
            Divider(
                color = MeTheme.colors.divider,
                modifier = Modifier.fillMaxWidth(),
            )
            Text(
                text = stringResource(id = item.description),
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(top = 8.dp, bottom = 12.dp),
                color = MeTheme.colors.textPrimary,
                style = MeTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Heading plus one entry per item, chosen by state type. Content draws real recommendation cards,
 * Loading draws skeletons, and both Locked and Error draw locked placeholder cards from
 * state.list.
 */
@Composable
fun RecommendationsBlock(
    state: DalnoLorViewState,
) {
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .testTag("ptRecommendationsBlock")
    ) {
        Text(
            text = stringResource(id = R.string.period_tracker_cycle_recommendations),
            style = MeTheme.typography.labelLarge.copy(
                color = MeTheme.colors.textPrimary.copy(alpha = 0.6f),
                fontWeight = FontWeight.SemiBold,
            )
        )
        Spacer(modifier = Modifier.height(12.dp))
        when(state) {
            is DalnoLorViewState.Content -> {
                // Holds the position in state.items of the one open card, or null when all are
                // closed. rememberSaveable keeps it across configuration changes. Each card
                // compares this value with its own index, so at most one is open. For example,
                // opening card 2 stores 2, and then opening card 0 stores 0, which closes card 2.
                val expandedItemIndex = rememberSaveable { mutableStateOf<Int?>(null) }
                val phase = state.phase
                // Each iteration builds its own onToggle that captures this item's index, so
                // toggling a card changes only the shared index.
                state.items.forEachIndexed { index, item ->
                    val onToggle: (Boolean) -> Unit = { isExpanded ->
                        expandedItemIndex.value = if (isExpanded) index else null
                        scope.launch {
                            // Runs on every toggle, both opening and closing, and sends the item's
                            // actionFlow together with the new expanded flag.
                            AiSummaryEventSender.send(item.actionFlow(), isExpanded)
                        }
                    }
                    // Chooses the card composable by item type. The cards differ in parameter
                    // names (isActive or expanded, onToggle or onActiveStateChange), but every one
                    // is driven by the same index comparison and onToggle.
                    when(item) {
                        is DalnoLorDialogState.SexLifeCardItemState -> {
                            // Items of type SexLifeCardItemState are drawn with the card imported
                            // as ImmunityCard. The semantics modifier exposes each item's status
                            // under the key defined at the bottom of this file.
                            ImmunityCard(
                                state = item,
                                phase = phase,
                                modifier = Modifier
                                    .testTag("ptImmunityCardItem")
                                    .semantics { recommendationMarkStatus = item.status },
                                isActive = expandedItemIndex.value == index,
                                onToggle = onToggle,
                            )
                        }
                        is DalnoLorDialogState.Mind -> {
                            MindCard(
                                state = item,
                                phase = phase,
                                modifier = Modifier
                                    .testTag("ptMindCardItem")
                                    .semantics { recommendationMarkStatus = item.status },
                                expanded = expandedItemIndex.value == index,
                                onToggle = onToggle,
                            )
                        }
                        is DalnoLorDialogState.RecommendationState -> {
                            // Besides toggling, a nutrition card reports tapped actions as a
                            // recommendation click of type NUTRITION, carrying the label's text.
                            NutritionCard(
                                state = item,
                                phase = phase,
                                modifier = Modifier
                                    .testTag("ptNutritionCardItem")
                                    .semantics { recommendationMarkStatus = item.status },
                                expanded = expandedItemIndex.value == index,
                                onToggle = onToggle,
                                onAction = { label ->
                                    scope.launch {
                                        state.actions.recommendationClick(
                                            DalnoLorDialogState.RecommendationClickData(
                                                type = RecommendationType.NUTRITION,
                                                label = label.text,
                                            ),
                                        )
                                    }
                                },
                            )
                        }
                        is DalnoLorDialogState.SexLifeCardUiState -> {
                            SexLifeCardItem(
                                state = item,
                                phase = phase,
                                modifier = Modifier
                                    .testTag("ptSexLifeCardItem")
                                    .semantics { recommendationMarkStatus = item.status },
                                isActive = expandedItemIndex.value == index,
                                onActiveStateChange = onToggle,
                            )
                        }
                        is DalnoLorDialogState.Workout -> {
                            // The card must pass a Boolean to onToggle and a PillItem to
                            // onTagClick, because both values are cast with as. A tag tap is
                            // reported as a WORKOUT recommendation click carrying the pill's
                            // title.
                            WorkoutCard(
                                state = item,
                                phase = phase,
                                modifier = Modifier
                                    .testTag("ptWorkoutCardItem")
                                    .semantics { recommendationMarkStatus = item.status },
                                expanded = expandedItemIndex.value == index,
                                onToggle = { onToggle(it as Boolean) },
                                onTagClick = { label ->
                                    scope.launch {
                                        state.actions.recommendationClick(
                                            DalnoLorDialogState.RecommendationClickData(
                                                type = RecommendationType.WORKOUT,
                                                label = (label as DalnoLorDialogState.PillItem).title,
                                            ),
                                        )
                                    }
                                },
                            )
                        }
                        // The first commit's other section forms (Immunity, Nutrition, SexLife) are not
                        // built by the mapper; they draw no card.
                        else -> Unit
                    }
                    // Spacers go only between cards. With three items, only indices 0 and 1 get
                    // the 8 dp gap after them, so nothing trails the last card. The same rule
                    // applies to the skeleton and placeholder lists below.
                    if (index != state.items.lastIndex) {
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }
            is DalnoLorViewState.Loading -> state.list.forEachIndexed { index, _ ->
                RecommendationSkeleton()
                // Only the number of entries in state.list matters here; each one becomes a
                // skeleton placeholder.
                if (index != state.list.lastIndex) Spacer(modifier = Modifier.height(8.dp))
            }
            is DalnoLorViewState.Locked -> state.list.forEachIndexed { index, item ->
                LockedCardItem(
                    text = item.title,
                    painter = item.iconRes
                )
                // Each locked entry shows its title and icon as a locked placeholder card.
                if (index != state.list.lastIndex) Spacer(modifier = Modifier.height(8.dp))
            }
            is DalnoLorViewState.Error -> state.list.forEachIndexed { index, item ->
                LockedCardItem(
                    text = item.title,
                    painter = item.iconRes
                )
                // The Error state draws the same locked placeholder cards as Locked, built from
                // its own list.
                if (index != state.list.lastIndex) Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

/**
 * Elevated card with a header row and a body chosen by state. The header holds an uppercased label
 * and, in Content with a non-null dailyInsight, a daily insight button wired to onClick.
 */
@Composable
fun CycleCard(
    viewState: DalnoLorViewState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This scope belongs to the card's own composition and is used for every action launched from
    // the body below.
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 36.dp,
                shape = RoundedCornerShape(16.dp),
                ambientColor = MeTheme.colors.shadow.copy(alpha = 0.2f),
                spotColor = MeTheme.colors.shadow.copy(alpha = 0.2f),
            )
            .background(MeTheme.colors.surface, RoundedCornerShape(16.dp))
            .testTag("ptCycleCard")
    ) {
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = Modifier
                .sizeIn(minHeight = 60.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.period_tracker_screen_your_cycle)
                    .uppercase(LocalAppLocale.current.locale),
                style = MeTheme.typography.labelSmall.copy(
                    color = MeTheme.colors.textPrimary.copy(alpha = 0.6f),
                    fontWeight = FontWeight.SemiBold,
                )
            )
            Spacer(modifier = Modifier.weight(1f))
            // The smart cast to Content gives access to dailyInsight and phase. In every other
            // state the header shows only the label.
            if (viewState is DalnoLorViewState.Content) {
                viewState.dailyInsight?.let { insightState ->
                    DailyInsightCard(
                        status = insightState.status,
                        cyclePhase = viewState.phase,
                        onClick = onClick,
                    )
                }
            }
        }
        // Content shows the chart, legend and description. Locked, Loading and Error delegate to
        // LockedContent, a skeleton shifted up by 16 dp, and ErrorContent. Their callbacks launch
        // the state's unlock or reload action in the card's scope.
        when (viewState) {
            is DalnoLorViewState.Content -> {
                // Uses plain remember, not rememberSaveable, so the selection resets to null after
                // a configuration change. Because it sits inside the Content branch, the selection
                // is also dropped whenever the state leaves Content.
                var selectedPhase by remember { mutableStateOf<CyclePhaseItem?>(null) }
                val cycle = viewState.cycle
                // Arguments are positional. The callback stores the tapped phase in selectedPhase,
                // which opens the description and hides the legend.
                MenstrualCycle(
                    cycle,
                    Modifier
                        .size(218.dp)
                        .background(MeTheme.colors.surface)
                        .align(Alignment.CenterHorizontally)
                        .testTag("ptCycle")
                        .semantics { cycleSemantics(viewState) },
                    selectedPhase,
                    { selectedPhase = it },
                    0f,
                    0f,
                )
                // The legend shows only when no phase is selected; it fades and expands in, and
                // fades and shrinks out.
                AnimatedVisibility(
                    visible = selectedPhase == null,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically(),
                ) {
                    CycleLegend(state = viewState)
                }
                // With no selection, this shows the collapsed pill for
                // cycle.phases[cycle.currentPhaseIndex], so that index must be within the phase
                // list. With a selection, it expands for the chosen phase. Closing clears the
                // selection and then launches phaseDescriptionClose.
                Description(
                    item = selectedPhase ?: cycle.phases[cycle.currentPhaseIndex],
                    isExpanded = selectedPhase != null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    onClick = {
                        selectedPhase = null
                        scope.launch { viewState.actions.phaseDescriptionClose() }
                    },
                    onExploreClick = {
                        scope.launch { viewState.actions.exploreClick() }
                    },
                )
            }

            is DalnoLorViewState.Locked -> LockedContent(
                reason = viewState.reason,
                onClick = {
                    scope.launch { viewState.onUnlockClick() }
                },
            )

            is DalnoLorViewState.Loading -> CycleSkeleton(
                modifier = Modifier.offset(y = (-16).dp),
            )

            is DalnoLorViewState.Error -> ErrorContent(
                onRetry = {
                    scope.launch { viewState.onReloadClick() }
                },
                error = viewState.error,
            )
        }
    }
}

/**
 * Semantics key under which each recommendation card publishes its RecommendationStatus, so UI
 * tests can find a card by its mark status.
 */
internal val recommendationMarkStatusKey = SemanticsPropertyKey<RecommendationStatus>(
    name = "RecommendationMarkStatusKey",
)

/**
 * Delegating to the key makes recommendationMarkStatus assignable inside a semantics block, as the
 * recommendation cards above do.
 */
internal var SemanticsPropertyReceiver.recommendationMarkStatus by recommendationMarkStatusKey
