/*
 * Wraps CalorieTrackerApi for the data layer. Read, search and scan calls run inside runCatching
 * and pass through the private toDataContainer, so a failed response or a thrown exception comes
 * back as a container rather than escaping. Saving history works differently: it builds PATCH
 * operations from entry changes and returns the raw Response, so its exceptions reach the caller.
 * The one-line members further down only rename or adapt arguments for these methods, and the
 * companion's meal type mapping picks the snack value each endpoint expects.
 */
package app.binding

import app.calorietracker.domain.CalorieTrackerEntry
import app.calorietracker.domain.EntryChange
import app.network8.DataContainer
import app.network8.toDataContainer
import com.jalvivo.obvibex.networkcore.DataState
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerDishesResponse
import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerFoodResponse
import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerHistoryResponse
import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerMealTypeDto
import com.jalvivo.obvibex.data.calories.remote.dto.FoodItemDto
import com.jalvivo.obvibex.data.calories.remote.dto.request.CalorieTrackerHistoryEntryModel
import com.jalvivo.obvibex.data.calories.remote.dto.request.CalorieTrackerHistoryEntryOperationRestRequest
import com.jalvivo.obvibex.data.calories.remote.dto.request.Operation
import com.jalvivo.obvibex.data.calories.remote.dto.request.ScanMealWithAiRestRequest
import java.time.LocalDate
import retrofit2.Response

internal class CalorieTrackerRestStore(
    private val restApi: CalorieTrackerApi,
) {
    suspend fun getDishes(ids: List<String>): DataContainer<CalorieTrackerDishesResponse?> {
        // For example, listOf("4", "9") becomes "4,9", which the API sends without escaping the
        // comma.
        val dishIds = ids.joinToString(",")
        return runCatching { restApi.getDishesByIds(dishIds) }.toDataContainer()
    }

    suspend fun loadHistoryEntries(
        startDate: LocalDate,
        endDate: LocalDate,
    ): DataContainer<CalorieTrackerHistoryResponse?> {
        return runCatching {
            restApi.getHistory(startDate, endDate)
        }.toDataContainer()
    }

    suspend fun loadSuggestions(mealTypeDto: CalorieTrackerMealType): DataContainer<List<FoodItemDto>?> {
        // Suggestions use the newer endpoint, so SNACK maps to the SNACK dto rather than
        // OLD_API_SNACK; .value is the string sent as the query.
        val mealTypes = mealTypeDto.toMealTypeDto(isSnackApi = true).value
        return runCatching { restApi.suggestFood(mealTypes) }.toDataContainer()
    }

    /**
     * This method is not wrapped in runCatching, so a network or conversion exception propagates
     * to the caller instead of becoming an error container.
     */
    suspend fun saveHistoryEntries(
        changes: ArrayList<EntryChange>
    ): Response<Unit> {
        // Only Dish entries become operations: any other kind of entry in changes is dropped, and
        // the remaining changes keep their order.
        val request =
            changes.filter { it.entry is CalorieTrackerEntry.Dish }.map {
                // The when covers Add, Remove and Update with no else branch, so it compiles only
                // while these are all the EntryChange cases.
                val operation = when (it) {
                    is EntryChange.Add -> Operation.ADD
                    is EntryChange.Remove -> Operation.REMOVE
                    is EntryChange.Update -> Operation.REPLACE
                }
                val id = it.entry.id
                // The cast cannot fail because the filter above kept only Dish entries; dishId,
                // mealType and date below are read from that Dish.
                with(it.entry as CalorieTrackerEntry.Dish) {
                    // Only the kcal figure of amountConsumed is sent, and mealType goes through
                    // the default old-API snack mapping.
                    val amount = this.amountConsumed.kcal
                    CalorieTrackerHistoryEntryOperationRestRequest(
                        operation = operation,
                        path = id,
                        historyEntry = CalorieTrackerHistoryEntryModel(
                            dishId,
                            mealType.toMealTypeDto(),
                            amount,
                            this.date
                        )
                    )
                }
            }

        return restApi.updateHistoryEntries(request)
    }

    suspend fun searchDishesByBarcode(barcode: String): DataContainer<List<FoodItemDto>?> {
        return runCatching { restApi.searchByBarcode(barcode) }.toDataContainer()
    }

    suspend fun searchDishesByQuery(
        query: String,
        cuisine: String?
    ): DataContainer<List<FoodItemDto>?> {
        return runCatching { restApi.searchFood(query, cuisine) }.toDataContainer()
    }

    suspend fun scanDishFromImage(
        imageBase64: String,
        abTestingHeader: String?
    ): DataContainer<CalorieTrackerFoodResponse?> {
        // Callers pass bare base64, and this prefix always labels the data as JPEG.
        val imageBase64Formatted = "data:image/jpeg;base64,$imageBase64"
        return runCatching {
            restApi.scanDish(
                request = ScanMealWithAiRestRequest(imageBase64Formatted),
                abTestingHeader = abTestingHeader
            )
        }.toDataContainer()
    }

    // The names the repository (CalorieTrackerRepositoryImpl) calls; each runs the member of the
    // same meaning.
    val api: CalorieTrackerApi get() = restApi

    suspend fun getHistory(startDate: LocalDate, endDate: LocalDate) = loadHistoryEntries(startDate, endDate)

    suspend fun getSuggestions(mealType: CalorieTrackerMealType) = loadSuggestions(mealType)

    /**
     * Copies the list because saveHistoryEntries takes an ArrayList, and returns that method's raw
     * Response.
     */
    suspend fun syncChanges(changes: List<EntryChange>) = saveHistoryEntries(ArrayList(changes))

    /**
     * List<Int> and List<String> erase to the same JVM signature, so this overload needs its own
     * JVM name; each id becomes its decimal string.
     */
    @JvmName("getDishesByIntIds")
    suspend fun getDishes(ids: List<Int>) = getDishes(ids.map { it.toString() })

    suspend fun searchFood(query: String, cuisine: String?) = searchDishesByQuery(query, cuisine)

    /**
     * Passing a null cuisine leaves that parameter out of the request.
     */
    suspend fun searchFoodByText(query: String) = searchDishesByQuery(query, null)

    // The AI search scans the image it is given; a filter goes in the A/B testing header.
    suspend fun aiSearch(image: String, filter: String?) = scanDishFromImage(image, filter)

    fun toMealTypeDto(mealType: CalorieTrackerMealType, isSnackApi: Boolean) = mealType.toMealTypeDto(isSnackApi)

    companion object {
        // The newer suggestion API uses its own snack type; history entries still use the old one.
        fun CalorieTrackerMealType.toMealTypeDto(isSnackApi: Boolean = false) = when (this) {
            CalorieTrackerMealType.BREAKFAST -> CalorieTrackerMealTypeDto.BREAKFAST
            CalorieTrackerMealType.LUNCH -> CalorieTrackerMealTypeDto.LUNCH
            CalorieTrackerMealType.DINNER -> CalorieTrackerMealTypeDto.DINNER
            // For example, SNACK with the default false gives OLD_API_SNACK, which is what
            // saveHistoryEntries sends, while loadSuggestions passes true and gets SNACK.
            CalorieTrackerMealType.SNACK -> {
                if (isSnackApi) {
                    CalorieTrackerMealTypeDto.SNACK
                } else {
                    CalorieTrackerMealTypeDto.OLD_API_SNACK
                }
            }
        }
    }

}

/**
 * The calls above run in runCatching: a response becomes its container, a thrown call the
 * container of an error carrying what it threw.
 */
private fun <T> Result<Response<T>>.toDataContainer(): DataContainer<T?> = fold(
    onSuccess = { response ->
        val container = response.toDataContainer()
        DataContainer(container.data, container.dataState, container.headers, container.throwable, container.statusCode)
    },
    onFailure = { DataContainer(dataState = DataState.ERROR, throwable = it) },
)
