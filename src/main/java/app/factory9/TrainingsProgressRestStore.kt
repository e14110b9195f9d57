/*
 * Wraps the TrainingsApi calls for workouts, programs and program progress sessions. Each of the
 * five methods makes its call inside runCatching and logs any failure through Timber. It then
 * rethrows that failure with getOrThrow and turns a successful response into a data container with
 * toDataContainer. So a caller gets either the container or the original exception, and the log
 * entry has already been written.
 */
package app.factory9

import app.network8.toDataContainer
import rest.TrainingsApi
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress.CreateProgressSessionRequestModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress.PushProgramProgressRequestModel
import program.session.request.UpdateProgramSessionRequest
import timber.log.Timber

internal class TrainingsProgressRestStore(private val restApi: TrainingsApi) {

    /**
     * The ids and the page number go to the API unchanged. This method does not loop over pages.
     */
    suspend fun fetchWorkouts(ids: List<Int>, page: Int) =
        runCatching { restApi.getWorkouts(ids, page) }
            .onFailure { Timber.e(it, "DataContainer error: failed to retrieve data!") }
            .getOrThrow()
            .toDataContainer()

    suspend fun getProgramList() =
        runCatching { restApi.getPrograms() }
            .onFailure { Timber.e(it, "DataContainer error: failed to retrieve data!") }
            .getOrThrow()
            .toDataContainer()

    suspend fun pushProgramProgress(
        key: String,
        dto: PushProgramProgressRequestModel
    ) =
        runCatching {
            // The key and the request model are passed through as given. Any failure follows the
            // same log-then-rethrow path as the other calls.
            restApi.pushProgramProgress(key, dto)
        }
            .onFailure { Timber.e(it, "DataContainer error: failed to retrieve data!") }
            .getOrThrow()
            .toDataContainer()

    /**
     * Named arguments keep programId and sessionId in their right places, since both are Strings
     * and could otherwise be swapped without a compile error.
     */
    suspend fun updateProgressSession(
        programId: String,
        sessionId: String,
        request: UpdateProgramSessionRequest,
    ) = runCatching { restApi.updateProgressSession(programId = programId, sessionId = sessionId, request = request) }
            .onFailure { Timber.e(it, "DataContainer error: failed to retrieve data!") }
            .getOrThrow()
            .toDataContainer()

    /**
     * Only the programId is sent here, with no session id. The call is for a session that does not
     * exist yet, unlike updateProgressSession.
     */
    suspend fun createProgressSession(
        programId: String,
        request: CreateProgressSessionRequestModel,
    ) = runCatching { restApi.createProgressSession(programId = programId, request = request) }
            .onFailure { Timber.e(it, "DataContainer error: failed to retrieve data!") }
            .getOrThrow()
            .toDataContainer()
}
