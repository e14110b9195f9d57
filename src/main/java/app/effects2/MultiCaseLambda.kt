/*
 * Index 0 adds a SessionResumeEffect to the given InStateBuilderBlock. Index 1 invalidates the
 * content rect of the holder's action mode, or does nothing when there is no action mode. Any
 * other index sends p0 as a String to the ChatEventHandler's sink. The target and p0 must match
 * the chosen case, or the casts throw.
 */
package app.effects2

import app.miberio.dsl.InStateBuilderBlock
import app.ui.chat.ChatEventHandler
import app.ui.compose7.ActionModeHolder

// Shared callback class; caseIndex selects which of the three behaviours runs.
class MultiCaseLambda(private val caseIndex: Int, private val target: Any) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = when (caseIndex) {
        0 -> {
            (p0 as InStateBuilderBlock<*, *, *>).addUnordered(BraceletSideEffects.SessionResumeEffect(target as BraceletSideEffects))
            Unit
        }
        1 -> {
            (target as ActionModeHolder).actionMode?.invalidateContentRect()
            Unit
        }
        else -> {
            with(target as ChatEventHandler) {
                sink.update(p0 as String)
            }
            Unit
        }
    }
}
