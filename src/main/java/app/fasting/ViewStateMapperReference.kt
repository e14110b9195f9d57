package app.fasting

import actions.ActionFlow
import app.chat.factory.GlobalState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to [EndFastingModalViewStateMapper.mapToViewState] bound to a mapper instance.
 */
class ViewStateMapperReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (GlobalState) -> EndFastingModalViewState {

    /**
     * The state argument is unused. Every state maps to the same three actions bound to this
     * mapper, and a receiver of another type throws ClassCastException.
     */
    override fun invoke(p0: GlobalState): EndFastingModalViewState {
        val mapper = receiver as EndFastingModalViewStateMapper
        return EndFastingModalViewState(
            ActionFlow(null, ContinueFastingClickedAction(mapper)),
            ActionFlow(null, StopFastingClickedAction(mapper)),
            ActionFlow(null, DismissRequestedAction(mapper)),
        )
    }
}
