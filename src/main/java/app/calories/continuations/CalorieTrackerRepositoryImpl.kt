/*
 * Implements the calorie tracker repository on top of a local database, a REST store and two
 * preference stores. Remote calls run inside runCatching, where any HTTP status other than the
 * expected one becomes a CalorieTrackerException subtype, and the result is folded into
 * Outcome.Success or Outcome.Failure. History rows carry a sync status. syncHistory merges remote
 * history into the database without overwriting rows that are still unsynced, and getTodaySummary
 * turns those unsynced rows into EntryChange values that syncChanges or mergeMeals can send.
 * getDishesByIds answers from the database first and asks the server only for dishes not stored
 * locally; syncHistory depends on it for that. Settings, goals and counters pass straight through
 * to the preference stores.
 */
package app.calories.continuations

import app.calories.mapper.RemoteMapper
import app.calories.mapper.toLogsScore
import app.binding.CalorieTrackerRestStore
import app.calories2.CalorieTrackerMapper
import app.calories2.CalorieTrackerPreferences
import app.calories2.CalorieTrackerRepositoryContext
import app.calories2.DataClearer
import app.calorietracker.ai.AiSearchFilter
import app.calorietracker.domain.CalorieTrackerAiImageRecord
import app.calorietracker.domain.CalorieTrackerAggregatedHistory as CalorieTrackerDaySummary
import app.calorietracker.domain.CalorieTrackerDishRecord
import app.calorietracker.domain.CalorieTrackerDishesAndServings
import app.calorietracker.domain.CalorieTrackerEntry
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreDetails as CalorieTrackerLogsScore
import app.calorietracker.domain.CalorieTrackerMacrosGoal
import app.calorietracker.domain.DishLogAttempts
import app.calorietracker.domain.EntryChange
import app.calorietracker.entities.CalorieTrackerAiImageRecordEntity
import app.calorietracker.entities.CalorieTrackerServingEntity
import app.calorietracker.CalorieTrackerRepository
import usecase.Result as Outcome
import app.dalnolor.prefs.DalnoLorPrefs
import logging.Logger2
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import com.jalvivo.obvibex.calorietracker.domain.exception.CalorieTrackerException
import com.jalvivo.obvibex.data.calorie.common.local.entities.CalorieTrackerEntrySyncStatusEntity
import com.jalvivo.obvibex.data.calories.remote.dto.request.UpdateCalorieTrackerEntryRestRequest

import java.io.File
import java.time.LocalDate
import java.time.OffsetDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * cacheManager clears a directory of files, localStore supplies the database and a time provider,
 * restStore makes the HTTP calls, calorieTrackerDataStore keeps tracker settings and counters,
 * preferences answers the setup flag, and the two mappers convert remote data and database rows to
 * and from domain objects.
 */
internal class CalorieTrackerRepositoryImpl(
    private val cacheManager: DataClearer,
    private val localStore: CalorieTrackerRepositoryContext,
    private val restStore: CalorieTrackerRestStore,
    private val calorieTrackerDataStore: CalorieTrackerPreferences,
    private val preferences: DalnoLorPrefs,
    private val remoteMapper: RemoteMapper,
    private val localMapper: CalorieTrackerMapper,
) : CalorieTrackerRepository {

    /**
     * The database returns at most limit rows, and duplicates are dropped after that. The result
     * can therefore hold fewer than limit records.
     */
    override suspend fun getRecentLoggedDishes(limit: Int): Outcome<List<CalorieTrackerDishRecord>> {
        return runCatching {
            // distinctBy keeps the first row for each dish id and amount pair. For example, rows
            // (dish 7, 100), (dish 7, 100), (dish 7, 50) give two records, because a different
            // amount counts as a separate record.
            localStore.database.calorieTrackerDao().getRecentHistory(limit)
                .distinctBy { Pair(it.history.dishId, it.history.amount) }
                .map {
                    // Each record pairs the domain dish and its servings with the serving id and
                    // amount taken from the history row.
                    CalorieTrackerDishRecord(
                        localMapper.toDomainDish(it.dishWithServings.dish, it.dishWithServings.servings),
                        it.dishWithServings.servings.mapTo(ArrayList(), localMapper::toDomainServing),
                        it.history.servingId,
                        it.history.amount,
                    )
                }
        }.fold(
            onSuccess = { Outcome.Success(it) },
            onFailure = { Outcome.Failure(it) },
        )
    }

    override suspend fun getCalorieUnit() = calorieTrackerDataStore.getCalorieUnit()

    override suspend fun getFoodScore(
        logIds: ArrayList<String>,
        score: Float?,
    ): Outcome<CalorieTrackerLogsScore> {
        // This text appears only in the message of the error thrown for an empty body.
        val description = "logIds=" + logIds.joinToString(", ")
        return runCatching {
            // The ids are joined with a bare comma, so ["a","b"] is sent as "a,b". The description
            // above uses ", " instead. The first two arguments are always null here.
            val response = restStore.api.getFoodScore(null, null, logIds.joinToString(","), score)
            val code = response.code()
            // Any status other than 200 is turned into an exception by mapFoodScoreError. For
            // example, 503 becomes FoodScoreServerError and 404 becomes FoodScoreLoadingFailed.
            if (code != 200) {
                throw mapFoodScoreError(code)
            }
            // A 200 response with no body fails with ProcessingFailed carrying code 2 and the log
            // ids.
            val body = response.body()
                ?: throw CalorieTrackerException.ProcessingFailed(
                    2,
                    "Food score processing failed: ($description)",
                    null
                )
            body.toLogsScore()
        }.fold(
            onSuccess = { Outcome.Success(it) },
            onFailure = { Outcome.Failure(it) },
        )
    }

    override suspend fun markBraleRoIntroShown() {
        calorieTrackerDataStore.markBraleRoIntroShown()
    }

    override suspend fun getDailyGoal() = calorieTrackerDataStore.getDailyGoal()

    /**
     * Each entry is deleted in its own child coroutine, so the remote calls run concurrently, and
     * coroutineScope returns only after all of them finish. The Outcome of each deleteEntry call
     * is discarded.
     */
    override suspend fun deleteEntries(entries: List<CalorieTrackerEntry.Dish>) {
        coroutineScope {
            entries.forEach { entry ->
                launch { deleteEntry(entry) }
            }
        }
    }

    override suspend fun saveAiImageRecord(record: CalorieTrackerAiImageRecord) {
        // rawId is passed as 0L for the new row. The other fields are copied one to one from the
        // domain record.
        val entity = CalorieTrackerAiImageRecordEntity(
            rawId = 0L,
            mealType = record.mealType,
            imageUrl = record.imageUrl,
            timestamp = record.timeStamp,
            isSuccessfulScan = record.isSuccessfulScan,
            isBarcode = record.isBarcode,
            loggingTime = record.loggingTime,
        )
        localStore.database.calorieTrackerDao().insertAiImageRecord(entity)
    }

    /**
     * This flag comes from preferences, not from calorieTrackerDataStore like the other settings,
     * and it may be null.
     */
    override fun hasCompletedSetup(): Boolean? = preferences.isCalorieTrackerSetupCompleted()

    override suspend fun searchFoods(
        query: String,
        cuisine: String,
    ): Outcome<CalorieTrackerDishesAndServings> {
        // A non-200 status fails with SearchFailed carrying the code, and null data fails with
        // ProcessingFailed code 3. An empty list succeeds with empty dishes and servings.
        return runCatching {
            val response = restStore.searchFood(query, cuisine)
            if (response.code != 200) {
                throw CalorieTrackerException.SearchFailed(response.code)
            }
            val items = response.data
                ?: throw CalorieTrackerException.ProcessingFailed(3, null, null)

            // Servings from all items are flattened into one list. Items whose servings are null
            // contribute nothing.
            CalorieTrackerDishesAndServings(
                items.map(remoteMapper::mapFoodItem),
                items.flatMap { item ->
                    item.servings?.map(remoteMapper::mapServing) ?: emptyList()
                },
            )
        }.fold(
            onSuccess = { Outcome.Success(it) },
            onFailure = { Outcome.Failure(it) },
        )
    }

    override suspend fun addFoodToDiary(dishesAndServings: CalorieTrackerDishesAndServings): Outcome<Unit> {
        return runCatching<Unit> {
            // Every dish lists its serving ids. This map inverts that list so each serving can be
            // stored with the id of its dish. If two dishes list the same serving, toMap keeps the
            // later dish.
            val dishEntities = dishesAndServings.dishes.map(localMapper::toDishEntity)
            // serving id -> id of the dish the serving belongs to
            val dishIdByServingId = dishesAndServings.dishes.flatMap { dish ->
                dish.servingIds.map { servingId -> Pair(servingId, dish.id) }
            }.toMap()
            val servingEntities = dishesAndServings.servings.map { serving ->
                val dishId = dishIdByServingId.getValue(serving.id)
                // Only the serving amount in grams is stored.
                CalorieTrackerServingEntity(serving.id, serving.name, serving.amount.grams, dishId)
            }
            localStore.database.calorieTrackerDao().insertDishesWithServings(dishEntities, servingEntities)
        }.fold(
            onSuccess = { Outcome.Success(it) },
            onFailure = { Outcome.Failure(it) },
        )
    }

    override suspend fun syncHistory(from: LocalDate, to: LocalDate): Outcome<Unit> {
        return runCatching<Unit> {
            // Local rows for the range are read before the network call so they can be compared
            // with the remote history.
            val localEntries = localStore.database.calorieTrackerDao().getHistoryBetween(from, to)
            // Every status other than SYNCED (CREATED, UPDATED, ARCHIVED) marks a row whose local
            // change has not been sent. Rows with these ids are not overwritten below.
            val unsyncedIds = localEntries
                .filter { it.syncStatus != CalorieTrackerEntrySyncStatusEntity.SYNCED }
                .map { it.id }

            // A response without data fails the whole sync with ProcessingFailed code 2.
            val history = restStore.getHistory(from, to).data
                ?: throw CalorieTrackerException.ProcessingFailed(
                    2,
                    "Calorie Tracker history parsing failed, while syncing history",
                    null
                )
            // An empty remote history ends the sync as a success without deleting or inserting any
            // local row.
            val remoteEntries = history.entries.ifEmpty { null } ?: return@runCatching

            // Dish ids are deduplicated before the lookup, so each dish is fetched once however
            // many entries use it.
            val dishesResult = getDishesByIds(remoteEntries.map { it.dishId }.toSet().toList())
            // A failed dish lookup is rethrown as GetDishesFailed(true), which turns the whole
            // sync into a Failure.
            val dishesAndServings = when (dishesResult) {
                is Outcome.Failure -> throw CalorieTrackerException.GetDishesFailed(true)
                is Outcome.Success -> dishesResult.value
            }

            // Every remote entry is stored as SYNCED.
            val historyEntities = remoteMapper.mapHistory(history).map { entry ->
                val entity = localMapper.toHistoryEntity(entry, CalorieTrackerEntrySyncStatusEntity.SYNCED)
                // This is a linear search of the local rows for each remote entry. For a row that
                // already exists, the local loggedAt value replaces the time added.
                val localEntry = localEntries.firstOrNull { it.id == entity.id }
                // keep the locally stored value for entries that already exist
                if (localEntry != null) entity.withTimeAddedMillis(localEntry.loggedAt) else entity
            }
            val dishEntities = dishesAndServings.dishes.map(localMapper::toDishEntity)
            val servingEntities = dishesAndServings.servings.map { serving ->
                val dishId = dishesAndServings.dishes.first { serving.id in it.servingIds }.id
                CalorieTrackerServingEntity(serving.id, serving.name, serving.amount.grams, dishId)
            }

            // These ids are compared against local rows to find entries the server no longer has.
            val remoteIds = remoteEntries.map { it.id }
            // entries missing remotely, except the ones created locally and not sent yet
            val removedEntries = localEntries.filter {
                // For example, with local rows a (SYNCED), b (CREATED) and c (UPDATED) and only a
                // returned remotely, b is kept and c is deleted.
                !remoteIds.contains(it.id) && it.syncStatus != CalorieTrackerEntrySyncStatusEntity.CREATED
            }
            if (removedEntries.isNotEmpty()) {
                // The deletion runs before the insert, in a separate DAO call.
                localStore.database.calorieTrackerDao().deleteHistoryByIds(removedEntries.map { it.id })
            }

            // local changes that are not synced yet are not overwritten
            val entriesToSave = historyEntities.filter { !unsyncedIds.contains(it.id) }
            // When every entry is filtered out, the fetched dishes and servings are not written
            // either.
            if (entriesToSave.isNotEmpty()) {
                localStore.database.calorieTrackerDao()
                    .insertDishesServingsAndHistory(dishEntities, servingEntities, entriesToSave)
            }
        }.fold(
            onSuccess = { Outcome.Success(it) },
            onFailure = { Outcome.Failure(it) },
        )
    }

    override suspend fun searchFoodsLimited(
        query: String,
        limit: Int,
    ): Outcome<CalorieTrackerDishesAndServings> {
        return runCatching {
            // This search goes through searchFoodByText and does not take a cuisine.
            val response = restStore.searchFoodByText(query)
            if (response.code != 200) {
                throw CalorieTrackerException.SearchFailed(response.code)
            }
            val items = response.data
                ?: throw CalorieTrackerException.ProcessingFailed(3, null, null)

            // take(limit) is applied to both the dishes and the servings, so only servings of the
            // first limit items are returned. A limit of 0 gives an empty result, and a negative
            // limit makes take throw, which becomes a Failure.
            CalorieTrackerDishesAndServings(
                items.take(limit).map(remoteMapper::mapFoodItem),
                items.take(limit).flatMap { item ->
                    item.servings?.map(remoteMapper::mapServing) ?: emptyList()
                },
            )
        }.fold(
            onSuccess = { Outcome.Success(it) },
            onFailure = { Outcome.Failure(it) },
        )
    }

    override suspend fun syncEntries(entries: List<CalorieTrackerEntry.Dish>): Outcome<Unit> {
        return runCatching<Unit> {
            // Every entry is sent as an addition.
            val changes = entries.map { EntryChange.Add(it) }
            val response = restStore.syncChanges(changes)
            // Success here means 204. Any other code fails with AddDishHistoryEntriesFailed.
            if (response.code() != 204) {
                throw CalorieTrackerException.AddDishHistoryEntriesFailed(response.code())
            }
            // The entries are stored as SYNCED in a new coroutine on the IO dispatcher that is not
            // awaited. The returned Outcome reflects only the remote call.
            CoroutineScope(Dispatchers.IO).launch {
                localStore.database.calorieTrackerDao().insertDishesServingsAndHistory(
                    emptyList(),
                    emptyList(),
                    entries.map { localMapper.toHistoryEntity(it, CalorieTrackerEntrySyncStatusEntity.SYNCED) },
                )
            }
        }.fold(
            onSuccess = { Outcome.Success(it) },
            onFailure = { Outcome.Failure(it) },
        )
    }

    override suspend fun markFirstDishLogged() {
        calorieTrackerDataStore.markFirstDishLogged()
    }

    override suspend fun markScoreIntroShown() {
        calorieTrackerDataStore.markScoreIntroShown()
    }

    /**
     * Files in the ai_scanner_images directory are removed first, then the tracker settings, then
     * every database table.
     */
    override suspend fun clearCache() {
        cacheManager.clearDirectory("ai_scanner_images")
        calorieTrackerDataStore.clear()
        localStore.database.clearAllTables()
    }

    override suspend fun getMealsOfType(type: CalorieTrackerMealType): Outcome<CalorieTrackerDishesAndServings> {
        return runCatching {
            // The response code is nullable here. A null code differs from 200, so it fails, and
            // 500 is reported in its place. A missing error message is reported as an empty
            // string.
            val response = restStore.getSuggestions(type)
            if (response.code != 200) {
                throw CalorieTrackerException.LoadSuggestionsFailed(
                    response.error?.message ?: "",
                    response.code ?: 500
                )
            }
            // Null data fails with ProcessingFailed code 3.
            val items = response.data
                ?: throw CalorieTrackerException.ProcessingFailed(3, null, null)

            CalorieTrackerDishesAndServings(
                items.map(remoteMapper::mapFoodItem),
                items.flatMap { item ->
                    item.servings?.map(remoteMapper::mapServing) ?: emptyList()
                },
            )
        }.fold(
            onSuccess = { Outcome.Success(it) },
            onFailure = { Outcome.Failure(it) },
        )
    }

    /**
     * Only the local row changes. Nothing is sent to the server.
     */
    override suspend fun updateEntryTime(id: String, time: Long) {
        localStore.database.calorieTrackerDao().updateEntryTime(id, time)
    }

    override suspend fun updateEntry(entry: CalorieTrackerEntry.Dish): Outcome<Unit> {
        return runCatching<Unit> {
            // The meal type is converted by the REST store before it is put into the request.
            val mealTypeDto = restStore.toMealTypeDto(entry.mealType, false)
            // The request carries the entry id, meal type, consumed kcal, serving id and date.
            val request = UpdateCalorieTrackerEntryRestRequest(
                entry.id,
                mealTypeDto,
                entry.amountConsumed.kcal,
                entry.servingId,
                entry.date,
            )
            val response = restStore.api.updateEntry(request)
            // Any status other than 204 fails with UpdateDishHistoryEntryFailed carrying the code.
            if (response.code() != 204) {
                throw CalorieTrackerException.UpdateDishHistoryEntryFailed(
                    "Calorie Tracker update dish history entry failed",
                    response.code()
                )
            }
            // The updated row is stored as SYNCED in an IO coroutine that is not awaited, after
            // the remote update succeeds.
            CoroutineScope(Dispatchers.IO).launch {
                localStore.database.calorieTrackerDao().insertDishesServingsAndHistory(
                    emptyList(),
                    emptyList(),
                    listOf(localMapper.toHistoryEntity(entry, CalorieTrackerEntrySyncStatusEntity.SYNCED)),
                )
            }
        }.fold(
            onSuccess = { Outcome.Success(it) },
            onFailure = { Outcome.Failure(it) },
        )
    }

    override suspend fun saveMacrosGoal(goal: CalorieTrackerMacrosGoal) {
        // The goal is saved as proteins, fats, carbs in that order. getMacrosGoal reads the values
        // back as protein, fat, carbs.
        calorieTrackerDataStore.saveMacrosGoal(goal.proteins, goal.fats, goal.carbs)
    }

    override suspend fun markOnboardingCompleted() {
        calorieTrackerDataStore.markOnboardingCompleted()
    }

    override suspend fun setCalorieUnit(unit: CalorieUnit) {
        calorieTrackerDataStore.saveCalorieUnit(unit)
    }

    override suspend fun markFeedbackShown() {
        calorieTrackerDataStore.markFeedbackShown()
    }

    override suspend fun setShouldHighlightBraleRo(enabled: Boolean) {
        calorieTrackerDataStore.setShouldHighlightBraleRo(enabled)
    }

    override suspend fun getCuisineType() = calorieTrackerDataStore.getCuisineType()

    override suspend fun getTodaySummary(): CalorieTrackerDaySummary {
        // The day is today's date from localStore.timeProvider.
        val entries = localStore.database.calorieTrackerDao()
            .getHistoryForDay(localStore.timeProvider.getLocalDate())
        // ARCHIVED rows are left out of the entries, servings and dishes, but they still produce
        // Remove changes below.
        val activeEntries = entries.filter {
            it.history.syncStatus != CalorieTrackerEntrySyncStatusEntity.ARCHIVED
        }

        val domainEntries = activeEntries
            .map { localMapper.toDomainEntry(it.history) }
            .sortedBy { it.date }
        // Servings are collected per entry. A dish logged twice contributes its servings twice,
        // and the dish list below repeats it the same way.
        val servings = activeEntries.map { entry ->
            entry.dishWithServings.servings.map(localMapper::toDomainServing)
        }.flatten()
        val dishes = activeEntries.map {
            localMapper.toDomainDish(it.dishWithServings.dish, it.dishWithServings.servings)
        }
        // pending changes, archived entries included
        val changes = entries.mapNotNull { entry ->
            when (entry.history.syncStatus) {
                CalorieTrackerEntrySyncStatusEntity.SYNCED -> null
                CalorieTrackerEntrySyncStatusEntity.ARCHIVED ->
                    EntryChange.Remove(localMapper.toDomainEntry(entry.history))
                CalorieTrackerEntrySyncStatusEntity.UPDATED ->
                    EntryChange.Update(localMapper.toDomainEntry(entry.history))
                CalorieTrackerEntrySyncStatusEntity.CREATED ->
                    EntryChange.Add(localMapper.toDomainEntry(entry.history))
            }
        }
        return CalorieTrackerDaySummary(domainEntries, servings, dishes, changes)
    }

    override suspend fun getDishLogAttempts(mealType: CalorieTrackerMealType): DishLogAttempts {
        // The counter for this meal type is increased before anything is read, so both totals
        // include the current attempt.
        calorieTrackerDataStore.incrementLogAttempts(mealType)
        var totalAttempts = 0
        // For example, if breakfast was at 2 and lunch at 1, a call for lunch raises lunch to 2
        // and returns a total of 4 and a lunch count of 2.
        for (type in CalorieTrackerMealType.entries) {
            totalAttempts += calorieTrackerDataStore.getLogAttempts(type)
        }
        val mealTypeAttempts = calorieTrackerDataStore.getLogAttempts(mealType)
        return DishLogAttempts(totalAttempts, mealTypeAttempts)
    }

    override suspend fun deleteEntry(entry: CalorieTrackerEntry.Dish): Outcome<Unit> {
        return runCatching<Unit> {
            // The server is asked first. The local row is touched only after a 204, and any other
            // code fails with DeleteDishHistoryEntryFailed.
            val response = restStore.api.deleteEntry(entry.id)
            if (response.code() != 204) {
                throw CalorieTrackerException.DeleteDishHistoryEntryFailed(
                    "Calorie Tracker delete dish history entry failed",
                    response.code()
                )
            }
            // The local row is removed in an IO coroutine that is not awaited.
            CoroutineScope(Dispatchers.IO).launch {
                localStore.database.calorieTrackerDao().deleteHistoryByIds(listOf(entry.id))
            }
        }.fold(
            onSuccess = { Outcome.Success(it) },
            onFailure = { Outcome.Failure(it) },
        )
    }

    override suspend fun getEntriesSince(time: OffsetDateTime): List<CalorieTrackerEntry.Dish> {
        // The time is compared as epoch milliseconds, and ARCHIVED rows are left out.
        return localStore.database.calorieTrackerDao().getHistorySince(time.toInstant().toEpochMilli())
            .filter { it.syncStatus != CalorieTrackerEntrySyncStatusEntity.ARCHIVED }
            .map(localMapper::toDomainEntry)
    }

    override suspend fun invalidateAiImagesCache() {
        val records = localStore.database.calorieTrackerDao().getAiImageRecords()

        // AI scanner images are kept for three days
        val expiredRecords = records.filter {
            // A record expires once now is past createdAt plus three days. For example, a record
            // created at 10:00 on day 1 expires after 10:00 on day 4. now() is read again for each
            // record.
            OffsetDateTime.now().isAfter(it.createdAt.plusDays(3))
        }
        expiredRecords.forEach { record ->
            val fileUrl = record.fileUrl
            // A failure while removing one file is logged and the loop moves on. The return value
            // of delete is ignored, so the record is dropped below even if its file remains.
            try {
                val file = File(fileUrl)
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {
                Logger2.d(e)
            }
        }

        // Only the expired records are removed from the database.
        localStore.database.calorieTrackerDao().deleteAiImageRecords(expiredRecords)
    }

    override suspend fun setNotificationsEnabled(enabled: Boolean) {
        calorieTrackerDataStore.setNotificationsEnabled(enabled)
    }

    override suspend fun searchWithAi(
        query: String,
        filter: AiSearchFilter,
    ): Outcome<CalorieTrackerDishesAndServings> {
        return runCatching {
            // With no filter the parameter is null. Otherwise it is sent as key=value.
            val filterParam = if (filter == AiSearchFilter.None) null else filter.key + "=" + filter.value
            val response = restStore.aiSearch(query, filterParam)

            val code = response.code
            // 401, 404, 422 and 429 each get their own exception, as does any 5xx status. 200
            // continues, and any other status, such as 403, fails with SearchFailed carrying that
            // code.
            when (code) {
                401 -> throw CalorieTrackerException.AiSearchTokenExpired()
                404 -> throw CalorieTrackerException.AiSearchEntityNotFound()
                422 -> throw CalorieTrackerException.AiSearchNotRecognized()
                429 -> throw CalorieTrackerException.AiSearchTooManyRequests()
                in SERVER_ERROR_RANGE -> throw CalorieTrackerException.AiSearchServerError()
                200 -> Unit
                else -> throw CalorieTrackerException.SearchFailed(code)
            }

            // Missing items fail with ProcessingFailed code 1, carrying 400.
            val items = response.data?.items
                ?: throw CalorieTrackerException.ProcessingFailed(1, null, 400)

            // Dishes with zero or negative kcal are dropped. If none remain, the search fails with
            // AiSearchEntityZeroCaloriesException.
            val dishes = items.map(remoteMapper::mapFoodItem)
                .filter { it.calories.kcal > 0.0 }
                .ifEmpty { null }
                ?: throw CalorieTrackerException.AiSearchEntityZeroCaloriesException(
                    "Invalid data, must be at least one dish with non 0 calories",
                    400
                )

            // Servings are taken from all items, including items whose dish was dropped above.
            CalorieTrackerDishesAndServings(
                dishes,
                items.flatMap { item ->
                    item.servings?.map(remoteMapper::mapServing) ?: emptyList()
                },
            )
        }.fold(
            onSuccess = { Outcome.Success(it) },
            onFailure = { Outcome.Failure(it) },
        )
    }

    override suspend fun isNotificationsEnabled() = calorieTrackerDataStore.isNotificationsEnabled()

    override suspend fun getShouldHighlightBraleRo() = calorieTrackerDataStore.getShouldHighlightBraleRo()

    override suspend fun setDailyGoal(goal: Int) {
        calorieTrackerDataStore.saveDailyGoal(goal)
    }

    override suspend fun getDishesByIds(ids: List<Int>): Outcome<CalorieTrackerDishesAndServings> {
        // These database reads happen before runCatching. An exception here reaches the caller
        // instead of becoming a Failure.
        val dishesWithServings = localStore.database.calorieTrackerDao().getDishesWithServings(ids)
        val localDishes = dishesWithServings.map { localMapper.toDomainDish(it.dish, it.servings) }
        val localServings = dishesWithServings.flatMap { it.servings.map(localMapper::toDomainServing) }

        // only dishes that are not stored locally are requested
        val localIds = dishesWithServings.map { it.dish.id }
        // For example, ids [1, 2, 3] with dishes 1 and 3 stored locally request only [2].
        val missingIds = ids.minus(localIds.toSet())
        // When every dish is stored locally, no network call is made.
        if (missingIds.isEmpty()) {
            return Outcome.Success(CalorieTrackerDishesAndServings(localDishes, localServings))
        }

        return runCatching {
            val response = restStore.getDishes(missingIds)
            if (response.code != 200) {
                // A non-200 status fails with GetDishesFailed with no argument. syncHistory
                // rethrows it as GetDishesFailed(true).
                throw CalorieTrackerException.GetDishesFailed()
            }
            val body = response.data
                ?: throw CalorieTrackerException.ProcessingFailed(3, null, null)

            val remoteDishes = body.dishes.map(remoteMapper::mapDish)
            // Local dishes and servings come first in the result, followed by the remote ones.
            val dishes = localDishes.plus(remoteDishes)
            val remoteServings = body.servings.map(remoteMapper::mapServing)
            val servings = localServings.plus(remoteServings)
            CalorieTrackerDishesAndServings(dishes, servings)
        }.fold(
            onSuccess = { Outcome.Success(it) },
            onFailure = { Outcome.Failure(it) },
        )
    }

    override suspend fun getAiImageRecords(): List<CalorieTrackerAiImageRecord> {
        // Each database field is copied to the matching domain field.
        return localStore.database.calorieTrackerDao().getAiImageRecords().map {
            CalorieTrackerAiImageRecord(
                rawId = it.rawId,
                mealType = it.mealType,
                imageUrl = it.imageUrl,
                timeStamp = it.timestamp,
                isSuccessfulScan = it.isSuccessfulScan,
                isBarcode = it.isBarcode,
                loggingTime = it.loggingTime,
            )
        }
    }

    override suspend fun mergeMeals(
        created: List<CalorieTrackerEntry.Dish>,
        updated: List<CalorieTrackerEntry.Dish>,
        archived: List<CalorieTrackerEntry.Dish>,
    ): Outcome<Unit> {
        return runCatching<Unit> {
            // mixed list of changes that are synced in one request
            val changes = ArrayList<EntryChange>()
            // The additions, then the updates, then the removals are sent together in a single
            // syncChanges request.
            changes.addAll(created.map { EntryChange.Add(it) })
            changes.addAll(updated.map { EntryChange.Update(it) })
            changes.addAll(archived.map { EntryChange.Remove(it) })

            val response = restStore.syncChanges(changes)
            // Any status other than 204 fails with AddDishHistoryEntriesFailed, and nothing is
            // written locally.
            if (response.code() != 204) {
                throw CalorieTrackerException.AddDishHistoryEntriesFailed(response.code())
            }
            // Archived rows are deleted, then created and updated rows are stored as SYNCED, in
            // one IO coroutine that is not awaited.
            CoroutineScope(Dispatchers.IO).launch {
                val dao = localStore.database.calorieTrackerDao()
                dao.deleteHistoryByIds(archived.map { it.id })
                dao.insertDishesServingsAndHistory(
                    emptyList(),
                    emptyList(),
                    (created + updated).map {
                        localMapper.toHistoryEntity(it, CalorieTrackerEntrySyncStatusEntity.SYNCED)
                    },
                )
            }
        }.fold(
            onSuccess = { Outcome.Success(it) },
            onFailure = { Outcome.Failure(it) },
        )
    }

    override suspend fun getMacrosGoal(): CalorieTrackerMacrosGoal? {
        // When nothing is stored, this returns null instead of an empty goal.
        val storedGoal = calorieTrackerDataStore.getMacrosGoal() ?: return null
        return CalorieTrackerMacrosGoal(protein = storedGoal.protein, fat = storedGoal.fat, carbs = storedGoal.carbs)
    }

    override suspend fun setCuisinePreference(type: CuisineType) {
        // Only the cuisine's language tag is stored.
        calorieTrackerDataStore.saveCuisineLanguageTag(type.languageTag)
    }

    override suspend fun getLastSyncTime() = calorieTrackerDataStore.getLastSyncTime()

    // How many times the tracker has been used (the feedback check asks for it).
    override suspend fun getUserInteractionsCount(): Int? = calorieTrackerDataStore.getUserInteractionsCount()

    /**
     * Both counter methods return whatever the preference store returns.
     */
    override suspend fun incrementInteractions() = calorieTrackerDataStore.incrementUserInteractions()

    override suspend fun decrementInteractions() = calorieTrackerDataStore.decrementUserInteractions()

    override suspend fun clearMacrosGoal() = calorieTrackerDataStore.clearMacrosGoal()

    override suspend fun clearDailyGoal() = calorieTrackerDataStore.clearDailyGoal()

    override suspend fun getShouldShowAiBarcodeHint() = calorieTrackerDataStore.getAiBarcodeHintShouldShow()

    override suspend fun setShouldShowAiBarcodeHint(show: Boolean) = calorieTrackerDataStore.setAiBarcodeHintShouldShow(show)

    override suspend fun updateAiImageLoggingTime(imageUrl: String, loggingTime: Long) {
        // The image url and logging time are passed to the DAO's insertSyncLog.
        localStore.database.calorieTrackerDao().insertSyncLog(imageUrl, loggingTime)
    }

    // Sends the pending changes in one request; after a 204 the sent entries are synced locally
    // (the archived ones deleted) and their ids answered.
    override suspend fun syncChanges(changes: List<EntryChange>): Outcome<List<String>> {
        return runCatching {
            val response = restStore.syncChanges(changes)
            if (response.code() != 204) {
                throw CalorieTrackerException.SyncChangesToRemoteFailed(
                    "Calorie Tracker sync changes to remote failed",
                    response.code()
                )
            }
            // The ids follow the order of the changes, whatever their kind.
            val ids = changes.map { it.entry.id }
            val dao = localStore.database.calorieTrackerDao()
            // Unlike mergeMeals, this local work is awaited. A DAO failure here becomes a Failure
            // even though the server has already accepted the changes.
            dao.markHistorySynced(ids)
            // Only ids from Remove changes are passed to deleteHistoryDishes, after all ids have
            // been marked synced.
            dao.deleteHistoryDishes(changes.filterIsInstance<EntryChange.Remove>().map { it.entry.id })
            ids
        }.fold(
            onSuccess = { Outcome.Success(it) },
            onFailure = { Outcome.Failure(it) },
        )
    }

    // The food of a scanned barcode, at most maxResults items; none found is the barcode's own
    // failure.
    override suspend fun searchByBarcode(barcode: String, maxResults: Int): Outcome<CalorieTrackerDishesAndServings> {
        return runCatching {
            val response = restStore.searchDishesByBarcode(barcode)
            if (response.code != 200) {
                throw CalorieTrackerException.SearchFailed(response.code)
            }
            // take runs before the empty check. maxResults of 0 therefore fails as not found,
            // while null data fails with ProcessingFailed.
            val items = response.data?.take(maxResults)
                ?: throw CalorieTrackerException.ProcessingFailed()
            if (items.isEmpty()) {
                throw CalorieTrackerException.ProductFromBarcodeNotFound()
            }
            CalorieTrackerDishesAndServings(
                items.map(remoteMapper::mapFoodItem),
                items.flatMap { item -> item.servings?.map(remoteMapper::mapServing) ?: emptyList() },
            )
        }.fold(
            onSuccess = { Outcome.Success(it) },
            onFailure = { Outcome.Failure(it) },
        )
    }

    companion object {
        // HTTP server error statuses.
        private val SERVER_ERROR_RANGE = 500..599

        /**
         * The checks run in order: 400, then 422, then 500 to 599. Any other code, such as 401 or
         * 404, becomes FoodScoreLoadingFailed carrying that code.
         */
        fun mapFoodScoreError(code: Int): CalorieTrackerException {
            if (code == 400) {
                return CalorieTrackerException.FoodScoreBadRequest()
            }
            if (code == 422) {
                return CalorieTrackerException.FoodScoreUnprocessableEntity()
            }
            if (code in SERVER_ERROR_RANGE) {
                return CalorieTrackerException.FoodScoreServerError(
                    "Food score calculation failed because of server error",
                    code
                )
            }
            return CalorieTrackerException.FoodScoreLoadingFailed("Food score calculation failed", code)
        }
    }
}
