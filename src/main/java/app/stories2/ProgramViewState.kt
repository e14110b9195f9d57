package app.stories2

import androidx.annotation.DrawableRes
import app.compose.settings.ProgramProgress
import app.compose.settings.ProgramStagesViewState
import com.jalvivo.obvibex.nortetix.screens.settings.SettingsItem
import java.util.ArrayList

/**
 * Sealed, so a when over these states can be exhaustive without an else branch.
 */
internal sealed interface ProgramViewState {

    data class ProgramSettings(
        val screenTitle: String,
        val screenSubtitle: String,
        @DrawableRes val programPreviewRes: Int,
        val settingsTitle: String?,
        val options: List<SettingsItem>,
        val stagesViewState: ProgramStagesViewState?,
        val programProgress: ProgramProgress,
    ) : ProgramViewState

    /**
     * The star projection means elements read back only as Any?.
     */
    data class WorkoutsProgress(
        val workoutPreviews: ArrayList<*>
    ) : ProgramViewState
}
