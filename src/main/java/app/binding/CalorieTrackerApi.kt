/*
 * Declares the calorie tracker's HTTP endpoints for Retrofit, which builds each request from the
 * annotations. Every method suspends and returns the raw Response, so callers check the status and
 * body themselves. Each path starts with a slash, so it resolves from the host root of the base
 * URL and replaces any path that URL carries, for both the /v5 and the /api/calorie-tracker/v1
 * families.
 */
package app.binding

import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerDishesResponse
import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerFoodResponse
import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerHistoryResponse
import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerLogsScoreResponse
import com.jalvivo.obvibex.data.calories.remote.dto.FoodItemDto
import com.jalvivo.obvibex.data.calories.remote.dto.request.CalorieTrackerHistoryEntryOperationRestRequest
import com.jalvivo.obvibex.data.calories.remote.dto.request.ScanMealWithAiRestRequest
import com.jalvivo.obvibex.data.calories.remote.dto.request.UpdateCalorieTrackerEntryRestRequest
import java.time.LocalDate
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

internal interface CalorieTrackerApi {

    /**
     * With encoded = true, Retrofit inserts the string form of each date without percent-escaping
     * it.
     */
    @GET("/v5/calorie-tracker/history")
    suspend fun getHistory(
        @Query(value = "start_date", encoded = true) startDate: LocalDate,
        @Query(value = "end_date", encoded = true) endDate: LocalDate
    ): Response<CalorieTrackerHistoryResponse>

    /**
     * The caller passes the ids already joined by commas, and encoded = true keeps those commas
     * unescaped in the URL.
     */
    @GET("/v5/calorie-tracker/dishes")
    suspend fun getDishesByIds(
        @Query(value = "dishes_ids", encoded = true) dishesIds: String
    ): Response<CalorieTrackerDishesResponse>

    /**
     * Retrofit drops a query parameter whose value is null, so a null cuisine sends only the
     * query, and the query text itself is percent-escaped.
     */
    @GET("/api/calorie-tracker/v1/food:search")
    suspend fun searchFood(
        @Query("query") query: String,
        @Query(value = "cuisine", encoded = true) cuisine: String?
    ): Response<List<FoodItemDto>>

    /**
     * Each null argument is left out of the URL, so any mix of date, meal type, log ids and goal
     * may be sent.
     */
    @GET("/api/calorie-tracker/v1/logs:score")
    suspend fun getFoodLogScore(
        @Query("date") localDate: LocalDate?,
        @Query("meal_type") mealTypeDto: String?,
        @Query(value = "log_ids", encoded = true) logIds: String?,
        @Query("calories_goal") caloriesGoal: Float?,
    ): Response<CalorieTrackerLogsScoreResponse>

    /**
     * Shares its path with searchFood and differs only by sending barcode instead of query.
     */
    @GET("/api/calorie-tracker/v1/food:search")
    suspend fun searchByBarcode(
        @Query("barcode") barcode: String
    ): Response<List<FoodItemDto>>

    @GET("/api/calorie-tracker/v1/food:suggest")
    suspend fun suggestFood(
        @Query("meal_type") mealTypes: String
    ): Response<List<FoodItemDto>>

    /**
     * If the header value is null, Retrofit omits the header.
     */
    @POST("/api/calorie-tracker/v1/dishes:scan")
    suspend fun scanDish(
        @Body request: ScanMealWithAiRestRequest,
        @Header("X-AB-Testing") abTestingHeader: String?
    ): Response<CalorieTrackerFoodResponse>

    @PATCH("/v5/calorie-tracker/dish/log")
    suspend fun updateHistoryEntries(
        @Body updateEntries: List<CalorieTrackerHistoryEntryOperationRestRequest>
    ): Response<Unit>

    @PUT("/v5/calorie-tracker/dish/log")
    suspend fun updateHistoryEntry(
        @Body request: UpdateCalorieTrackerEntryRestRequest
    ): Response<Unit>

    @DELETE("/v5/calorie-tracker/dish/log")
    suspend fun deleteHistoryEntry(
        @Query(value = "id", encoded = true) id: String
    ): Response<Unit>
}
