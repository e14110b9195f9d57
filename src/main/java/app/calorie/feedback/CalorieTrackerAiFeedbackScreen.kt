/*
 * Collects feedback on an AI calorie estimate through a Compose screen with three single-choice
 * questions and a free-text field, then forwards it through the view state's suspend callbacks.
 * Each choice is stored as the string resource id of the tapped option and mapped to a feedback
 * enum on every recomposition, so the highlighted label and the sent value come from the same id.
 * Closing with any input opens a bottom sheet whose buttons either return to the form or discard
 * and close. Sending posts the collected answers with the send action and then closes. Every
 * callback is launched on the screen's composition-bound coroutine scope.
 */
package app.calorie.feedback

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import bottomsheet.AppBottomSheet
import com.jalvivo.obvibex.reduxcore.calories.InaccuracyFeedbackOption
import com.jalvivo.obvibex.reduxcore.calories.IngredientsFeedbackOption
import events.AiSummaryEventSender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import toolbar.AppToolbar
import toolbar.ToolbarIcon
import toolbar.ToolbarStyle
import util.rememberOnClick
import java.util.Locale
import com.jalvivo.workoutme.R

@Composable
fun CalorieTrackerAiFeedbackScreen(viewState: CalorieTrackerAiFeedbackViewState) {
    // Coroutines launched from this scope are cancelled when the screen leaves composition, so a
    // pending send or close stops with it.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    
    // Each answer holds the resource id of the tapped option, or null until one is tapped; tapping
    // always sets an id, so an answer never returns to null.
    val caloriesAnswer = remember { mutableStateOf<Int?>(null) }
    val weightAnswer = remember { mutableStateOf<Int?>(null) }
    val ingredientsAnswer = remember { mutableStateOf<Int?>(null) }
    // An empty string counts as no free-text input when deciding whether closing needs
    // confirmation.
    val otherFeedbackAnswer = remember { mutableStateOf("") }
    
    // Whether the discard confirmation sheet is shown
    val uiState = remember { mutableStateOf(false) }
    val caloriesAnswerValue = caloriesAnswer.value
    val weightAnswerValue = weightAnswer.value
    val ingredientsAnswerValue = ingredientsAnswer.value
    // Example: a calories answer of the too_low id maps to TOO_LOW, while null maps to null;
    // calories and weight reuse the same two ids but are kept in separate states.
    val caloriesFeedback = when (caloriesAnswerValue) {
        R.string.calorie_tracker_ai_feedback_too_low -> InaccuracyFeedbackOption.TOO_LOW
        R.string.calorie_tracker_ai_feedback_too_high -> InaccuracyFeedbackOption.TOO_HIGH
        else -> null
    }
    val weightFeedback = when (weightAnswerValue) {
        R.string.calorie_tracker_ai_feedback_too_low -> InaccuracyFeedbackOption.TOO_LOW
        R.string.calorie_tracker_ai_feedback_too_high -> InaccuracyFeedbackOption.TOO_HIGH
        else -> null
    }
    // Ids are matched against the same resources listed for the ingredients question below, so
    // adding an option there needs a branch here or it is sent as null.
    val ingredientsFeedback = when (ingredientsAnswerValue) {
        R.string.calorie_tracker_ai_feedback_missed_ingredient -> IngredientsFeedbackOption.MISSED_INGREDIENT
        R.string.calorie_tracker_ai_feedback_wrong_ingredient -> IngredientsFeedbackOption.WRONG_INGREDIENT
        R.string.calorie_tracker_ai_feedback_both -> IngredientsFeedbackOption.BOTH
        else -> null
    }
    // True as soon as any one of the three questions has a selection.
    val hasAnswers = remember(caloriesAnswerValue, weightAnswerValue, ingredientsAnswerValue) {
        caloriesAnswerValue != null || weightAnswerValue != null || ingredientsAnswerValue != null
    }
    val otherFeedbackAnswerValue = otherFeedbackAnswer.value
    // Keyed on the read text so it recomputes on each edit; one typed character with no selections
    // already makes this true.
    val hasChanges = remember(hasAnswers, otherFeedbackAnswerValue) {
        hasAnswers || otherFeedbackAnswer.value.isNotEmpty()
    }
    // Example: 4000 characters pass, while 4001 set this flag, mark the field as an error and
    // disable sending even when answers exist.
    val isTooLong = remember(otherFeedbackAnswer.value) { otherFeedbackAnswer.value.length > 4000 }
    // An untouched form gives false here, so the send button starts disabled.
    val canSend = remember(hasChanges, isTooLong) { hasChanges && !isTooLong }
    
    // The Unit key runs this once when the screen enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        viewState.screenViewed.action()
    }
    
    // System back follows the same rule as the toolbar close icon: pending input shows the discard
    // sheet instead of closing.
    BackHandler(onBack = rememberOnClick {
        if (hasChanges) {
            uiState.value = true
        } else {
            coroutineScope.launch { viewState.close.action() }
        }
    })
    
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.backgroundPrimary)
            .systemBarsPadding()
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            AppToolbar(
                title = null,
                endContent = null,
                navigationIcon = ToolbarIcon.Painter(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = stringResource(R.string.common_close_button),
                    onClick = rememberOnClick {
                        // Same branch as the back handler above; changing one without the other
                        // makes back and close behave differently.
                        if (hasChanges) {
                            uiState.value = true
                        } else {
                            coroutineScope.launch { viewState.close.action() }
                        }
                    },
                    tint = LocalAppColors.current.textPrimary
                ),
                backgroundColor = LocalAppColors.current.backgroundPrimary,
                style = ToolbarStyle.Default
            )
            // Weight gives the list all the height left below the toolbar.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                // IME padding keeps the text field and send button above the keyboard; the test
                // tag is how tests find the list.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .imePadding()
                        .testTag("feedbackScreenViewTestTag"),
                    contentPadding = PaddingValues(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 32.dp)
                ) {
                    // Each question gets its current id and a setter; the setter stores whatever
                    // option id was tapped.
                    item {
                        FeedbackOptions(
                            R.string.calorie_tracker_ai_feedback_calories_question,
                            listOf(
                                R.string.calorie_tracker_ai_feedback_too_low,
                                R.string.calorie_tracker_ai_feedback_too_high
                            ),
                            caloriesAnswerValue
                        ) { caloriesAnswer.value = it }
                    }
                    item {
                        FeedbackOptions(
                            R.string.calorie_tracker_ai_feedback_weight_question,
                            listOf(
                                R.string.calorie_tracker_ai_feedback_too_low,
                                R.string.calorie_tracker_ai_feedback_too_high
                            ),
                            weightAnswerValue
                        ) { weightAnswer.value = it }
                    }
                    item {
                        FeedbackOptions(
                            R.string.calorie_tracker_ai_feedback_ingredients_question,
                            listOf(
                                R.string.calorie_tracker_ai_feedback_missed_ingredient,
                                R.string.calorie_tracker_ai_feedback_wrong_ingredient,
                                R.string.calorie_tracker_ai_feedback_both
                            ),
                            ingredientsAnswerValue
                        ) { ingredientsAnswer.value = it }
                    }
                    item {
                        // Input is not capped, so text over the limit is kept and only flagged
                        // through the error state.
                        OutlinedTextField(
                            value = otherFeedbackAnswer.value,
                            onValueChange = { otherFeedbackAnswer.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            isError = isTooLong
                        )
                    }
                    item {
                        // The three enum answers are the ones from the composition that built this
                        // lambda, while the text state is passed whole and read when the submit
                        // runs.
                        Button(
                            onClick = {
                                coroutineScope.launch {
                                    // The submit is launched without awaiting it, and nothing here
                                    // disables the button while it runs.
                                    SubmitFeedbackAction(
                                        viewState,
                                        caloriesFeedback,
                                        weightFeedback,
                                        ingredientsFeedback,
                                        otherFeedbackAnswer
                                    )
                                }
                            },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = canSend
                        ) {
                            Text(text = stringResource(R.string.calorie_tracker_ai_feedback_send))
                        }
                    }
                }
            }
        }
    }
    
    // A dismiss request only hides the sheet and sends no event, leaving the form unchanged.
    AppBottomSheet(
        isVisible = uiState.value,
        onDismissRequest = { uiState.value = false }
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Hides the sheet before reporting the cancel, and the form keeps every answer.
            Button(
                onClick = {
                    uiState.value = false
                    coroutineScope.launch { AwaitFeedbackSignal(viewState) }
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(text = stringResource(R.string.calorie_tracker_ai_feedback_discard_cancel))
            }
            // Hides the sheet, then reports the discard and closes in that order.
            Button(
                onClick = {
                    uiState.value = false
                    coroutineScope.launch { DismissFeedbackFlow(viewState) }
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(text = stringResource(R.string.calorie_tracker_ai_feedback_discard_confirm))
            }
        }
    }
}

/**
 * The whole row is the tap target, and its test tag is the visible label, so the shared too-low
 * and too-high labels give the same tag in the calories and weight questions.
 */
@Composable
fun CheckableOption(label: String, isChecked: Boolean, onChecked: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onChecked() }
            .padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 19.dp)
            .testTag(label)
            .semantics { selected = isChecked },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.body
        )
        // The drawable and tint both switch on the checked state, so the two always change
        // together.
        Icon(
            painter = painterResource(
                if (isChecked) R.drawable.ic_check_mark_complete else R.drawable.ic_check_off
            ),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = if (isChecked) LocalAppColors.current.iconActive else LocalAppColors.current.iconInactive
        )
    }
}

/**
 * Renders one question as its caption above a rounded group of single-choice rows and reports the
 * tapped option's id through onChanged.
 */
@Composable
fun FeedbackOptions(question: Int, options: List<Int>, currentAnswer: Int?, onChanged: (Int) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(stringResource(question).uppercase(Locale.ROOT)),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(question).uppercase(Locale.ROOT),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.caption
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.backgroundSecondary, RoundedCornerShape(12.dp))
        ) {
            // A divider precedes every option after the first, so three options get two dividers.
            options.forEachIndexed { index, option ->
                if (index > 0) {
                    HorizontalDivider(color = LocalAppColors.current.divider)
                }
                CheckableOption(
                    label = stringResource(option),
                    isChecked = currentAnswer == option
                ) {
                    // Re-tapping the selected row sends the same id again, so it never unselects.
                    onChanged(option)
                }
            }
        }
    }
}

/**
 * Sends the form payload with the send action and then closes; close is reached only after the
 * send call returns, so an exception from sending leaves the screen open.
 */
suspend fun SubmitFeedbackAction(
    viewState: CalorieTrackerAiFeedbackViewState,
    caloriesOption: InaccuracyFeedbackOption?,
    weightOption: InaccuracyFeedbackOption?,
    ingredientsOption: IngredientsFeedbackOption?,
    otherFeedbackAnswer: MutableState<String>
) {
    // The text is read when this coroutine runs, not when the button was composed.
    val value = otherFeedbackAnswer.value
    AiSummaryEventSender.sendWithPayload(
        viewState.sendClicked,
        FeedbackFormData(
            caloriesAnswer = caloriesOption,
            weightAnswer = weightOption,
            ingredientsAnswer = ingredientsOption,
            otherText = value
        )
    )
    // Closing after the send returns keeps the send call from running only after the screen is
    // gone.
    viewState.close.action()
}

/**
 * Reports the cancel only and does not close, so the user stays on the filled form.
 */
suspend fun AwaitFeedbackSignal(viewState: CalorieTrackerAiFeedbackViewState) {
    viewState.discardCancelClicked.action()
}

suspend fun DismissFeedbackFlow(viewState: CalorieTrackerAiFeedbackViewState) {
    // The discard event is reported before the close call.
    viewState.discardConfirmClicked.action()
    viewState.close.action()
}
