/*
 * Defines the two states the stories screens can be in: program settings, with titles, a preview
 * drawable, option items, optional stages and progress, and workouts progress, with a list of
 * previews. Each data class has a companion `invoke` that takes differently named parameters, so a
 * call such as `ProgramSettings(title = ...)` resolves to the companion factory rather than the
 * primary constructor.
 */
package app.stories2

import androidx.annotation.DrawableRes
import app.compose.settings.ProgramProgress
import app.compose.settings.ProgramStagesViewState
import com.jalvivo.obvibex.nortetix.screens.settings.SettingsItem
import java.util.ArrayList

/**
 * Sealed, so a `when` over these states inside the module must cover both cases or fall back to
 * `else`.
 */
internal sealed interface ProgramViewState {

    /**
     * A nullable `settingsTitle` or `stagesViewState` is passed through unchanged; the factory
     * below never fills in defaults for them.
     */
    data class ProgramSettings(
        val screenTitle: String,
        val screenSubtitle: String,
        @DrawableRes val programPreviewRes: Int,
        val settingsTitle: String?,
        val options: List<SettingsItem>,
        val stagesViewState: ProgramStagesViewState?,
        val programProgress: ProgramProgress,
    ) : ProgramViewState {
        companion object {
            /**
             * The form WelcomeStoriesStateMapper builds it in. Its notification count is not drawn;
             * the preview image is set by the stories' provide (0 until then).
             */
            operator fun invoke(
                title: String,
                subtitle: String,
                scheduledNotificationsCount: Int,
                programSettingsTitle: String?,
                programSettings: List<SettingsItem>,
                program: ProgramStagesViewState?,
                progress: ProgramProgress,
            ): ProgramSettings = ProgramSettings(
                screenTitle = title,
                screenSubtitle = subtitle,
                programPreviewRes = 0,
                settingsTitle = programSettingsTitle,
                options = programSettings,
                stagesViewState = program,
                programProgress = progress,
            )
        }
    }

    /**
     * The list is star-projected, so its element type is unknown here and readers must cast each
     * element before using it.
     */
    data class WorkoutsProgress(
        val workoutPreviews: ArrayList<*>
    ) : ProgramViewState {
        companion object {
            /** The form WelcomeStoriesStateMapper names the previews in. */
            operator fun invoke(programName: ArrayList<*>): WorkoutsProgress = WorkoutsProgress(workoutPreviews = programName)
        }
    }
}
