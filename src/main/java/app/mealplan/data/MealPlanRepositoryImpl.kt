/*
 * Combines a remote meal-plan API, a local liked-dish store, an in-memory cache registry and a
 * groceries source behind UserGoalStore. Remote calls return a Result, and apiMapper turns the
 * successful payload into domain models. Two shared caches are kept. dataCache holds the current
 * meal plan by id and is emptied whenever a new start date is set. stepCache holds raw
 * suggested-plan query data under a key built from weight, calories, goal and locale, and both
 * main-goal methods read and fill it. clear() empties the memory, remote and local stores
 * together.
 */
package app.mealplan.data

import app.goals.UserGoalStore
import app.graphql.GetSuggestedMealPlansQuery
import app.mealplan.CurrentMealPlan
import app.mealplan.GetMealPlanGroceriesRequest
import app.mealplan.LikedDishEntry
import app.mealplan.MealPlanDetails
import app.mealplan.MealPlanDishDetails
import app.mealplan.MealPlanGroceriesWeek
import app.mealplan.MealPlanPreview
import app.mealplan.MealPlanWithDays
import app.mealplan.SuggestedMealPlansPreview
import likes.LikedDishMapper
import app.mealplan.mapper.DishMealPlanMapper
import mapper.MealPlanTypesMapper
import groceries.MealPlanGroceriesStore
import app.cache.CacheRegistry
import app.locale.formatting.LocaleInfo
import usecase.Result
import mealplan.usecase.LikeDishRequest
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.obvibex.datamealplanapi.type.WeightTarget
import mealplan.data.MealPlanRepository
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class MealPlanRepositoryImpl(
  val remoteStore: MealPlanRepository,
  val localStore: MealPlanLocalDataSource,
  val apiMapper: DishMealPlanMapper,
  val localMapper: LikedDishMapper,
  val typesMapper: MealPlanTypesMapper,
  val groceriesStore: MealPlanGroceriesStore,
  val memoryStore: CacheRegistry,
  val localeProvider: LocaleInfo,
) : UserGoalStore {

  /**
   * Sends the whole id list to the remote store in one call and maps every returned plan.
   */
  override suspend fun saveGoals(items: List<String>): Result<List<MealPlanDishDetails>> {
    return remoteStore.replaceItems(items).mapSuccess(apiMapper::mapMealPlans)
  }

  override suspend fun loadGoalSnapshot(): List<LikedDishEntry> {
    // Reads liked-dish history only from the local store, with no remote call.
    return localMapper.mapHistoryObject(localStore.getLikedDishesHistory())
  }

  override suspend fun fetchGoal(id: String): Result<MealPlanDishDetails> {
    // Sends a one-element list and keeps only the first mapped plan. first() throws if the mapped
    // list is empty.
    return remoteStore.replaceItems(listOf(id)).mapSuccessSafe { apiMapper.mapMealPlans(it).first() }
  }

  override suspend fun updateProgress(data: LikeDishRequest) {
    // Only the dish id and like time are persisted locally.
    localStore.saveMealPlan(dishId = data.dishId, likedAt = data.likedTimeMillis)
  }

  override suspend fun getGoalForDate(id: String, startDate: LocalDate): Result<CurrentMealPlan> {
    return remoteStore.setMealPlanDate(id, startDate).mapSuccess {
      // Empties the entire data cache, not just this id, so a later removeGoal lookup refetches
      // instead of returning the plan cached before the date changed.
      memoryStore.dataCache.clear()
      val data = it.setCurrentMealPlan.let {
        val days = it.days.mapTo(ArrayList()) { day -> apiMapper.mapSection(day.mealPlanDayFragment) }
        MealPlanWithDays(id = it.id, name = it.title, days = days)
      }
      CurrentMealPlan(
        startDate = startDate,
        calories = it.setCurrentMealPlan.calories,
        mealPlanWithDays = data
      )
    }
  }

  override fun queryGoals(request: GetMealPlanGroceriesRequest): List<MealPlanGroceriesWeek> {
    val groceries = groceriesStore.getGroceries(request.dietType, request.calories)

    // Each response week covers seven days from the request start date. With a start of
    // 2023-12-28, index 0 spans Dec 28 to Jan 3 and index 1 spans Jan 4 to Jan 10.
    val responseWeeks = groceries.weeks.mapIndexed { index, response ->
      val start = request.startDate.plusDays(index * 7L)
      val end = request.startDate.plusDays((index + 1) * 7L - 1)

      // Week label such as "Dec 28, 2023-Jan 3, 2024" or "Mar 1-7, 2024"
      val startMonth = DateTimeFormatter.ofPattern("MMM").format(start)
      // ofPattern without a locale formats month names in the JVM default locale, not
      // localeProvider.
      val endMonth = DateTimeFormatter.ofPattern("MMM").format(end)
      // Holds the start date's year, used only when the week crosses a year boundary. For Dec 28
      // to Jan 3 this gives ", 2023".
      val endYearPrefix = start.takeUnless { it.year == end.year }?.year?.let { ", $it" }.orEmpty()
      // The end month is repeated only when it differs from the start month. So Mar 1-7 gives "Mar
      // 1-7, 2024", while the cross-year week gives "Dec 28, 2023-Jan 3, 2024".
      val endMonthPrefix = endMonth.takeUnless { it == startMonth }?.plus(" ").orEmpty()
      val prettyName = "$startMonth ${start.dayOfMonth}$endYearPrefix-$endMonthPrefix${end.dayOfMonth}, ${end.year}"

      // Default and custom amounts stay null when the response lacks them.
      val groceries = response.groceries.mapTo(ArrayList()) {
        MealPlanGroceriesWeek.MealPlanGrocery(
          category = it.category,
          name = it.name,
          type = it.type,
          amount = MealPlanGroceriesWeek.MealPlanGrocery.Amount(
            default = it.amount.default?.let { member ->
              MealPlanGroceriesWeek.MealPlanGrocery.DefaultAmount(member.imperial, member.metric)
            },
            custom = it.amount.custom?.let { member ->
              MealPlanGroceriesWeek.MealPlanGrocery.CustomAmount(member.amount, member.unit)
            }
          )
        )
      }

      MealPlanGroceriesWeek(
        dateFormatted = prettyName,
        endDate = end,
        groceries = groceries,
      )
    }

    return responseWeeks
  }

  override suspend fun removeGoal(id: String): Result<CurrentMealPlan> {
    // A cached plan for this id is returned without a remote call. Otherwise fetchMealPlan, which
    // takes no id, is called and its result is stored under the given id until getGoalForDate or
    // clear() empties the cache.
    return (memoryStore.dataCache.get(id) as CurrentMealPlan?)?.success() ?: remoteStore.fetchMealPlan().mapSuccess {
      val defaultMealPlan = it.currentMealPlan.let {
        val response = it.mealPlan.let {
          val mealPlanDays = it.days.mapTo(ArrayList()) { day -> apiMapper.mapSection(day.mealPlanDayFragment) }
          MealPlanWithDays(id = it.id, name = it.title, days = mealPlanDays)
        }
        CurrentMealPlan(
          startDate = it.startDate,
          calories = it.mealPlan.calories,
          mealPlanWithDays = response
        )
      }
      memoryStore.dataCache.put(id, defaultMealPlan)
      defaultMealPlan
    }
  }

  override suspend fun deleteGoal(id: String): Result<MealPlanDetails> {
    // Fetches plan details by id and maps each day through mapSection, as the other plan loaders
    // do.
    return remoteStore.fetchDetails(queryId = id).mapSuccess {
      val mealPlanDetails = it.mealPlanDetails
      val wrapper = mealPlanDetails.let {
        it.days.mapTo(ArrayList()) { day ->
          apiMapper.mapSection(day.mealPlanDayFragment)
        }
      }
      MealPlanDetails(
        id = mealPlanDetails.id,
        title = mealPlanDetails.title,
        description = mealPlanDetails.description,
        imageURL = mealPlanDetails.imageURL,
        calories = mealPlanDetails.calories,
        warnings = mealPlanDetails.warnings,
        days = wrapper,
      )
    }
  }

  override suspend fun findGoal(id: String) {
    // Deletes the plan with this id from the local store only.
    localStore.deleteMealPlan(id)
  }

  override suspend fun saveMainGoal(weight: Double, calories: Int, goal: MainGoal): Result<List<MealPlanPreview>> {
    val key = buildCacheKey(weight, calories, goal)
    // A hit returns the full suggested list immediately. The same raw data also serves
    // updateMainGoal, so one fetch fills both.
    val cached = (memoryStore.stepCache.get(key) as GetSuggestedMealPlansQuery.Data?)
    if (cached != null) return cached.suggestedMealPlansByDietId.suggested.map {
      apiMapper.mapPlanItem(it.mealPlanPreviewFragment)
    }.success()
    return remoteStore.updateWeightTarget(
      calorieTarget = weight,
      dietId = calories,
      weightTarget = when (goal) {
        // Every goal other than GAIN_WEIGHT and LOSE_WEIGHT maps to KeepFit.
        MainGoal.GAIN_WEIGHT -> WeightTarget.GainWeight
        MainGoal.LOSE_WEIGHT -> WeightTarget.LoseWeight
        else -> WeightTarget.KeepFit
      }
    ).mapSuccess {
      // The raw query data is cached rather than the mapped list, so either output shape can be
      // rebuilt from it.
      memoryStore.stepCache.put(key, it)
      it.suggestedMealPlansByDietId.suggested.map {
        apiMapper.mapPlanItem(it.mealPlanPreviewFragment)
      }
    }
  }

  override suspend fun updateMainGoal(weight: Double, calories: Int, goal: MainGoal): Result<SuggestedMealPlansPreview> {
    val key = buildCacheKey(weight, calories, goal)
    val cached = (memoryStore.stepCache.get(key) as GetSuggestedMealPlansQuery.Data?)
    if (cached != null) return cached.toSummary().success()
    return remoteStore.updateWeightTarget(
      calorieTarget = weight,
      dietId = calories,
      weightTarget = when (goal) {
        MainGoal.GAIN_WEIGHT -> WeightTarget.GainWeight
        MainGoal.LOSE_WEIGHT -> WeightTarget.LoseWeight
        else -> WeightTarget.KeepFit
      }
    ).mapSuccess {
      memoryStore.stepCache.put(key, it)
      it.toSummary()
    }
  }

  /**
   * Weight 70.5 and calories 2000 give "70.5|2000|" followed by the goal id and the locale tag.
   * The locale tag means the same inputs under another locale miss the cache.
   */
  fun buildCacheKey(weight: Double, calories: Int, goal: MainGoal) = "${weight}|${calories}|${goal.id}|${localeProvider.tag}"

  fun GetSuggestedMealPlansQuery.Data.toSummary() = SuggestedMealPlansPreview(
    recommendedMealPlan = suggestedMealPlansByDietId.suggested.firstOrNull()?.let {
      apiMapper.mapPlanItem(it.mealPlanPreviewFragment)
    },
    otherMealPlans = suggestedMealPlansByDietId.other.map {
      apiMapper.mapPlanItem(it.mealPlanPreviewFragment)
    },
  )

  override fun clear() {
    // Empties the memory caches, then the remote store's cache, then the local store.
    memoryStore.clearAll()
    remoteStore.clearCache()
    localStore.clear()
  }
}
