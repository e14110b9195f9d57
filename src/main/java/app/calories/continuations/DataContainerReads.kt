package app.calories.continuations

import app.binding.CalorieTrackerApi
import app.calorietracker.entities.CalorieTrackerAiImageRecordEntity
import app.dalnolor.prefs.DalnoLorPrefs
import app.network8.DataContainer
import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerFoodResponse
import com.jalvivo.obvibex.data.calories.remote.dto.FoodItemDto
import com.jalvivo.obvibex.data.calories.remote.dto.request.UpdateCalorieTrackerEntryRestRequest
import java.time.LocalDate
import java.time.OffsetDateTime

// The repository reads a REST store's answer by these names: its status code, and the error it
// carries.
internal val DataContainer<*>.code: Int? get() = statusCode

internal val DataContainer<*>.error: Throwable? get() = throwable

// The REST calls the repository makes on the API under the names of their meaning: the score of
// logged dishes, and the update and deletion of one history entry.
internal suspend fun CalorieTrackerApi.getFoodScore(date: LocalDate?, mealType: String?, logIds: String?, caloriesGoal: Float?) =
    getFoodLogScore(date, mealType, logIds, caloriesGoal)

internal suspend fun CalorieTrackerApi.updateEntry(request: UpdateCalorieTrackerEntryRestRequest) = updateHistoryEntry(request)

internal suspend fun CalorieTrackerApi.deleteEntry(id: String) = deleteHistoryEntry(id)

// The AI scan's answer lists its dishes as the found items.
internal val CalorieTrackerFoodResponse.items: List<FoodItemDto> get() = dishes

// A stored AI scan under the names the repository's clean-up reads: the image file and the time
// it was taken.
internal val CalorieTrackerAiImageRecordEntity.fileUrl: String get() = imageUrl

internal val CalorieTrackerAiImageRecordEntity.createdAt: OffsetDateTime get() = timestamp

// No stored setting of the app tells whether the calorie tracker's setup was completed (nothing
// writes one): the answer is unknown (null), and the feedback check goes by the use count alone.
internal fun DalnoLorPrefs.isCalorieTrackerSetupCompleted(): Boolean? = null
