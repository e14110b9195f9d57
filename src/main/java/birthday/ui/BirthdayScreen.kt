/*
 * Renders the birthday onboarding step for a loaded state and nothing otherwise. A date picker
 * bounded by the state's birth-date range sits in an onboarding layout. Two remembered flags,
 * dateChanged and dateInvalid, gate the next button and feed the back handler. Each click launches
 * its coroutine in a scope tied to the composition.
 */
package birthday.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalvivo.obvibex.designsystem.organism.OnboardingScreen
import com.jalvivo.workoutme.R
import java.time.LocalDate
import java.time.Month
import kotlinx.coroutines.launch
import picker.rememberDatePickerState

// Initial picker date when the state holds no birthday yet.
val defaultDate: LocalDate =
    LocalDate.of(1999, Month.DECEMBER, 1)

@Composable
fun BirthdayContent(
    state: BirthdayState.Loaded,
) {
    val scope = rememberCoroutineScope()
    val dates = rememberDatePickerState(
        startDate = state.date ?: defaultDate,
        minDate = state.minDateOfBirth,
        maxDate = state.maxDateOfBirth,
    )
    // Starts at state.isInitiallyEnabled; the sync coroutine only ever sets it to true, never back
    // to false.
    val dateChanged = remember { mutableStateOf(state.isInitiallyEnabled) }
    val dateInvalid = remember {
        // Derived from the picker date, so it updates as the user scrolls; any date past
        // maxDateOfBirth makes it true.
        derivedStateOf { dates.currentDate !in state.minDateOfBirth..state.maxDateOfBirth }
    }
    // Keyed on Unit, so the sync coroutine starts once when this content enters composition.
    LaunchedEffect(Unit) {
        BirthdayDateSyncCoroutine(dates, state, dateChanged)
    }
    // The next button shows only when the state allows it, the date has changed and it lies in
    // range.
    OnboardingScreen(
        title = stringResource(R.string.feature_onboarding_birthday_title),
        description = state.subtitle,
        nextButtonText = state.buttonText,
        isNextButtonVisible = state.showActionButton && dateChanged.value && !dateInvalid.value,
        isContentLoading = state.showProgressBar,
        showCloseButton = true,
        closeIcon = painterResource(R.drawable.ic_close),
        contentSpacing = 1,
        onBackClick = { scope.launch { BirthdayNotifyCoroutine(state, dates, dateChanged, dateInvalid) } },
        onNextClick = { scope.launch { BirthdayChangeCoroutine(state, dates) } },
        onCloseClick = { scope.launch { BirthdayNextCoroutine(state) } },
    ) {
        Column { BirthdayTemplateLambda(dates, state, dateInvalid) }
    }
}

@Composable
fun BirthdayScreen(
    viewState: BirthdayState,
) {
    if (viewState is BirthdayState.Loaded) {
        BirthdayContent(viewState)
        LaunchedEffect(Unit) {
            viewState.viewed.action()
        }
    }
}
