package course.debug2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import app.theme.colorsLocal
import app.theme.typographyLocal
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import picker.DatePickerState
import java.time.LocalDate
import app.health.util.Typography as FontStyles
import app.ui.color.AppColors as AppColorSet
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect as PopupSnackbarEffect
import debugpanel.render.DebugPanelViewState
import app.ui.compose4.DebugPanelTemplate as PanelTemplate

/*
 * The names and forms the course debug screen (CourseDebugScreen.kt) calls the app's pieces by (written from those
 * calls: each hands on to the built piece).
 */

/** An effect as the screen receives it, of any effect type. */
typealias UiEffectIdentity = app.factories3.UiEffectIdentity<*>

/** A course lesson: its number, title and bookmarks. */
internal typealias CourseLesson = app.coursemodel.Lesson

/** The theme's text styles. */
internal val FontTypography: FontStyles
    @Composable get() = typographyLocal.current

/** The theme's colours. */
internal val AppColors: AppColorSet
    @Composable get() = colorsLocal.current

/** The design system's snackbar for [effect]: [text] with the [drawable] icon, shown once per effect. */
@Composable
internal fun SnackbarEffect(popupHostState: PopupHostState, text: String, drawable: Int, effect: UiEffectIdentity) =
    PopupSnackbarEffect(popupHostState = popupHostState, title = text, iconRes = drawable, timeStamp = effect.timeStamp)

/** The debug panel page with [onEffect] as its list content. */
@Composable
internal fun DebugPanelTemplate(viewState: DebugPanelViewState, onEffect: LazyListScope.() -> Unit) =
    PanelTemplate(viewState = viewState, content = onEffect)

/** The page's list: the course settings once the course is loaded, nothing before. */
internal fun LazyListScope.ToggleScreen(viewState: CourseDebugState) {
    if (viewState is CourseDebugState.LoadedState) {
        item { CourseSettings(viewState) }
    }
}

/** The date picker shown over the page at [offset] until dismissed. */
@Composable
internal fun DatePicker(modifier: Modifier, onDismissRequest: () -> Unit, offset: Offset, content: @Composable () -> Unit) =
    Popup(offset = IntOffset(offset.x.toInt(), offset.y.toInt()), onDismissRequest = onDismissRequest) {
        Box(modifier) { content() }
    }

/** The date the picker shows now. */
internal fun DatePickerState.getCurrentDate(): LocalDate = currentDate
