/*
 * Builds the next-stage screen's view state from the global state, returning Empty unless every
 * input it needs is loaded. From the loaded inputs it derives the next stage number and recommends
 * a difficulty from the last stage's intensity feedback. It picks a title, hint and highlight to
 * match, and lists three fixed intensity options with formatted durations. The mapper argument
 * supplies localized strings, duration formatting and the handlers that the Loaded state's
 * ActionFlows call later.
 */
package app.nortetix.nextstage

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel.ADVANCED
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel.EASY
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel.MEDIUM
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.obvibex.reduxcore.nortetix.ProgramIntensityFeedback
import com.jalvivo.workoutme.R.drawable
import com.jalvivo.workoutme.R.string
import braratix.ProgramState
import braratix.NorteTixState
import braratix.ProgramProgressState
import braratix.extractProgram
import profilesync.LoadState
import format.NumberFormatter
import devicesettings.LocaleSettingsState
import actions.ActionFlow
import app.chat.factory.GlobalState
import app.di.factory4.PridaTroState
import app.nortetix.nextstage.NextStageViewState.Empty
import app.nortetix.nextstage.NextStageViewState.Loaded
import java.util.Locale

/**
 * Yields Empty unless feature focus is loaded in NorteTix mode and content, progress,
 * calendar plan, user properties, web tags and the user are all present.
 */
internal fun GlobalState.mapToViewState(mapper: NextStageViewStateMapper): NextStageViewState =
    when (val fendaDex = resolveFendaDexState()) {

        is FocusLoadState.LoadedFocusState -> when ((fendaDex.mode as? FendaDexTabs.NorteTix)) {
            // A loaded focus in any mode other than NorteTix is handled the same as an unloaded
            // focus.
            null -> Empty
            is FendaDexTabs.NorteTix -> {
                val programState = norteTixState
                val versionedContent = programState.versionedContentState
                val versionedProgress = programState.versionedProgressState
                val calculatedPlanState = programState.calendarPlanState
                val userPropertiesState = userState.userPropertiesState
                // This return exits the whole expression body of mapToViewState, so this check and
                // the later early returns skip all remaining work.
                val pridaTro = pridaTroState as? PridaTroState.Resolved.Loaded ?: return Empty
                // The checks run in order, and each failed negative check smart-casts its state,
                // so the else branch can read the Loaded fields of all four.
                when {
                    versionedContent !is NorteTixState.Loaded -> Empty
                    versionedProgress !is ProgramProgressState.Loaded -> Empty
                    calculatedPlanState !is ProgramState.Loaded -> Empty
                    userPropertiesState !is LoadState.Loaded -> Empty
                    else -> {
                        // A loaded user-properties state can still carry a null user, and that
                        // case also yields Empty.
                        val user = userPropertiesState.user ?: return Empty
                        val workoutPlace = user.workoutPlace
                        val sessionStateExtractor = versionedProgress.sessionState.extractProgram()
                        val customLocale =
                            (deviceSettingsState.localeSettingsState as? LocaleSettingsState.CustomLocale)?.locale
                        // A custom locale from device settings takes precedence over the JVM
                        // default, and is used here only to format the stage number.
                        val locale = customLocale ?: Locale.getDefault()
                        // The displayed stage is the completed session count plus two; for
                        // example, 3 completed sessions format as "5". If no program can be
                        // extracted, the number is an empty string, which is still passed into the
                        // title and button strings.
                        val stageNumber = sessionStateExtractor?.completedSessionsCount?.plus(2)
                            ?.let { NumberFormatter.formatNumberWithDefaultDigits(it, locale) } ?: ""
                        // Missing feedback is treated as FINE, which yields the same
                        // recommendation as EASY feedback.
                        val intensityFeedback = calculatedPlanState.programIntensityFeedback
                            ?: ProgramIntensityFeedback.FINE
                        val program = versionedContent.programEntry
                        // Easier feedback raises the next stage's intensity, difficult feedback lowers it
                        val recommendedDifficultyLevel = when (intensityFeedback) {
                            // Example: EASY feedback on a MEDIUM program recommends ADVANCED,
                            // while an ADVANCED program stays at ADVANCED because there is no
                            // higher level.
                            ProgramIntensityFeedback.EASY -> when (program.difficultyLevel) {
                                EASY -> MEDIUM
                                MEDIUM -> ADVANCED
                                ADVANCED -> ADVANCED
                            }

                            ProgramIntensityFeedback.FINE -> when (program.difficultyLevel) {
                                EASY -> MEDIUM
                                MEDIUM -> ADVANCED
                                ADVANCED -> ADVANCED
                            }

                            // DIFFICULT feedback drops one level where possible, for example
                            // ADVANCED becomes MEDIUM, while EASY cannot go lower and stays EASY.
                            ProgramIntensityFeedback.DIFFICULT -> when (program.difficultyLevel) {
                                EASY -> EASY
                                MEDIUM -> EASY
                                ADVANCED -> MEDIUM
                            }
                        }
                        // The program name and the stage number are passed as format arguments in
                        // that order.
                        val title = mapper.localizationProvider.getString(
                            string.personal_program_choose_next_stage_intensity,
                            program.name, stageNumber
                        )
                        // Formatted with the same stage number as the title, this becomes the
                        // Loaded state's buttonTitle.
                        val titles = mapper.localizationProvider.getString(string.personal_program_start_new_stage, stageNumber)
                        // Levels compare by their natural order, which is declaration order for an
                        // enum. For example, a MEDIUM program with an ADVANCED recommendation gets
                        // the higher-intensity hint, and ADVANCED kept at ADVANCED gets the
                        // same-intensity hint.
                        val hintRes = if (recommendedDifficultyLevel > program.difficultyLevel) {
                            string.personal_program_stage_higher_intensity_hint
                        } else if (
                            recommendedDifficultyLevel < program.difficultyLevel
                        ) {
                            string.personal_program_stage_lower_intensity_hint
                        } else {
                            string.personal_program_stage_same_intensity_hint
                        }
                        // The highlight names the recommended level; DescriptionText inserts it
                        // into hintRes as a format argument and styles it in semibold.
                        val highlightRes = when (recommendedDifficultyLevel) {
                            EASY -> string.personal_program_stage_low_intensity_highlight
                            MEDIUM -> string.personal_program_stage_medium_intensity_highlight
                            ADVANCED -> string.personal_program_stage_high_intensity_highlight
                        }
                        // The options are always listed as EASY, MEDIUM, ADVANCED whatever the
                        // recommendation; only their duration text depends on the loaded state and
                        // the user's workout place.
                        val stages = buildList {
                            add(
                                NextStageIntensityItem(
                                    intensity = EASY,
                                    iconRes = drawable.ic_yoga,
                                    titleRes = string.personal_program_stage_low_intensity,
                                    subtitleRes = string.program_info_intensity_easy_description_minutes,
                                    subtitleDurationValue = mapper.formatWorkoutDuration(pridaTro, workoutPlace, EASY)
                                )
                            )
                            add(
                                NextStageIntensityItem(
                                    intensity = MEDIUM,
                                    iconRes = drawable.ic_timer,
                                    titleRes = string.personal_program_stage_medium_intensity,
                                    subtitleRes = string.program_info_intensity_medium_description_minutes,
                                    subtitleDurationValue = mapper.formatWorkoutDuration(pridaTro, workoutPlace, MEDIUM)
                                )
                            )
                            add(
                                NextStageIntensityItem(
                                    intensity = ADVANCED,
                                    iconRes = drawable.ic_flame,
                                    titleRes = string.personal_program_stage_high_intensity,
                                    subtitleRes = string.program_info_intensity_advanced_description_minutes,
                                    subtitleDurationValue = mapper.formatWorkoutDuration(pridaTro, workoutPlace, ADVANCED)
                                )
                            )
                        }
                        // optionSelected passes the chosen level, together with the progress state
                        // and the recommendation, to a MapToViewStateBlock. The back and close
                        // flows build a new handler from the mapper on each invocation.
                        Loaded(
                            title = title,
                            buttonTitle = titles,
                            subtitleRes = hintRes,
                            subtitleHighlightRes = highlightRes,
                            intensityOptions = stages,
                            preselectedIntensity = recommendedDifficultyLevel,
                            optionSelected = ActionFlow(null) { level -> MapToViewStateBlock(mapper, versionedProgress, recommendedDifficultyLevel)(level) },
                            backClicked = ActionFlow(null) { MapToViewStateFirstAction(mapper)() },
                            closeClicked = ActionFlow(null) { MapToViewStateSecondAction(mapper)() }
                        )
                    }
                }
            }
        }

        else -> Empty
    }
