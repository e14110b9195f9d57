/*
 * Builds the intensity screen's view state from the global state. It needs loaded program
 * settings, a loaded pridaTro state and loaded user properties. It then lists the three difficulty
 * levels with a title, description, icon and a minutes figure from IntensityLevelMapper for the
 * user's workout place. The level saved in the settings is marked as selected. The screen's
 * actions are ActionFlows built once per presenter and reused in every Loaded state, each
 * dispatching a NorteTixAction.
 */
package app.programinfo.intensity

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.di.factory4.PridaTroState
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import braratix.ProgramSettingsState
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpersonalprogram.models.UpdateIntensitySource
import com.jalvivo.workoutme.R
import profilesync.LoadState
import quavivo.NorteTixAction

/**
 * Maps the program's settings to the plan intensity screen: the three levels with their average
 * workout durations, the current level selected, and the screen's actions as store actions.
 */
internal class NorteTixIntensityPresenter(
    private val localizationProvider: LocalizedStrings,
    private val actionDispatcher: ActionDispatcher,
    private val averageWorkoutDurationMapper: IntensityLevelMapper,
) {
    /**
     * Tapping a level does not change the intensity; it only asks for the confirmation for that
     * level.
     */
    private val updateClick = ActionFlow<suspend (DifficultyLevel) -> Unit>(null) { level ->
        actionDispatcher.dispatch(NorteTixAction.ShowUpdateIntensityConfirmation(level))
    }
    /**
     * The keep-progress answer: PerformUpdateIntensity gets the level, true and the MAIN_SCREEN
     * source.
     */
    private val updateKeepingProgress = ActionFlow<suspend (DifficultyLevel) -> Unit>(null) { level ->
        actionDispatcher.dispatch(NorteTixAction.IntensityAction.PerformUpdateIntensity(level, true, UpdateIntensitySource.MAIN_SCREEN))
    }
    /**
     * The restart answer: the same action with false in place of true.
     */
    private val updateDiscardingProgress = ActionFlow<suspend (DifficultyLevel) -> Unit>(null) { level ->
        actionDispatcher.dispatch(NorteTixAction.IntensityAction.PerformUpdateIntensity(level, false, UpdateIntensitySource.MAIN_SCREEN))
    }
    /**
     * Dismissing the confirmation still passes along the level that was pending.
     */
    private val cancelUpdateClick = ActionFlow<suspend (DifficultyLevel) -> Unit>(null) { level ->
        actionDispatcher.dispatch(NorteTixAction.CancelUpdateIntensityConfirmation(level))
    }
    /**
     * Back is the only flow that takes no level.
     */
    private val backClick = ActionFlow<suspend () -> Unit>(null) {
        actionDispatcher.dispatch(NorteTixAction.BackClicked)
    }

    /** Empty until the settings, the web tags and the user are loaded. */
    fun map(state: GlobalState): NorteTixIntensityViewState {
        // The three checks run in order and any that fails returns Empty at once, so the screen
        // stays Empty until all three are loaded.
        val settings = state.norteTixState.settingsState as? ProgramSettingsState.Loaded
            ?: return NorteTixIntensityViewState.Empty
        val pridaTro = state.pridaTroState as? PridaTroState.Resolved.Loaded
            ?: return NorteTixIntensityViewState.Empty
        // The user is needed for its workoutPlace, which the minutes mapping takes.
        val user = (state.userState.userPropertiesState as? LoadState.Loaded)?.user
            ?: return NorteTixIntensityViewState.Empty
        // Each Triple holds a level, its title resource and its description resource; EASY,
        // MEDIUM, ADVANCED is the order of the cards.
        val items = listOf(
            Triple(DifficultyLevel.EASY, R.string.personal_program_stage_low_intensity, R.string.program_info_intensity_easy_description_minutes),
            Triple(DifficultyLevel.MEDIUM, R.string.personal_program_stage_medium_intensity, R.string.program_info_intensity_medium_description_minutes),
            Triple(DifficultyLevel.ADVANCED, R.string.personal_program_stage_high_intensity, R.string.program_info_intensity_advanced_description_minutes),
        ).map { (level, titleRes, subtitleRes) ->
            val minutes = averageWorkoutDurationMapper.mapIntensityToValue(pridaTro, user.workoutPlace, level)
            // minutes is given to getQuantityString both as the quantity that picks the plural
            // form and as the number printed.
            IntensityLevelListItem(
                intensity = level,
                titleRes = titleRes,
                subtitleRes = subtitleRes,
                icon = when (level) {
                    // This when has no else branch, so it compiles only while these three cases
                    // cover every DifficultyLevel; a new level needs its icon here.
                    DifficultyLevel.EASY -> R.drawable.ic_yoga
                    DifficultyLevel.MEDIUM -> R.drawable.ic_timer
                    DifficultyLevel.ADVANCED -> R.drawable.ic_flame
                },
                subtitleDurationValue = localizationProvider.getQuantityString(R.plurals.value_minutes, minutes, minutes),
            )
        }
        // selectedIntensity is the saved level from the settings, not a choice the user has tapped
        // but not yet confirmed.
        return NorteTixIntensityViewState.Loaded(
            items = items,
            selectedIntensity = settings.difficultyLevel,
            updateClick = updateClick,
            updateKeepingProgress = updateKeepingProgress,
            updateDiscardingProgress = updateDiscardingProgress,
            cancelUpdateClick = cancelUpdateClick,
            backClick = backClick,
        )
    }
}
