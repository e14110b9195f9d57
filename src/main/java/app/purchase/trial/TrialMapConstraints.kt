package app.purchase.trial

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.purchase.trial.state.TrialBanner

/*
 * The trial map's constraint set: icons down the start edge, each title to the end of its icon,
 * each description under its title with the title's width.
 */

/** Runs beside the icons from the first block (install or today) to the last (goal or day Y). */
class GradientConstraints(
    val todayIcon: ConstrainedLayoutReference,
    val banner: TrialBanner,
    val dayYDescription: ConstrainedLayoutReference,
    val goalImage: ConstrainedLayoutReference,
    val dayYIcon: ConstrainedLayoutReference,
    val installImage: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        centerHorizontallyTo(dayYIcon)
        linkTo(
            top = if (banner is TrialBanner.Install) installImage.top else todayIcon.top,
            bottom = if (banner is TrialBanner.Goal) goalImage.bottom else dayYDescription.bottom,
            topMargin = 16.dp,
        )
        height = Dimension.fillToConstraints
    }
}

object InstallImageConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }
}

/** A title to the end of its icon, as wide as the space left. */
class InstallTitleConstraints(val icon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(icon.top)
        linkTo(start = icon.end, end = parent.end, startMargin = 16.dp)
        width = Dimension.fillToConstraints
    }
}

/** A description under its title, with the title's width. */
class InstallDescriptionConstraints(val title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(title.bottom, margin = 4.dp)
        linkTo(start = title.start, end = title.end)
        width = Dimension.fillToConstraints
    }
}

/** Under the install block by topMargin; at the top when no install block is drawn. */
class TodayIconConstraints(
    val installDescription: ConstrainedLayoutReference,
    val topMargin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(installDescription.bottom, margin = topMargin)
        start.linkTo(parent.start)
    }
}

class TodayTitleConstraints(icon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit by InstallTitleConstraints(icon)

class TodayDescriptionConstraints(title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit by InstallDescriptionConstraints(title)

/** An icon level with its title's top, on the start edge. */
class DayXIconConstraints(val title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(title.top)
        start.linkTo(parent.start)
    }
}

class DayXDescriptionConstraints(title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit by InstallDescriptionConstraints(title)

class DayYIconConstraints(title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit by DayXIconConstraints(title)

class DayYTitleConstraints(
    title: ConstrainedLayoutReference,
    description: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit by SpreadChainConstraint(title, description)

class DayYDescriptionConstraints(title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit by InstallDescriptionConstraints(title)

class GoalImageConstraints(title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit by DayXIconConstraints(title)

/** 20.dp under day Y's description, from its start; as wide as its text, the badge beside it. */
class GoalTitleConstraints(val dayYDescription: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(dayYDescription.bottom, margin = 20.dp)
        start.linkTo(dayYDescription.start)
    }
}

/** Under the goal title, from its start to the parent's end. */
class GoalDescriptionConstraints(val title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(title.bottom, margin = 4.dp)
        linkTo(start = title.start, end = parent.end)
        width = Dimension.fillToConstraints
    }
}

/** Level with the goal title, 8.dp after its end. */
class GoalBadgeConstraints(val title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        centerVerticallyTo(title)
        start.linkTo(title.end, margin = 8.dp)
    }
}
