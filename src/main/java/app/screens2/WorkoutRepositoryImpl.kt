/*
 * Serves training, collection, daily-workout and activity-history data by combining local stores
 * with REST sources, and wraps most public results in the use-case Result type. A network
 * response's dataState picks the path: FRESH or NOT_MODIFIED data is written into the local store
 * and read back, while ERROR falls back to cached rows when there are any. Finished workouts and
 * created activities are first queued locally and then uploaded. Queued items are cleared or
 * marked synced only after the server answers, so queued items survive a failed upload. Collection
 * loading is timed with performance traces, one for the network call and one for the cache work.
 */
package app.screens2

import analytics.events2.AppEvent
import analytics.events2.EventSink
import user.UserInfo as ActivitySource
import usecase.Result
import app.trainings.repository.TrainingsRepository
import app.domain.model.TimeProvider
import app.factory9.RestDataFetcher
import app.network8.DataContainer
import app.performance.PerformanceTraceCallback
import app.factory9.TrainingsDataStore
import app.factory9.TrainingsDatabaseHolder
import app.factory9.TrainingsLocalStore
import app.factory9.TrainingsLocalStore as TrainingsLocalStore2
import app.factory9.TrainingsRemoteDataSource
import app.factory9.TrainingsRemoteSource
import fitness.workout.WelneNixPreviewView as WelneNixPreview
import fitness.workout.FitnessCaltaTixView as FitnessCaltaTix
import app.performance.PerformanceTraceConfig
import app.performance.PerformanceTraceController
import app.performance.PerformanceTraceResult
import app.training.data.ActiveTrainingData as TrainingsData
import app.trainings.mapper.ActivityHistoryMapper
import app.trainings.mapper.CollectionConverter
import app.trainings.mapper.CollectionMapper
import app.trainings.mapper.WorkoutMapper
import app.workout.model.WorkoutActivity as ActivityHistoryDay
import workout.sounds.WelneNixCoachSounds as DistanceRawData
import workout.sounds.FitnessWorkoutCoachSounds as FitnessRawData
import app.workout.model.WorkoutRecommendation as DailyWorkout
import app.workout.model.GroupsWithCollections
import app.workout.model.WorkoutActivity
import app.workout.model.WorkoutRecommendationCriteria as WorkoutSettings
import com.jalvivo.obvibex.datatrainings.rest.models.history.InvalidEventsException
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.WelneNixResponseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.FitnessWorkoutResponseModel
import com.jalvivo.obvibex.domain.core.utils.monitoring.Metric
import com.jalvivo.obvibex.domain.core.utils.monitoring.PerformanceTraceSource
import com.jalvivo.obvibex.domaintrainings.models.Training.DistanceTraining as WelneNix
import com.jalvivo.obvibex.domaintrainings.models.Training.FitnessTraining as FitnessWorkout
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.networkcore.DataState
import com.jalvivo.obvibex.observabilitycore.AppEventLogLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.UUID
import kotlin.coroutines.coroutineContext

/**
 * Holds no mutable state of its own: everything it keeps lives in the injected stores. The two
 * TrainingsLocalStore parameters are the same type under two import names, and one is used only
 * for activity history.
 */
internal class WorkoutRepositoryImpl(
    private val trainingsLocalStore: TrainingsLocalStore2,
    private val collectionsGroupsLocalStore: TrainingsDatabaseHolder,
    private val restStore: TrainingsRemoteDataSource,
    private val activityHistoryRestStore: RestDataFetcher,
    private val offlineLocalStore: TrainingsRemoteSource,
    private val activityHistoryLocalStore: TrainingsLocalStore,
    private val trainingsDataStore: TrainingsDataStore,
    private val trainingsMapper: WorkoutMapper,
    private val collectionsMapper: CollectionConverter,
    private val groupsMapper: CollectionMapper,
    private val activityHistoryMapper: ActivityHistoryMapper,
    private val appEventsLogger: EventSink,
    private val timeProvider: TimeProvider,
    private val performanceTracer: PerformanceTraceController,
) : TrainingsRepository {

    /**
     * Clears the cached trainings and then the stored progress, so the next reads go back to the
     * remote source.
     */
    override suspend fun sync() {
        trainingsLocalStore.clearAll()
        trainingsDataStore.clearProgress()
    }

    override suspend fun markOfflineSynced(dayStartUnix: Int) {
        offlineLocalStore.fetchTrainingProgress(dayStartUnix)
    }

    override suspend fun deleteOfflineWorkout(dayStartUnix: Int) {
        offlineLocalStore.fetchTrainingDay(dayStartUnix)
    }

    /**
     * The return statements inside runCatching leave the function directly, so fold only turns
     * thrown exceptions into Result.Failure. With no queued events, it returns an empty success
     * without any network call.
     */
    override suspend fun uploadWorkoutEvents(): Result<List<String>> {
        return runCatching {
            val workoutEvents = trainingsLocalStore.database.trainingsDao().getWorkoutFinishedEvents()
            if (workoutEvents.isEmpty()) {
                return Result.Success(emptyList())
            }

            val requestModels = activityHistoryMapper.toWorkoutFinishedEvents(workoutEvents)
            val response = restStore.sendWorkoutFinishedEvents(requestModels)

            // On FRESH or NOT_MODIFIED, every sent uuid is deleted locally before invalid events
            // are checked. For example, if events a, b and c are sent and b comes back invalid,
            // all three are removed and a Failure carrying b is returned.
            when (response.dataState) {
                DataState.FRESH, DataState.NOT_MODIFIED -> {
                    val uuids = requestModels.map { it.uuid }
                    trainingsLocalStore.database.trainingsDao().deleteWorkoutFinishedEvents(uuids)

                    val invalidEvents = response.data!!.invalid
                    if (invalidEvents.isNotEmpty()) {
                        return Result.Failure(InvalidEventsException(invalidEvents))
                    }

                    return Result.Success(uuids)
                }

                // A null error here throws a NullPointerException, which runCatching turns into a
                // Failure.
                DataState.ERROR -> return Result.Failure(response.error!!)
            }
        }.fold(onSuccess = { Result.Success(it) }, onFailure = { Result.Failure(it) })
    }

    /**
     * Starts the remote fetch before looking at the cache, then returns cached trainings if there
     * are any. It waits on the network only when the cache is empty.
     */
    override suspend fun fetchAllTrainings(): Result<List<Training>> {
        return runCatching {
            val localWorkouts = trainingsLocalStore.database.trainingsDao().getTrainings()

            // The refresh keeps running in the background when cached trainings are returned.
            val remoteWorkouts = CoroutineScope(coroutineContext + SupervisorJob()).async {
                trainingsDataStore.fetchTrainings()
            }
            if (localWorkouts.isNotEmpty()) {
                return@runCatching localWorkouts.map(trainingsMapper::mapTraining)
            }

            remoteWorkouts.await().map(trainingsMapper::mapTraining)
        }.fold(onSuccess = { Result.Success(it) }, onFailure = { Result.Failure(it) })
    }

    /**
     * Emits a single value: the cached workout, or null when no row exists for id. An exception is
     * logged and ends the flow without an emission.
     */
    override fun observeTraining(id: Int): Flow<WelneNix?> {
        return flow { emit(loadWelneNix(id)) }
            .catch { Timber.e(it) }
    }

    /**
     * The type argument is not read; the lookup goes by id alone.
     */
    override fun observeTrainingsByType(id: Int, type: TrainingType): Flow<FitnessWorkout?> {
        return flow { emit(loadFitnessWorkout(id)) }
            .catch { Timber.e(it) }
    }

    /**
     * Turns the (phase, exercise) rows returned for ids into phase id to distinct exercise ids.
     * For example, rows (1,5), (1,6), (2,5) and (1,5) become {1: {5, 6}, 2: {5}}.
     */
    override suspend fun groupByPhase(ids: Set<Int>): Map<Int, Set<Int>> {
        return trainingsLocalStore.getPhaseExercises(ids)
            .groupBy {
                it.phaseId
            }
            .mapValues { (_, exercises) ->
                exercises.map {
                    it.exerciseId
                }.toSet()
            }
    }

    /**
     * Queues the workout as a finished event before uploading, so it stays stored if the upload
     * fails. Because the return is non-local, the caller gets uploadWorkoutEvents' result
     * unchanged, and a failed insert becomes a Failure.
     */
    override suspend fun createWorkout(workout: Training, workoutType: WorkoutActivity): Result<List<String>> {
        return runCatching {
            val localEvent = activityHistoryMapper.toUnsyncedWorkout(workout, workoutType)
            trainingsLocalStore.database.trainingsDao().insertWorkoutFinishedEvent(localEvent)

            return uploadWorkoutEvents()
        }.fold(onSuccess = { Result.Success(it) }, onFailure = { Result.Failure(it) })
    }

    /**
     * Pushes pending activity-created events first and ignores that result, so an upload failure
     * never blocks reading history.
     */
    override suspend fun getActivityHistory(day: LocalDate): Result<List<ActivityHistoryDay>> {
        sendActivityCreatedEvents()

        return runCatching {
            // The fetch runs in its own runCatching so that a thrown network exception takes the
            // local fallback below instead of failing the whole call.
            val response = runCatching { activityHistoryRestStore.fetchByDateRange(day, day) }
            if (response.isSuccess) {
                val historyData = response.getOrThrow()
                when (historyData.dataState) {
                    DataState.FRESH, DataState.NOT_MODIFIED -> {
                        // The returned days are stored, and the answer is then read from the local
                        // store. This means it also includes locally saved activities for that
                        // day.
                        val days = requireNotNull(historyData.data)
                        activityHistoryLocalStore.insertActivityHistoryDays(
                            days.map { activityHistoryMapper.fromHistoryDayModel(it) }
                        )
                        activityHistoryLocalStore.getActivityHistoryDay(day)
                            ?.let(activityHistoryMapper::toActivities)
                            ?: emptyList()
                    }

                    // An ERROR response without a cached day fails with the response's error. A
                    // thrown fetch exception, by contrast, yields an empty list.
                    DataState.ERROR -> {
                        val localDay = activityHistoryLocalStore.getActivityHistoryDay(day)
                            ?: throw historyData.error!!
                        activityHistoryMapper.toActivities(localDay)
                    }
                }
            } else {
                activityHistoryLocalStore.getActivityHistoryDay(day)
                    ?.let(activityHistoryMapper::toActivities)
                    ?: emptyList()
            }
        }.fold(onSuccess = { Result.Success(it) }, onFailure = { Result.Failure(it) })
    }

    /** The ids in the offline index (TrainingsLocalStoreImpl reads them from the trainings DAO). */
    override suspend fun getSavedWorkoutIds(): Set<Int> = offlineLocalStore.syncOfflineWorkouts().toSet()

    /** The exercise video URLs of each cached fitness workout among ids; ids not cached are left out. */
    override suspend fun getWorkoutsByIds(ids: Set<Int>): Map<Int, List<String>> =
        ids.mapNotNull { id ->
            trainingsLocalStore.database.trainingsDao().getFitnessWorkout(id)?.let { workout ->
                id to workout.phases.flatMap { it.exercisePreviews }.map { it.exercise.fitnessExercise.videoUrl }.distinct()
            }
        }.toMap()

    /**
     * Removes every entry from the offline store.
     */
    override suspend fun deleteOffline() {
        offlineLocalStore.deleteAll()
    }

    override suspend fun clearLocalizedTables() {
        trainingsLocalStore.clearLocalizedTables()
    }

    /**
     * Any exception inside the try, including one thrown by a branch below, ends in the catch.
     * There cached collections are returned if any exist, or else the exception is rethrown.
     */
    override suspend fun fetchCollections(ageGroup: String): Result<GroupsWithCollections> {
        return runCatching {
            try {
                // The random requestId is shared by the network trace and the cache trace of this
                // call.
                val traceConfig = PerformanceTraceConfig(
                    metric = Metric.WorkoutCollections,
                    requestId = UUID.randomUUID().toString(),
                )
                val networkSource = PerformanceTraceSource.NETWORK
                val networkTrace = performanceTracer.startTrace(traceConfig)
                // Each trace is stopped exactly once, with success or with the error's message,
                // falling back to its class name. getOrThrow then rethrows a failure into the
                // catch.
                val networkResult = runCatching { restStore.getCollections(ageGroup) }
                if (networkResult.isSuccess) {
                    networkTrace.stop(PerformanceTraceResult(networkSource))
                }
                networkResult.exceptionOrNull()?.let { error ->
                    networkTrace.stop(
                        PerformanceTraceResult(networkSource, false, error.message ?: error.javaClass.simpleName)
                    )
                }
                val collectionData = networkResult.getOrThrow()

                Timber.d("collectionData.dataState = ${collectionData.dataState}")
                // Writing to and then reading from the cache makes callers always receive what the
                // local database holds, rather than the raw response.
                when (collectionData.dataState) {
                    DataState.FRESH -> {
                        val cacheSource = PerformanceTraceSource.CACHE
                        val cacheTrace = performanceTracer.startTrace(traceConfig)
                        val cacheResult = runCatching {
                            // Groups, with their collection links, are inserted before
                            // collections. The result is then built from a fresh read of both
                            // tables.
                            val collections = collectionsMapper.mapCollectionsResponse(collectionData.data!!)
                            val model = collectionData.data!!
                            val groups = groupsMapper.mapGroups(model)
                            val groupCollections = groupsMapper.mapGroupCollections(collectionData.data!!)
                            collectionsGroupsLocalStore.database.groupsDao().insertGroups(groups, groupCollections)
                            trainingsLocalStore.database.collectionsDao().insertCollections(collections)
                            val cachedCollections = collectionsMapper.mapCollections(
                                trainingsLocalStore.database.collectionsDao().getCollections()
                            )
                            val cachedGroups = collectionsGroupsLocalStore.database.groupsDao().getGroups()
                            GroupsWithCollections(groups = groupsMapper.mapGroupEntities(cachedGroups), collections = cachedCollections)
                        }
                        if (cacheResult.isSuccess) {
                            cacheTrace.stop(PerformanceTraceResult(cacheSource))
                        }
                        cacheResult.exceptionOrNull()?.let { error ->
                            cacheTrace.stop(
                                PerformanceTraceResult(cacheSource, false, error.message ?: error.javaClass.simpleName)
                            )
                        }
                        cacheResult.getOrThrow()
                    }

                    // Fills each table from the response only when that table is empty, and
                    // re-reads only the tables that were filled. For example, with cached
                    // collections but no groups, only groups are inserted and reloaded.
                    DataState.NOT_MODIFIED -> {
                        val cacheSource = PerformanceTraceSource.CACHE
                        val cacheTrace = performanceTracer.startTrace(traceConfig)
                        val cacheResult = runCatching {
                            var collections = trainingsLocalStore.database.collectionsDao().getCollections()
                            var groups = collectionsGroupsLocalStore.database.groupsDao().getGroups()
                            if (collections.isEmpty()) {
                                val collectionsData = collectionsMapper.mapCollectionsResponse(collectionData.data!!)
                                trainingsLocalStore.database.collectionsDao().insertCollections(collectionsData)
                            }
                            if (groups.isEmpty()) {
                                val model = collectionData.data!!
                                val groupEntities = groupsMapper.mapGroups(model)
                                val groupCollections = groupsMapper.mapGroupCollections(collectionData.data!!)
                                collectionsGroupsLocalStore.database.groupsDao()
                                    .insertGroups(groupEntities, groupCollections)
                            }
                            if (collections.isEmpty()) {
                                collections = trainingsLocalStore.database.collectionsDao().getCollections()
                            }
                            if (groups.isEmpty()) {
                                groups = collectionsGroupsLocalStore.database.groupsDao().getGroups()
                            }
                            val mappedCollections = collectionsMapper.mapCollections(collections)
                            GroupsWithCollections(groups = groupsMapper.mapGroupEntities(groups), collections = mappedCollections)
                        }
                        if (cacheResult.isSuccess) {
                            cacheTrace.stop(PerformanceTraceResult(cacheSource))
                        }
                        cacheResult.exceptionOrNull()?.let { error ->
                            cacheTrace.stop(
                                PerformanceTraceResult(cacheSource, false, error.message ?: error.javaClass.simpleName)
                            )
                        }
                        cacheResult.getOrThrow()
                    }

                    // Only cached collections decide the fallback, so groups may come back empty
                    // here.
                    DataState.ERROR -> {
                        Timber.e(collectionData.error)
                        val cachedCollections = trainingsLocalStore.database.collectionsDao().getCollections()
                        if (cachedCollections.isEmpty()) {
                            // An ERROR state with no throwable still fails, with a
                            // NullPointerException carrying that message.
                            throw collectionData.error
                                ?: NullPointerException("Retrieve collections finished with error but without throwable")
                        }
                        val collections = collectionsMapper.mapCollections(cachedCollections)
                        val groups = collectionsGroupsLocalStore.database.groupsDao().getGroups()
                        GroupsWithCollections(groups = groupsMapper.mapGroupEntities(groups), collections = collections)
                    }
                }
            } catch (e: Exception) {
                // Falls back to the cached collections when loading fails.
                val cachedCollections = trainingsLocalStore.database.collectionsDao().getCollections()
                if (cachedCollections.isEmpty()) {
                    throw e
                }
                val collections = collectionsMapper.mapCollections(cachedCollections)
                val groups = collectionsGroupsLocalStore.database.groupsDao().getGroups()
                GroupsWithCollections(groups = groupsMapper.mapGroupEntities(groups), collections = collections)
            }
        }.fold(onSuccess = { Result.Success(it) }, onFailure = { Result.Failure(it) })
    }

    /**
     * Adds the activity to its date's history day, creating the day when none is stored. It then
     * tries to upload pending activities and returns that day's activities as re-read from
     * storage.
     */
    override suspend fun saveActivity(
        activityToSave: WorkoutActivity,
        source: ActivitySource,
        time: OffsetDateTime,
    ): Result<List<ActivityHistoryDay>> {
        return runCatching {
            val historyDay = activityHistoryLocalStore.getActivityHistoryDay(activityToSave.date)
            if (historyDay == null) {
                val newDays = listOf(activityHistoryMapper.fromActivity(activityToSave, source, time))
                activityHistoryLocalStore.insertActivityHistoryDays(newDays)
            } else {
                // An existing day gets an updated day row and a separate activity row. A new day
                // is built in one step by fromActivity.
                val updatedDay = activityHistoryMapper.addActivity(historyDay.historyDay, activityToSave, source, time)
                val activityEntity = activityHistoryMapper.toActivityData(activityToSave)
                activityHistoryLocalStore.updateActivityHistoryDay(updatedDay)
                activityHistoryLocalStore.insertActivity(activityEntity)
            }

            // The upload result is ignored: the activity stays pending locally when the upload
            // fails.
            sendActivityCreatedEvents()

            // A day that is still missing after the write turns into a Failure through this
            // exception.
            val savedDay = activityHistoryLocalStore.getActivityHistoryDay(activityToSave.date)
                ?: throw IllegalStateException("Failed to save workout activity")
            activityHistoryMapper.toActivities(savedDay)
        }.fold(onSuccess = { Result.Success(it) }, onFailure = { Result.Failure(it) })
    }

    /**
     * Reuses the day's cached workouts unless the saved criteria differ from settings. With no
     * saved criteria, the settings count as unchanged.
     */
    override suspend fun getActivitiesForDate(
        day: LocalDate,
        settings: WorkoutSettings,
    ): Result<List<DailyWorkout>> {
        return runCatching {
            var settingsChanged = false
            val savedSettings = trainingsLocalStore.database.trainingsDao().getDailySettings(day)
            // For example, if the saved criteria map to A and the request brings B, the cache is
            // skipped. The day's old workouts are then deleted before the new ones are saved with
            // B.
            if (savedSettings != null) {
                settingsChanged = settings != trainingsMapper.toDomainCriteria(savedSettings)
            }
            if (!settingsChanged) {
                val cachedWorkouts = trainingsLocalStore.database.trainingsDao().getDailyWorkouts(day)
                if (cachedWorkouts.isNotEmpty()) {
                    return@runCatching trainingsMapper.mapDailyWorkouts(cachedWorkouts)
                }
            }

            // The request takes no day or settings; the day is attached only while mapping the
            // response to entities.
            val response = restStore.getDailyWorkouts()
            when (response.dataState) {
                DataState.FRESH, DataState.NOT_MODIFIED -> {
                    val dailyWorkouts = trainingsMapper.mapDailyWorkoutEntities(requireNotNull(response.data), day)
                    val settingsEntity = trainingsMapper.toRequestCriteria(day, settings)
                    if (settingsChanged) {
                        trainingsLocalStore.deleteDailyWorkouts(day)
                    }
                    trainingsLocalStore.saveDailyWorkouts(dailyWorkouts, settingsEntity)
                    trainingsMapper.mapDailyWorkouts(dailyWorkouts)
                }

                // The error is thrown inside runCatching, so it reaches the caller as a Failure.
                DataState.ERROR -> throw response.error!!
            }
        }.fold(onSuccess = { Result.Success(it) }, onFailure = { Result.Failure(it) })
    }

    /**
     * Returns null when the workout is not cached; otherwise its exercise details are loaded and
     * mapped into the domain model.
     */
    private suspend fun loadWelneNix(id: Int): WelneNix? {
        val workout = trainingsLocalStore.database.trainingsDao()
            .getWelneNix(id)
            ?: return null

        val rawDetails = loadDistanceDetails(workout)

        return trainingsMapper.mapDistanceTraining(workout, rawDetails)
    }

    private suspend fun loadFitnessWorkout(id: Int): FitnessWorkout? {
        val workout = trainingsLocalStore.database.trainingsDao()
            .getFitnessWorkout(id)
            ?: return null

        val rawDetails = loadFitnessDetails(workout)

        return trainingsMapper.mapFitnessTraining(workout, rawDetails)
    }

    /**
     * An empty ixvaRen list is only logged, and the workout is still cached. The mapped data is
     * stamped with the current time, stored, and read back so that the result matches the stored
     * row.
     */
    private suspend fun saveWelneNix(response: WelneNixResponseModel): WelneNix {
        if (response.ixvaRen.isEmpty()) {
            logInconsistentWorkout(response.workout.id)
        }

        val dataToCacheWithCachedAt = trainingsMapper.mapWelneNix(response)
            .withCachedAt(timeProvider.getCurrentTimeMillis())

        trainingsLocalStore.database.trainingsDao()
            .syncAccount(dataToCacheWithCachedAt)

        val cachedWorkout = trainingsLocalStore.database.trainingsDao()
            .getWelneNix(response.workout.id)

        // Throws IllegalArgumentException if the row just stored cannot be read back.
        requireNotNull(cachedWorkout) {
            "Workout cannot be null at this point"
        }

        val rawDetails = loadDistanceDetails(cachedWorkout)

        return trainingsMapper.mapDistanceTraining(cachedWorkout, rawDetails)
    }

    /**
     * Same flow as saveWelneNix, but for fitness workouts, with empty phases as the logged case.
     */
    private suspend fun saveFitnessWorkout(response: FitnessWorkoutResponseModel): FitnessWorkout {
        if (response.phases.isEmpty()) {
            logInconsistentWorkout(response.workout.id)
        }

        val dataToCacheWithCachedAt = trainingsMapper.mapFitnessWorkout(response)
            .withCachedAt(timeProvider.getCurrentTimeMillis())

        trainingsLocalStore.database.trainingsDao()
            .syncAccount(dataToCacheWithCachedAt)

        val cachedWorkout = trainingsLocalStore.database.trainingsDao()
            .getFitnessWorkout(response.workout.id)

        requireNotNull(cachedWorkout) {
            "Workout cannot be null at this point"
        }

        val rawDetails = loadFitnessDetails(cachedWorkout)

        return trainingsMapper.mapFitnessTraining(cachedWorkout, rawDetails)
    }

    /**
     * Returns the same instance when both lists are empty. Otherwise every fitness and distance
     * entry gets the same cachedAt value.
     */
    private fun TrainingsData.withCachedAt(cachedAt: Long): TrainingsData {
        if (fitnessWorkouts.isEmpty() && distanceWorkouts.isEmpty()) {
            return this
        }
        return copy(
            fitnessWorkouts = fitnessWorkouts.map {
                it.copy(fitnessWorkoutEntity = it.fitnessWorkoutEntity.copy(cachedAt = cachedAt))
            },
            distanceWorkouts = distanceWorkouts.map { it.copy(cachedAt = cachedAt) },
        )
    }

    /**
     * Collects the distinct exercise ids so that each exercise's details are requested only once.
     */
    private suspend fun loadDistanceDetails(workout: WelneNixPreview): DistanceRawData {
        val exerciseIds = workout.exercises
            .mapTo(HashSet()) { workoutExercise -> workoutExercise.exercise.id }

        return trainingsLocalStore.getWelneNixDetails(exerciseIds)
    }

    /**
     * Gathers distinct phase ids and distinct fitness exercise ids across all phases for a single
     * details query.
     */
    private suspend fun loadFitnessDetails(workout: FitnessCaltaTix): FitnessRawData {
        val workoutId = workout.workout.id
        val phaseIds = workout.phases.mapTo(HashSet()) { it.phase.id }
        val exerciseTypeIds = HashSet<Int>()

        workout.phases.forEach { phase ->
            exerciseTypeIds.addAll(phase.exercisePreviews.map { it.exercise.fitnessExercise.id })
        }

        return trainingsLocalStore.getFitnessWorkoutDetails(workoutId, phaseIds, exerciseTypeIds)
    }

    /**
     * Both save paths log this event with the same "empty phases" text, keyed by workout id and
     * the current time.
     */
    private fun logInconsistentWorkout(workoutId: Int) {
        appEventsLogger.logEvent(
            AppEvent.ClientEvent(
                eventName = "workout_data_inconsistency",
                logLevel = AppEventLogLevel.ERROR,
                timestampMillis = timeProvider.getCurrentTimeMillis(),
                customParams = mapOf(
                    "issue" to AppEvent.EventValue.StringValue("empty phases in workout data"),
                    "workoutId" to AppEvent.EventValue.LongValue(workoutId.toLong()),
                ),
            )
        )
    }

    /**
     * Failures are caught and returned as a kotlin.Result, which both callers ignore.
     */
    private suspend fun sendActivityCreatedEvents(): kotlin.Result<Unit> = runCatching {
        val pendingActivities = activityHistoryLocalStore.getPendingActivities()
        if (pendingActivities.isEmpty()) {
            return@runCatching
        }

        val requestModels = activityHistoryMapper.toActivityCreatedEvents(pendingActivities)
        val response = activityHistoryRestStore.sendActivityCreatedEvents(requestModels)

        // On ERROR nothing is marked, so every activity stays pending and is resent on the next
        // call.
        when (response.dataState) {
            DataState.FRESH, DataState.NOT_MODIFIED -> {
                val invalidEvents = response.data!!.invalid
                if (invalidEvents.isNotEmpty()) {
                    Timber.e(InvalidEventsException(invalidEvents), "Got invalid events from ActivityCreatedEvent")
                }

                // Only accepted activities are marked synced. For example, if a, b and c are sent
                // and b is invalid, a and c are marked and b stays pending.
                val sentIds = requestModels.map { it.uuid }
                val invalidIds = invalidEvents.mapTo(HashSet()) { it.uuid }
                activityHistoryLocalStore.markActivitiesSynced(sentIds - invalidIds)
            }

            DataState.ERROR -> {
                Timber.e(response.error!!, "Failed to send ActivityCreatedEvent")
            }
        }
    }
}

/** The container's error: DataContainer names it throwable. */
private val DataContainer<*>.error: Throwable?
    get() = throwable

/** The performance trace calls: a trace starts as the controller's callback and stops with its result. */
private fun PerformanceTraceController.startTrace(config: PerformanceTraceConfig): PerformanceTraceCallback =
    createCallback(config)

private fun PerformanceTraceCallback.stop(result: PerformanceTraceResult) = onResult(result)
