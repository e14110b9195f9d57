/*
 * Wraps one call to loadProgramContentWithCalculatedProgramKey as a one-argument suspend block
 * over the four captured values, and ends with Unit whatever that call returns. create and invoke
 * build a fresh copy for each run, and invokeSuspend steps through two states.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.di12

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import programstate.ProgramState
import userconfig.UserConfig
import userdata.UserProgramData
import braratix.ProgramProgressState

@DebugMetadata(
    c = "com.jalvivo.obvibex.nortetix.redux.NorteTixCoreMiddlewareImpl\$loadVersionedNorteTixContent\$2",
    f = "NorteTixCoreMiddlewareImpl.kt",
    l = [144],
    m = "invokeSuspend",
)
class CoreLoadVersionedNorteTixContentAction(
    val outer: NorteTixCoreMiddlewareImpl,
    val settingsDelegate: ProgramState.Content?,
    val progressState: ProgramProgressState.Loaded?,
    val loadData: UserProgramData?,
    val userSettings: UserConfig.Settings?,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    var silentTransition: Int = 0

    /**
     * Builds a new instance with the same captured values and the given completion, so each run
     * starts at state 0.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun create(completion: Continuation<*>): Continuation<Unit> =
        CoreLoadVersionedNorteTixContentAction(
            outer,
            settingsDelegate,
            progressState,
            loadData,
            userSettings,
            completion as Continuation<Any?>,
        )

    /**
     * Starts the new copy with a success of Unit, which state 0 only checks for failure.
     */
    override fun invoke(completion: Continuation<Any?>): Any? =
        (create(completion) as CoreLoadVersionedNorteTixContentAction).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // 0: first run, 1: resumed after the content load suspended
        when (silentTransition) {
            0 -> {
                result.getOrThrow()
                // Set to 1 before the call, so that if the call suspends and later resumes this
                // frame, invokeSuspend goes to branch 1.
                silentTransition = 1
                if (NorteTixCoreMiddlewareImpl.loadProgramContentWithCalculatedProgramKey(
                        outer,
                        settingsDelegate,
                        progressState,
                        loadData,
                        userSettings,
                        this,
                    ) === suspended
                ) {
                    return suspended
                }
            }
            // Rethrows a failure from the resumed load; a success value is dropped and Unit is
            // returned.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
