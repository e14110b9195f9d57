/*
 * Streams custom activities cache-first: stored rows are emitted only if non-empty, then the
 * remote fetch replaces them (FRESH), leaves them (NOT_MODIFIED) or fails. Remote data is mapped
 * to entities, saved in a transaction and mapped back to records before emitting. A failure is
 * emitted only when no local data was shown.
 */
package healthmetrics.repository

import app.health.model.CustomActivity
import androidx.room.withTransaction
import com.jalvivo.obvibex.networkcore.DataState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import usecase.Result

internal fun CustomActivityRepositoryImpl.observeCustomActivities(): Flow<Result<List<CustomActivity>>> = flow {
    val localResult = try {
        Result.Success(customActivityMapper.toRecords(customActivityLocalStore.database.customActivityDao().fetchAll()))
    } catch (e: Throwable) {
        Result.Failure(e)
    }

    // A failed local read counts as no local data, so the Failure built above is never emitted and
    // the remote path decides the outcome.
    val hasLocalData = (localResult as? Result.Success<List<CustomActivity>>)?.value.orEmpty().isNotEmpty()

    if (hasLocalData) {
        emit(localResult)
    }

    try {
        val response = customActivityRestStore.getCustomActivities()
        when (response.dataState) {
            DataState.FRESH -> {
                val data = requireNotNull(response.data) {
                    "CustomActivities API returned FRESH state but data was null"
                }
                val entities = customActivityMapper.toEntities(data)

                customActivityLocalStore.database.withTransaction {
                    customActivityLocalStore.insertOrUpdate(entities)
                }

                emit(Result.Success(customActivityMapper.toRecords(entities)))
            }
            DataState.NOT_MODIFIED -> {
                // With cached data already emitted nothing is sent; with an empty cache the
                // response body is still required, else checkNotNull throws and the catch emits
                // Failure.
                if (!hasLocalData) {
                    val data = checkNotNull(response.data) {
                        "CustomActivities API returned NOT_MODIFIED, but local cache is empty and response data is null. Cannot recover data."
                    }
                    val entities = customActivityMapper.toEntities(data)

                    customActivityLocalStore.database.withTransaction {
                        customActivityLocalStore.insertOrUpdate(entities)
                    }

                    emit(Result.Success(customActivityMapper.toRecords(entities)))
                }
            }
            DataState.ERROR -> {
                throw response.throwable ?: IllegalStateException("CustomActivities API returned ERROR state without throwable")
            }
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown so that a cancelled collector does not receive a Failure
        // emission.
        if (e is CancellationException) throw e
        if (!hasLocalData) {
            emit(Result.Failure(e))
        }
    }
}
