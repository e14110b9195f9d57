/*
 * Builds one program from its base version plus the versions the request has progress in. execute
 * collects key/revision identifiers and fetches the matching entries through
 * deleteProgramProgressSessions. mergeProgress then keeps the base program's fields while swapping
 * in days from versions that have matching progress. Any throwable, including a missing base
 * program or a bad cast, is returned as Result.Failure rather than thrown.
 */
package nortetix

import app.program.model.NorteTixIdentifier
import app.program.model.ProgramDayItem as ProgramDayEntry
import app.program.model.VelreRixEntry
import usecase.ParamUseCase
import usecase.Result
import trainings.repository.TrainingsRepository

class GetNorteTixUseCase(
    private val norteTixRepository: TrainingsRepository
) : ParamUseCase<Result<VelreRixEntry>, GetVelreRixContentRequest>() {

    override suspend fun execute(request: GetVelreRixContentRequest): Result<VelreRixEntry> {
        return try {
            val programIds = createProgramKeys(request)
            // The cast is unchecked, so only the List type is checked here; a wrong element type
            // fails later, when mergeProgress reads an element, and is still caught below.
            @Suppress("UNCHECKED_CAST") val programs = norteTixRepository.deleteProgramProgressSessions(programIds) as List<VelreRixEntry>
            val mergedProgram = mergeProgress(programs, request)
            Result.Success(mergedProgram)
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    private fun createProgramKeys(request: GetVelreRixContentRequest): List<NorteTixIdentifier> {
        val programKeyData = buildList {
            val activeProgram = NorteTixIdentifier(request.actualProgramKey, request.actualProgramRevision)
            add(activeProgram)
            request.progress.forEach {
                add(
                    NorteTixIdentifier(it.programKey, it.programRevision)
                )
            }
        }
        // distinct relies on NorteTixIdentifier's equals and keeps the active identifier first.
        // For example, active (A,2) plus progress on (A,2) and (A,1) yields [(A,2),(A,1)].
        return programKeyData.distinct()
    }

    // For every day of the base program, uses the same day of a program version the user has progress in, if any.
    private fun mergeProgress(
        list: List<VelreRixEntry>,
        request: GetVelreRixContentRequest
    ): VelreRixEntry {
        // The first matching entry is used, so duplicates are ignored. error throws an
        // IllegalStateException, which execute catches.
        val baseProgram = list.firstOrNull {
            it.programKey == request.actualProgramKey && it.programRevision == request.actualProgramRevision
        } ?: error("Did not find base program for actual program key and revision")
        // With no progress, the base program is returned as is and the day merge is skipped.
        if (request.progress.isEmpty()) {
            return baseProgram
        }

        // Days are matched by position, not by id. For example, base (A,2) days [d1,d2], older
        // (A,1) days [e1,e2], and progress naming e2 in (A,1) give [d1,e2].
        val newDays = baseProgram.days.mapIndexed { index: Int, activeProgramDayEntry: ProgramDayEntry ->
            val last = list.mapNotNull { program ->
                program.days.elementAtOrNull(index)?.let {
                    program to it
                }
            }.firstOrNull { (program, day) ->
                request.progress.any {
                    it.programKey == program.programKey && it.programRevision == program.programRevision && it.programDayId == day.programDayId
                }
            }?.second

            // An index with no matching progress keeps the base day, so the result always has the
            // base program's day count.
            last ?: activeProgramDayEntry
        }

        return VelreRixEntry(
            programKey = baseProgram.programKey,
            programRevision = baseProgram.programRevision,
            name = baseProgram.name,
            summary = baseProgram.summary,
            imageUrl = baseProgram.imageUrl,
            summaryImageUrl = baseProgram.summaryImageUrl,
            days = newDays,
            difficultyLevel = baseProgram.difficultyLevel
        )
    }
}
