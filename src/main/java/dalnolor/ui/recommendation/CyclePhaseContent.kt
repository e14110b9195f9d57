/*
 * Builds the mind card body inside a constraint layout scope: a drawn canvas, a header row, the
 * title, the description, a chevron and a bottom spacer, each tied to its own reference by a
 * constraint object. The header text writes its line count into a remembered state, and the
 * title's constraints read that state to pick their top margin. The scope's helpers hash is read
 * before reset and compared afterwards, so onClick is scheduled only when the helpers changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dalnolor.ui.recommendation

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.jalvivo.obvibex.dalnolor.ui.RecommendationCardState
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/**
 * Content of the mind card: header row, title, description and chevron in a constraint layout.
 *
 * @param onClick run as a side effect when the layout helpers change
 */
@Composable
internal fun CyclePhaseContent(
    expandedState: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onClick: () -> Unit,
    items: List<*>,
    state: RecommendationCardState.Mind,
    tint: Color
) {
    val content = state.content
    // Writes the shared state on every composition; whether readers such as a measure pass are
    // invalidated depends on the policy the state was created with.
    expandedState.value = Unit
    val previousHelpersHashCode = scope.helpersHashCode
    // Reset clears the references and helpers from the last composition, so createRefs below
    // starts afresh; the hash is read first for the comparison at the end.
    scope.reset()
    with(scope) {
        // Six references are destructured in order, one for each child constrained below.
        val (canvas, header, title, body, trailing, endSpace) = createRefs()

        // The draw lambda is remembered per items, so a new drawer is made only when the list
        // changes.
        Canvas(
            modifier = Modifier.constrainAs(canvas, CanvasConstraints),
            onDraw = remember(items) { CycleItemsDrawer(items) }
        )

        // Line count of the header text, used for the title's top margin
        val lineCount = remember { mutableIntStateOf(1) }

        Row(
            modifier = Modifier.constrainAs(header, PaddedConstraints),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_sparkles),
                contentDescription = null,
                modifier = Modifier.alpha(0.5f),
                tint = tint
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The callback is remembered without keys, so it stays bound to the same lineCount
            // state; a two-line header yields 2, giving the title a 16dp top margin instead of
            // 23dp.
            Text(
                text = stringResource(id = R.string.period_tracker_mind_understand_your_body),
                modifier = Modifier.alpha(0.5f),
                color = tint,
                onTextLayout = remember { TextLayoutCallback(lineCount) },
                style = LocalTypography.current.body
            )
        }
        Text(
            text = content.title,
            modifier = Modifier.constrainAs(title, remember(header) { SpreadChainConstraints(header, lineCount) }),
            color = LocalColors.current.textPrimary,
            style = LocalTypography.current.title
        )
        // The description spans from the parent start to the chevron's start, while the chevron is
        // centred vertically on the description, so these two references depend on each other.
        Text(
            text = content.description,
            modifier = Modifier
                .alpha(0.5f)
                .constrainAs(body, remember(title, trailing) { TrailingConstraints(title, trailing) }),
            color = tint,
            style = LocalTypography.current.body
        )
        Icon(
            painter = painterResource(R.drawable.ic_chevron),
            contentDescription = "Chevron",
            modifier = Modifier
                .size(PhaseIconSize)
                .background(LocalColors.current.iconBackground, RoundedCornerShape(18.dp))
                .padding(6.dp)
                .constrainAs(trailing, remember(body) { BottomConstraints(body) }),
            tint = LocalColors.current.iconTint
        )
        Spacer(
            modifier = Modifier
                .height(15.dp)
                .constrainAs(endSpace, remember(trailing) { EndConstraints(trailing) })
        )
    }
    // Equal hashes mean the helpers are unchanged, and onClick is not scheduled in this
    // composition.
    if (scope.helpersHashCode != previousHelpersHashCode) {
        SideEffect(onClick)
    }
}
