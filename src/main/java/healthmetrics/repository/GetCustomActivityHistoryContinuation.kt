/*
 * Runs the history flow as a resumable state machine in which label records which suspending call
 * it last waited on: local load 1, cached emit 2, remote fetch 3, upsert 4, reload 5, refreshed
 * emit 6, error emit 7. Each resume jumps straight to the step after that call. Values needed
 * after a suspension are stored in fields before the call and read back on resume, then cleared
 * once no later step needs them. The local load, the remote sync and the final error emit run in
 * that order within one invokeSuspend pass unless a call suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package healthmetrics.repository

import results.Result as DataResult
import entity.CustomActivityEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Body of the `getCustomActivityHistory` flow.
 *
 * It first emits the locally stored history if there is any. It then loads the remote history
 * from the earliest stored date (or 30 days back, never after today), saves it locally and emits
 * the refreshed local history. A failed sync is emitted as an error only when no local data
 * was emitted before.
 */
class GetCustomActivityHistoryContinuation(
    val outerRepository: CustomActivityRepositoryImpl,
    completion: Continuation<*>
) : SuspendLambda(2, completion as Continuation<Any?>), Function2<Any?, Any?, Any?> {

    /**
     * Wraps the stored list so it survives the suspension at label 1 and can later supply the
     * earliest date for the remote fetch.
     */
    var resultHolder: Ref.ObjectRef<List<CustomActivityEntity>>? = null
    var label: Int = 0

    /**
     * Set by create to the collector of this flow run and read at the start of every resume.
     */
    var flowCollector: Any? = null

    /**
     * Used only to resume at label 1, while repositoryRef covers the resumes at labels 3 to 6.
     */
    var repository: CustomActivityRepositoryImpl? = null
    var repositoryRef: CustomActivityRepositoryImpl? = null
    /**
     * Stores hasCachedData as 0 or 1 across suspensions, because the local value is lost when
     * invokeSuspend returns.
     */
    var counter: Int = 0
    var index: Int = 0
    /**
     * Keeps the collector for the refreshed emit once execution has passed the remote fetch.
     */
    var pendingCollector: FlowCollector<*>? = null

    /**
     * Each collection gets a new instance with its own collector, so separate runs of the flow
     * never share state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = GetCustomActivityHistoryContinuation(outerRepository, completion)
        continuation.flowCollector = value
        return continuation as Continuation<Unit>
    }

    /**
     * Starts the new instance at label 0 with a successful Unit, which the label 0 step only
     * checks for failure.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as FlowCollector<*>?, p2 as Continuation<*>) as GetCustomActivityHistoryContinuation)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val step = label
        when (step) {
            // Resumed after the error emit: a failure of that emit is rethrown, otherwise the flow
            // finishes.
            7 -> {
                result.getOrThrow()
                return Unit
            }
            !in 0..6 -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val collector = flowCollector as FlowCollector<Any?>
        val owner = outerRepository
        val hasCachedData: Int
        var holder = resultHolder
        var syncFailure: Throwable? = null

        // Labels 0 and 1 share this block: label 0 starts the local load and label 1 picks up its
        // result.
        if (step <= 1) {
            // Load and map the locally stored history
            val mappingOwner: CustomActivityRepositoryImpl
            var mapped: Any? = null
            var cachedFailure: Throwable? = null
            if (step == 0) {
                result.getOrThrow()
                holder = Ref.ObjectRef()
                holder.element = emptyList()
                mappingOwner = owner
            } else {
                mappingOwner = repository!!
            }
            try {
                val loaded: Any?
                if (step == 0) {
                    flowCollector = collector
                    resultHolder = holder
                    repository = owner
                    counter = 0
                    index = 0
                    label = 1
                    // Label 1 is set before the call, so a suspended load resumes at the mapping
                    // step below.
                    loaded = owner.localDataSource.database.customActivityDao().getAll(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                } else {
                    loaded = result.getOrThrow()
                }
                val list = loaded as List<CustomActivityEntity>
                holder!!.element = list
                mapped = mappingOwner.domainMapper.map(list)
            } catch (e: Throwable) {
                // A failing load or mapping is not thrown; it becomes an Error result, and holder
                // keeps the empty list.
                cachedFailure = e
            }
            val cachedResult = if (cachedFailure == null) {
                DataResult.Success(mapped)
            } else {
                DataResult.Error(cachedFailure)
            }
            // Only a Success result yields data; an Error gives null and is treated as empty, so
            // it is neither emitted nor counted as cached.
            val cachedData = (cachedResult as? DataResult.Success<*>)?.data as List<*>?
            val isEmpty = if ((cachedData ?: emptyList<Any>()).isEmpty()) 1 else 0
            // Flips the flag: an empty or failed load gives isEmpty 1 and hasCachedData 0, while a
            // list of three entries gives isEmpty 0 and hasCachedData 1.
            hasCachedData = isEmpty xor 1
            if (isEmpty == 0) {
                flowCollector = collector
                resultHolder = holder
                repository = null
                counter = hasCachedData
                label = 2
                // Passes this object to emit as the continuation, so a suspended emit resumes at
                // label 2.
                if ((collector::emit as (Any?, Continuation<Any?>) -> Any?)(cachedResult, this) === suspended) {
                    return suspended
                }
            }
        } else if (step == 2) {
            hasCachedData = counter
            result.getOrThrow()
        } else {
            hasCachedData = counter
        }

        if (step <= 5) {
            // Sync with the remote source, store the result and emit the refreshed local history
            run sync@{
                val syncOwner: CustomActivityRepositoryImpl
                val syncCollector: FlowCollector<Any?>
                var current: Any?
                if (step <= 2) {
                    syncOwner = owner
                    syncCollector = collector
                    val entities = holder!!.element
                    val today = owner.dateProvider.currentDate()
                    var from = today.minusDays(30L)
                    // Any stored entry replaces the 30-day default, even a recent one: if the
                    // earliest entry is 3 days old, the fetch starts 3 days back, and with no
                    // entries it starts 30 days back.
                    val earliest = entities.minOfOrNull { it.date }
                    if (earliest != null) {
                        from = earliest
                    }
                    // An earliest date later than today is clamped to today, so the requested
                    // range is never reversed.
                    val start = if (from.isAfter(today)) today else from
                    try {
                        flowCollector = collector
                        // The holder is no longer needed once the start date is known, so it is
                        // dropped; repositoryRef and pendingCollector carry the owner and
                        // collector through labels 3 to 6.
                        resultHolder = null
                        repository = null
                        repositoryRef = owner
                        pendingCollector = collector
                        counter = hasCachedData
                        index = 0
                        label = 3
                        current = owner.remoteDataSource.getHistory(start, today, this)
                        if (current === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // Cancellation is rethrown so it ends the flow rather than being kept as a
                        // sync failure.
                        if (e is CancellationException) throw e
                        syncFailure = e
                        return@sync
                    }
                } else {
                    syncOwner = repositoryRef!!
                    syncCollector = pendingCollector as FlowCollector<Any?>
                    current = null
                }
                try {
                    if (step >= 3) {
                        current = result.getOrThrow()
                    }
                    if (step <= 3) {
                        // An Error response is thrown here and caught below, where it becomes
                        // syncFailure like any other fetch failure.
                        val remoteActivities = when (val response = current) {
                            is DataResult.Success<*> -> response.data as List<*>
                            is DataResult.Error -> throw response.error
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val toSave = syncOwner.entityMapper.map(remoteActivities)
                        if (toSave.isNotEmpty()) {
                            val localDataSource = syncOwner.localDataSource
                            flowCollector = collector
                            resultHolder = null
                            repository = null
                            repositoryRef = syncOwner
                            pendingCollector = syncCollector
                            counter = hasCachedData
                            label = 4
                            val saved = if (toSave.isEmpty()) {
                                Unit
                            } else {
                                val upserted = localDataSource.database.customActivityDao().upsert(toSave, this)
                                // Any upsert result other than the suspension marker is normalized
                                // to Unit.
                                if (upserted !== COROUTINE_SUSPENDED) Unit else upserted
                            }
                            if (saved === suspended) {
                                return suspended
                            }
                        }
                    }
                    if (step <= 4) {
                        flowCollector = collector
                        resultHolder = null
                        repository = null
                        repositoryRef = syncOwner
                        pendingCollector = syncCollector
                        counter = hasCachedData
                        label = 5
                        // The list is reloaded from the database after the upsert instead of
                        // emitting the remote data directly, so the emit reflects stored and newly
                        // fetched entries together.
                        current = syncOwner.localDataSource.database.customActivityDao().getAll(this)
                        if (current === suspended) {
                            return suspended
                        }
                    }
                    val refreshed = syncOwner.domainMapper.map(current as List<CustomActivityEntity>)
                    val success = DataResult.Success(refreshed)
                    flowCollector = collector
                    resultHolder = null
                    repository = null
                    repositoryRef = null
                    pendingCollector = null
                    counter = hasCachedData
                    label = 6
                    if ((syncCollector::emit as (Any?, Continuation<Any?>) -> Any?)(success, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // Failures from the fetch, mapping, upsert or reload end here.
                    if (label == 6 || e is CancellationException) throw e
                    syncFailure = e
                }
            }
        } else {
            // Label 6 resumes after the refreshed emit, and a failure of that emit is rethrown.
            result.getOrThrow()
        }

        val failure = syncFailure
        // With cached data already emitted, a failed sync ends the flow with only that earlier
        // Success, and the error is not emitted.
        if (failure != null && hasCachedData == 0) {
            val error = DataResult.Error(failure)
            // Every stored field is cleared because no later step needs them; the final resume at
            // label 7 only checks the emit result.
            flowCollector = null
            resultHolder = null
            repository = null
            repositoryRef = null
            pendingCollector = null
            counter = hasCachedData
            index = 0
            label = 7
            if ((collector::emit as (Any?, Continuation<Any?>) -> Any?)(error, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
