/*
 * Builds the trial timeline section of the purchase screen inside one ConstraintLayout. It shows
 * rows of icons, titles and descriptions for today, day X and day Y. Depending on the banner in
 * the trial info, an install block appears above the timeline or a goal block appears below it.
 * Each child gets its position from a constraint object that is held in remember, so the object is
 * rebuilt only when the references or values it is keyed on change. The two constraint classes at
 * the end stretch an element vertically between two anchors, or give it another element's width
 * below a third anchor.
 */
package app.purchase.trial

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.purchase.trial.NewPurchaseWithTrialViewState
import app.purchase.trial.state.TrialBanner
import app.theme.ThemeAccessors as AppTheme
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme
import com.jalvivo.workoutme.R

/**
 * Reads all text and the banner kind from saleData.trialInfo. The banner decides which optional
 * blocks are composed, and colorScheme picks green or primary colors for the gradient and the
 * first two icons.
 */
@Suppress("LongMethod")
@Composable
fun TrialMapContent(
    saleData: NewPurchaseWithTrialViewState.ProcessPurchaseProps,
    colorScheme: ColorScheme
) {
    // Children are placed only through constrainAs, so their order in composition does not set
    // their position on screen.
    ConstraintLayout {
        val trialInfo = saleData.trialInfo
        // createRefs destructuring supports at most sixteen components, so the eighteen references
        // are split across two calls. The install references exist even when the install block is
        // not composed.
        val (
            timelineLine, timelineGradient, todayIcon, todayTitle, todayDescription,
            dayXIcon, dayXTitle, dayXDescription, dayYIcon, dayYTitle, dayYDescription,
            goalImage, goalTitle, goalDescription, goalBadge
        ) = createRefs()
        val (installImage, installTitle, installDescription) = createRefs()

        // This box has no background or content. SpreadLayoutConstraint stretches it vertically
        // from the today icon to the day Y icon.
        Box(
            modifier = Modifier
                .width(16.dp)
                .constrainAs(
                    timelineLine,
                    remember(todayIcon, dayYIcon) { SpreadLayoutConstraint(todayIcon, dayYIcon) }
                )
        )

        // Held in a local val so the `is TrialBanner.Goal` check below smart-casts it, which lets
        // banner.title and banner.description be read.
        val banner = trialInfo.banner
        // Timeline fades out from half opacity to fully transparent
        val gradientBrush = if (colorScheme == ColorScheme.GREEN) {
            // The alpha falls from 0.5 to 0.2 over the first 70% of the height and from 0.2 to 0
            // over the last 30%. On a 100 px tall box, for example, alpha is 0.2 at 70 px.
            Brush.verticalGradient(
                0.0f to LocalAppColors.current.lineGreen.copy(alpha = 0.5f),
                0.7f to LocalAppColors.current.lineGreen.copy(alpha = 0.2f),
                1.0f to LocalAppColors.current.lineGreen.copy(alpha = 0.0f)
            )
        } else {
            Brush.verticalGradient(
                0.0f to LocalAppColors.current.linePrimary.copy(alpha = 0.5f),
                0.7f to LocalAppColors.current.linePrimary.copy(alpha = 0.2f),
                1.0f to LocalAppColors.current.linePrimary.copy(alpha = 0.0f)
            )
        }
        // The constraint is keyed on banner as well as on the references, so a change of banner
        // kind rebuilds the gradient's constraint object.
        Box(
            modifier = Modifier
                .width(16.dp)
                .background(gradientBrush)
                .constrainAs(
                    timelineGradient,
                    remember(todayIcon, banner, dayYDescription, goalImage, dayYIcon, installImage) {
                        GradientConstraints(todayIcon, banner, dayYDescription, goalImage, dayYIcon, installImage)
                    }
                )
        )

        // Composed only for the Install banner, in which case the today icon is laid out relative
        // to installDescription.
        if (banner is TrialBanner.Install) {
            Surface(
                modifier = Modifier
                    .testTag("installImage")
                    .constrainAs(installImage, remember { InstallImageConstraints }),
                shape = CircleShape,
                color = LocalAppColors.current.iconGreen,
                elevation = 2.dp,
                content = { TrialMapInstallIcon() }
            )
            Text(
                text = stringResource(R.string.sale_screen_install_title),
                modifier = Modifier
                    .testTag("installTitle")
                    .constrainAs(installTitle, remember(installImage) { InstallTitleConstraints(installImage) }),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.subtitle.copy(fontWeight = FontWeight.SemiBold)
            )
            Text(
                text = stringResource(
                    if (trialInfo.banner is TrialBanner.Install) {
                        R.string.sale_screen_install_description_new
                    } else {
                        R.string.sale_screen_install_description
                    }
                ),
                modifier = Modifier
                    .testTag("installDescription")
                    .constrainAs(
                        installDescription,
                        remember(installTitle) { InstallDescriptionConstraints(installTitle) }
                    ),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.body
            )
        }

        // The when has no else branch, so it must cover every banner kind, and a new kind will not
        // compile until it is handled here. The margin is also a remember key, so switching to or
        // from Install rebuilds the today icon's constraint.
        val todayIconTopMargin = when (banner) {
            TrialBanner.None, is TrialBanner.Goal -> 0.dp
            TrialBanner.Install -> 20.dp
        }
        // Like the day X icon, the today icon is filled green under the GREEN scheme and primary
        // otherwise.
        Surface(
            modifier = Modifier
                .testTag("trialMapTodayIcon")
                .constrainAs(
                    todayIcon,
                    remember(installDescription, todayIconTopMargin) {
                        TodayIconConstraints(installDescription, todayIconTopMargin)
                    }
                ),
            shape = CircleShape,
            color = if (colorScheme == ColorScheme.GREEN) {
                LocalAppColors.current.iconGreen
            } else {
                LocalAppColors.current.iconPrimary
            },
            elevation = 2.dp,
            content = { TrialMapTodayIcon() }
        )
        Text(
            text = stringResource(R.string.sale_screen_today),
            modifier = Modifier
                .testTag("trialMapTodayTitle")
                .constrainAs(todayTitle, remember(todayIcon) { TodayTitleConstraints(todayIcon) }),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.subtitle
        )
        Text(
            text = trialInfo.todayDescription,
            modifier = Modifier
                .testTag("trialMapTodayDescription")
                .constrainAs(todayDescription, remember(todayTitle) { TodayDescriptionConstraints(todayTitle) }),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.body
        )

        // The icon is anchored to its title, while the title itself is placed relative to the
        // today texts.
        Surface(
            modifier = Modifier
                .testTag("trialMapDayXIcon")
                .constrainAs(dayXIcon, remember(dayXTitle) { DayXIconConstraints(dayXTitle) }),
            shape = CircleShape,
            color = if (colorScheme == ColorScheme.GREEN) {
                AppTheme.colors.iconGreen
            } else {
                AppTheme.colors.iconPrimary
            },
            elevation = 2.dp,
            content = { TrialMapDayXIcon() }
        )
        // SpreadChainConstraint gives the day X title the same horizontal span as the today title
        // and puts it 20dp below the today description.
        Text(
            text = trialInfo.dayXTitle,
            modifier = Modifier
                .testTag("trialMapDayXTitle")
                .constrainAs(
                    dayXTitle,
                    remember(todayTitle, todayDescription) { SpreadChainConstraint(todayTitle, todayDescription) }
                ),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.subtitle
        )
        Text(
            text = trialInfo.dayXDescription,
            modifier = Modifier
                .testTag("trialMapDayXDescription")
                .constrainAs(dayXDescription, remember(dayXTitle) { DayXDescriptionConstraints(dayXTitle) }),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.body
        )

        // The day Y icon uses iconInactive under both schemes. Only the inner icon receives
        // colorScheme.
        Surface(
            modifier = Modifier
                .testTag("trialMapDayYIcon")
                .constrainAs(dayYIcon, remember(dayYTitle) { DayYIconConstraints(dayYTitle) }),
            shape = CircleShape,
            color = AppTheme.colors.iconInactive,
            elevation = 2.dp,
            content = { TrialMapDayYIcon(colorScheme) }
        )
        Text(
            text = trialInfo.dayYTitle,
            modifier = Modifier
                .testTag("trialMapDayYTitle")
                .constrainAs(
                    dayYTitle,
                    remember(dayXTitle, dayXDescription) { DayYTitleConstraints(dayXTitle, dayXDescription) }
                ),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.subtitle
        )
        // The padding is applied before constrainAs, so it enlarges the description's measured
        // bounds, and anything anchored to its bottom sits below the gap. With a Goal banner it is
        // 0 because the goal block follows, and the goal description carries its own 16dp bottom
        // padding.
        val dayYBottomPadding = when (trialInfo.banner) {
            TrialBanner.None -> 16.dp
            is TrialBanner.Goal -> 0.dp
            TrialBanner.Install -> 16.dp
        }
        Text(
            text = trialInfo.dayYDescription,
            modifier = Modifier
                .testTag("trialMapDayYDescription")
                .padding(bottom = dayYBottomPadding)
                .constrainAs(dayYDescription, remember(dayYTitle) { DayYDescriptionConstraints(dayYTitle) }),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.body
        )

        // Composed only for the Goal banner. The title and description come from the smart-cast
        // banner, and the goal image is anchored to the goal title.
        if (banner is TrialBanner.Goal) {
            Surface(
                modifier = Modifier
                    .testTag("goalImage")
                    .constrainAs(goalImage, remember(goalTitle) { GoalImageConstraints(goalTitle) }),
                shape = CircleShape,
                color = AppTheme.colors.iconInactive,
                elevation = 2.dp,
                content = { TrialMapGoalIcon(colorScheme) }
            )
            Text(
                text = banner.title,
                modifier = Modifier
                    .testTag("goalTitle")
                    .constrainAs(goalTitle, remember(dayYDescription) { GoalTitleConstraints(dayYDescription) }),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.subtitle
            )
            Text(
                text = banner.description,
                modifier = Modifier
                    .testTag("goalDescription")
                    .padding(bottom = 16.dp)
                    .constrainAs(goalDescription, remember(goalTitle) { GoalDescriptionConstraints(goalTitle) }),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.body
            )
            // IntrinsicSize.Max makes the box as wide as the label's single-line width plus its
            // 26dp of horizontal padding. The image uses matchParentSize, so it does not enlarge
            // the box, and FillBounds stretches it to cover the box exactly.
            Box(
                modifier = Modifier
                    .width(IntrinsicSize.Max)
                    .constrainAs(goalBadge, remember(goalTitle) { GoalBadgeConstraints(goalTitle) })
            ) {
                // Badge background stretched behind the label
                Image(
                    painter = painterResource(R.drawable.bg_badge),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.FillBounds
                )
                Text(
                    text = stringResource(R.string.sale_screen_your_goal),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(start = 16.dp, top = 4.dp, end = 10.dp, bottom = 4.dp),
                    color = AppTheme.colors.textOnAccent,
                    style = AppTheme.typography.caption
                )
            }
        }
    }
}

/**
 * Acts as a function object passed to constrainAs. It centers the element horizontally on
 * spreadLinked and stretches it from 16dp below spreadLinked's top to 16dp above spreadFlexible's
 * bottom. For example, with the top at y=0 and the bottom at y=300, the element spans y=16 to
 * y=284, a height of 268.
 */
class SpreadLayoutConstraint(
    val spreadLinked: ConstrainedLayoutReference,
    val spreadFlexible: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    @Suppress("MagicNumber")
    override fun invoke(layoutNodeWrapper: ConstrainScope) {
        // This links both start and end to spreadLinked. A fixed-width element, like the 16dp box
        // above, therefore sits centered on that anchor.
        layoutNodeWrapper.centerHorizontallyTo(spreadLinked)
        layoutNodeWrapper.linkTo(
            top = spreadLinked.top,
            bottom = spreadFlexible.bottom,
            topMargin = 16.dp,
            bottomMargin = 16.dp
        )
        // Without fillToConstraints the element would keep its wrapped height and be centered
        // between the two anchors instead of filling the space between them.
        layoutNodeWrapper.height = Dimension.fillToConstraints
    }
}

/**
 * Places the element 20dp below spreadChain and makes it span spreadWeight horizontally. No bottom
 * link is set, so the height wraps the content.
 */
class SpreadChainConstraint(
    val spreadWeight: ConstrainedLayoutReference,
    val spreadChain: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    @Suppress("MagicNumber")
    override fun invoke(layoutNodeWrapper: ConstrainScope) {
        // Start and end are linked to spreadWeight's edges. Together with fillToConstraints below,
        // this makes the element exactly as wide as spreadWeight rather than wrapping its content
        // and centering.
        layoutNodeWrapper.centerHorizontallyTo(spreadWeight)
        layoutNodeWrapper.top.linkTo(spreadChain.bottom, margin = 20.dp)
        layoutNodeWrapper.width = Dimension.fillToConstraints
    }
}
