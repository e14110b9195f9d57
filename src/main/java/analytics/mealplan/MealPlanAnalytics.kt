/*
 * Turns meal plan screen actions into analytics events and passes each one to
 * AnalyticsTracker.track, with null as the second argument. Where a day or week must be placed in
 * the plan, a method reads today's date from timeProvider. The companion helpers build the event
 * fields: daysIntoPlan and the week formula give 1-based plan positions, tabName and weekStatus
 * give screen and status labels, and dietStatusOrDefault, consentKey and dataKey replace a plan
 * name or key with a diet-specific label. Most absent values are sent as the string "none".
 * resetAnalyticsController is the only method that calls the tracker for something other than
 * track.
 */
package analytics.mealplan

import app.analytics8.AnalyticsTracker
import app.analytics.events8.MealPlanConsentEvent
import app.analytics.events8.MealPlanDietEvent
import app.analytics.events8.ThirdPartySolutionsTapEvent
import app.analytics.mealplan.DailyPlanInfoTapEvent
import app.analytics.mealplan.DailyPlanViewEvent
import app.analytics.mealplan.DishRecipeTapEvent
import app.analytics.mealplan.DishRecipeViewEvent
import app.analytics.mealplan.HomeScreenViewEvent
import app.analytics.mealplan.LogDishTapEvent
import app.analytics.mealplan.MealPlanStoriesNextTapEvent
import app.analytics.mealplan.PrivacyPolicyOpenEvent
import app.analytics.mealplan.ShoppingListOpenTapEvent
import app.analytics.mealplan.ShoppingListShareTapEvent
import app.domain.model.TimeProvider
import app.mealplan.CurrentMealPlan
import app.mealplan.MealPlanDish
import app.mealplan.MealPlanWithDays
import app.mealplan.getDateOfDish
import app.mealplan.isExpired
import app.user.mapping.LimitationKeys
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.reduxcore.mealplans.LikedDishSource
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanTab
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * analyticsController is public and timeProvider is private; every "today" used below comes from
 * timeProvider.getLocalDate().
 */
class MealPlanAnalytics(
    val analyticsController: AnalyticsTracker,
    mapper: LimitationKeys,
    private val timeProvider: TimeProvider
) {

    fun trackMealPlanViewed(
        isHomeScreen: Boolean,
        mealPlan: CurrentMealPlan,
        currentTab: MealPlanTab,
        currentDietId: Int?
    ) {
        val today = timeProvider.getLocalDate()
        val dayNumber = daysIntoPlan(mealPlan, today)
        // The week is 1-based and comes from the day number: day 7 gives 6/7+1 = 1, and day 8
        // gives 7/7+1 = 2.
        val weekNumber = (dayNumber - 1) / DaysInWeek + 1

        analyticsController.track(
            DailyPlanViewEvent(
                tabName(isHomeScreen, currentTab),
                mealPlan.mealPlanWithDays.id,
                dayNumber.toString(),
                weekNumber.toString(),
                dietStatusOrDefault(mealPlan.mealPlanWithDays.name, currentDietId) ?: "none"
            ),
            null
        )
    }

    /**
     * Nothing is sent when mealPlan is null. The selected day is placed against today twice, by
     * date (diff) and by plan week (weekDiff), each as completed, current or next, or as none when
     * the day gives no date.
     */
    fun trackDishLiked(
        isHomeScreen: Boolean,
        dish: MealPlanDish,
        day: String?,
        source: LikedDishSource,
        currentTab: MealPlanTab,
        isLiked: Boolean,
        mealPlan: CurrentMealPlan?
    ) {
        if (mealPlan == null) return
        val selectedDate = mealPlan.getDateOfDish(day)
        val today = timeProvider.getLocalDate()

        // A dish dated yesterday gives "completed", one dated today gives "current", and one dated
        // tomorrow gives "next".
        val diff = when {
            selectedDate == null -> "none"
            selectedDate.isBefore(today) -> "completed"
            selectedDate.isEqual(today) -> "current"
            else -> "next"
        }

        val dayNumber = daysIntoPlan(mealPlan, today)
        // The selected day goes through the same cap as today, so a date past the plan's end
        // counts as its last day.
        val selectedDayNumber = selectedDate?.let { daysIntoPlan(mealPlan, it) }

        val weekNumber = (dayNumber - 1) / DaysInWeek + 1
        val selectedWeekNumber = selectedDayNumber?.let { (it - 1) / DaysInWeek + 1 }
        // With today on plan day 10 (week 2), a dish on day 12 is "next" by date but "current" by
        // week, and a dish on day 3 (week 1) is "completed" by both.
        val weekDiff = when {
            selectedWeekNumber == null -> "none"
            selectedWeekNumber < weekNumber -> "completed"
            selectedWeekNumber == weekNumber -> "current"
            else -> "next"
        }

        // This when has no else branch and covers every LikedDishSource value, so a new source
        // value stops compiling until it gets a screen name here.
        val screenType = when (source) {
            LikedDishSource.DISH_DETAILS -> "dish_details"
            LikedDishSource.CURRENT_MEAL_PLAN -> tabName(isHomeScreen, currentTab)
            LikedDishSource.FAVOURITES -> "favourites_list"
        }

        analyticsController.track(
            DishRecipeTapEvent(
                screenType,
                dish.type.name.lowercase(),
                if (isLiked) "like" else "dislike",
                dish.name,
                diff,
                weekDiff,
                selectedWeekNumber?.toString() ?: "none",
                selectedDayNumber?.toString() ?: "none",
                dish.id
            ),
            null
        )
    }

    /**
     * day and dayLeft are sent as given, or as "none" when null. day is rated against currentDay
     * and dayLeft against currentWeek through weekStatus, so a null current value rates as
     * "completed".
     */
    fun trackDishPortions(
        dish: MealPlanDish,
        day: Int?,
        dayLeft: Int?,
        currentDay: Int?,
        currentWeek: Int?
    ) {
        analyticsController.track(
            DishRecipeViewEvent("dish_details",
                dish.type.name.lowercase(),
                dish.id,
                dish.name,
                day?.toString() ?: "none",
                dayLeft?.toString() ?: "none",
                if (day != null) weekStatus(day, currentDay) else "none",
                if (dayLeft != null) weekStatus(dayLeft, currentWeek) else "none"
            ),
            null
        )
    }

    /**
     * Sends the same fields as trackDishPortions as a LogDishTapEvent, whose favorite field
     * carries isLogged as "yes" or "no".
     */
    fun trackDishRecipe(
        dish: MealPlanDish,
        isLogged: Boolean,
        day: Int?,
        dayLeft: Int?,
        currentDay: Int?,
        currentWeek: Int?
    ) {
        analyticsController.track(
            LogDishTapEvent(
                dish.type.name.lowercase(),
                day?.toString() ?: "none",
                dayLeft?.toString() ?: "none",
                dish.id,
                dish.name,
                if (day != null) weekStatus(day, currentDay) else "none",
                if (dayLeft != null) weekStatus(dayLeft, currentWeek) else "none",
                favorite = if (isLogged) "yes" else "no"
            ),
            null
        )
    }

    /**
     * currentPage is 0-based: page 0 is reported as step "welcome" at position "1". With
     * groceryList set, the step name is fixed and only the position follows the page.
     */
    fun trackStoriesOpened(currentPage: Int, groceryList: Boolean) {
        analyticsController.track(
            MealPlanStoriesNextTapEvent(
                if (groceryList) "meal_plan_grocery_list" else "meal_plan_stories",
                if (groceryList) "grocery_list" else onboardingStepName(currentPage),
                (currentPage + 1).toString()
            ),
            null
        )
    }

    fun trackHomeScreenShown(
        userId: Long?,
        mealPlan: CurrentMealPlan?,
        isPreviewPurchased: Boolean,
        dietId: Int
    ) {
        val today = timeProvider.getLocalDate()
        // Branch order matters: both null cases come first, so isExpired is only called when a
        // plan is present. A missing plan gives the locked preview name when isPreviewPurchased is
        // true, and the unlocked one otherwise.
        val homeScreenType = when {
            mealPlan == null && isPreviewPurchased -> "meal_plan_preview_locked_home_screen"
            mealPlan == null && !isPreviewPurchased -> "meal_plan_preview_unlocked_home_screen"
            mealPlan != null && mealPlan.isExpired(today) -> "finished_plan_home_screen"
            else -> "daily_plan_home_screen"
        }
        // Without a plan, the day and week stay null and are sent as "none".
        val dayNumber = mealPlan?.let { daysIntoPlan(mealPlan, today) }
        val weekNumber = dayNumber?.let {  (dayNumber - 1) / DaysInWeek + 1 }
        analyticsController.track(
            event = HomeScreenViewEvent(
                screenName = homeScreenType,
                dayInApp = userId.toString(),
                mealPlanId = mealPlan?.mealPlanWithDays?.id ?: "none",
                mealPlanName = mealPlan?.let { dietStatusOrDefault(mealPlan.mealPlanWithDays.name, dietId) } ?: "none",
                currentDay = dayNumber?.toString() ?: "none",
                currentWeek = weekNumber?.toString() ?: "none"
            ),
            null
        )
    }

    // The shopping list tab was opened from the daily plan.
    fun trackShoppingListOpen(mealPlan: MealPlanWithDays, dietId: Int?) {
        analyticsController.track(
            ShoppingListOpenTapEvent(mealPlan.id, dietStatusOrDefault(mealPlan.name, dietId)),
            null
        )
    }

    // The daily plan's info was tapped; the screen name follows the tab as in trackMealPlanViewed.
    fun trackDailyPlanDismiss(
        mealPlanAndFocus: Boolean,
        currentTab: MealPlanTab,
        mealPlan: MealPlanWithDays,
        dietId: Int?
    ) {
        analyticsController.track(
            DailyPlanInfoTapEvent(
                tabName(mealPlanAndFocus, currentTab),
                mealPlan.id,
                dietStatusOrDefault(mealPlan.name, dietId)
            ),
            null
        )
    }

    // Share tapped on the shopping list of slotIndex's week; mealSlot is the current week.
    fun trackShoppingListShare(
        mealPlanWithDays: MealPlanWithDays,
        dietTypeId: Int?,
        slotIndex: Int,
        mealSlot: Int?
    ) {
        // slotIndex is sent both as a number and as a rating against mealSlot. With mealSlot 3,
        // slotIndex 2 is "completed", 3 is "current" and 4 is "next"; a null mealSlot rates as
        // "completed".
        analyticsController.track(
            ShoppingListShareTapEvent(
                mealPlanWithDays.id,
                dietStatusOrDefault(mealPlanWithDays.name, dietTypeId),
                slotIndex.toString(),
                weekStatus(slotIndex, mealSlot)
            ),
            null
        )
    }

    // Diet consent screen of the meal plan: the consent and data keys name the diet's consent, as
    // on the profile and onboarding consent screens.
    fun trackDietActivation(dietType: DietType, isAgree: Boolean, personalization: Boolean) {
        // The fifth argument is fixed to "none" here, while trackAnalyticsConsentChange derives it
        // from isEnabled.
        analyticsController.track(
            MealPlanConsentEvent(
                consentKey(dietType),
                "meal_plan",
                if (isAgree) "agree" else "disagree",
                dataKey(dietType),
                "none",
                if (personalization) "on" else "off"
            ),
            null
        )
    }

    /**
     * Sends the diet's consent and data keys, with "meal_plan" in the third slot.
     */
    fun trackMealPlansDietConsent(dietType: DietType) {
        analyticsController.track(MealPlanDietEvent(consentKey(dietType), dataKey(dietType), "meal_plan"), null)
    }

    /**
     * Builds the same event as trackDietActivation, but the last three values all follow
     * isEnabled, the fifth as the opposite state: enabled sends "agree", "off", "on".
     */
    fun trackAnalyticsConsentChange(dietType: DietType, isEnabled: Boolean) {
        analyticsController.track(
            MealPlanConsentEvent(
                consentKey(dietType),
                "meal_plan",
                if (isEnabled) "agree" else "disagree",
                dataKey(dietType),
                if (isEnabled) "off" else "on",
                if (isEnabled) "on" else "off"
            ),
            null
        )
    }

    /**
     * Only the diet's consent key goes into this event.
     */
    fun trackPrivacyPolicyOpen(dietType: DietType) {
        analyticsController.track(PrivacyPolicyOpenEvent(consentKey(dietType)), null)
    }

    fun trackMealPlanHideThirdPartyOpen(dietType: DietType) {
        analyticsController.track(ThirdPartySolutionsTapEvent(consentKey(dietType), "meal_plan"), null)
    }

    /**
     * Fills the slot that trackMealPlansDietConsent sets to "meal_plan" with "show" when isVisible
     * is true and "hide" when it is false.
     */
    fun trackMealPlansDietVisibilityChange(dietType: DietType, isVisible: Boolean) {
        analyticsController.track(
            MealPlanDietEvent(consentKey(dietType), dataKey(dietType), if (isVisible) "show" else "hide"),
            null
        )
    }

    // Ends the tracker's holding of events, so those held while the consent dialog was open are sent.
    fun resetAnalyticsController() {
        analyticsController.finishCaching()
    }

    companion object {
        /**
         * Days per week, used for every day-to-week conversion in this class.
         */
        private const val DaysInWeek = 7

        // 1-based day of the plan, capped at the plan's last day
        fun daysIntoPlan(mealPlan: CurrentMealPlan, day: LocalDate): Long {
            // For a 28-day plan, a date 9 days after the start gives 9+1 = 10, and a date 40 days
            // after gives the cap 27+1 = 28. Only the upper end is capped, so a date before the
            // start gives 0 or less.
            val daysIntoPlan =
                ChronoUnit.DAYS.between(mealPlan.startDate, day).coerceAtMost(mealPlan.mealPlanWithDays.days.lastIndex.toLong()) + 1
            return daysIntoPlan
        }

        /**
         * Any tab other than MEAL_PLAN maps to "favourites_list", whatever isHomeScreen is.
         */
        fun tabName(isHomeScreen: Boolean, tab: MealPlanTab) = when {
            tab == MealPlanTab.MEAL_PLAN && isHomeScreen -> "daily_plan_home_screen"
            tab == MealPlanTab.MEAL_PLAN && !isHomeScreen -> "daily_plan"
            else -> "favourites_list"
        }

        /**
         * If given equals current the result is "current", if it is smaller "completed", and if it
         * is larger "next"; a null current always yields "completed".
         */
        fun weekStatus(given: Int, current: Int?): String =
            if (current == null || given < current) "completed"
            else if (given > current) "next"
            else "current"

        /**
         * The three listed diets send a fixed status label instead of the plan name. Any other
         * dietId, or a null one, passes default through unchanged, even when default is null.
         */
        fun dietStatusOrDefault(default: String?, dietId: Int?) =
            when(dietId) {
                DietType.Menopausal.id -> "fem_changes"
                DietType.DiabetesType1.id -> "gl_status_1"
                DietType.DiabetesType2.id -> "gl_status_2"
                else -> default
            }

        /**
         * A plan name that is never null gives a name that is never null.
         */
        @JvmName("dietStatusOrName")
        fun dietStatusOrDefault(default: String, dietId: Int?): String =
            dietStatusOrDefault(default as String?, dietId) ?: default

        /**
         * Maps the 0-based story page to its step name; a negative page or one above 3 falls to
         * the else branch.
         */
        fun onboardingStepName(step: Int) =
            when(step) {
                0 -> "welcome"
                1 -> "goal"
                2 -> "habits"
                3 -> "grocery_list"
                else -> ""
            }

        /**
         * Both diabetes types share one consent key; any DietType not listed falls to the else
         * branch.
         */
        fun consentKey(dietType: DietType): String = when (dietType) {
            DietType.DiabetesType1 -> "gl_status_consent"
            DietType.DiabetesType2 -> "gl_status_consent"
            DietType.Menopausal -> "fem_changes_data_consent"
            else -> ""
        }

        /**
         * Both diabetes types share one data key, just as they share a consent key.
         */
        fun dataKey(dietType: DietType): String = when (dietType) {
            DietType.DiabetesType1 -> "gl_status_data"
            DietType.DiabetesType2 -> "gl_status_data"
            DietType.Menopausal -> "fem_changes_data"
            else -> ""
        }

    }
}
