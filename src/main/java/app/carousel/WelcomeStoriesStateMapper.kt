/*
 * Picks the welcome-story screen state for a program: either a plain workouts-progress state, or a
 * settings state with a title, a subtitle and the program's setting options. The settings state is
 * chosen only when a notification count is given and the settings mapper returns options. Two
 * feature checks then decide the subtitle and whether a stages block is added.
 */
package app.carousel

import com.jalvivo.obvibex.nortetix.screens.settings.NorteTixSettingsViewStateMapper
import com.jalvivo.workoutme.R
import app.compose.settings.ProgramStagesViewState
import app.compose.settings.ProgramProgress
import app.di.factory4.PridaTroState
import app.factories6.FeatureAccessState
import app.locale.formatting.LocalizedStrings
import app.program.model.ProgramDayNames
import app.program.model.VelreRixEntry
import app.stories2.ProgramViewState
import programaccess.ProgramAccessChecker
import programaccess.ProgressIntensityChecker
import logging.Logger
import actions.ActionFlow
import app.prilafen.NoOpSuspendLambda as EmptyAsyncSource
import kotlin.Pair

internal class WelcomeStoriesStateMapper(
    val programSettingsViewStateMapper: NorteTixSettingsViewStateMapper,
    val norteTixStagesChecker: ProgressIntensityChecker,
    val norteTixEquipmentSettingsChecker: ProgramAccessChecker,
    val localizationProvider: LocalizedStrings,
) {

    fun createWelcomeStoriesState(
        scheduledNotificationsCount: Int?,
        programEntry: VelreRixEntry,
        pridaTroState: PridaTroState,
        featureAccessState: FeatureAccessState,
    ): ProgramViewState {
        // A null count skips the settings mapper entirely and returns the workout-names state.
        if (scheduledNotificationsCount == null) {
            return ProgramViewState.WorkoutsProgress(ProgramDayNames.workoutNames(programEntry))
        }

        // The mapper gets the state, the entry and the access state; its result's title becomes
        // programSettingsTitle.
        val settingsViewState = programSettingsViewStateMapper.mapToViewState(
            pridaTroState,
            programEntry,
            featureAccessState
        )
        val programKey = programEntry.programKey
        // A null settings state, or one with no options, also falls back to the workouts-progress
        // state at the end.
        if (settingsViewState != null && settingsViewState.options.isNotEmpty()) {
            val stagesEnabled = norteTixStagesChecker.hasStages(featureAccessState, programKey)
            val programSettingsEnabled =
                norteTixEquipmentSettingsChecker.hasEquipmentSettings(featureAccessState, programKey)

            // The title is the adjust-plan string in all four branches; only the subtitle differs,
            // and both checks on gives the same pair as neither.
            val (title, subtitle) = when {
                programSettingsEnabled && stagesEnabled -> Pair(
                    localizationProvider.getString(R.string.welcome_stories_adjust_plan_title),
                    localizationProvider.getString(R.string.welcome_stories_adjust_plan_subtitle)
                )
                stagesEnabled -> Pair(
                    localizationProvider.getString(R.string.welcome_stories_adjust_plan_title),
                    localizationProvider.getString(R.string.welcome_stories_switch_intensity_subtitle)
                )
                programSettingsEnabled -> Pair(
                    localizationProvider.getString(R.string.welcome_stories_adjust_plan_title),
                    localizationProvider.getString(R.string.welcome_stories_switch_equipment_subtitle)
                )
                else -> {
                    // With neither check on, the settings state is still built; this log line is
                    // the only trace.
                    Logger.LogHolder.log("Illegal intensity/equipment settings for welcome stories")
                    Pair(
                        localizationProvider.getString(R.string.welcome_stories_adjust_plan_title),
                        localizationProvider.getString(R.string.welcome_stories_adjust_plan_subtitle)
                    )
                }
            }
            return ProgramViewState.ProgramSettings(
                title = title,
                subtitle = subtitle,
                scheduledNotificationsCount = scheduledNotificationsCount,
                programSettingsTitle = settingsViewState.title,
                programSettings = settingsViewState.options,
                program = if (stagesEnabled) ProgramStagesViewState(
                    1,
                    null,
                    null,
                    ActionFlow(null, EmptyAsyncSource())
                ) else null,
                progress = ProgramProgress(
                    completedWorkoutsCount = 0,
                    totalWorkoutsCount = programEntry.days.size
                )
            )
        } else {
            return ProgramViewState.WorkoutsProgress(programName = ProgramDayNames.workoutNames(programEntry))
        }
    }
}

// The names this mapper gives the checks and the logger; the built classes carry them under
// others.
private fun ProgressIntensityChecker.hasStages(featureAccessState: FeatureAccessState, programKey: String): Boolean =
    isStagesFeatureEnabled(featureAccessState, programKey)

/** The equipment settings are open to the user (NorteTixSettingsViewStateMapper's same check). */
private fun ProgramAccessChecker.hasEquipmentSettings(featureAccessState: FeatureAccessState, programKey: String): Boolean =
    isProgramAccessible(featureAccessState, programKey)

/**
 * Reading LogHolder on a Logger yields that same logger, so the log call above goes straight to
 * it.
 */
private val Logger.LogHolder: Logger get() = this
