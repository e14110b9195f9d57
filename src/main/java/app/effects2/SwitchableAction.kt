/*
 * One callable that covers two behaviours selected by kind, with context and input cast to match.
 */
package app.effects2

import app.restart.ui.ContentComposable

class SwitchableAction(
    val kind: kotlin.Int,
    val context: Any,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        // Kind 0 registers a connection collect effect; any other value, such as 1 or 5, maps
        // challenge state through the composable's mapper and returns the mapped item.
        when (kind) {
            0 -> {
                val owner: app.effects2.BraceletSideEffects = context as app.effects2.BraceletSideEffects
                val block: app.miberio.dsl.InStateBuilderBlock = input as app.miberio.dsl.InStateBuilderBlock
                block.addCollectEffect(owner.braceletsConnectMiddleware.observeConnection(), ReadingSyncEffect(owner))
                return Unit
            }
            else -> {
                val composable: challenges.ContentComposable = context as challenges.ContentComposable
                val challengesState: challenges.ChallengesState = input as challenges.ChallengesState
                return composable.mapper.map(challengesState.item)
            }
        }
    }
}
