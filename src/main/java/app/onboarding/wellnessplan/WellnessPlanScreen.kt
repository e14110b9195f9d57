/*
 * Renders the onboarding wellness-plan step with Jetpack Compose. WellnessPlanScreen collects the
 * store's state and draws nothing until it is Loaded. It then hands that state to
 * WellnessPlanScaffold, which wraps WellnessPlanContent in the shared onboarding frame and
 * launches the back and next actions in coroutines. WellnessPlanContent picks and freezes a Lottie
 * frame by weight-change direction, places it against a width guideline and stacks
 * WellnessPlanDescription beneath it. SpecialEventItem is a standalone chip that maps an event to
 * an icon and a label, with an optional date line and weight prefix.
 */
package app.onboarding.wellnessplan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalvivo.obvibex.designsystem.organism.OnboardingScreen
import com.jalvivo.obvibex.domainuser.models.SpecialEvent
import com.jalvivo.obvibex.onboarding.sections.bmi.WeightChangeType
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import app.compose.draw.formatNumber
import androidx.compose.ui.res.stringResource
import calorie.tracker.middleware.roundTo
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import units.kgToLbs

/**
 * Draws the animation above the plan description, converting the start weight to pounds when the
 * state is imperial.
 */
@Composable
internal fun WellnessPlanContent(
    viewState: WellnessPlanViewState.Loaded,
    modifier: Modifier
) {
    val weight = viewState.startWeight
    val weightChangeDirection = viewState.weightChangeType
    val pelviRoFormatted = formatNumber(
        (if (viewState.isImperial) kgToLbs(weight.roundTo(1)) else weight).toInt()
    )

    // The when is exhaustive over the three directions, so a new WeightChangeType value must be
    // given an asset here before this compiles.
    val lottieAsset = when (weightChangeDirection) {
        WeightChangeType.STABLE -> "lottie/fixed_weight_new.json"
        WeightChangeType.GAIN -> "lottie/gain_weight_new.json"
        WeightChangeType.LOSS -> "lottie/weight_loss_new.json"
    }
    // The composition loads asynchronously and is null until the asset is parsed, so the animation
    // area stays empty on the first frames.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset(lottieAsset)
    )

    // Progress is a 0 to 1 fraction of the animation, and the lambda returns a constant, so a
    // single still frame is shown rather than playback. For example, GAIN holds the frame at 60
    // percent of the clip.
    val imageMaxWeight = when (weightChangeDirection) {
        WeightChangeType.STABLE -> 0.07f
        WeightChangeType.GAIN -> 0.6f
        WeightChangeType.LOSS -> 0.01f
    }

    // Fraction of the layout width at which the image's start edge is pinned. For LOSS the image
    // starts at 77 percent of the width, so most of it sits on the right.
    val ironManGuidelineHorizontalRate = when (weightChangeDirection) {
        WeightChangeType.STABLE, WeightChangeType.GAIN -> 0.15f
        WeightChangeType.LOSS -> 0.77f
    }

    ConstraintLayout(modifier = modifier) {
        val (image, texts) = createRefs()
        val guideline = createGuidelineFromStart(ironManGuidelineHorizontalRate)

        LottieAnimation(
            composition = composition,
            progress = { imageMaxWeight },
            modifier = Modifier.constrainAs(image) {
                top.linkTo(parent.top)
                start.linkTo(guideline)
            },
        )

        Box(
            modifier = Modifier.constrainAs(texts) {
                // The text box is constrained only vertically, below the image, and gets no
                // horizontal link.
                top.linkTo(image.bottom)
            }
        ) {
            // In imperial mode the kilograms are rounded to one decimal, converted, then truncated
            // by toInt, so the description always receives a whole number of pounds. Metric
            // weights pass through unchanged and may keep a fraction.
            WellnessPlanDescription(
                weight = if (viewState.isImperial) kgToLbs(weight.roundTo(1)).toInt().toDouble() else weight,
                isLbs = viewState.isImperial,
                weightLabel = viewState.titleGoalDate,
            )
        }
    }
}

/**
 * eventDate is a string resource id that is resolved here, not a day value. weightPrefix adds
 * optional text before the event label inside the chip.
 */
@Composable
internal fun SpecialEventItem(
    eventType: SpecialEvent,
    eventDate: Int?,
    weightPrefix: EventNamePrefixVariation?,
) {
    // Each event maps to an icon and its localized label. FAMILY_GATHERING reuses the at-home
    // fitness icon.
    val (imageRes, eventTxt) = when (eventType) {
        SpecialEvent.WEDDING -> (R.drawable.ic_wedding to stringResource(R.string.feature_onboarding_goal_event_wedding))
        SpecialEvent.TRIP -> (R.drawable.ic_trip to stringResource(R.string.feature_onboarding_goal_event_trip))
        SpecialEvent.BEACH_VACATION -> (R.drawable.ic_vacation to stringResource(R.string.feature_onboarding_goal_event_beach_vacation))
        SpecialEvent.REUNION -> (R.drawable.ic_reunion to stringResource(R.string.feature_onboarding_goal_event_reunion))
        SpecialEvent.FAMILY_GATHERING -> (R.drawable.ic_fitness_at_home to stringResource(R.string.feature_onboarding_goal_family_gathering))
        SpecialEvent.PARTY -> (R.drawable.ic_party to stringResource(R.string.feature_onboarding_goal_family_party))
        SpecialEvent.OTHER -> (R.drawable.ic_other to stringResource(R.string.feature_onboarding_goal_other))
        SpecialEvent.NO_SPECIAL_EVENT -> (R.drawable.ic_skip to stringResource(R.string.feature_onboarding_goal_no_special_event))
    }

    Column {
        Spacer(modifier = Modifier.height(16.dp))
        // With a null eventDate the title and its 4dp spacer are both skipped, so the chip sits
        // 20dp below the top instead of beneath a title.
        eventDate?.let {
            Text(
                text = stringResource(it),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp)
                    .testTag("WellnessPlanSpecialEventsTitleTestTag"),
                color = LocalColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.body,
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
        Spacer(modifier = Modifier.height(4.dp))
        // A pill-shaped chip sized to its content and centred in the column. The corner size is a
        // percentage, so 32 percent of the height rounds the ends.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .background(LocalColors.current.backgroundSecondary, RoundedCornerShape(32))
                .align(Alignment.CenterHorizontally)
                .padding(start = 12.dp, top = 6.dp, end = 14.dp, bottom = 6.dp)
        ) {
            Icon(
                painter = painterResource(id = imageRes),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 24.dp, height = 24.dp)
                    .align(Alignment.CenterVertically)
                    .testTag("WellnessPlanSpecialEventsImageTestTag"),
                tint = LocalColors.current.iconPrimary,
            )
            Spacer(modifier = Modifier.width(2.dp))
            weightPrefix?.let {
                // The inner it shadows the prefix object and refers to the changed-weight string.
                // The following Text's it.prefix again refers to the outer weightPrefix.
                it.changedWeight?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .testTag("WellnessPlanSpecialEventChangedWeightTestTag"),
                        color = LocalColors.current.textSecondary,
                        textAlign = TextAlign.Center,
                        style = LocalTypography.current.caption,
                    )
                }
                Text(
                    text = it.prefix,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .testTag("WellnessPlanSpecialEventPrefixTestTag"),
                    color = LocalColors.current.textPrimary,
                    textAlign = TextAlign.Center,
                    style = LocalTypography.current.body,
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
            // The event label is always shown, even when no prefix was given.
            Text(
                text = eventTxt,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .testTag("WellnessPlanSpecialEventsDescriptionTestTag"),
                color = LocalColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.caption,
            )
        }
    }
}

/**
 * Shows a fixed headline and then a line built from weight, unit label and optional goal date.
 */
@Composable
internal fun WellnessPlanDescription(
    weight: Double,
    isLbs: Boolean,
    weightLabel: String
) {
    Column {
        val mainText = stringResource(R.string.feature_onboarding_wellness_plan_description)
        Text(
            text = mainText,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                .testTag("WellnessPlanDescriptionTestTag"),
            color = LocalColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.body,
        )
        // The unit word follows isLbs only and performs no conversion, so the caller must already
        // have passed the weight in that unit.
        val firstText = stringResource(
            if (isLbs) {
                R.string.feature_onboarding_measurement_system_lbs
            } else {
                R.string.feature_onboarding_measurement_system_kg
            }
        )
        // Whole weights are shown without a fractional part
        val lbs = formatNumber(if (weight % 1.0 == 0.0) weight.toInt() else weight)
        // An empty label gives an empty third part, which leaves a trailing space in the joined
        // text.
        val secondText = if (weightLabel.isNotEmpty()) {
            stringResource(R.string.feature_onboarding_wellness_plan_by_date, weightLabel)
        } else {
            ""
        }
        // For example, a weight of 70.0 with an empty label yields "70", the unit text and a
        // trailing space.
        val descriptionText = "$lbs $firstText $secondText"
        Text(
            text = descriptionText,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                .testTag("WellnessPlanMessageTestTag"),
            color = LocalColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.headline,
        )
    }
}

/**
 * Binds the Loaded state to the shared onboarding frame with the next button always visible and no
 * loading indicator.
 */
@Composable
internal fun WellnessPlanScaffold(
    state: WellnessPlanViewState.Loaded
) {
    // The scope is tied to this composable, so coroutines launched from the button callbacks are
    // cancelled when it leaves composition.
    val scope = rememberCoroutineScope()

    OnboardingScreen(
        title = stringResource(R.string.feature_onboarding_wellness_plan_title),
        nextButtonText = stringResource(R.string.feature_onboarding_next),
        isNextButtonVisible = true,
        isContentLoading = false,
        onBackClick = { scope.launch { state.onBack.action() } },
        onNextClick = { scope.launch { state.onNext.action() } },
        content = {
            WellnessPlanContent(viewState = state, modifier = Modifier)
        }
    )
}

@Composable
internal fun WellnessPlanScreen(viewModel: WellnessPlanStore) {
    val viewState by viewModel.stateFlow.collectAsState()

    if (viewState is WellnessPlanViewState.Loaded) {
        // An explicit cast is needed because a delegated property cannot be smart-cast after the
        // is check.
        val loadedState = viewState as WellnessPlanViewState.Loaded
        WellnessPlanScaffold(
            state = loadedState
        )

        // The Unit key runs this once each time the Loaded branch enters composition. Later Loaded
        // emissions do not rerun it, so it uses the onShown captured from the first one. Leaving
        // Loaded and returning runs it again.
        LaunchedEffect(Unit) { loadedState.onShown.action() }
    }
}
