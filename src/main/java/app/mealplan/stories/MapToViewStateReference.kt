/*
 * Turns the global state into the meal plan stories view state, or into null when some other
 * story, or no story, is showing. Button labels and the plan label come from the mapper's strings.
 * Each button gets an ActionFlow whose suspend action calls one of the step functions with the
 * mapper and the ShowingState seen at mapping time. Those functions then send actions through the
 * mapper's dispatcher, so a click acts on the snapshot it was rendered from, not on state read at
 * click time.
 */
package app.mealplan.stories

import app.chat.factory.GlobalState
import app.di.factory4.PridaTroState
import app.di.factory4.getAccessMap
import actions.ActionFlow
import app.stories.StoriesState
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.mealplan.screens.stories.MealPlanStoriesPage
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.workoutme.R

/**
 * Wraps the mapper as a plain function, so it can go where a (GlobalState) -> view state function
 * is expected, as the store factory passes it.
 */
class MapToViewStateReference(val receiver: MealPlanStoriesViewStateMapper) :
    Function1<GlobalState, MealPlanStoriesViewState?> {
    /**
     * @return null unless meal plan stories are being shown
     */
    override fun invoke(state: GlobalState): MealPlanStoriesViewState? {
        val localizedStringsProvider = receiver.localizationProvider
        val storiesState = (state.storiesState.state)
        // The stories value must be one of these three. The smart cast to ShowingState made here
        // is what lets the code below read pageIndex and stories.
        if (storiesState is StoriesState.ShowingState &&
            (storiesState.stories in
                    listOf(
                        Stories.MEAL_PLAN_WITH_GROCERIES,
                        Stories.MEAL_PLAN,
                        Stories.MEAL_PLAN_ONLY_GROCERIES,
                    ))
        ) {
            // The grocery-only story always shows its single page, whatever pageIndex is. The
            // other two look up the page whose pageIndex equals the current one, and first throws
            // NoSuchElementException if no page has that index.
            val pageType = if (storiesState.stories == Stories.MEAL_PLAN_ONLY_GROCERIES) {
                MealPlanStoriesPage.SINGLE_GROCERIES
            } else {
                MealPlanStoriesPage.values().first { it.pageIndex == storiesState.pageIndex }
            }
            // totalPages comes from the story itself, while progress is 1-indexed: pageIndex 0
            // gives progress 1, so on a story whose size is 3 the last page shows 3 of 3.
            val totalPages = storiesState.stories.size
            val progress = storiesState.pageIndex.plus(1)

            // The when has no else, so a new page value without a branch here fails to compile.
            // Forward flow: INTRO goes to REACH_GOALS, REACH_GOALS to BUILD_NEW_HABITS,
            // BUILD_NEW_HABITS to GROCERIES or finishes, and GROCERIES and SINGLE_GROCERIES
            // finish.
            val primaryButton =
                when (pageType) {
                    MealPlanStoriesPage.INTRO -> {
                        MealPlanStoriesButtonProps(
                            text = localizedStringsProvider.getString(R.string.meal_plan_stories_tell_me_more),
                            onClick = ActionFlow(
                                null,
                                action = suspend {
                                    mapToViewStateStep1(
                                        storiesState = storiesState,
                                        receiver = receiver,
                                    )
                                },
                            ),
                        )
                    }
                    MealPlanStoriesPage.BUILD_NEW_HABITS -> {
                        MealPlanStoriesButtonProps(
                            text = if (storiesState.pageIndex == storiesState.stories.size.minus(1)) {
                                localizedStringsProvider.getString(R.string.meal_plan_stories_go_to_meal_plan)
                            } else {
                                localizedStringsProvider.getString(R.string.meal_plan_stories_next)
                            },
                            onClick = ActionFlow(
                                null,
                                action = suspend {
                                    mapToViewStateStep2(
                                        storiesState = storiesState,
                                        receiver = receiver,
                                    )
                                },
                            ),
                        )
                    }
                    MealPlanStoriesPage.REACH_GOALS -> {
                        MealPlanStoriesButtonProps(
                            text = localizedStringsProvider.getString(R.string.meal_plan_stories_next),
                            onClick = ActionFlow(
                                null,
                                action = suspend {
                                    mapToViewStateStep3(
                                        storiesState = storiesState,
                                        receiver = receiver,
                                    )
                                },
                            ),
                        )
                    }
                    MealPlanStoriesPage.GROCERIES -> {
                        MealPlanStoriesButtonProps(
                            text = localizedStringsProvider.getString(R.string.meal_plan_stories_go_to_meal_plan),
                            onClick = ActionFlow(
                                null,
                                action = suspend {
                                    mapToViewStateStep4(receiver = receiver)
                                },
                            ),
                        )
                    }
                    // The grocery-only button also switches the meal plan tab before finishing, as
                    // mapToViewStateStep5 does.
                    MealPlanStoriesPage.SINGLE_GROCERIES -> {
                        MealPlanStoriesButtonProps(
                            text = localizedStringsProvider.getString(R.string.meal_plan_grocery_story_button),
                            onClick = ActionFlow(
                                null,
                                action = suspend {
                                    mapToViewStateStep5(receiver = receiver)
                                },
                            ),
                        )
                    }
                }
            // INTRO and SINGLE_GROCERIES get no back action, so the view state carries null there.
            // Every other page gets one wired to backClickedStep with the same snapshot.
            val backClicked: ActionFlow<suspend () -> Unit>? = when (pageType) {
                MealPlanStoriesPage.INTRO, MealPlanStoriesPage.SINGLE_GROCERIES -> null
                else -> ActionFlow(
                    null,
                    action = suspend {
                        backClickedStep(
                            storiesState,
                            receiver,
                        )
                    },
                )
            }
            // Close exists on every page and calls closeClickedStep with the snapshot taken at
            // mapping time.
            val closeClicked: ActionFlow<suspend () -> Unit> = ActionFlow(
                null,
                action = suspend {
                    closeClickedStep(
                        storiesState,
                        receiver,
                    )
                },
            )
            // Label for the plan. When the pridaTro state is Resolved, mainTags and upsellTags
            // from getAccessMap are joined, with a null map adding nothing, and reduced to their
            // tag strings.
            val webTag = state.pridaTroState.let { pridaTroState ->
                when (pridaTroState) {
                    is PridaTroState.Resolved -> {
                        val pridaTro =
                            ((pridaTroState.getAccessMap()?.mainTags ?: emptyList()).toMutableList() +
                                    (
                                            pridaTroState.getAccessMap()?.upsellTags
                                                ?: emptyList()))
                                .map { it.tag }
                        when {
                            // Tags are checked in this order and the first hit wins, so a list
                            // holding both the lazy girl tag and a bulking tag gets the lazy girl
                            // label. No match, or a state that is not Resolved, gives an empty
                            // string.
                            pridaTro.contains(PridaTro.lazyGirlMealPlanFemaleMain.value) -> {
                                localizedStringsProvider.getString(R.string.meal_plan_stories_lazy_girl)
                            }

                            pridaTro.contains(PridaTro.bulkingMealPlanFemaleMain.value) -> {
                                localizedStringsProvider.getString(R.string.meal_plan_stories_bulking_plan)
                            }

                            pridaTro.contains(PridaTro.bulkingMealPlanMaleMain.value) -> {
                                localizedStringsProvider.getString(R.string.meal_plan_stories_bulking_plan)
                            }

                            pridaTro.contains(PridaTro.cuttingMealPlanFemaleMain.value) -> {
                                localizedStringsProvider.getString(R.string.meal_plan_stories_cutting_plan)
                            }

                            pridaTro.contains(PridaTro.cuttingMealPlanMaleMain.value) -> {
                                localizedStringsProvider.getString(R.string.meal_plan_stories_cutting_plan)
                            }

                            pridaTro.contains(PridaTro.timeSavingMealPlanFemaleMain.value) -> {
                                localizedStringsProvider.getString(R.string.meal_plan_stories_time_saving)
                            }

                            pridaTro.contains(PridaTro.proteinDietFemaleMain.value) -> {
                                localizedStringsProvider.getString(R.string.meal_plan_stories_high_protein)
                            }
                            pridaTro.contains(PridaTro.proteinDietMaleMain.value) -> {
                                localizedStringsProvider.getString(R.string.meal_plan_stories_high_protein)
                            }

                            else -> ""
                        }
                    }
                    else -> ""
                }
            }
            // story passes the raw story through, since page alone does not tell MEAL_PLAN from
            // MEAL_PLAN_WITH_GROCERIES.
            return MealPlanStoriesViewState(
                totalPages = totalPages,
                progress = progress,
                page = pageType,
                webTagName = webTag,
                primaryButton = primaryButton,
                backClicked = backClicked,
                closeClicked = closeClicked,
                story = storiesState.stories)
        } else {
            return null
        }
    }
}
