/*
 * Renders a fasting-plan picker: a screen with a collapsing toolbar whose title shrinks as the
 * list scrolls, above a list of plan cards. FastingPlansContent reads the Plans view state and
 * passes its plans and flags to CollapsingPlanList, which puts the top bar and the list body into
 * a CollapsingToolbarScaffold and feeds the toolbar's progress to the body. FastingPlanList keeps
 * its own expanded flag, shows only the first four plans until expanded, and reports each toggle
 * through onShowMorePlansClick. Card taps pass the plan id to onPlanClick, and back presses reach
 * onBackClick from the top bar's button and from system back.
 */
package app.fasting.plans

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import com.jalvivo.obvibex.fasting.screens.plans.mapper.PlanLabelProps
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState
import com.jalvivo.workoutme.R
import app.dimens.Dimens
import app.theme.LocaleTheme
import kotlin.math.max

/**
 * Stacks the fasting-time line above the eating-time line, each marked by a dot in its own
 * indicator colour.
 */
@Composable
private fun PlanStatsRow(fastTimeText: String, eatTimeText: String) {
    Column {
        SectionHeader(title = fastTimeText, iconTint = LocaleTheme.colorsLocal.current.fastIndicator)

        SectionHeader(title = eatTimeText, iconTint = LocaleTheme.colorsLocal.current.eatIndicator)
    }
}

/**
 * Lets the toolbar collapse until only its collapsed height is left (ExitUntilCollapsed), then
 * lets the body scroll.
 */
@Composable
private fun CollapsingPlanList(
    plans: List<FastingPlanProps>,
    onPlanClick: (planId: Int) -> Unit,
    onBackClick: () -> Unit,
    onShowMorePlansClick: (Boolean) -> Unit,
    isBackButtonVisible: Boolean,
    needShowMore: Boolean,
) {
    val toolbarState = rememberCollapsingToolbarScaffoldState()
    // Reading progress through derivedStateOf makes this composable recompose only when the
    // progress value changes. The resulting Float is handed to the body so the list can react to
    // how far the toolbar has collapsed.
    val toolbarProgress by remember { derivedStateOf { toolbarState.toolbarState.progress } }
    CollapsingToolbarScaffold(
        modifier = Modifier.fillMaxSize()
            .background(LocaleTheme.colorsLocal.current.background)
            .statusBarsPadding()
            .navigationBarsPadding(),
        state = toolbarState,
        scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
        toolbar = {
            PlansTopBar(
                toolbarState,
                Modifier.fillMaxWidth().height(64.dp),
                onBackClick,
                isBackButtonVisible,
            )
        },
        body = {
            PlansListContent(plans, toolbarProgress, onPlanClick, onShowMorePlansClick, needShowMore)
        },
    )
}

@Composable
internal fun FastingPlansContent(
    state: State<FastingViewState.Plans>,
    onPlanClick: (planId: Int) -> Unit,
    onBackClick: () -> Unit,
    onShowMorePlansClick: (Boolean) -> Unit,
) {
    // The back button is shown only for a pinned screen, and the toggle padding follows isSearchVisible.
    CollapsingPlanList(
        plans = state.value.plans,
        onPlanClick = onPlanClick,
        onBackClick = onBackClick,
        onShowMorePlansClick = onShowMorePlansClick,
        isBackButtonVisible = state.value.isNavigationVisible,
        needShowMore = state.value.isSearchVisible,
    )

    // Intercepts system back only while navigation is visible. When it is disabled, back presses
    // go to other handlers instead of onBackClick.
    BackHandler(enabled = state.value.isNavigationVisible, onBack = onBackClick)
}

@Composable
internal fun MoreFastingPlansButton(
    isExpanded: Boolean,
    onClick: () -> Unit,
) {
    // The label and the test tag are both chosen from isExpanded, so UI tests can tell the "more"
    // state from the "hide" state by tag alone.
    val text = if (isExpanded) stringResource(R.string.fasting_plans_hide_more_plans) else stringResource(R.string.fasting_plans_more_plans)
    val testTag = if (isExpanded) "hideFastingPlansTestTag" else "moreFastingPlansTestTag"
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The 12dp space above and the 24dp space below the link are part of the clickable item's
        // height but not of the click target, which covers only the Text.
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = text,
            modifier = Modifier.clickable(
                onClick = onClick
            ).testTag(tag = testTag),
            color = LocaleTheme.colorsLocal.current.textSecondary,
            textDecoration = TextDecoration.Underline,
            style = LocaleTheme.typographyLocal.current.buttonMedium
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
private fun PlanItemContent(fastingPlanProps: FastingPlanProps, modifier: Modifier) {
    Column(
        modifier = modifier,
    ) {
        // Plans without labelProps get no chip, but the 4dp spacer below is still added.
        fastingPlanProps.labelProps?.let { labelProps ->
            val text = stringResource(labelProps.labelRes)
            // This when is used as an expression, so it must cover every LabelColor. A new colour
            // value will not compile until it gets a branch here.
            val chipColor = when (labelProps.color) {
                PlanLabelProps.LabelColor.Beginner -> LocaleTheme.colorsLocal.current.labelBeginner
                PlanLabelProps.LabelColor.Popular -> LocaleTheme.colorsLocal.current.labelPopular
            }
            PlanLabelChip(text, chipColor)
        }
        Spacer(modifier = Modifier.size(4.dp))
        Text(
            text = fastingPlanProps.title,
            color = LocaleTheme.colorsLocal.current.textPrimary,
            style = LocaleTheme.typographyLocal.current.titleLarge
        )
        Spacer(modifier = Modifier.size(4.dp))
        PlanStatsRow(fastingPlanProps.fastTimeText, fastingPlanProps.eatTimeText)
    }
}

@Composable
internal fun FastingPlanItem(
    fastingPlanProps: FastingPlanProps,
    onClick: () -> Unit,
) {
    // The rounded background is drawn first. Clipping before clickable keeps the click ripple
    // inside the same 12dp corners.
    Box(
        modifier = Modifier
            .background(
                color = LocaleTheme.colorsLocal.current.cardBackground,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .clickable(
                onClick = onClick
            )
            .testTag(tag = "itemFastingPlan%dTestTag".format(fastingPlanProps.id)),
        contentAlignment = Alignment.TopStart
    ) {

        ConstraintLayout(
            modifier = Modifier.wrapContentHeight().fillMaxWidth()
        ) {

            val (icon, content, arrow) = createRefs()

            // The 48dp circle border is drawn around the image slot. ContentScale.None draws the
            // drawable at its own size instead of scaling it to fit.
            Image(
                painter = painterResource(fastingPlanProps.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .border(1.dp, LocaleTheme.colorsLocal.current.iconBorder, CircleShape)
                    .size(48.dp)
                    .constrainAs(icon) {
                        // Linking both top and bottom to the parent centres the icon vertically in
                        // the card.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start, margin = 16.dp)
                        bottom.linkTo(parent.bottom)
                    },
                contentScale = ContentScale.None,
            )

            // fillToConstraints stretches the text column over the space between the icon and the
            // arrow. Its 20dp top and bottom margins set the card's height, because the icon and
            // arrow are only centred.
            PlanItemContent(
                fastingPlanProps = fastingPlanProps,
                modifier = Modifier.constrainAs(content) {
                    start.linkTo(icon.end, margin = 16.dp)
                    top.linkTo(parent.top, margin = 20.dp)
                    end.linkTo(arrow.start, margin = 16.dp)
                    bottom.linkTo(parent.bottom, margin = 20.dp)
                    width = Dimension.fillToConstraints
                }
            )

            Icon(
                painter = painterResource(R.drawable.ic_chevron),
                contentDescription = "Arrow forward icon",
                modifier = Modifier.constrainAs(arrow) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end, margin = 24.dp)
                    bottom.linkTo(parent.bottom)
                },
                tint = LocaleTheme.colorsLocal.current.iconSecondary,
            )

        }

    }
}

@Composable
internal fun FastingPlanList(
    plans: List<FastingPlanProps>,
    onPlanClick: (fastingPlanId: Int) -> Unit,
    onShowMorePlansClick: (Boolean) -> Unit,
    needShowMore: Boolean,
) {
    // The expanded flag lives only in this composition and starts false, so leaving and
    // re-entering composition collapses the list again.
    var isExpandPlans by remember { mutableStateOf(false) }

    // Collapsed list shows only the first four plans
    val filteredPlans = if (isExpandPlans) plans else plans.take(4)

    // With needShowMore true the list's bottom padding is Dimens.bigSize plus 16dp. Otherwise it
    // is just 16dp.
    val bottomPadding = if (needShowMore) Dimens.bigSize else 0.dp
    LazyColumn(
        modifier = Modifier.testTag(tag = "FastingPlanList")
            .fillMaxSize(),
        contentPadding = PaddingValues(start = 20.dp, top = 16.dp, end = 20.dp, bottom = bottomPadding + 16.dp)
    ) {
        // take(4) on a list of four or fewer plans returns all of them, so collapsing then has no
        // visible effect.
        items(filteredPlans) { plan ->
            FastingPlanItem(
                fastingPlanProps = plan,
                onClick = { onPlanClick(plan.id) }
            )
        }
        // The toggle is always added as the last item, whatever the number of plans.
        item {
            // The flag is flipped first, so onShowMorePlansClick receives the new state: true
            // right after expanding, false after collapsing.
            MoreFastingPlansButton(
                isExpanded = isExpandPlans,
                onClick = { isExpandPlans = !isExpandPlans
                    onShowMorePlansClick(isExpandPlans)
                }
            )
        }
    }
}

@Composable
internal fun SectionHeader(
    title: String,
    iconTint: Color,
    modifier: Modifier = Modifier,
) {
    // A 4dp coloured dot and an 8dp gap come before the title, which wraps to at most two lines
    // and then ends with an ellipsis.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(modifier = Modifier.size(4.dp).background(iconTint, CircleShape))
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = title,
            color = LocaleTheme.colorsLocal.current.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocaleTheme.typographyLocal.current.subheadlineSmall
        )
    }
}

/**
 * Runs in the toolbar scope so that road and pin can place the title and back button as the
 * toolbar collapses.
 */
@Composable
private fun CollapsingToolbarScope.PlansTopBar(
    toolbarState: CollapsingToolbarScaffoldState,
    modifier: Modifier,
    onBackClick: () -> Unit,
    isBackButtonVisible: Boolean,
) {
    // Title shrinks with the toolbar, down to 60% of its full size
    val fontSize = 32 * max(toolbarState.toolbarState.progress, 0.6f).sp

    // The empty box takes the caller's modifier, which is full width and 64dp high in
    // CollapsingPlanList. The title and back button are separate children of the toolbar, not
    // children of this box.
    Box(modifier = modifier)
    // road moves the title from bottom-start when expanded to centre-start when collapsed. Its
    // font size is 32 times the progress, held at no less than 0.6: progress 1 gives 32sp, while
    // progress 0.3 and 0 both give 19.2sp.
    Text(
        text = stringResource(R.string.fasting_plans_title),
        modifier = Modifier
            .road(whenCollapsed = Alignment.CenterStart, whenExpanded = Alignment.BottomStart)
            .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 8.dp)
            .testTag(tag = "titleTestTag"),
        color = LocaleTheme.colorsLocal.current.textPrimary,
        fontSize = fontSize,
        style = LocaleTheme.typographyLocal.current.titleMedium,
    )
    // pin keeps the close button in a fixed place while the toolbar collapses. It is shown only
    // when isBackButtonVisible is true.
    if (isBackButtonVisible) {
        IconButton(
            onClick = onBackClick,
            modifier = Modifier
                .size(48.dp)
                .pin()
                .testTag("iconBackTestTag"),
        ) {
            CloseIcon(tint = LocaleTheme.colorsLocal.current.iconSecondary)
        }
    }
}
