/*
 * Stateless conversions for program progress. Finished workouts become unsynced local rows, local
 * rows become push requests, and server progress responses become local sessions and synced rows;
 * it also builds the create and open session requests. Rows built from local workouts carry synced
 * = false, while rows rebuilt from a server response carry synced = true, which tells the two
 * sources apart. Times read back are shifted to a caller-given ZoneOffset keeping the same
 * instant, and times sent out are cut to whole seconds.
 */
package app.settings.mapping

import app.program.model.FinishedWorkoutFromVelreRix as FinishedWorkout
import app.program.model.ProgramProgressSession
import app.program.model.ProgramWorkoutProgressEntry
import app.progress2.LocalProgramProgressData
import app.progress2.ProgramProgressSessionEntity
import app.progress2.VelreRixWorkoutProgressEntity
import com.jalvivo.obvibex.datatrainings.database.entities.progress.SessionStatus
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress.CreateProgressSessionRequestModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress.CreateProgressSessionResponseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress.ProgramMetadataModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress.ProgramMetadataWrapper
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress.ProgramProgressMetadataModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress.ProgramsProgressResponseModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress.PushProgramProgressRequestModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress.SessionStatusModel
import program.session.request.UpdateProgramSessionRequest
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

internal object ProgressMapper {

    /**
     * Turns finished workouts into local progress rows not yet pushed; a missing session id is
     * stored as an empty string.
     */
    fun mapWorkoutRecords(workouts: List<FinishedWorkout>): List<VelreRixWorkoutProgressEntity> =
        workouts.map { workout ->
            VelreRixWorkoutProgressEntity(
                programKey = workout.programKey,
                programRevision = workout.programRevision,
                programDayId = workout.dayId,
                programActivityId = workout.activityId,
                durationSeconds = workout.durationSeconds,
                dateTime = workout.dateTime,
                sessionId = workout.sessionId.orEmpty(),
                synced = false,
            )
        }

    /**
     * Only the offset changes, so 10:00Z with offset +02:00 becomes 12:00+02:00, the same instant;
     * a null dateTime stays null.
     */
    fun mapProgressWithOffset(progress: List<VelreRixWorkoutProgressEntity>, zoneOffset: ZoneOffset): List<ProgramWorkoutProgressEntry> =
        progress.map { entry ->
            ProgramWorkoutProgressEntry(
                programKey = entry.programKey,
                programRevision = entry.programRevision,
                programDayId = entry.programDayId,
                programActivityId = entry.programActivityId,
                dateTime = entry.dateTime?.withOffsetSameInstant(zoneOffset),
            )
        }

    /**
     * The completed count is supplied by the caller, not derived from the session entity.
     */
    fun toSessionRecord(session: ProgramProgressSessionEntity, completedSessionsCount: Int): ProgramProgressSession =
        ProgramProgressSession(
            sessionId = session.sessionId,
            programKey = session.programKey,
            programRevision = session.programRevision,
            completedSessionsCount = completedSessionsCount,
        )

    /**
     * Only the id and status come from the response, while program key, revision and creation time
     * are passed in. The status when has one branch per model value, OPEN and CLOSED.
     */
    fun toSessionEntity(session: CreateProgressSessionResponseModel, programKey: String, programRevision: String, creationTime: OffsetDateTime): ProgramProgressSessionEntity =
        ProgramProgressSessionEntity(
            sessionId = session.id,
            status = when (session.status) {
                SessionStatusModel.OPEN -> SessionStatus.OPEN
                SessionStatusModel.CLOSED -> SessionStatus.CLOSED
            },
            programKey = programKey,
            programRevision = programRevision,
            createdAt = creationTime,
        )

    fun mapProgressResponse(progress: ProgramsProgressResponseModel, zoneOffset: ZoneOffset): LocalProgramProgressData {
        // Only open sessions index segments, so segments of closed sessions are dropped below. If
        // a segment id were listed twice, toMap keeps the last session.
        val activeSessions = progress.sessions.filter { it.status == SessionStatusModel.OPEN }
        val segmentSessionMapping = activeSessions
            .flatMap { session -> session.segments.map { it to session.sessionId } }
            .toMap()

        // Open sessions are kept as OPEN. A closed session is kept, as COMPLETED, only when it has
        // 28 or more segments, so a closed one with 27 is dropped entirely.
        val allSessions = activeSessions.map {
            ProgramProgressSessionEntity(
                sessionId = it.sessionId,
                status = SessionStatus.OPEN,
                programKey = it.metadata.programMetadata.programKey,
                programRevision = it.metadata.programMetadata.programRevision,
                createdAt = it.createdAt.withOffsetSameInstant(zoneOffset),
            )
        } + progress.sessions.filter { it.status == SessionStatusModel.CLOSED && it.segments.size >= 28 }.map {
            ProgramProgressSessionEntity(
                sessionId = it.sessionId,
                status = SessionStatus.COMPLETED,
                programKey = it.metadata.programMetadata.programKey,
                programRevision = it.metadata.programMetadata.programRevision,
                createdAt = it.createdAt.withOffsetSameInstant(zoneOffset),
            )
        }

        val progressSegments = progress.segments.mapNotNull {
            // A segment outside every open session is skipped, so for kept segments the lookup
            // below finds the key.
            if (it.segmentId !in segmentSessionMapping) return@mapNotNull null

            val metadata = it.metadata
            // Server segments carry no duration, so durationSeconds is null, and they are marked
            // synced because they came from the response.
            VelreRixWorkoutProgressEntity(
                programKey = metadata.programMetadata.programKey,
                programRevision = metadata.programMetadata.programRevision,
                programDayId = metadata.dayMetadata.dayId,
                programActivityId = metadata.activityMetadata.activityId,
                durationSeconds = null,
                dateTime = it.collectedAt.withOffsetSameInstant(zoneOffset),
                sessionId = segmentSessionMapping[it.segmentId] ?: "",
                synced = true,
            )
        }

        return LocalProgramProgressData(sessions = allSessions, progressEntries = progressSegments)
    }

    /**
     * listOfNotNull sends an empty list when there is no session to deactivate and a one-element
     * list otherwise.
     */
    fun toCreateSessionRequest(programKey: String, programRevision: String, sessionToDeactivate: String?): CreateProgressSessionRequestModel =
        CreateProgressSessionRequestModel(
            metadata = CreateProgressSessionRequestModel.Metadata(
                program = ProgramMetadataModel(
                    programKey = programKey,
                    programRevision = programRevision,
                ),
            ),
            sessionsToDeactivate = listOfNotNull(sessionToDeactivate),
        )

    /**
     * All rows go into one push under the given sessionId, whatever session each row holds.
     * collectedAt drops sub-second parts, so 10:15:30.789 is sent as 10:15:30, and a row without
     * dateTime uses defaultDateTime, also truncated.
     */
    fun toPushProgressRequest(progress: List<VelreRixWorkoutProgressEntity>, sessionId: String, defaultDateTime: OffsetDateTime): PushProgramProgressRequestModel =
        PushProgramProgressRequestModel(
            segments = progress.map { result ->
                PushProgramProgressRequestModel.ProgressSegment(
                    collectedAt = result.dateTime?.truncatedTo(ChronoUnit.SECONDS) ?: defaultDateTime.truncatedTo(ChronoUnit.SECONDS),
                    metadata = ProgramProgressMetadataModel(
                        programMetadata = ProgramMetadataModel(
                            programKey = result.programKey,
                            programRevision = result.programRevision,
                        ),
                        dayMetadata = ProgramProgressMetadataModel.DayMetadata(
                            dayId = result.programDayId,
                        ),
                        activityMetadata = ProgramProgressMetadataModel.ActivityMetadata(
                            activityId = result.programActivityId,
                        ),
                    ),
                )
            },
            session = PushProgramProgressRequestModel.Session(sessionId = sessionId),
        )

    /**
     * Builds a request that sets the program's session status to OPEN.
     */
    fun toOpenSessionRequest(programKey: String, programRevision: String): UpdateProgramSessionRequest =
        UpdateProgramSessionRequest(
            status = SessionStatusModel.OPEN,
            metadata = ProgramMetadataWrapper(
                programMetadata = ProgramMetadataModel(
                    programKey = programKey,
                    programRevision = programRevision,
                ),
            ),
        )
}
