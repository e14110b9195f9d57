package customactivity

import app.miberio.dsl.InStateBuilderBlock

/**
 * Adds the catalog load side effect to the in-state builder block.
 */
internal class LoadActivitiesCondition(private val loadSideEffect: CustomActivitySideEffects) : (InStateBuilderBlock) -> Unit {
    override fun invoke(builder: InStateBuilderBlock) {
        builder.addUnordered(LoadSideEffect(loadSideEffect))
    }
}
