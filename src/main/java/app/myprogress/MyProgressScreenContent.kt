/*
 * Lays out the My Progress screen inside a supplied constraint layout scope. Two progress boxes
 * run across the top, with an avatar chosen by gender below them and a gradient strip ending at
 * the avatar's bottom. Under the avatar goes either an empty-state card or a nested constraint
 * layout of recorded measurements. Each call writes the trigger state and resets the scope before
 * creating references, so the constraints are rebuilt from scratch on every composition. Every
 * value shown comes from uiState, and onAddMeasurementClick is wired into both the empty card and
 * the nested layout.
 */
package app.myprogress

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.IconTextButton
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressData as MeasurementsState
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressViewState
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.TelneToCard as TelneToBanner
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MeasurementsSummary as WeightStatsView
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/**
 * Holds the enclosing layout's trigger state and scope, plus the screen state and callbacks.
 * Because invoke adds its children through constraintScope, it belongs inside the content of the
 * layout that owns that scope.
 */
class MyProgressScreenContent(
    private val recomposeTrigger: MutableState<Unit>,
    private val constraintScope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val uiState: MyProgressViewState.MyProgressUiState,
    private val onAddMeasurementClick: () -> Unit,
) {
    @Composable
    fun invoke() {
        // Writing the trigger on each composition lets a measure policy that reads it measure
        // again, the way ProgressMeasurePolicy reads its tracker. Under neverEqualPolicy, as used
        // for the nested tracker below, assigning Unit counts as a change every time.
        recomposeTrigger.value = Unit
        // Clearing the scope first means createRefs below starts from an empty set on each pass,
        // instead of adding to the references and constraints left by the previous composition.
        constraintScope.reset()
        with(constraintScope) {
            // Five references are created, but on any pass one of refNoStatistics and
            // refMeasurements stays unused, because only one measurements branch is composed.
            val (refDiscipline, refAvatar, refNoStatistics, refGradient, refMeasurements) = createRefs()
            // The row is pinned to the parent's top. Each box has weight 1f, so the two split the
            // width evenly, and padding of 20/5 and 5/20 dp gives 20 dp outer margins with a 10 dp
            // gap between the boxes.
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .constrainAs(refDiscipline) { top.linkTo(parent.top) }
            ) {
                TelneToBanner(
                    MyProgressBoxPayload(
                        title = localizedString(R.string.premium_pack_discipline),
                        progressValue = uiState.discipline
                    ),
                    Modifier
                        .weight(1f)
                        .padding(start = 20.dp, end = 5.dp)
                        .testTag("DisciplineTestTag")
                )
                TelneToBanner(
                    MyProgressBoxPayload(
                        title = localizedString(R.string.premium_pack_goal),
                        progressValue = uiState.goal
                    ),
                    Modifier
                        .weight(1f)
                        .padding(start = 5.dp, end = 20.dp)
                        .testTag("GoalTestTag")
                )
            }
            // The avatar's top is linked to the row's bottom. Any gender other than MALE gets the
            // girl drawable and the FEMALE description.
            Image(
                painter = when (uiState.gender) {
                    Gender.MALE -> painterResource(id = R.drawable.ic_pp_boy)
                    else -> painterResource(id = R.drawable.ic_pp_girl)
                },
                contentDescription = when (uiState.gender) {
                    Gender.MALE -> "MALE avatar"
                    else -> "FEMALE avatar"
                },
                modifier = Modifier
                    .constrainAs(refAvatar) { top.linkTo(refDiscipline.bottom) }
                    .testTag("HumanImageTestTag")
            )
            // A 160 dp strip whose bottom matches the avatar's bottom. It is composed after the
            // image, so it is drawn over it; for an avatar 300 dp tall, the strip covers its
            // lowest 160 dp.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                LocalAppColors.current.myProgressGradientStart,
                                LocalAppColors.current.myProgressGradientEnd
                            )
                        )
                    )
                    .constrainAs(refGradient) { bottom.linkTo(refAvatar.bottom) }
            )

            // Binding measurements to a val lets the Loaded branch smart-cast it before passing it
            // on.
            when (val measurements = uiState.measurements) {
                is MeasurementsState.Empty -> {
                    // The empty-state card sits under the avatar. clip comes before background so
                    // the colour takes the top-rounded shape, and padding comes after background
                    // so the 20 dp inset lies inside the coloured area.
                    Column(
                        modifier = Modifier
                            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                            .background(LocalAppColors.current.cardBackground)
                            .padding(horizontal = 20.dp)
                            .constrainAs(refNoStatistics) { top.linkTo(refAvatar.bottom) },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = localizedString(R.string.premium_pack_no_statistics),
                            modifier = Modifier
                                .padding(top = 25.dp)
                                .testTag("NoStatisticsTestTag"),
                            color = LocalAppColors.current.textPrimary,
                            textAlign = TextAlign.Center,
                            style = LocalAppTypography.current.subtitle
                        )
                        Text(
                            text = localizedString(R.string.premium_pack_add_first_measurement),
                            modifier = Modifier
                                .padding(start = 22.dp, top = 6.dp, end = 22.dp)
                                .testTag("NoStatisticsDescriptionTestTag"),
                            color = LocalAppColors.current.textSecondary,
                            textAlign = TextAlign.Center,
                            style = LocalAppTypography.current.body
                        )
                        // Starts the add-measurement flow through the same callback that the
                        // loaded branch receives.
                        IconTextButton(
                            localizedString(R.string.premium_pack_add_measurements),
                            Modifier
                                .padding(top = 24.dp)
                                .testTag("AddMeasurementsTestTag"),
                            painterResource(id = R.drawable.ic_plus_left_alignment),
                            onClick = onAddMeasurementClick
                        )
                        // Weight stats still show in the empty state, built from the current
                        // weight, pelviRo, goal weight and measurement system.
                        WeightStatsView(
                            WeightStatsPayload(
                                uiState.currentWeight,
                                uiState.pelviRo,
                                uiState.goalWeight,
                                uiState.measurementSystem
                            ),
                            Modifier
                                .padding(top = 24.dp, bottom = 24.dp)
                                .testTag("WeightStatsTestTag")
                        )
                    }
                }
                is MeasurementsState.Loaded -> {
                    // A full-width card with 5 dp corners, linked under the avatar like the empty
                    // card and using the same clip, background, padding order.
                    val layoutModifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(5.dp))
                        .background(LocalAppColors.current.cardBackground)
                        .padding(horizontal = 20.dp)
                        .constrainAs(refMeasurements) { top.linkTo(refAvatar.bottom) }
                    // Nested constraint layout for the recorded measurements
                    // neverEqualPolicy makes each assignment of Unit count as a change, so the
                    // measure pass that reads it runs again.
                    val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
                    // Inside content, this is the nested layout's own scope, so the measurement
                    // references belong to that layout. The tracker remembered above is passed in
                    // as its trigger, and the helpers callback is a no-op.
                    ConstraintLayout(
                        modifier = layoutModifier,
                        content = {
                            MeasurementsLayoutContent(
                                contentTracker,
                                this,
                                {},
                                measurements,
                                onAddMeasurementClick,
                                uiState
                            ).invoke()
                        },
                    )
                }
            }
        }
    }
}
