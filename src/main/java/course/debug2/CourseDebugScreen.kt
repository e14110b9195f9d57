/*
 * Renders a course debug panel. CourseDebugContent turns an incoming effect into a success or
 * error snackbar on its own popup host, then draws the panel template. CourseSettings lets the
 * user pick and save a course start date and mark lessons and their bookmarks for completion. It
 * keeps two Compose state maps, one keyed by lesson and one by bookmark id, both filled with false
 * from the loaded lessons. Switches and the select-all button write into those maps, the complete
 * button reads the bookmark map, and both save and complete call handlers on the loaded state
 * inside coroutines launched from the composition scope.
 */
@file:JvmName("CourseDebugScreen")

package course.debug2

import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.launch
import app.personaldata.messages.SnackbarMessage
import buttons.PrimaryButton as Button
import buttons.SecondaryButton
import datepicker.DatePickerContent
import datepicker.rememberDatePickerState

@Composable
    fun CourseDebugContent(
        viewState: CourseDebugState,
        effect: UiEffectIdentity?
    ) {

        // The host is remembered across recompositions, so the SnackbarEffect calls below post
        // into the same host that PopupHost draws.
        val completePopupHostState = rememberPopupHostState()
        PopupHost(completePopupHostState)
        // Only the two snackbar message types produce UI; a null effect or any other effect type
        // falls through to the else branch and shows nothing. The whole effect wrapper, not just
        // its message, is handed to SnackbarEffect.
        when (effect?.effect) {
            is SnackbarMessage.SuccessSaveSnackbar -> {
                SnackbarEffect(
                    popupHostState = completePopupHostState,
                    text = stringResource(R.string.course_debug_panel_success_saved),
                    drawable = R.drawable.ic_checkbox_fill,
                    effect = effect
                )
            }
            is SnackbarMessage.ErrorSnackbar -> {
                SnackbarEffect(
                    popupHostState = completePopupHostState,
                    text = stringResource(R.string.course_debug_panel_error_happened),
                    drawable = R.drawable.ic_error_small,
                    effect = effect
                )
            }
            else -> Unit
        }
        DebugPanelTemplate(viewState = viewState, onEffect = {
            ToggleScreen(viewState)
        })
    }

@Composable
internal fun CourseSettings(state: CourseDebugState.LoadedState) {
    val scope = rememberCoroutineScope()
    val showDatePicker = remember { mutableStateOf(false) }
    // Every lesson starts unselected. The map is remembered without keys, so if state.lessons
    // later changes, the map keeps its original entries. A lesson missing from it reads as null,
    // and its switch shows off.
    val daysToComplete = remember {
        mutableStateMapOf<CourseLesson, Boolean>().apply {
            state.lessons.forEach { lessons ->
                put(lessons, false)
            }
        }
    }
    // Keyed by bookmark id, so bookmarks that share an id across lessons collapse into one entry
    // and toggle together.
    val lessonsMapState = remember {
    val data = mutableStateMapOf<String, Boolean>()
        state.lessons.forEach { lessons ->
            lessons.bookmarks.forEach {
                data[it.id] = false
            }
        }
        data
    }
    val formatter = DateTimeFormatter.ofPattern("dd MM yyy", Locale.getDefault())

    val datePickerState = rememberDatePickerState(
        state.startDate,
        state.startDate.plusYears(1),
        state.startDate.minusYears(1)
    )
    // Recomputed only when the picker's current date changes, so the formatted label follows the
    // picker selection.
    val date = remember(datePickerState.getCurrentDate()) {
        datePickerState.getCurrentDate().format(formatter)
    }
    val dateOffset = remember { mutableStateOf(Offset.Zero) }

    Column {
        Text(
            text = stringResource(R.string.course_debug_panel_started_date),
            style = FontTypography.bodyLarge
        )
        Spacer(Modifier.height(16.dp))
        Row {
            // Padding is applied after clickable, so the whole padded field opens the picker, not
            // just the text glyphs.
            Text(
                text = date,
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(AppColors.fieldBackground, RectangleShape)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable { showDatePicker.value = true }
                    .padding(16.dp)
            )
            Spacer(Modifier.weight(1f))
            Button(text = stringResource(R.string.course_debug_panel_save_button),
                modifier = Modifier.width(150.dp),
                onClick = { scope.launch {
                    // Sends the picker's current date value, not the formatted label shown in the
                    // field.
                    state.saveStartDateClicked(datePickerState.getCurrentDate())
                }
                })
        }
        Spacer(Modifier.height(16.dp))

        if (showDatePicker.value) {
            DatePicker(
                Modifier.padding(bottom = 16.dp),
                { showDatePicker.value = false },
                dateOffset.value
            ) {
                DatePickerContent(datePickerState)
            }
        }
        // Sets to true only the keys already present in each map and adds no entries, so lessons
        // or bookmarks absent from the maps stay unselected.
        SecondaryButton(text = stringResource(R.string.course_debug_panel_select_all),
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                daysToComplete.keys.forEach {
                    daysToComplete[it] = true
                }
                lessonsMapState.keys.forEach {
                    lessonsMapState[it] = true
                }
            })
        Spacer(Modifier.height(16.dp))
        Button(text = stringResource(R.string.course_debug_panel_complete),
            modifier = Modifier.fillMaxWidth(),
            onClick = { scope.launch {
                // Only bookmark ids whose switch is on are sent; a day selection counts solely
                // through the bookmarks it set. For example, if a day with bookmarks a and b is
                // switched on and then b is switched off, the list sent is [a].
                state.completeBookmarksClicked(lessonsMapState.filter { it.value }.keys.toList())
            }
            })
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.course_debug_panel_complete_days_lessons),
            style = FontTypography.bodyLarge
        )
        Spacer(Modifier.height(8.dp))
        Column(modifier = Modifier.fillMaxWidth()) {
            // The expanded flag is remembered by its position in this loop, so reordering the
            // lesson list between compositions can move an expansion onto a different lesson.
            state.lessons.forEach { lessons ->
                val lessonExpanded = remember { mutableStateOf(false) }
                Row(
                    modifier = Modifier.clickable { lessonExpanded.value = !lessonExpanded.value },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The link runs one way: a day switch overwrites every one of its bookmarks,
                    // but toggling a single bookmark never changes its day switch. As a result, a
                    // day can show on while some of its bookmarks are off.
                    Switch(
                        checked = daysToComplete[lessons] == true,
                        onCheckedChange = { checked ->
                            // Selecting a day also selects all of its bookmarks
                            daysToComplete[lessons] = checked
                            lessons.bookmarks.forEach {
                                lessonsMapState[it.id] = checked
                            }
                        }
                    )
                    Spacer(Modifier.width(20.dp))
                    Column(Modifier.weight(1f)) {
                        Text(
                            text = stringResource(R.string.course_day_title, lessons.lessonNumber),
                            style = FontTypography.bodyLarge
                        )
                        Spacer(Modifier.height(4.dp))
                        Text(text = lessons.title, style = FontTypography.bodyLarge)
                    }
                    Spacer(Modifier.width(8.dp))
                    Icon(painterResource(R.drawable.ic_chevron_down), null)
                }
                HorizontalDivider()
                // Bookmark rows appear only while the day row is expanded, but their selection
                // stays in lessonsMapState while the row is collapsed and is still sent by the
                // complete button.
                if (lessonExpanded.value) {
                    lessons.bookmarks.forEach { bookmarks ->
                        Row(
                            modifier = Modifier.padding(start = 32.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Switch(
                                checked = lessonsMapState[bookmarks.id] == true,
                                onCheckedChange = {
                                    lessonsMapState[bookmarks.id] = it
                                }
                            )
                            Spacer(Modifier.width(20.dp))
                            Text(text = bookmarks.title, style = FontTypography.bodyLarge)
                        }
                    }
                }
            }
        }

    }
}
