/*
 * Holds the state of fetchRemoteProgramsProgress across suspensions: the response container and
 * model, the sessions list, local progress data, the session being handled, start and end indices
 * and a retry count. invokeSuspend stores the resumed value in result, flags label and re-enters
 * fetchRemoteProgramsProgress with this object, whose fields carry what the call had before it
 * suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import app.network8.DataContainer
import app.progress2.LocalProgramProgressData
import app.program.model.ProgramProgressSession
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress.ProgramsProgressResponseModel
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "com.jalvivo.obvibex.datapersonalprogram.repository.NorteTixRepositoryImpl", f = "NorteTixRepositoryImpl.kt", l = [404, 414, 419, 430, 434, 437, 438, 439, 441, 442, 449, 451], m = "fetchRemoteProgramsProgress")
class FetchRemoteProgramsProgressContinuation(
    @JvmField val repository: NorteTixRepositoryImpl,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {

    @JvmField var startIndex: Int = 0

    @JvmField var endIndex: Int = 0

    @JvmField var retryCount: Int = 0

    @JvmField var container: DataContainer<*>? = null

    @JvmField var response: ProgramsProgressResponseModel? = null

    @JvmField var sessions: List<*>? = null

    @JvmField var progressData: LocalProgramProgressData? = null

    @JvmField var entries: Any? = null

    @JvmField var session: ProgramProgressSession? = null

    @JvmField var result: Any? = null

    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The repository's state machine reads the raw value, not the Result wrapper
        this.result = result.value
        // Label 5 ORed with Int.MIN_VALUE gives -2147483643; clearing the sign bit again recovers
        // 5.
        label = label or Int.MIN_VALUE
        return repository.fetchRemoteProgramsProgress(this)
    }
}
