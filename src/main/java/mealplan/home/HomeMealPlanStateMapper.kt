/*
 * Turns the global state into the meal plan view state. It returns Empty when the current meal
 * plan has not loaded, and otherwise builds Loaded with one entry per plan day, the liked dishes,
 * the grocery weeks, and ActionFlow callbacks that wrap dependency-backed lambdas. Whether meals
 * count as a bottom tab comes from the focus state and is set on both results.
 */
package mealplan.home

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.compat.CompatUtils
import app.factories6.FeatureAccessStateFactory
import app.mealplan.getDateOfDish
import app.mealplan2.DayProps
import app.mealplan2.GroceryListProps
import app.mealplan3.MealPlanState2 as CurrentMealPlanState
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.workoutme.R
import devicesettings.LocaleSettingsState
import java.time.ZoneId
import java.util.Date
import java.util.Locale

/**
 * Implements the function type directly, so an instance can be passed as the mapper to
 * HomeMealPlanStateMapperAdapter.
 */
internal class HomeMealPlanStateMapper(
    private val dependencies: HomeMealPlanDependencies,
) : (GlobalState) -> MealPlanViewState {

    override fun invoke(state: GlobalState): MealPlanViewState {
        val itemMapper = dependencies.itemMapper
        val featureAccessState = FeatureAccessStateFactory.create(state)
        val mealPlanState = state.mealPlanState
        val focusState = state.resolveFendaDexState()
        // This is true only when the focus state is loaded and its mode contains the MEALS tab; a
        // null mode or a loading state gives false.
        val isBottomBar = when (focusState)  {
            is FocusLoadState.LoadedFocusState -> {
                focusState.mode?.containsTab(tab = BottomTabItem.MEALS) ?: false
            }
            is FocusLoadState.LoadingFocusState -> false
        }

        // The back action is built before the early return, so Empty and Loaded both carry it.
        val backClick = ActionFlow(action = BackClickedLambda(dependencies)::invoke)
        val currentMealPlanState = mealPlanState.currentMealPlanState

        if (currentMealPlanState !is CurrentMealPlanState.Loaded) {
            return MealPlanViewState.Empty(isBottomBar, backClick)
        }

        // The feature flag alone is not enough: an empty groceries list keeps the grocery list
        // disabled and leads to an empty groceryList below.
        val isGroceriesListEnabled = featureAccessState.isEnabled(Feature.GROCERIES_LIST) &&
                currentMealPlanState.groceries.isNotEmpty()


        val likedDishesState = mealPlanState.likedDishesState
        val currentMealPlan = currentMealPlanState.currentMealPlan
        val loggedEntries = currentMealPlanState.loggedMealPlanEntries
        val favoriteDishIds = likedDishesState.likedDishes.keys

        val deviceSettings = state.deviceSettingsState.localeSettingsState
        val localizationProvider = itemMapper.localizationProvider
        val today = itemMapper.timeProvider.currentDate()
        val tomorrow = today.plusDays(1)

        val startDate = currentMealPlan.startDate
        val days = currentMealPlan.mealPlanWithDays.days
        val currentDay = days.firstOrNull { day ->
            currentMealPlan.getDateOfDish(day.id) == today
        }
        // Falls back to the last day when no plan day falls on today, for example when the plan
        // has already ended; days must be non-empty here, because last() throws on an empty list.
        val todayOrNextDayId: String = (currentDay ?: days.last()).id

        val dayProps = days.mapIndexed { index, day ->
            val dayDate = startDate.plusDays(index.toLong())
            val dateTitle = when {
                dayDate == today -> localizationProvider.getString(R.string.food_today)
                dayDate == tomorrow -> localizationProvider.getString(R.string.food_tomorrow)
                else -> {
                    // Only dates other than today and tomorrow are formatted; a custom locale from
                    // device settings wins, otherwise the JVM default locale is used.
                    val locale = if (deviceSettings is LocaleSettingsState.CustomLocale) {
                        deviceSettings.locale
                    } else {
                        Locale.getDefault()
                    }
                    CompatUtils.formatDate(
                        date = Date.from(dayDate.atStartOfDay(ZoneId.systemDefault()).toInstant()),
                        locale = locale,
                        pattern = itemMapper.dateFormatProvider.datePattern())
                }
            }

            val dishes = itemMapper.mapToDishPropsList(
                dishes = day.dishes,
                loggedEntries = loggedEntries,
                favoriteDishIds = favoriteDishIds,
                dayId = day.id,
                todayOrNextDayId = todayOrNextDayId
            )

            return@mapIndexed DayProps(
                dayId = day.id,
                dateText = dateTitle,
                dishes = dishes,
                isPast = dayDate.isBefore(today)
            )
        }
        val likedDishes = itemMapper.mapLikedDishes(likedDishesState, loggedEntries)

        val groceryList = if (!isGroceriesListEnabled) {
            emptyList()
        } else {
            currentMealPlanState
                .groceries
                .mapIndexed { index, week ->
                    val weekTitle = dependencies.localizationProvider.getString(
                        R.string.meal_plan_grocery_list_week_n,
                        index + 1
                    )
                    return@mapIndexed GroceryListProps(
                        positionIndex = index,
                        title = weekTitle,
                        date = week.dateFormatted,
                        isPast = dependencies.timeProvider.currentDate()
                            .isAfter(week.endDate),
                        textToCopy = GroceryListTextBuilder(
                            dependencies, state, index, week
                        ),
                        onClick = ActionFlow(
                            action = DayIndexLambda(
                                dependencies, currentMealPlanState
                            )::invoke
                        )
                    )
                }
        }
        // Every user or lifecycle event is exposed as an ActionFlow around its own lambda, which
        // keeps the view state free of direct dependency calls.
        return MealPlanViewState.Loaded(
            isBottomBar = isBottomBar,
            backClick = backClick,
            currentTab = mealPlanState.currentMealPlanTab,
            isGroceriesListEnabled = isGroceriesListEnabled,
            dayProps = dayProps,
            likedDishes = likedDishes,
            screenViewed = ActionFlow(
                action = MealPlanMapCoroutine(dependencies),
            ),
            mealPlanViewed = ActionFlow(
                action = MealPlanLoadLambda(dependencies),
            ),
            onShareClick = ActionFlow(
                action = MealPlanTabSelectLambda(state, dependencies),
            ),
            onTabSelected = ActionFlow(
                action = SecondTabSelectLambda(state, dependencies),
            ),
            groceriesListViewed = ActionFlow(
                action = ViewStateLoadLambda(dependencies),
            ),
            groceries = groceryList,
            groceriesListClicked = ActionFlow(
                action = ViewStateRefreshLambda(dependencies),
            ),
        )
    }
}
