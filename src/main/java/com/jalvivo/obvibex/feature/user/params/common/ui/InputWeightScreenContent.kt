/*
 * Builds the weight entry step of a user-parameters flow in Jetpack Compose, along with the notice
 * cards shown beneath it. InputWeightScreenContent keeps the typed value and the chosen unit in a
 * WeightFieldState. A segmented selector switches between a pound field and a kilogram field. Unit
 * changes, back, skip and continue are reported through the action callbacks on
 * ParamsUiState.LoadedState, each launched on a remembered coroutine scope and limited to one
 * accepted tap per second. The notice composables turn either a BMI class, or a BMI value plus a
 * goal type derived from a weight delta, into localized strings, a color schema and an optional
 * drawable, then pass them to a card composable.
 */
package com.jalvivo.obvibex.feature.user.params.common.ui

import android.os.SystemClock
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import appbar.TopBar
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import com.jalvivo.obvibex.designsystem.molecule.notice.NoticeColorSchema
import com.jalvivo.obvibex.usercommon.models.WeightLossGoalType
import com.jalvivo.workoutme.R
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.jalvivo.obvibex.feature.user.params.common.ui.NoticeCard
import ui.segmented.SegmentedControl as SegmentedSelector
import topbar.TopBarAction
import topbar.TopBarElevation
import app.user.mapping.WeightLossGoals.goalTypeForWeightDelta
import weightinput.WeightInputFormat
import weightinput.WeightTextField

/**
 * Picks a title, description and color for the given BMI class and shows them in a NoticeCard.
 * Only the title string takes target as a format argument. usingMentalStrategy switches both
 * strings to their mental variants and leaves the color unchanged.
 */
@Composable
fun BmiNotice(
    bmiClass: BmiClass,
    target: String,
    usingMentalStrategy: Boolean,
) {
    // The when has no else branch, so as an expression it must cover every BmiClass value to
    // compile. The Triple holds title, description and color schema in that order, and NoticeCard
    // reads them back in the same order.
    val data = when (bmiClass) {
        // Underweight and obese both use WARNING, overweight uses ATTENTION and normal uses
        // SUCCESS.
        BmiClass.UNDERWEIGHT -> Triple(
            stringResource(
                if (usingMentalStrategy) {
                    R.string.current_weight_underweight_bmi_mental_title
                } else {
                    R.string.current_weight_underweight_bmi_title
                },
                target,
            ),
            stringResource(
                if (usingMentalStrategy) {
                    R.string.current_weight_underweight_bmi_mental_description
                } else {
                    R.string.current_weight_underweight_bmi_description
                }
            ),
            NoticeColorSchema.WARNING
        )
        BmiClass.NORMAL -> Triple(
            stringResource(
                if (usingMentalStrategy) {
                    R.string.current_weight_normal_bmi_mental_title
                } else {
                    R.string.current_weight_normal_bmi_title
                },
                target,
            ),
            stringResource(
                if (usingMentalStrategy) {
                    R.string.current_weight_normal_bmi_mental_description
                } else {
                    R.string.current_weight_normal_bmi_description
                }
            ),
            NoticeColorSchema.SUCCESS
        )
        BmiClass.OVERWEIGHT -> Triple(
            stringResource(
                if (usingMentalStrategy) {
                    R.string.current_weight_overweight_bmi_mental_title
                } else {
                    R.string.current_weight_overweight_bmi_title
                },
                target,
            ),
            stringResource(
                if (usingMentalStrategy) {
                    R.string.current_weight_overweight_bmi_mental_description
                } else {
                    R.string.current_weight_overweight_bmi_description
                }
            ),
            NoticeColorSchema.ATTENTION
        )
        BmiClass.OBESE -> Triple(
            stringResource(
                if (usingMentalStrategy) {
                    R.string.current_weight_obese_bmi_mental_title
                } else {
                    R.string.current_weight_obese_bmi_title
                },
                target,
            ),
            stringResource(
                if (usingMentalStrategy) {
                    R.string.current_weight_obese_bmi_mental_description
                } else {
                    R.string.current_weight_obese_bmi_description
                }
            ),
            NoticeColorSchema.WARNING
        )
    }
    NoticeCard(
        title = data.first,
        description = data.second,
        colorSchema = data.third,
    )
}

/**
 * Shows a labeled goal card for a target weight. The BMI checks come before the goal type, so a
 * target outside 18.5 to 25 always gives the attention card whatever the weight delta. For
 * example, bmi 17.9 gives the too-low card, while exactly 18.5 or exactly 25 falls through to the
 * goal type taken from preset.
 */
@Composable
fun TargetWeightGoalNotice(
    preset: Double,
    target: String,
    bmi: Double,
) {
    // goalType is computed even when a BMI branch wins; it only decides the card when bmi lies
    // within 18.5..25 inclusive.
    val goalType = goalTypeForWeightDelta(preset)
    val crownDrawable = R.drawable.ic_crown
    val noticeData = when {
        // GoalNoticeProps arguments run label, title, description, color schema and icon resource,
        // matching the order they are read at the GoalNoticeCard call.
        bmi < 18.5 -> GoalNoticeProps(
            stringResource(R.string.target_weight_attention),
            stringResource(R.string.target_weight_bmi_too_low_title, target),
            stringResource(R.string.target_weight_bmi_too_low_description),
            NoticeColorSchema.ATTENTION,
            null
        )
        bmi > 25 -> GoalNoticeProps(
            stringResource(R.string.target_weight_attention),
            stringResource(R.string.target_weight_bmi_too_high_title, target),
            stringResource(R.string.target_weight_bmi_too_high_description),
            NoticeColorSchema.ATTENTION,
            null
        )
        // Every losing-weight goal formats target into the same lose-weight percent title. Only
        // the label, description and icon differ: gym for challenging, weight-loss for sweaty,
        // none for reasonable, crown for easy.
        goalType == WeightLossGoalType.CHALLENGING -> {
            GoalNoticeProps(
                stringResource(R.string.target_weight_challenging_choice_title),
                stringResource(R.string.target_weight_lose_weight_percent, target),
                stringResource(R.string.target_weight_challenging_choice_description),
                NoticeColorSchema.SUCCESS,
                R.drawable.ic_gym
            )
        }
        goalType == WeightLossGoalType.SWEATY -> {
            GoalNoticeProps(
                stringResource(R.string.target_weight_sweaty_target_title),
                stringResource(R.string.target_weight_lose_weight_percent, target),
                stringResource(R.string.target_weight_sweaty_target_description),
                NoticeColorSchema.SUCCESS,
                R.drawable.ic_lose_weight
            )
        }
        goalType == WeightLossGoalType.REASONABLE -> {
            GoalNoticeProps(
                stringResource(R.string.target_weight_reasonable_goal_title),
                stringResource(R.string.target_weight_lose_weight_percent, target),
                stringResource(R.string.target_weight_reasonable_goal_description),
                NoticeColorSchema.SUCCESS,
                null
            )
        }
        goalType == WeightLossGoalType.EASY -> {
            GoalNoticeProps(
                stringResource(R.string.target_weight_easy_win_title),
                stringResource(R.string.target_weight_lose_weight_percent, target),
                stringResource(R.string.target_weight_easy_win_lose_weight_description),
                NoticeColorSchema.SUCCESS,
                crownDrawable
            )
        }
        // KEEP_WEIGHT reuses the easy-win label and the lose-weight description but passes a null
        // title, so no target string is formatted for it.
        goalType == WeightLossGoalType.KEEP_WEIGHT -> {
            GoalNoticeProps(
                stringResource(R.string.target_weight_easy_win_title),
                null,
                stringResource(R.string.target_weight_easy_win_lose_weight_description),
                NoticeColorSchema.SUCCESS,
                crownDrawable
            )
        }
        // GAIN keeps the easy-win label and crown but uses the gain percent title and gain
        // description. A goal type matched by none of these branches returns early through the
        // else, and no card is drawn.
        goalType == WeightLossGoalType.GAIN -> {
            GoalNoticeProps(
                stringResource(R.string.target_weight_easy_win_title),
                stringResource(R.string.target_weight_gain_weight_percent, target),
                stringResource(R.string.target_weight_easy_win_gain_weight_description),
                NoticeColorSchema.SUCCESS,
                crownDrawable
            )
        }
        else -> return
    }

    // The drawable id becomes a Painter here because painterResource is composable and must run
    // during composition. A null id stays null, and the card gets no icon.
    val icon = noticeData.icon?.let { painterResource(id = it) }
    GoalNoticeCard(
        noticeData.label,
        noticeData.title,
        noticeData.description,
        noticeData.colorSchema,
        icon
    )
}

/**
 * Variant of the goal notice that draws a NoticeCard instead of a GoalNoticeCard, with the same
 * BMI-first ordering and the same 18.5 and 25 cut-offs. Here target goes into the alternative
 * description strings rather than the title. The BMI branches use the attention label as their
 * title and carry no icon.
 */
@Composable
fun TargetWeightNotice(
    preset: Double,
    target: String,
    bmi: Double,
) {
    val goalType = goalTypeForWeightDelta(preset)
    val crownDrawable = R.drawable.ic_crown
    val noticeData = when {
        // GoalCardAlternativeProps takes title, description, custom icon id and color schema in
        // that order, as read at the NoticeCard call below.
        bmi < 18.5 -> GoalCardAlternativeProps(
            stringResource(R.string.target_weight_attention),
            stringResource(R.string.target_weight_bmi_too_low_description),
            null,
            NoticeColorSchema.ATTENTION
        )
        bmi > 25 -> GoalCardAlternativeProps(
            stringResource(R.string.target_weight_attention),
            stringResource(R.string.target_weight_bmi_too_high_description),
            null,
            NoticeColorSchema.ATTENTION
        )
        goalType == WeightLossGoalType.CHALLENGING -> {
            GoalCardAlternativeProps(
                stringResource(R.string.target_weight_challenging_choice_title),
                stringResource(R.string.target_weight_challenging_choice_description_alternative, target),
                R.drawable.ic_gym,
                NoticeColorSchema.SUCCESS
            )
        }
        goalType == WeightLossGoalType.SWEATY -> {
            GoalCardAlternativeProps(
                stringResource(R.string.target_weight_sweaty_target_title),
                stringResource(R.string.target_weight_sweaty_target_description_alternative, target),
                R.drawable.ic_lose_weight,
                NoticeColorSchema.SUCCESS
            )
        }
        goalType == WeightLossGoalType.REASONABLE -> {
            GoalCardAlternativeProps(
                stringResource(R.string.target_weight_reasonable_goal_title),
                stringResource(R.string.target_weight_reasonable_goal_description_alternative, target),
                null,
                NoticeColorSchema.SUCCESS
            )
        }
        goalType == WeightLossGoalType.EASY -> {
            GoalCardAlternativeProps(
                stringResource(R.string.target_weight_easy_win_title),
                stringResource(R.string.target_weight_easy_win_lose_weight_description_alternative, target),
                crownDrawable,
                NoticeColorSchema.SUCCESS
            )
        }
        // The keep-weight description takes no format argument, so target does not appear for this
        // goal type.
        goalType == WeightLossGoalType.KEEP_WEIGHT -> {
            GoalCardAlternativeProps(
                stringResource(R.string.target_weight_easy_win_title),
                stringResource(R.string.target_weight_easy_win_keep_weight_description_alternative),
                crownDrawable,
                NoticeColorSchema.SUCCESS
            )
        }
        goalType == WeightLossGoalType.GAIN -> {
            GoalCardAlternativeProps(
                stringResource(R.string.target_weight_easy_win_title),
                stringResource(R.string.target_weight_easy_win_gain_weight_description_alternative, target),
                crownDrawable,
                NoticeColorSchema.SUCCESS
            )
        }
        else -> return
    }

    // As in the other notices, the optional id is resolved to a Painter during composition; null
    // leaves NoticeCard without a custom icon.
    val icon = noticeData.customIcon?.let { painterResource(id = it) }
    NoticeCard(
        title = noticeData.title,
        description = noticeData.description,
        colorSchema = noticeData.colorSchema,
        customIcon = icon
    )
}

/**
 * Same branching and cut-offs as TargetWeightNotice, but every string is the mental variant and
 * the BMI titles are the versions with an exclamation sign. Colors and icons match
 * TargetWeightNotice branch for branch, so only the wording differs.
 */
@Composable
fun TargetWeightMentalNotice(
    preset: Double,
    target: String,
    bmi: Double,
) {
    val goalType = goalTypeForWeightDelta(preset)
    val crownDrawable = R.drawable.ic_crown
    val noticeData2 = when {
        bmi < 18.5 -> GoalCardAlternativeProps(
            stringResource(R.string.target_weight_bmi_too_low_title_with_exclamation_sign),
            stringResource(R.string.target_weight_bmi_too_low_description_mental),
            null,
            NoticeColorSchema.ATTENTION
        )
        // Only values strictly above 25 land here; 25 itself is decided by the goal type.
        bmi > 25 -> GoalCardAlternativeProps(
            stringResource(R.string.target_weight_bmi_too_high_title_with_exclamation_sign),
            stringResource(R.string.target_weight_bmi_too_high_description_mental),
            null,
            NoticeColorSchema.ATTENTION
        )
        goalType == WeightLossGoalType.CHALLENGING -> {
            GoalCardAlternativeProps(
                stringResource(R.string.target_weight_challenging_choice_title),
                stringResource(R.string.target_weight_challenging_choice_description_mental, target),
                R.drawable.ic_gym,
                NoticeColorSchema.SUCCESS
            )
        }
        goalType == WeightLossGoalType.SWEATY -> {
            GoalCardAlternativeProps(
                stringResource(R.string.target_weight_sweaty_target_title),
                stringResource(R.string.target_weight_sweaty_target_description_mental, target),
                R.drawable.ic_lose_weight,
                NoticeColorSchema.SUCCESS
            )
        }
        goalType == WeightLossGoalType.REASONABLE -> {
            GoalCardAlternativeProps(
                stringResource(R.string.target_weight_reasonable_goal_title),
                stringResource(R.string.target_weight_reasonable_goal_description_mental, target),
                null,
                NoticeColorSchema.SUCCESS
            )
        }
        goalType == WeightLossGoalType.EASY -> {
            GoalCardAlternativeProps(
                stringResource(R.string.target_weight_easy_win_title),
                stringResource(R.string.target_weight_easy_win_lose_weight_description_mental, target),
                crownDrawable,
                NoticeColorSchema.SUCCESS
            )
        }
        goalType == WeightLossGoalType.KEEP_WEIGHT -> {
            GoalCardAlternativeProps(
                stringResource(R.string.target_weight_easy_win_title),
                stringResource(R.string.target_weight_easy_win_keep_weight_description_mental),
                crownDrawable,
                NoticeColorSchema.SUCCESS
            )
        }
        goalType == WeightLossGoalType.GAIN -> {
            GoalCardAlternativeProps(
                stringResource(R.string.target_weight_easy_win_title),
                stringResource(R.string.target_weight_easy_win_gain_weight_description_mental, target),
                crownDrawable,
                NoticeColorSchema.SUCCESS
            )
        }
        else -> return
    }
    val icon2 = noticeData2.customIcon?.let { painterResource(id = it) }
    NoticeCard(
        title = noticeData2.title,
        description = noticeData2.description,
        colorSchema = noticeData2.colorSchema,
        customIcon = icon2
    )
}

/**
 * Lays out the weight step: an optional top bar, a centered title, a lbs/kg selector, one weight
 * field for the selected unit, and BMI or goal notices, with a continue button overlaid at the
 * bottom. Typed text and the unit live in WeightFieldState, and the callbacks on initialState
 * receive the parsed weight together with the unit flag. Focus goes to the visible field after its
 * first layout and again whenever the unit changes.
 */
@Composable
fun InputWeightScreenContent(initialState: ParamsUiState.LoadedState) {
    // Copied into a local val so the is-checks in the AnimatedVisibility conditions can smart-cast
    // it and read notice.type.
    val notice = initialState.notice
    val initialWeight = initialState.weight

    val coroutine = rememberCoroutineScope()
    val isImperial = initialState.isImperial
    // Keyed on the initial weight and unit. A new LoadedState with a different weight or unit
    // creates a fresh field state and drops what was typed, while recompositions with the same
    // values keep it.
    val weightState = remember(initialWeight, isImperial) { WeightFieldState(initialWeight, isImperial) }
    // One requester per field. Only the field for the current unit is composed, so only its
    // requester is attached at any time.
    val imperialFocusRequester = remember { FocusRequester() }
    val metricFocusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Starts false and is set to true by the visible field's onGloballyPositioned. The first
    // change from false to true re-keys the focus effect below; later writes of true leave the key
    // unchanged and do not re-run it.
    val buttonClicked = remember { mutableStateOf(false) }
    // Gates the notices, not the continue button. It starts true only for a non-null, non-zero
    // initial weight: null becomes 0.0 and gives false, while 72.5 gives true. Each edit sets it
    // to true 500 ms later, and nothing here sets it back to false.
    val buttonEnabled = remember { mutableStateOf((initialWeight ?: 0.0) != 0.0) }

    // Runs on first composition and again when buttonClicked flips to true after the field is laid
    // out. Each run requests focus on the field for the current unit, then moves the cursor to the
    // end of its text.
    LaunchedEffect(buttonClicked.value) {
        if (weightState.isImperial()) {
            imperialFocusRequester.requestFocus()
        } else {
            metricFocusRequester.requestFocus()
        }
        weightState.moveCursorToEnd()
    }

    // Keyed on the unit, so switching between lbs and kg moves focus to the newly shown field and
    // puts the cursor at the end of its text.
    LaunchedEffect(weightState.isImperial()) {
        if (weightState.isImperial()) {
            imperialFocusRequester.requestFocus()
        } else {
            metricFocusRequester.requestFocus()
        }
        weightState.moveCursorToEnd()
    }

    val scrollState = rememberScrollState()
    val colors = LocalColors.current
    Box(modifier = Modifier.background(colors.backgroundPrimary)) {
        Column(modifier = Modifier.fillMaxSize()) {
            if (initialState.showToolbar) {
                // Remembered inside the showToolbar branch, so this timestamp exists only while
                // the toolbar is composed.
                val lastBackClickTime = remember { mutableStateOf<Long?>(null) }
                // Clicks within one second of the previous accepted click are ignored
                val onBackClick: () -> Unit = {
                    val lastClick = lastBackClickTime.value
                    val now = SystemClock.uptimeMillis()
                    if (lastClick == null || now - lastClick > 1000L) {
                        lastBackClickTime.value = now
                        coroutine.launch {
                            // A valid entry is parsed from the metric text; otherwise the weight
                            // passed in with initialState is sent. A failed parse or a null
                            // initial weight both become 0.0, and the current unit flag goes along
                            // with the weight.
                            val weight = if (weightState.isValid()) {
                                weightState.metricValue().text.toDoubleOrNull()
                            } else {
                                initialState.weight
                            }
                            initialState.onBack.action(weight ?: 0.0, weightState.isImperial())
                        }
                    }
                }
                val navigationAction = TopBarAction.back(onBackClick)
                // Skip is offered only when showSkip is set; otherwise endAction is null and the
                // top bar gets no end action. The skip timestamp is remembered inside this branch,
                // so skip has its own one-second window, separate from back.
                val endAction = if (initialState.showSkip) {
                    val lastSkipClickTime = remember { mutableStateOf<Long?>(null) }
                    val onSkipClick: () -> Unit = {
                        val lastClick = lastSkipClickTime.value
                        val now = SystemClock.uptimeMillis()
                        if (lastClick == null || now - lastClick > 1000L) {
                            lastSkipClickTime.value = now
                            coroutine.launch {
                                initialState.onSkip.action()
                            }
                        }
                    }
                    TopBarAction.skip(onSkipClick)
                } else {
                    null
                }
                // The elevation follows the same scrollState as the content column below, so it
                // reacts to scrolling of the form.
                TopBar(
                    navigationAction = navigationAction,
                    endAction = endAction,
                    backgroundColor = Color.Transparent,
                    elevation = TopBarElevation.OnScroll(scrollState),
                    title = { ToolbarTitle(initialState) },
                )
            }

            // navigationBarsPadding and imePadding keep the field clear of the system bar and the
            // keyboard. verticalScroll drives the same scrollState that the top bar watches.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp)
                    .navigationBarsPadding()
                    .imePadding()
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title comes from a string resource id held in the state, and the test tag
                // lets UI tests locate it.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("OnboardingTitleTestTag"),
                    text = stringResource(initialState.title),
                    style = LocalTypography.current.title,
                    color = LocalColors.current.textPrimary,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(24.dp))

                val selectorSize = 110.dp
                // Index 0 is lbs and index 1 is kg, so index == 0 means imperial in both the
                // selection and the callback. The local state switches first, then onUnitsChanged
                // is reported on the coroutine scope.
                SegmentedSelector(
                    items = listOf(
                        stringResource(R.string.feature_onboarding_measurement_system_lbs),
                        stringResource(R.string.feature_onboarding_measurement_system_kg),
                    ),
                    selectedIndex = if (weightState.isImperial()) 0 else 1,
                    onItemSelect = { index ->
                        weightState.setImperial(index == 0)
                        coroutine.launch {
                            initialState.onUnitsChanged.action(index == 0)
                        }
                    },
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    fixedSize = selectorSize,
                )
                // Reuses the selector's 110 dp fixed size as the vertical gap below it.
                Spacer(modifier = Modifier.height(selectorSize))

                // Only one field is in composition at a time. Switching unit swaps which requester
                // and which value, imperialValue or metricValue, is active.
                if (weightState.isImperial()) {
                    Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                        // Pounds use whole-number input. onGloballyPositioned fires after layout
                        // passes and feeds buttonClicked for the focus effect.
                        WeightTextField(
                            modifier = Modifier.onGloballyPositioned { buttonClicked.value = true },
                            value = weightState.imperialValue(),
                            placeholder = stringResource(R.string.height_empty_inches_text_hint),
                            unit = stringResource(R.string.feature_onboarding_measurement_system_lbs),
                            error = if (weightState.showError.value) {
                                // The error text is shown only while showError is true; null
                                // clears it.
                                stringResource(R.string.feature_onboarding_target_weight_enter_a_valid_weight)
                            } else {
                                null
                            },
                            inputFormat = WeightInputFormat.WholeNumber,
                            onValueChange = { value ->
                                weightState.onImperialValueChange(value)
                                coroutine.launch {
                                    // Every keystroke launches its own delayed job, so typing
                                    // several characters queues several writes of true. The first
                                    // of them lands 500 ms after the first edit.
                                    delay(500L)
                                    buttonEnabled.value = true
                                }
                            },
                            onDone = { focusManager.clearFocus() },
                            focusRequester = imperialFocusRequester,
                        )
                    }
                } else {
                    Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                        // Kilograms use Decimal(1) input in place of the whole-number format used
                        // for pounds; otherwise the wiring mirrors the pound field.
                        WeightTextField(
                            modifier = Modifier.onGloballyPositioned { buttonClicked.value = true },
                            value = weightState.metricValue(),
                            placeholder = stringResource(R.string.height_empty_inches_text_hint),
                            inputFormat = WeightInputFormat.Decimal(1),
                            unit = stringResource(R.string.feature_onboarding_measurement_system_kg),
                            error = if (weightState.showError.value) {
                                stringResource(R.string.feature_onboarding_target_weight_enter_a_valid_weight)
                            } else {
                                null
                            },
                            onValueChange = { value ->
                                weightState.onMetricValueChange(value)
                                coroutine.launch {
                                    delay(500L)
                                    buttonEnabled.value = true
                                }
                            },
                            onDone = { focusManager.clearFocus() },
                            focusRequester = metricFocusRequester,
                        )
                    }
                }

                // Takes the leftover height so the notices sit lower when there is spare room, but
                // never shrinks below 12 dp.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(min = 12.dp)
                )

                // Both notice slots require the delayed buttonEnabled flag and a valid value. The
                // notice type then picks the BMI content or the goal content, and each receives
                // the whole state and weightState.
                AnimatedVisibility(
                    visible = buttonEnabled.value && weightState.isValid() &&
                        notice is ParamsUiState.Notice.Visible &&
                        notice.type is ParamsUiState.Notice.Visible.Type.Bmi,
                ) {
                    BmiNoticeContent(initialState, weightState)
                }
                AnimatedVisibility(
                    visible = buttonEnabled.value && weightState.isValid() &&
                        notice is ParamsUiState.Notice.Visible &&
                        notice.type is ParamsUiState.Notice.Visible.Type.Goal,
                ) {
                    GoalNoticeContent(initialState, weightState)
                }
                // Extra room at the end so the last notice can scroll above the continue area
                // overlaid at the bottom of the Box.
                Spacer(modifier = Modifier.height(100.dp))
            }
        }

        // Declared after the Column inside the same Box, so it draws on top of the content. The
        // gradient runs from transparent at the top edge to the full background color from 30%
        // down, fading content that scrolls beneath the button.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        0f to Color.Transparent,
                        0.3f to LocalColors.current.backgroundPrimary,
                        1f to LocalColors.current.backgroundPrimary,
                    )
                )
                .align(Alignment.BottomCenter),
        ) {
            // Swaps between an enabled and a disabled button as validity changes. tween(2) makes
            // the crossfade last 2 ms, so the switch is close to instant.
            Crossfade(
                targetState = weightState.isValid(),
                animationSpec = tween(2),
                label = "Button",
            ) { isValid ->
                if (isValid) {
                    // Each branch remembers its own last-click time, so the one-second window is
                    // not shared between the enabled and disabled buttons.
                    val lastContinueClickTime = remember { mutableStateOf<Long?>(null) }
                    ContinueButton(
                        enabled = true, state = initialState,
                        onClick = {
                            val lastClick = lastContinueClickTime.value
                            val now = SystemClock.uptimeMillis()
                            if (lastClick == null || now - lastClick > 1000L) {
                                lastContinueClickTime.value = now
                                coroutine.launch {
                                    // The weight is parsed from the metric text, falls back to 0.0
                                    // if it is not a number, and is sent with the current unit
                                    // flag.
                                    val weight = weightState.metricValue().text.toDoubleOrNull() ?: 0.0
                                    initialState.onContinue.action(weight, weightState.isImperial())
                                }
                            }
                        },
                    )
                } else {
                    // The disabled branch wires the same continue handler; whether a tap reaches
                    // it depends on ContinueButton with enabled = false.
                    val lastContinueClickTime = remember { mutableStateOf<Long?>(null) }
                    ContinueButton(
                        enabled = false, state = initialState,
                        onClick = {
                            val lastClick = lastContinueClickTime.value
                            val now = SystemClock.uptimeMillis()
                            if (lastClick == null || now - lastClick > 1000L) {
                                lastContinueClickTime.value = now
                                coroutine.launch {
                                    val weight = weightState.metricValue().text.toDoubleOrNull() ?: 0.0
                                    initialState.onContinue.action(weight, weightState.isImperial())
                                }
                            }
                        },
                    )
                }
            }
        }
    }

    // Applies the same one-second guard to system back, with its own timestamp separate from the
    // toolbar back button.
    val lastBackPressTime = remember { mutableStateOf<Long?>(null) }
    val onBackPressed: () -> Unit = {
        val lastPress = lastBackPressTime.value
        val now = SystemClock.uptimeMillis()
        if (lastPress == null || now - lastPress > 1000L) {
            lastBackPressTime.value = now
            coroutine.launch {
                // Waits 200 ms before reading the field state. It then picks the weight as the
                // toolbar back does: valid metric text, else initialState.weight, else 0.0.
                delay(200L)
                val weight = if (weightState.isValid()) {
                    weightState.metricValue().text.toDoubleOrNull()
                } else {
                    initialState.weight
                }
                initialState.onBack.action(weight ?: 0.0, weightState.isImperial())
            }
        }
    }
    // Registers the handler while this composable is in composition, so system back goes through
    // onBack rather than the default back behavior.
    BackHandler(onBack = onBackPressed)
}
