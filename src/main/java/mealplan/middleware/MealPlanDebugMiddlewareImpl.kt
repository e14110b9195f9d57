/*
 * Provides meal plan state for debugging. Loading only runs the clear use case and logs the
 * outcome. Resolving fetches the current meal plan, sets it as current with a date thirty days
 * before today, fetches groceries when a diet is chosen, and dispatches the loaded plan. Each step
 * returns a Result, and a Failure is logged and ends the chain, so nothing is dispatched.
 * Resolving needs loaded user properties, because the API language comes from the user.
 */
package mealplan.middleware

import app.locale.formatting.LocaleInfo
import app.mealplan.GetMealPlanGroceriesRequest
import app.mealplan3.MealPlanAction
import app.mealplan3.MealPlanState
import com.jalvivo.obvibex.domaindiets.model.DietType
import localization.localeStringForApi
import logging.Logger2
import mealplan.handlers.MealPlanStateProvider
import mealplan.usecase.ClearCacheUseCase
import mealplan.usecase.GetDishByIdUseCase
import mealplan.usecase.GetMealPlanDaysUseCase
import mealplan.usecase.SetCurrentMealPlanRequest
import mealplan.usecase.SetCurrentMealPlanUseCase
import profilesync.LoadState
import profilesync.UserState
import app.redux.ActionDispatcher
import usecase.Result.Failure
import usecase.Result.Success
import java.time.LocalDate

class MealPlanDebugMiddlewareImpl(
    val clearMealPlanUseCase: ClearCacheUseCase,
    val getCurrentMealPlanUseCase: GetDishByIdUseCase,
    val setCurrentMealPlanUseCase: SetCurrentMealPlanUseCase,
    val actionDispatcher: ActionDispatcher,
    val getMealPlanGroceriesListUseCase: GetMealPlanDaysUseCase,
    val localeProvider: LocaleInfo,
) : MealPlanStateProvider {

    override suspend fun loadMealPlanState() {
        // Neither branch rethrows or dispatches, so a failed clear is visible only in the log.
        when (val result = clearMealPlanUseCase.invoke()) {
            is Success -> Logger2.LogHolder.info("Operation succeed!")
            is Failure -> Logger2.LogHolder.error(result.error, "Failed to clear meal plan!")
        }
    }

    override suspend fun resolveMealPlanState(state: MealPlanState, userState: UserState) {
        val userPropertiesState = userState.userPropertiesState
        // Without loaded user properties there is no user to build the language from, so the call
        // returns without any effect.
        if (userPropertiesState !is LoadState.Loaded) return
        with(userPropertiesState) {
            // The current meal plan is restarted 30 days back
            val dateTimeNow = LocalDate.now().minusDays(30)
            // The API language is computed from the loaded user and the locale provider's tag.
            val language = user.localeStringForApi(localeProvider.tag)
            when (val currentMealPlanResult = getCurrentMealPlanUseCase.invoke(language)) {
                is Success -> {
                    val currentMealPlan = currentMealPlanResult.value

                    // The request reuses the fetched plan's id with the shifted date, so resolving
                    // on a day D sends D minus 30 days.
                    when (val setCurrentMealPlanResult = setCurrentMealPlanUseCase.invoke(
                        SetCurrentMealPlanRequest(
                            id = currentMealPlan.mealPlanWithDays.id,
                            date = dateTimeNow
                        )
                    )) {
                        is Success -> {
                            val currentMealPlanSet = setCurrentMealPlanResult.value
                            val dietId = state.chosenDietId

                            // If dietId is null, or the call yields null, groceries fall back to
                            // an empty list; otherwise the start date and calories come from the
                            // set result and the id is mapped through DietType.fromId.
                            val groceries = dietId?.let {
                                getMealPlanGroceriesListUseCase.invoke(
                                    GetMealPlanGroceriesRequest(
                                        startDate = currentMealPlanSet.startDate,
                                        calories = currentMealPlanSet.calories,
                                        dietType = DietType.fromId(it)
                                    )
                                )
                            } ?: emptyList()
                            // The dispatched plan is the set call's result rather than the fetched
                            // one.
                            actionDispatcher.dispatch(
                                MealPlanAction.MealPlanLoaded(
                                    currentMealPlan = currentMealPlanSet,
                                    groceries = groceries
                                )
                            )
                        }
                        is Failure -> {
                            // On this failure the fetched plan is discarded and the store receives
                            // no action.
                            Logger2.LogHolder.error(
                                setCurrentMealPlanResult.error,
                                "Did not manage to set current meal plan"
                            )
                        }
                    }
                }
                is Failure -> {
                    Logger2.LogHolder.error(
                        currentMealPlanResult.error,
                        "Did not manage to get current meal plan"
                    )
                }
            }
        }
    }
}
