/*
 * Builds the view state for whichever onboarding stories flow is on screen, or null when none can
 * be drawn. One invoke reads the shown stories value and page index from the stories slice and
 * picks the branch for that value. Each branch first requires the program slice to be in its
 * loaded state, then maps the page index onto its own page list and turns it into a 1-based step
 * counter. It fills cards and lists from string and drawable resources and the per-story mapper,
 * and attaches button actions as ActionFlow lambdas that capture the current page. The object
 * keeps no fields, so each call depends only on its two arguments.
 */
package app.nortetix.stories

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2.WorkoutLoadState
import app.createflow.CalisthenicsFemaleStoriesViewState
import app.factories6.FeatureAccessStateFactory
import app.program.model.ProgramDayNames
import app.stories.StoriesState
import app.stories.tripleworkout.TripleWorkoutStoriesViewState
import app.stories2.WelcomeInfoValueCardProps
import app.stories3.GymFemaleStoriesViewState
import app.nortetix.stories.pages.ProgramStoryPage
import app.nortetix.stories.pages.HomeGymStoryPage
import app.stories5.HomeGymFemaleStoriesViewState
import app.telvavan.ui.CalisthenicsMaleEquipmentStoriesViewState
import app.ui.settings.ChairWorkoutsMaleStoriesViewState
import app.nortetix.stories.StoriesProgramState as NorteTixState
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import stories.militaryfemale.MilitaryFemaleStoriesViewState
import storyviewer.TaiChiMaleStoriesViewState
import com.jalvivo.obvibex.domain.remoteconfig.entries.StretchingCollectionConfig
import com.jalvivo.obvibex.domain.remoteconfig.entries.Stretching
import com.jalvivo.obvibex.domain.remoteconfig.entries.Gym
import com.jalvivo.obvibex.nortetix.screens.stories.ProgressColorScheme
import app.nortetix.stories.pages.CalisthenicsFemaleStoriesPage
import app.nortetix.stories.pages.CalisthenicsMaleEquipmentStoriesPage
import app.nortetix.stories.pages.ChairWorkoutsMaleStoriesPage
import app.nortetix.stories.pages.MilitaryFemaleStoriesPage
import app.nortetix.stories.pages.TaiChiMaleStoriesPage
import app.nortetix.stories.pages.TripleWorkoutStoriesPage
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixIntensityLevelKeys
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.workoutme.R

import format.NumberFormatter
import math.MathRounder

/**
 * Implementing the function type lets callers use the object itself as a function, as
 * StoriesStateFactory(globalState, mappers). The nullable result is how it reports that no stories
 * screen can be built from the given state.
 */
internal object StoriesStateFactory : (GlobalState, StoriesViewStateMappers) -> StoriesViewState? {

    /**
     * Null comes back in three ways: the stories slice is not in its showing state, the shown
     * stories value has no branch here, or the program slice has not reached its loaded state. The
     * last case leaves through a return null inside a branch, which exits this whole method rather
     * than only the when expression. Otherwise the result is the view state type that belongs to
     * the shown stories.
     */
    override fun invoke(globalState: GlobalState, mappers: StoriesViewStateMappers): StoriesViewState? {
        // The state slices are read once up front and the branches use only the ones they need.
        // Every branch reads the program slice from norteTixState.
        val storiesState = globalState.storiesState
        val remoteConfigState = globalState.remoteConfigState
        val trainingsState = globalState.trainingsState
        val billingState = globalState.billingState
        val deviceSettingsState = globalState.deviceSettingsState
        val norteTixState = globalState.norteTixState

        // Binding the subject to currentStories lets the is-check smart-cast it, so pageIndex and
        // stories can be read below without further casts.
        return when (val currentStories = storiesState.currentStories) {
            is StoriesState.ShowingState -> {
                // This zero-based index is used directly as a list index into each branch's page
                // enum entries or page list. It must be at least 0 and smaller than that list's
                // size. For the enum entries, an index out of range throws
                // IndexOutOfBoundsException instead of returning null.
                val stepIndex = currentStories.pageIndex
                // Each handled stories value owns a branch with its own mapper taken from mappers.
                // The branches share one layout: page lookup, step counter, content props, primary
                // and secondary actions, and a close action.
                when (currentStories.stories) {
                    // Triple workout flow: a plan summary, the names of the program's workouts,
                    // and a card for the program's first activity.
                    Stories.TRIPLE_WORKOUT_FEMALE -> {
                        val mapper = mappers.tripleWorkoutMapper
                        // localeOrDefault supplies the locale used to format the number on the
                        // duration line of the plan list below.
                        val locale = deviceSettingsState.localeSettingsState.localeOrDefault
                        val localizationProvider = mapper.localizationProvider

                        if (currentStories.stories != Stories.TRIPLE_WORKOUT_FEMALE) {
                            null
                        } else {
                            // Both the workout names and the workout card need the program entry.
                            // Without a loaded program, the whole invoke call yields null.
                            val loadedState = norteTixState.norteTixState as? NorteTixState.LoadedState ?: return null
                            val program = loadedState.programEntry
                            // The first activity is the one with the lowest position; with
                            // positions 2, 0 and 1, the activity at position 0 is picked. minBy
                            // throws NoSuchElementException on an empty collection, so a loaded
                            // program must have at least one first activity.
                            val loadedActivity = program.firstActivities.minBy { it.position }
                            // The loaded workout is optional. If the workout slice is not in its
                            // loaded state, or the workout is not a fitness training, workout is
                            // null and only the body focus falls back to empty.
                            val workoutLoaded = trainingsState.caltaTixState.loadState as? WorkoutLoadState.Loaded
                            val workout = workoutLoaded?.caltaTix?.workout as? Training.FitnessTraining
                            // Here the total comes from the stories value itself, whereas most
                            // other branches count the entries of their page enum.
                            val stepsCount = currentStories.stories.size
                            // Converts the zero-based index to the 1-based step passed as
                            // currentStep: index 0 gives 1, index 2 gives 3.
                            val stepsSeen = stepIndex.inc()
                            // Three fixed welcome lines, each an icon and a localized title. The
                            // second line fills its string with the number 15 formatted for the
                            // device locale, so its digits follow that locale's number format.
                            val plansList = listOf(
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_calendar_duotone,
                                    title = localizationProvider.getString(R.string.preparation_stories_welcome_daily_plan)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_time,
                                    title = localizationProvider.getString(
                                        R.string.preparation_stories_welcome_training_duration,
                                        NumberFormatter.formatNumberWithDefaultDigits(15, locale)
                                    )
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_fire_duotone_2,
                                    title = localizationProvider.getString(R.string.preparation_stories_welcome_equipment)
                                )
                            )
                            val workoutName = loadedActivity.name
                            // An empty list stands in when no fitness training is loaded, so the
                            // mapper below always receives a list.
                            val bodyZones = workout?.bodyZones ?: emptyList()
                            // The mapper's result for the body zones is what fills the workout
                            // card's bodyFocus.
                            val jalviVel =
                                mapper.storiesJalviVelMapper.toSolreDexLabels(bodyZones)
                            // Despite the name, this holds minutes. The seconds are divided by 60
                            // as a float, rounded with MathRounder, and raised to 1 when the
                            // rounded value is below 1. For example, 1800 seconds gives 30.0 and
                            // so 30. A short activity whose rounded value is 0 still shows 1.
                            val durationSeconds =
                                MathRounder.round(loadedActivity.durationSeconds / 60f).let { if (it < 1) 1 else it }
                            val duration = localizationProvider.getString(
                                R.string.preparation_stories_done_time_value,
                                durationSeconds
                            )
                            // Card for the first activity, built from its name, the formatted
                            // minute string and the body focus from the mapper.
                            val workoutInfoBox = WorkoutInfo(
                                workoutName = workoutName,
                                doneTime = duration,
                                bodyFocus = jalviVel,
                            )
                            // ProgramDayNames derives the workout names from the same program
                            // entry that supplied the first activity.
                            val workoutNames =
                                ProgramDayNames.workoutNames(programEntry = program)

                            // Page order is the declaration order of TripleWorkoutStoriesPage, so
                            // reordering that enum changes which page each index shows.
                            val page = TripleWorkoutStoriesPage.entries[stepIndex]
                            // Each page gets its own label and action. Inside each lambda, the
                            // action is built from the mapper and page.toBuiltPage() and then
                            // called through the trailing parentheses. The when is an exhaustive
                            // expression over the enum, so adding a page without a case here fails
                            // to compile.
                            val primaryButtonProps = when (page) {
                                TripleWorkoutStoriesPage.WELCOME -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.training_stories_next_button_text),
                                        onClick = ActionFlow { app.stories.tripleworkout.MapToViewStateShowPage(mapper, page.toBuiltPage())() },
                                    )
                                }

                                TripleWorkoutStoriesPage.OVERVIEW -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.preparation_stories_done_start_workout),
                                        onClick = ActionFlow { app.stories.tripleworkout.MapToViewStateClosePageThenAdvance(mapper, page.toBuiltPage())() },
                                    )
                                }

                                TripleWorkoutStoriesPage.WORKOUT_DETAILS -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.preparation_stories_done_see_workout_details),
                                        onClick = ActionFlow { app.stories.tripleworkout.MapToViewStateClosePageThenShowExplore(mapper, page.toBuiltPage())() },
                                    )
                                }
                            }
                            // Only the overview page has a second button, built with
                            // MapToViewStateShowPageAtStep. The welcome and details pages get
                            // null, which goes into the view state unchanged.
                            val secondaryButtonProps = when (page) {
                                TripleWorkoutStoriesPage.OVERVIEW -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.preparation_stories_done_do_it_later),
                                        onClick = ActionFlow { app.stories.tripleworkout.MapToViewStateShowPageAtStep(mapper, page.toBuiltPage())() },
                                    )
                                }

                                TripleWorkoutStoriesPage.WELCOME,
                                TripleWorkoutStoriesPage.WORKOUT_DETAILS -> {
                                    null
                                }
                            }
                            // The first page has no back action. Both later pages get one built
                            // with MapToViewStateShowProgress for the current page.
                            val backButtonAction = when (page) {
                                TripleWorkoutStoriesPage.WELCOME -> {
                                    null
                                }

                                TripleWorkoutStoriesPage.OVERVIEW,
                                TripleWorkoutStoriesPage.WORKOUT_DETAILS -> {
                                    ActionFlow<suspend () -> Unit> { app.stories.tripleworkout.MapToViewStateShowProgress(mapper, page.toBuiltPage())() }
                                }
                            }
                            // The close action is built for every page, the first included, with
                            // the same mapper and built-page pattern as the buttons.
                            val termClickAction = ActionFlow<suspend () -> Unit> { app.stories.tripleworkout.MapToViewStateUserClose(mapper, page.toBuiltPage())() }
                            // stepsCount and stepsSeen go in as totalSteps and currentStep. The
                            // plan list, workout names and workout card are passed on every page,
                            // whatever page is current.
                            TripleWorkoutStoriesViewState(
                                totalSteps = stepsCount,
                                currentStep = stepsSeen,
                                plansList = plansList,
                                workoutsList = workoutNames,
                                workoutBox = workoutInfoBox,
                                page = page,
                                primaryButtonProps = primaryButtonProps,
                                secondaryButtonProps = secondaryButtonProps,
                                backButtonAction = backButtonAction,
                                termClickAction = termClickAction,
                            )
                        }
                    }

                    // Calisthenics female flow: a plan card, a daily-minutes card, a feature list
                    // and a program preview, in the order fixed by CalisthenicsFemaleStoriesPage.
                    Stories.CALISTHENICS_FEMALE -> {
                        val mapper = mappers.calisthenicsFemaleMapper
                        val purchaseState = billingState.purchaseState
                        val pridaTroState = globalState.pridaTroState
                        // Built from the whole global state and passed to both the plan card
                        // mapper and the preview provider, so both receive the same access state.
                        val featureAccessState = FeatureAccessStateFactory(globalState)
                        // Here locale holds the whole locale settings, not a Locale. The plan card
                        // mapper takes the settings, and the minutes card takes localeOrDefault
                        // from them.
                        val locale = deviceSettingsState.localeSettingsState
                        val localizationProvider = mapper.localizationProvider
                        if (currentStories.stories != Stories.CALISTHENICS_FEMALE) {
                            null
                        } else {
                            // Same early exit as the other branches: without a loaded program,
                            // invoke returns null.
                            val loadedState =
                                norteTixState.norteTixState as? NorteTixState.LoadedState
                                    ?: return null

                            val page = CalisthenicsFemaleStoriesPage.entries[stepIndex]
                            // The total is the number of page entries. The exhaustive when blocks
                            // below list five entries, so stepIndex 4 gives a counter of 5 of 5.
                            val stepsCount = CalisthenicsFemaleStoriesPage.entries.size
                            val stepsSeen = stepIndex.inc()
                            // Plan card built from the purchase state, the loaded program, the
                            // pridaTro state, feature access and locale settings. The male
                            // equipment, military, tai chi and chair branches repeat this call.
                            val durationBox = mapper.planDurationCardPropsMapper.map(
                                purchaseState = purchaseState,
                                programState = loadedState,
                                pridaTroState = pridaTroState,
                                featureAccessState = featureAccessState,
                                localeSettingsState = locale
                            )
                            // The value is "~" followed by 15 formatted for the locale, so with
                            // Western digits it reads ~15. The title is a localized string.
                            val adviceDurationBox = WelcomeInfoValueCardProps(
                                iconResId = R.drawable.ic_clock_duotone,
                                value = "~${NumberFormatter.formatNumberWithDefaultDigits(15, locale.localeOrDefault)}",
                                title = localizationProvider.getString(R.string.welcome_stories_minutes_a_day)
                            )
                            // Five fixed feature lines, each an icon and a localized title. The
                            // male equipment, military, tai chi and chair branches rebuild the
                            // same list.
                            val planFeatures = listOf(
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_plan_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_workout_plan)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_meals_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_meal_plan)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_drop_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_water_tracker)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_steps_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_step_tracker)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_camera_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_calorie_tracker)
                                )
                            )

                            // Preview props for the loaded program. This branch passes no extra
                            // image, while the male equipment and military branches pass one.
                            val mockupBox =
                                mapper.storiesProgramPreviewScreenProvider.provide(
                                    additionalResourceId = null,
                                    programEntry = loadedState.programEntry,
                                    pridaTroState = pridaTroState,
                                    featureAccessState = featureAccessState,
                                )
                            // The welcome and plan pages have their own actions; the other three
                            // pages share MapToViewStateNext under the next label. The plan page
                            // shows the go-to-workout label.
                            val primaryButtonProps = when (page) {
                                CalisthenicsFemaleStoriesPage.WELCOME -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.training_stories_next_button_text),
                                        onClick = ActionFlow { mapper.MapToViewStateWelcomeNext(page) }
                                    )
                                }

                                CalisthenicsFemaleStoriesPage.YOUR_PLAN -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.program_go_to_workout),
                                        onClick = ActionFlow { mapper.MapToViewStateGoToWorkout(page) }
                                    )
                                }

                                CalisthenicsFemaleStoriesPage.WORKOUT,
                                CalisthenicsFemaleStoriesPage.MOCKUP,
                                CalisthenicsFemaleStoriesPage.MOCKUP_TRACKER -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.training_stories_next_button_text),
                                        onClick = ActionFlow { mapper.MapToViewStateNext(page) }
                                    )
                                }
                            }
                            // In this branch the secondary value is a bare ActionFlow, not button
                            // props. It is null only on the welcome page and built with
                            // MapToViewStateBack on the other four.
                            val secondaryButtonProps = when (page) {
                                CalisthenicsFemaleStoriesPage.WELCOME -> {
                                    null
                                }

                                CalisthenicsFemaleStoriesPage.YOUR_PLAN,
                                CalisthenicsFemaleStoriesPage.WORKOUT,
                                CalisthenicsFemaleStoriesPage.MOCKUP,
                                CalisthenicsFemaleStoriesPage.MOCKUP_TRACKER -> {
                                    ActionFlow<suspend () -> Unit> { mapper.MapToViewStateBack(page) }
                                }
                            }
                            // The close action exists on all five pages and captures the current
                            // page.
                            val termClickAction = ActionFlow<suspend () -> Unit> { mapper.MapToViewStateClose(page) }

                            // durationBox goes into programCardProps and adviceDurationBox into
                            // durationCardProps. The local names and the parameter names do not
                            // match, so check this mapping when editing either card.
                            CalisthenicsFemaleStoriesViewState(
                                totalSteps = stepsCount,
                                currentStep = stepsSeen,
                                page = page,
                                programCardProps = durationBox,
                                durationCardProps = adviceDurationBox,
                                planFeatures = planFeatures,
                                previewScreenProps = mockupBox,
                                primaryButtonProps = primaryButtonProps,
                                secondaryButtonProps = secondaryButtonProps,
                                termClickAction = termClickAction,
                            )
                        }
                    }

                    // Calisthenics male with equipment: the same content as the female
                    // calisthenics flow plus a four-image grid and an extra preview image.
                    Stories.CALISTHENICS_MALE_EQUIPMENT -> {
                        val mapper = mappers.calisthenicsMaleEquipmentMapper
                        val purchaseState = billingState.purchaseState
                        val pridaTroState = globalState.pridaTroState
                        val featureAccessState = FeatureAccessStateFactory(globalState)
                        val localeSettingsState = deviceSettingsState.localeSettingsState
                        val localizationProvider = mapper.localizationProvider
                        if (currentStories.stories != Stories.CALISTHENICS_MALE_EQUIPMENT) {
                            null
                        } else {
                            val loadedState =
                                norteTixState.norteTixState as? NorteTixState.LoadedState
                                    ?: return null

                            // Page lookup in CalisthenicsMaleEquipmentStoriesPage order, with the
                            // same index bounds as elsewhere. The when blocks list five entries,
                            // so totalSteps is 5.
                            val page = CalisthenicsMaleEquipmentStoriesPage.entries[stepIndex]
                            val stepsCount = CalisthenicsMaleEquipmentStoriesPage.entries.size
                            val stepsSeen = stepIndex.inc()
                            // planName holds the plan card props, not a name string. It is built
                            // with the same mapper call as the other plan-based branches.
                            val planName =
                                mapper.planDurationCardPropsMapper.map(
                                    purchaseState = purchaseState,
                                    programState = loadedState,
                                    pridaTroState = pridaTroState,
                                    featureAccessState = featureAccessState,
                                    localeSettingsState = localeSettingsState
                                )
                            // Same "~15" daily-minutes card as the female calisthenics branch,
                            // formatted with localeOrDefault.
                            val workoutDuration = WelcomeInfoValueCardProps(
                                iconResId = R.drawable.ic_clock_duotone,
                                value = "~${NumberFormatter.formatNumberWithDefaultDigits(15, localeSettingsState.localeOrDefault)}",
                                title = localizationProvider.getString(R.string.welcome_stories_minutes_a_day)
                            )
                            val experts = listOf(
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_plan_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_workout_plan)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_meals_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_meal_plan)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_drop_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_water_tracker)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_steps_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_step_tracker)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_camera_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_calorie_tracker)
                                )
                            )
                            // Four drawable ids in fixed order, passed as gridItems on every page
                            // of this flow.
                            val gridItems = listOf(
                                R.drawable.img_stories_calisthenics_male_equipment_grid_1,
                                R.drawable.img_stories_calisthenics_male_equipment_grid_2,
                                R.drawable.img_stories_calisthenics_male_equipment_grid_3,
                                R.drawable.img_stories_calisthenics_male_equipment_grid_4,
                            )
                            // Unlike the female calisthenics branch, the preview receives an
                            // additional settings preview image as additionalResourceId.
                            val mockupBox =
                                mapper.storiesProgramPreviewScreenProvider.provide(
                                    additionalResourceId = R.drawable.img_stories_calisthenics_male_equipment_settings_preview,
                                    programEntry = loadedState.programEntry,
                                    pridaTroState = pridaTroState,
                                    featureAccessState = featureAccessState,
                                )
                            // The welcome page and the three generic pages all use
                            // MapToViewStatePageLambda. Only the calisthenics workout page uses
                            // MapToViewStateGoToWorkoutLambda, under the go-to-workout label.
                            val primaryButtonProps: NorteTixStoriesButtonProps = when (page) {
                                CalisthenicsMaleEquipmentStoriesPage.WELCOME -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.training_stories_next_button_text),
                                        onClick = ActionFlow { mapper.MapToViewStatePageLambda(page) }
                                    )
                                }

                                CalisthenicsMaleEquipmentStoriesPage.CALISTHENICS_WORKOUT -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.program_go_to_workout),
                                        onClick = ActionFlow { mapper.MapToViewStateGoToWorkoutLambda(page) }
                                    )
                                }

                                CalisthenicsMaleEquipmentStoriesPage.EQUIPMENTS,
                                CalisthenicsMaleEquipmentStoriesPage.MOCKUP,
                                CalisthenicsMaleEquipmentStoriesPage.MOCKUP_TRACKER -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.training_stories_next_button_text),
                                        onClick = ActionFlow { mapper.MapToViewStatePageLambda(page) }
                                    )
                                }
                            }
                            // The null secondary value falls on the equipments page, not on the
                            // welcome page. Every other page, the welcome page included, gets a
                            // bare MapToViewStateOtherPageLambda action.
                            val secondaryButtonProps = when (page) {
                                CalisthenicsMaleEquipmentStoriesPage.EQUIPMENTS -> {
                                    null
                                }

                                CalisthenicsMaleEquipmentStoriesPage.WELCOME,
                                CalisthenicsMaleEquipmentStoriesPage.CALISTHENICS_WORKOUT,
                                CalisthenicsMaleEquipmentStoriesPage.MOCKUP,
                                CalisthenicsMaleEquipmentStoriesPage.MOCKUP_TRACKER,
                                -> {
                                    ActionFlow<suspend () -> Unit> { mapper.MapToViewStateOtherPageLambda(page) }
                                }
                            }
                            // The close action is built for every page with
                            // MapToViewStateCloseByUserLambda.
                            val termClickAction = ActionFlow<suspend () -> Unit> { mapper.MapToViewStateCloseByUserLambda(page) }

                            // The same fields as the female calisthenics state, plus gridItems.
                            CalisthenicsMaleEquipmentStoriesViewState(
                                totalSteps = stepsCount,
                                currentStep = stepsSeen,
                                page = page,
                                programCardProps = planName,
                                durationCardProps = workoutDuration,
                                planFeatures = experts,
                                gridItems = gridItems,
                                previewScreenProps = mockupBox,
                                primaryButtonProps = primaryButtonProps,
                                secondaryButtonProps = secondaryButtonProps,
                                termClickAction = termClickAction,
                            )
                        }
                    }

                    // Military female flow: the preview image and grid depend on whether the
                    // loaded program is one of the kit programs.
                    Stories.MILITARY_FEMALE -> {
                        val mapper = mappers.militaryFemaleMapper
                        val purchaseState = billingState.purchaseState
                        val pridaTroState = globalState.pridaTroState
                        val featureAccessState = FeatureAccessStateFactory(globalState)
                        val localeSettingsState = deviceSettingsState.localeSettingsState
                        val localizationProvider = mapper.localizationProvider
                        if (currentStories.stories != Stories.MILITARY_FEMALE) {
                            null
                        } else {
                            val loadedState =
                                norteTixState.norteTixState as? NorteTixState.LoadedState
                                    ?: return null

                            // A program counts as an equipment program only when its key equals
                            // one of the three kit level keys. Any other key, an unknown one
                            // included, takes the no-equipment image and an empty grid.
                            val isEquipmentProgram =
                                loadedState.programEntry.programKey in
                                    listOf(
                                        NorteTixIntensityLevelKeys.MILITARY_FEMALE_KIT_BEGINNER.getKey(),
                                        NorteTixIntensityLevelKeys.MILITARY_FEMALE_KIT_MEDIUM.getKey(),
                                        NorteTixIntensityLevelKeys.MILITARY_FEMALE_KIT_ADVANCED.getKey(),
                                    )
                            // The when blocks below list six entries, so totalSteps is 6 and
                            // stepIndex 5 gives a counter of 6 of 6.
                            val page = MilitaryFemaleStoriesPage.entries[stepIndex]
                            // Chooses the extra preview image by program kind. The provider call
                            // below receives it as additionalResourceId.
                            val mockupImageResId = if (isEquipmentProgram) {
                                R.drawable.img_stories_military_female_equipment_settings_preview
                            } else {
                                R.drawable.img_stories_military_female_settings_preview
                            }
                            val stepsCount = MilitaryFemaleStoriesPage.entries.size
                            val stepsSeen = stepIndex.inc()
                            val programCardProps = mapper.planDurationCardPropsMapper.map(
                                purchaseState = purchaseState,
                                programState = loadedState,
                                pridaTroState = pridaTroState,
                                featureAccessState = featureAccessState,
                                localeSettingsState = localeSettingsState
                            )
                            val durationCardProps = WelcomeInfoValueCardProps(
                                iconResId = R.drawable.ic_clock_duotone,
                                value = "~${NumberFormatter.formatNumberWithDefaultDigits(15, localeSettingsState.localeOrDefault)}",
                                title = localizationProvider.getString(R.string.welcome_stories_minutes_a_day)
                            )
                            val planFeatures = listOf(
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_plan_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_workout_plan)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_meals_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_meal_plan)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_drop_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_water_tracker)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_steps_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_step_tracker)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_camera_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_calorie_tracker)
                                )
                            )
                            // Equipment programs get four grid drawables in fixed order; other
                            // programs get an empty list.
                            val gridItems = if (isEquipmentProgram) {
                                listOf(
                                    R.drawable.img_stories_military_female_equipment_grid_1,
                                    R.drawable.img_stories_military_female_equipment_grid_2,
                                    R.drawable.img_stories_military_female_equipment_grid_3,
                                    R.drawable.img_stories_military_female_equipment_grid_4,
                                )
                            } else {
                                listOf()
                            }
                            // The preview props get the image chosen above along with the program,
                            // pridaTro and feature access states.
                            val mockupBox = mapper.storiesProgramPreviewScreenProvider.provide(
                                additionalResourceId = mockupImageResId,
                                programEntry = loadedState.programEntry,
                                pridaTroState = pridaTroState,
                                featureAccessState = featureAccessState,
                            )
                            // Only the plan page uses MapToViewStateCloseNoneSuspend, under the
                            // go-to-workout label. The other five pages, the equipments page
                            // included, use MapToViewStatePageSuspend under the next label.
                            val primaryButtonProps: NorteTixStoriesButtonProps = when (page) {
                                MilitaryFemaleStoriesPage.YOUR_PLAN -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.program_go_to_workout),
                                        onClick = ActionFlow { mapper.MapToViewStateCloseNoneSuspend(page) }
                                    )
                                }

                                MilitaryFemaleStoriesPage.WELCOME,
                                MilitaryFemaleStoriesPage.CALISTHENICS_WORKOUT,
                                MilitaryFemaleStoriesPage.MOCKUP,
                                MilitaryFemaleStoriesPage.MOCKUP_TRACKER,
                                MilitaryFemaleStoriesPage.EQUIPMENTS -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.training_stories_next_button_text),
                                        onClick = ActionFlow { mapper.MapToViewStatePageSuspend(page) }
                                    )
                                }
                            }
                            // Only the tracker mockup page has no secondary action. All other
                            // pages, the welcome page included, get
                            // MapToViewStateFirstPageSuspend.
                            val secondaryButtonProps = when (page) {
                                MilitaryFemaleStoriesPage.MOCKUP_TRACKER -> {
                                    null
                                }
                                MilitaryFemaleStoriesPage.WELCOME,
                                MilitaryFemaleStoriesPage.YOUR_PLAN,
                                MilitaryFemaleStoriesPage.CALISTHENICS_WORKOUT,
                                MilitaryFemaleStoriesPage.MOCKUP,
                                MilitaryFemaleStoriesPage.EQUIPMENTS-> {
                                    ActionFlow<suspend () -> Unit> { mapper.MapToViewStateFirstPageSuspend(page) }
                                }
                            }
                            // The close action is built for every page with
                            // MapToViewStateCloseUserSuspend.
                            val termClickAction = ActionFlow<suspend () -> Unit> { mapper.MapToViewStateCloseUserSuspend(page) }
                            // isEquipmentProgram is passed on as well as the image and grid chosen
                            // from it, so both must stay consistent with the key check above.
                            MilitaryFemaleStoriesViewState(
                                totalSteps = stepsCount,
                                currentStep = stepsSeen,
                                page = page,
                                isEquipmentProgram = isEquipmentProgram,
                                programCardProps = programCardProps,
                                durationCardProps = durationCardProps,
                                planFeatures = planFeatures,
                                gridItems = gridItems,
                                previewScreenProps = mockupBox,
                                primaryButtonProps = primaryButtonProps,
                                secondaryButtonProps = secondaryButtonProps,
                                termClickAction = termClickAction,
                            )
                        }
                    }

                    // Tai chi male flow: the same layout as female calisthenics, with its own page
                    // enum and a 20-minute figure.
                    Stories.TAI_CHI_MALE -> {
                        val mapper = mappers.taiChiMaleMapper
                        val purchaseState = billingState.purchaseState
                        val pridaTroState = globalState.pridaTroState
                        val featureAccessState = FeatureAccessStateFactory(globalState)
                        val localeSettingsState = deviceSettingsState.localeSettingsState
                        val localizationProvider = mapper.localizationProvider
                        if (currentStories.stories != Stories.TAI_CHI_MALE) {
                            null
                        } else {
                            val loadedState =
                                norteTixState.norteTixState as? NorteTixState.LoadedState
                                    ?: return null

                            val page = TaiChiMaleStoriesPage.entries[stepIndex]
                            val stepsCount = TaiChiMaleStoriesPage.entries.size
                            val stepsSeen = stepIndex.inc()
                            val planName =
                                mapper.planDurationCardPropsMapper.map(
                                    purchaseState = purchaseState,
                                    programState = loadedState,
                                    pridaTroState = pridaTroState,
                                    featureAccessState = featureAccessState,
                                    localeSettingsState = localeSettingsState
                                )
                            // This branch formats 20 rather than the 15 used by the other
                            // daily-minutes cards.
                            val workoutDuration = WelcomeInfoValueCardProps(
                                iconResId = R.drawable.ic_clock_duotone,
                                value = "~${NumberFormatter.formatNumberWithDefaultDigits(20, localeSettingsState.localeOrDefault)}",
                                title = localizationProvider.getString(R.string.welcome_stories_minutes_a_day)
                            )
                            val experts = listOf(
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_plan_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_workout_plan)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_meals_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_meal_plan)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_drop_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_water_tracker)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_steps_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_step_tracker)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_camera_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_calorie_tracker)
                                )
                            )
                            // No extra preview image here, matching the female calisthenics
                            // branch.
                            val mockupBox =
                                mapper.storiesProgramPreviewScreenProvider.provide(
                                    additionalResourceId = null,
                                    programEntry = loadedState.programEntry,
                                    pridaTroState = pridaTroState,
                                    featureAccessState = featureAccessState,
                                )
                            // The welcome page and the three generic pages share
                            // MapToViewStateNext. The TWU page uses MapToViewStateGoToWorkout
                            // under the go-to-workout label.
                            val primaryButtonProps: NorteTixStoriesButtonProps = when (page) {
                                TaiChiMaleStoriesPage.WELCOME -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.training_stories_next_button_text),
                                        onClick = ActionFlow { mapper.MapToViewStateNext(page) }
                                    )
                                }

                                TaiChiMaleStoriesPage.TWU -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.program_go_to_workout),
                                        onClick = ActionFlow { mapper.MapToViewStateGoToWorkout(page) }
                                    )
                                }

                                TaiChiMaleStoriesPage.EXPERTS,
                                TaiChiMaleStoriesPage.MOCKUP,
                                TaiChiMaleStoriesPage.MOCKUP_TRACKER -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.training_stories_next_button_text),
                                        onClick = ActionFlow { mapper.MapToViewStateNext(page) }
                                    )
                                }
                            }
                            // The secondary value is a bare back action on every page except the
                            // welcome page, which gets null.
                            val secondaryButtonProps = when (page) {
                                TaiChiMaleStoriesPage.WELCOME -> {
                                    null
                                }

                                TaiChiMaleStoriesPage.EXPERTS,
                                TaiChiMaleStoriesPage.TWU,
                                TaiChiMaleStoriesPage.MOCKUP,
                                TaiChiMaleStoriesPage.MOCKUP_TRACKER,
                                -> {
                                    ActionFlow<suspend () -> Unit> { mapper.MapToViewStateBack(page) }
                                }
                            }
                            // The close action is built for every page with MapToViewStateClose.
                            val termClickAction = ActionFlow<suspend () -> Unit> { mapper.MapToViewStateClose(page) }

                            TaiChiMaleStoriesViewState(
                                totalSteps = stepsCount,
                                currentStep = stepsSeen,
                                page = page,
                                programCardProps = planName,
                                durationCardProps = workoutDuration,
                                planFeatures = experts,
                                previewScreenProps = mockupBox,
                                primaryButtonProps = primaryButtonProps,
                                secondaryButtonProps = secondaryButtonProps,
                                termClickAction = termClickAction,
                            )
                        }
                    }

                    // Chair workouts male flow: four pages. Its go-to-workout page is wired to a
                    // close action rather than a dedicated go-to-workout action.
                    Stories.CHAIR_WORKOUTS_MALE -> {
                        val mapper = mappers.chairWorkoutsMaleMapper
                        val purchaseState = billingState.purchaseState
                        val pridaTroState = globalState.pridaTroState
                        val featureAccessState = FeatureAccessStateFactory(globalState)
                        val localeSettingsState = deviceSettingsState.localeSettingsState
                        val localizationProvider = mapper.localizationProvider
                        if (currentStories.stories != Stories.CHAIR_WORKOUTS_MALE) {
                            null
                        } else {
                            val loadedState =
                                norteTixState.norteTixState as? NorteTixState.LoadedState
                                    ?: return null

                            val page = ChairWorkoutsMaleStoriesPage.entries[stepIndex]
                            val stepsCount = ChairWorkoutsMaleStoriesPage.entries.size
                            val stepsSeen = stepIndex.inc()
                            val planName =
                                mapper.planDurationCardPropsMapper.map(
                                    purchaseState = purchaseState,
                                    programState = loadedState,
                                    pridaTroState = pridaTroState,
                                    featureAccessState = featureAccessState,
                                    localeSettingsState = localeSettingsState
                                )
                            val workoutDuration = WelcomeInfoValueCardProps(
                                iconResId = R.drawable.ic_clock_duotone,
                                value = "~${NumberFormatter.formatNumberWithDefaultDigits(15, localeSettingsState.localeOrDefault)}",
                                title = localizationProvider.getString(R.string.welcome_stories_minutes_a_day)
                            )
                            val experts = listOf(
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_plan_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_workout_plan)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_meals_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_meal_plan)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_drop_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_water_tracker)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_steps_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_step_tracker)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_camera_duotone,
                                    title = localizationProvider.getString(R.string.welcome_stories_item_calorie_tracker)
                                )
                            )
                            // No extra preview image here, matching the female calisthenics and
                            // tai chi branches.
                            val mockupBox =
                                mapper.storiesProgramPreviewScreenProvider.provide(
                                    additionalResourceId = null,
                                    programEntry = loadedState.programEntry,
                                    pridaTroState = pridaTroState,
                                    featureAccessState = featureAccessState,
                                )
                            // The welcome, experts and mockup pages share MapToViewStatePageShown
                            // under the next label. The chair workout page uses
                            // MapToViewStateCloseNone under the go-to-workout label.
                            val primaryButtonProps: NorteTixStoriesButtonProps = when (page) {
                                ChairWorkoutsMaleStoriesPage.WELCOME, ChairWorkoutsMaleStoriesPage.EXPERTS -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.training_stories_next_button_text),
                                        onClick = ActionFlow { mapper.MapToViewStatePageShown(page) }
                                    )
                                }

                                ChairWorkoutsMaleStoriesPage.CHAIR_WORKOUT,
                                 -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.program_go_to_workout),
                                        onClick = ActionFlow { mapper.MapToViewStateCloseNone(page) }
                                    )
                                }

                                ChairWorkoutsMaleStoriesPage.MOCKUP -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.training_stories_next_button_text),
                                        onClick = ActionFlow { mapper.MapToViewStatePageShown(page) }
                                    )
                                }
                            }
                            // The secondary value is a bare MapToViewStateTrackPage action on
                            // every page except the welcome page, which gets null.
                            val secondaryButtonProps = when (page) {
                                ChairWorkoutsMaleStoriesPage.WELCOME -> {
                                    null
                                }

                                ChairWorkoutsMaleStoriesPage.EXPERTS,
                                ChairWorkoutsMaleStoriesPage.CHAIR_WORKOUT,
                                ChairWorkoutsMaleStoriesPage.MOCKUP,
                                -> {
                                    ActionFlow<suspend () -> Unit> { mapper.MapToViewStateTrackPage(page) }
                                }
                            }
                            // The close action is built for every page with
                            // MapToViewStateCloseByUser.
                            val termClickAction = ActionFlow<suspend () -> Unit> { mapper.MapToViewStateCloseByUser(page) }

                            ChairWorkoutsMaleStoriesViewState(
                                totalSteps = stepsCount,
                                currentStep = stepsSeen,
                                page = page,
                                programCardProps = planName,
                                durationCardProps = workoutDuration,
                                planFeatures = experts,
                                previewScreenProps = mockupBox,
                                primaryButtonProps = primaryButtonProps,
                                secondaryButtonProps = secondaryButtonProps,
                                termClickAction = termClickAction,
                            )
                        }
                    }

                    // Gym female flow: pages come from ProgramStoryPage.allPages, and the balance
                    // step can show a variant page chosen from remote config and the focus mode.
                    Stories.GYM_FEMALE -> {
                        val mapper = mappers.gymFemaleMapper
                        // Only the loaded form of this focus state carries a mode, which the
                        // balance swap below depends on.
                        val focusState = globalState.resolveFendaDexState()
                        val localizationProvider = mapper.localizationProvider

                        if (currentStories.stories != Stories.GYM_FEMALE) {
                            null
                        } else {
                            val loadedState = norteTixState.norteTixState as? NorteTixState.LoadedState ?: return null
                            val program = loadedState.programEntry
                            val loadedActivity = program.firstActivities.minBy { it.position }
                            val workoutLoaded = trainingsState.caltaTixState.loadState as? WorkoutLoadState.Loaded
                            val workout = workoutLoaded?.caltaTix?.workout as? Training.FitnessTraining
                            // The stretching collection config is read before the page is known,
                            // so it is read on every page of this flow, not only on the balance
                            // step.
                            val stretchingCollectionConfig = remoteConfigState.getAbPropertiesOrThrow<StretchingCollectionConfig>()

                            // Any focus state other than the loaded one leaves focusMode null,
                            // which keeps the raw page.
                            val loadedFocusState = (focusState as? FocusLoadState.LoadedFocusState)
                            val focusMode = loadedFocusState?.mode
                            // allPages is indexed directly by stepIndex, so the index must stay
                            // within its size.
                            val rawPage = ProgramStoryPage.allPages[stepIndex]
                            // Without a coach the balance page is replaced by the variant of the configured collection
                            val balancePageIsVariant = focusMode != null &&
                                    !focusMode.hasCoach() &&
                                    rawPage.sortOrder == ProgramStoryPage.BalancePage.sortOrder
                            // The match on sortOrder, not on page identity, decides the swap. The
                            // stretching config value gives variant A, the gym value gives variant
                            // B, and any other value keeps the raw page. Example: a focus mode
                            // without a coach, the STRETCHING value, and a raw page at the balance
                            // sort order give BalanceVariantAPage. With a coach, or with no loaded
                            // focus state, the raw page stays.
                            val page = if (!balancePageIsVariant) {
                                rawPage
                            } else {
                                when (stretchingCollectionConfig) {
                                    StretchingCollectionConfig.Stretching.STRETCHING -> ProgramStoryPage.BalanceVariantAPage
                                    StretchingCollectionConfig.Gym.GYM -> ProgramStoryPage.BalanceVariantBPage
                                    else -> rawPage
                                }
                            }

                            // The total comes from the stories value, not from allPages.
                            val stepsCount = currentStories.stories.size
                            val stepsSeen = stepIndex.inc()
                            // Only index 0 gets the alternate progress color, whatever page sits
                            // there.
                            val invertCongratsPageTitleColor = stepIndex == 0
                            // Index 0 maps to INVERSE and every other index maps to DEFAULT.
                            val progressColorScheme = when {
                                invertCongratsPageTitleColor -> {
                                    ProgressColorScheme.INVERSE
                                }

                                else -> {
                                    ProgressColorScheme.DEFAULT
                                }
                            }
                            // Workout names come from the loaded program entry, as in the other
                            // workout-card branches.
                            val workoutNames =
                                ProgramDayNames.workoutNames(programEntry = loadedState.programEntry)
                            // Three fixed lines. Unlike the triple workout list, none of them
                            // formats a number.
                            val plansList = listOf(
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_calendar_duotone,
                                    title = localizationProvider.getString(R.string.preparation_stories_welcome_daily_plan)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_time,
                                    title = localizationProvider.getString(R.string.stories_gym_welcome_up_to_40_minutes_a_day)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_equipment,
                                    title = localizationProvider.getString(R.string.stories_gym_welcome_with_gym_machines)
                                )
                            )
                            val workoutName = loadedActivity.name
                            val bodyZones = workout?.bodyZones ?: emptyList()
                            val jalviVel =
                                mapper.storiesJalviVelMapper.toSolreDexLabels(bodyZones)
                            // Same minute calculation as the triple workout branch: 2400 seconds
                            // gives 40, and a rounded value below 1 becomes 1.
                            val durationSeconds =
                                MathRounder.round(loadedActivity.durationSeconds / 60f).let { if (it < 1) 1 else it }
                            val duration = localizationProvider.getString(
                                R.string.preparation_stories_done_time_value,
                                durationSeconds
                            )
                            val workoutInfoBox = WorkoutInfo(
                                workoutName = workoutName,
                                doneTime = duration,
                                bodyFocus = jalviVel,
                            )
                            // Three localized equipment strings in fixed order. This list is
                            // passed only in this branch.
                            val equipmentList = listOf(
                                localizationProvider.getString(R.string.treadmill_stories_equipment_water),
                                localizationProvider.getString(R.string.treadmill_stories_equipment_towel),
                                localizationProvider.getString(R.string.treadmill_stories_equipment_earphones),
                            )

                            // The start and details pages have their own actions. The other eight
                            // pages, the balance variants included, use MapToViewStateNext under
                            // the next label.
                            val primaryButtonProps = when (page) {
                                ProgramStoryPage.StartWorkoutPage -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.preparation_stories_done_start_workout),
                                        onClick = ActionFlow { mapper.MapToViewStateStartWorkout(page) },
                                    )
                                }

                                ProgramStoryPage.WorkoutDetailsPage -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.preparation_stories_done_see_workout_details),
                                        onClick = ActionFlow { mapper.MapToViewStateDetails(page) },
                                    )
                                }

                                ProgramStoryPage.WelcomePage, ProgramStoryPage.TrackerPage, ProgramStoryPage.ToolsPage,
                                ProgramStoryPage.BalancePage, ProgramStoryPage.BalanceVariantAPage, ProgramStoryPage.BalanceVariantBPage,
                                ProgramStoryPage.ProgramPage, ProgramStoryPage.MotivationPage -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.training_stories_next_button_text),
                                        onClick = ActionFlow { mapper.MapToViewStateNext(page) },
                                    )
                                }
                            }
                            // Only the start page has a second button, wired to
                            // MapToViewStateLater. Every other page gets null.
                            val secondaryButtonProps = when (page) {
                                ProgramStoryPage.StartWorkoutPage -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.preparation_stories_done_do_it_later),
                                        onClick = ActionFlow { mapper.MapToViewStateLater(page) },
                                    )
                                }

                                ProgramStoryPage.WelcomePage -> {
                                    null
                                }

                                ProgramStoryPage.TrackerPage,
                                ProgramStoryPage.ToolsPage,
                                ProgramStoryPage.BalancePage,
                                ProgramStoryPage.BalanceVariantAPage,
                                ProgramStoryPage.BalanceVariantBPage,
                                ProgramStoryPage.ProgramPage,
                                ProgramStoryPage.MotivationPage,
                                ProgramStoryPage.WorkoutDetailsPage -> {
                                    null
                                }
                            }
                            // Every page except the welcome page gets a back action built with
                            // MapToViewStateBack.
                            val backButtonAction = when (page) {
                                ProgramStoryPage.WelcomePage -> {
                                    null
                                }

                                ProgramStoryPage.TrackerPage, ProgramStoryPage.ToolsPage,
                                ProgramStoryPage.BalancePage,
                                ProgramStoryPage.BalanceVariantAPage,
                                ProgramStoryPage.BalanceVariantBPage,
                                ProgramStoryPage.ProgramPage,
                                ProgramStoryPage.MotivationPage,
                                ProgramStoryPage.StartWorkoutPage,
                                ProgramStoryPage.WorkoutDetailsPage -> {
                                    ActionFlow<suspend () -> Unit> { mapper.MapToViewStateBack(page) }
                                }
                            }
                            // The close action is built for every page with MapToViewStateClose.
                            val termClickAction = ActionFlow<suspend () -> Unit> { mapper.MapToViewStateClose(page) }

                            // This state carries the equipment list in addition to the fields
                            // shared with the home gym state.
                            GymFemaleStoriesViewState(
                                totalSteps = stepsCount,
                                currentStep = stepsSeen,
                                page = page,
                                progressColorScheme = progressColorScheme,
                                plansInfoList = plansList,
                                workoutsList = workoutNames,
                                workoutBox = workoutInfoBox,
                                equipment = equipmentList,
                                primaryButtonProps = primaryButtonProps,
                                secondaryButtonProps = secondaryButtonProps,
                                backButtonAction = backButtonAction,
                                termClickAction = termClickAction,
                            )
                        }
                    }

                    // Home gym female flow: the same structure as gym female over
                    // HomeGymStoryPage, with its own variant pages, a different first-page color,
                    // and no equipment list.
                    Stories.HOME_GYM_FEMALE -> {
                        val mapper = mappers.homeGymFemaleMapper
                        // As in the gym branch, only the loaded focus state supplies the mode used
                        // by the balance swap.
                        val focusState = globalState.resolveFendaDexState()
                        val localizationProvider = mapper.localizationProvider

                        if (currentStories.stories != Stories.HOME_GYM_FEMALE) {
                            null
                        } else {
                            val loadedState = norteTixState.norteTixState as? NorteTixState.LoadedState ?: return null
                            val program = loadedState.programEntry
                            val loadedActivity = program.firstActivities.minBy { it.position }
                            val workoutLoaded = trainingsState.caltaTixState.loadState as? WorkoutLoadState.Loaded
                            val workout = workoutLoaded?.caltaTix?.workout as? Training.FitnessTraining
                            val stretchingCollectionConfig = remoteConfigState.getAbPropertiesOrThrow<StretchingCollectionConfig>()

                            val loadedFocusState = (focusState as? FocusLoadState.LoadedFocusState)
                            val focusMode = loadedFocusState?.mode
                            // allPages of HomeGymStoryPage is indexed directly, so stepIndex must
                            // stay within its size.
                            val rawPage = HomeGymStoryPage.allPages[stepIndex]
                            // Without a coach the balance page is replaced by the variant of the configured collection
                            val balancePageIsVariant = focusMode != null &&
                                    !focusMode.hasCoach() &&
                                    rawPage.sortOrder == HomeGymStoryPage.HomeGymBalancePage.sortOrder
                            // Same swap rule as the gym branch, matched on the sortOrder of
                            // HomeGymBalancePage. The stretching value gives BalanceAPage, the gym
                            // value gives BalanceBPage, and any other value keeps the raw page.
                            val page = if (!balancePageIsVariant) {
                                rawPage
                            } else {
                                when (stretchingCollectionConfig) {
                                    StretchingCollectionConfig.Stretching.STRETCHING -> HomeGymStoryPage.BalanceAPage
                                    StretchingCollectionConfig.Gym.GYM -> HomeGymStoryPage.BalanceBPage
                                    else -> rawPage
                                }
                            }

                            // The total comes from the stories value, as in the gym branch.
                            val stepsCount = currentStories.stories.size
                            val stepsSeen = stepIndex.inc()
                            val invertCongratsPageTitleColor = stepIndex == 0
                            // Index 0 maps to LIGHTER_UNCOMPLETED here instead of INVERSE; every
                            // other index maps to DEFAULT.
                            val progressColorScheme = when {
                                invertCongratsPageTitleColor -> {
                                    ProgressColorScheme.LIGHTER_UNCOMPLETED
                                }

                                else -> {
                                    ProgressColorScheme.DEFAULT
                                }
                            }
                            val workoutNames =
                                ProgramDayNames.workoutNames(programEntry = loadedState.programEntry)
                            // Three fixed lines. The third uses the dumbbell icon and its own home
                            // gym string.
                            val plansList = listOf(
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_calendar_duotone,
                                    title = localizationProvider.getString(R.string.preparation_stories_welcome_daily_plan)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_time,
                                    title = localizationProvider.getString(R.string.stories_home_gym_welcome_up_to_40_minutes_a_day)
                                ),
                                WelcomePageInfoItem(
                                    drawableResId = R.drawable.ic_dumbbell_duotone,
                                    title = localizationProvider.getString(R.string.stories_home_gym_welcome_dumbbells_loop_bands_mat)
                                )
                            )
                            val workoutName = loadedActivity.name
                            val bodyZones = workout?.bodyZones ?: emptyList()
                            val jalviVel =
                                mapper.storiesJalviVelMapper.toSolreDexLabels(bodyZones)
                            // Same minute calculation as the other workout cards: 2700 seconds
                            // gives 45, and a rounded value below 1 becomes 1.
                            val durationSeconds =
                                MathRounder.round(loadedActivity.durationSeconds / 60f).let { if (it < 1) 1 else it }
                            val duration = localizationProvider.getString(
                                R.string.preparation_stories_done_time_value,
                                durationSeconds
                            )
                            val workoutInfoBox = WorkoutInfo(
                                workoutName = workoutName,
                                doneTime = duration,
                                bodyFocus = jalviVel,
                            )

                            // The start and details pages have their own actions. The other eight
                            // pages, both balance variants included, use MapToViewStateNext.
                            val primaryButtonProps = when (page) {
                                HomeGymStoryPage.HomeGymStartWorkoutPage -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.preparation_stories_done_start_workout),
                                        onClick = ActionFlow { mapper.MapToViewStateStartWorkout(page) },
                                    )
                                }

                                HomeGymStoryPage.HomeGymWorkoutDetailsPage -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.preparation_stories_done_see_workout_details),
                                        onClick = ActionFlow { mapper.MapToViewStateDetails(page) },
                                    )
                                }

                                HomeGymStoryPage.HomeGymWelcomePage, HomeGymStoryPage.WwymPage, HomeGymStoryPage.TwyPage,
                                HomeGymStoryPage.ToolsPage, HomeGymStoryPage.BalanceAPage, HomeGymStoryPage.BalanceBPage,
                                HomeGymStoryPage.HomeGymBalancePage, HomeGymStoryPage.TapPage -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.training_stories_next_button_text),
                                        onClick = ActionFlow { mapper.MapToViewStateNext(page) },
                                    )
                                }
                            }
                            // Only the start page has a second button, wired to
                            // MapToViewStateLater. All other pages get null.
                            val secondaryButtonProps = when (page) {
                                HomeGymStoryPage.HomeGymStartWorkoutPage -> {
                                    NorteTixStoriesButtonProps(
                                        text = localizationProvider.getString(R.string.preparation_stories_done_do_it_later),
                                        onClick = ActionFlow { mapper.MapToViewStateLater(page) },
                                    )
                                }

                                HomeGymStoryPage.HomeGymWelcomePage -> {
                                    null
                                }

                                HomeGymStoryPage.WwymPage,
                                HomeGymStoryPage.TwyPage,
                                HomeGymStoryPage.ToolsPage,
                                HomeGymStoryPage.BalanceAPage,
                                HomeGymStoryPage.HomeGymBalancePage,
                                HomeGymStoryPage.TapPage,
                                HomeGymStoryPage.BalanceBPage,
                                HomeGymStoryPage.HomeGymWorkoutDetailsPage -> {
                                    null
                                }
                            }
                            // Every page except the welcome page gets a back action built with
                            // MapToViewStateBack.
                            val backButtonAction = when (page) {
                                HomeGymStoryPage.HomeGymWelcomePage -> {
                                    null
                                }

                                HomeGymStoryPage.WwymPage, HomeGymStoryPage.TwyPage, HomeGymStoryPage.ToolsPage,
                                HomeGymStoryPage.BalanceAPage,
                                HomeGymStoryPage.HomeGymBalancePage,
                                HomeGymStoryPage.TapPage,
                                HomeGymStoryPage.HomeGymStartWorkoutPage,
                                HomeGymStoryPage.BalanceBPage,
                                HomeGymStoryPage.HomeGymWorkoutDetailsPage -> {
                                    ActionFlow<suspend () -> Unit> { mapper.MapToViewStateBack(page) }
                                }
                            }
                            // The close action is built for every page with MapToViewStateClose.
                            val termClickAction = ActionFlow<suspend () -> Unit> { mapper.MapToViewStateClose(page) }

                            // The same fields as the gym female state except equipment, which this
                            // flow does not pass.
                            HomeGymFemaleStoriesViewState(
                                totalSteps = stepsCount,
                                currentStep = stepsSeen,
                                page = page,
                                progressColorScheme = progressColorScheme,
                                plansInfoList = plansList,
                                workoutsList = workoutNames,
                                workoutBox = workoutInfoBox,
                                primaryButtonProps = primaryButtonProps,
                                secondaryButtonProps = secondaryButtonProps,
                                backButtonAction = backButtonAction,
                                termClickAction = termClickAction,
                            )
                        }
                    }

                    else -> {
                        // Any stories value without a branch here yields null, so a new stories
                        // value needs its own branch to produce a screen.
                        null
                    }
                }
            }

            else -> {
                // Any stories state other than the showing state yields null.
                null
            }
        }
    }
}
