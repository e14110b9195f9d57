/*
 * Holds the paused state of equipmentShopPromoBannerClicked across its one suspension point and,
 * on resume, calls that method again with this frame so it can carry on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.di12

import app.analytics8.AnalyticsTracker
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import navigation.Router
import programstate.ProgramState

@DebugMetadata(
    c = "com.jalvivo.obvibex.nortetix.redux.NorteTixCoreMiddlewareImpl",
    f = "NorteTixCoreMiddlewareImpl.kt",
    l = [1030],
    m = "equipmentShopPromoBannerClicked",
)
class CoreEquipmentShopPromoBannerClickedContinuation(
    val outer: NorteTixCoreMiddlewareImpl,
    kcontinuation: ContinuationImpl?,
) : ContinuationImpl(kcontinuation) {
    /**
     * The tracker, router and ProgramState are kept here because the re-entry call passes program,
     * returnProgramId, vm and onComplete as null.
     */
    var analytics: AnalyticsTracker? = null
    var router: Router? = null
    var args: ProgramState? = null
    var silentTransition: Int = 0
    var result: Result<Any?> = Result.success(null)
    var silentTransition0: Int = 0

    public override fun invokeSuspend(invokeSuspendResult: Result<Any?>): Any? {
        // silentTransition0, not silentTransition, gets the resume flag; silentTransition is a
        // plain stored Int.
        result = invokeSuspendResult
        // flags the call as a resumption of this frame
        silentTransition0 = silentTransition0 or Int.MIN_VALUE
        return outer.equipmentShopPromoBannerClicked(
            program = null,
            returnProgramId = null,
            vm = null,
            onComplete = null,
            continuation = this,
        )
    }
}
