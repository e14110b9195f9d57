/*
 * Builds the calendar screen's top app bar for a QuameVexMode, as a Function4 lambda shaped for
 * AnimatedContent content keyed on the mode. EDIT mode shows the edit-dates title with a close
 * action that runs onEditClick. Any other mode shows the calendar title and a back navigation icon
 * that runs onBackClick, plus a settings action running onCycleSettingsClick when
 * showCycleSettings is true. The callbacks are only stored and attached to the icons, so the owner
 * decides what each click does.
 */
package app.mivoria

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import androidx.compose.ui.res.stringResource as localizedString
import app.ui.components3.NavAction
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMode
import com.jalvivo.workoutme.R
import strings.resolveString

/**
 * Header bar chosen by the current QuameVexMode; only the mode and the constructor flags
 * decide what is drawn.
 */
class CalendarHeaderContent(
    private val onEditClick: () -> Unit,
    private val onBackClick: () -> Unit,
    private val showCycleSettings: Boolean,
    private val onCycleSettingsClick: () -> Unit,
) : Function4<AnimatedContentScope, QuameVexMode, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedContentScope,
        mode: QuameVexMode,
        composer: Composer,
        changed: Int,
    ) {
        if (mode == QuameVexMode.EDIT) {
            // In edit mode the close button sits in the action slot, not in the navigation slot
            TitledTopAppBar(
                title = localizedString(R.string.period_tracker_calendar_edit_period_dates),
                action = NavAction.IconAction(
                    painterResource(R.drawable.ic_close),
                    resolveString(R.string.a11y_close),
                    onEditClick,
                    true,
                    null,
                    null,
                    null,
                ),
            )
        } else {
            // Every non-EDIT mode falls here, so a new mode added later gets this bar with a back
            // button.
            TitledTopAppBar(
                title = localizedString(R.string.period_tracker_calendar_calendar),
                navigationIcon = NavAction.IconAction(
                    painterResource(R.drawable.ic_back),
                    resolveString(R.string.a11y_back),
                    onBackClick,
                    true,
                    null,
                    null,
                    null,
                ),
                action = if (showCycleSettings) {
                    // Built with only three arguments, while the close and back actions pass the
                    // trailing true and three nulls explicitly.
                    NavAction.IconAction(
                        painterResource(R.drawable.ic_settings),
                        "Cycle settings",
                        onCycleSettingsClick,
                    )
                } else null,
            )
        }
    }
}
