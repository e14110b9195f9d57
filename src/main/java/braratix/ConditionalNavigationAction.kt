package braratix

import app.miberio.dsl.InStateBuilderBlock

/**
 * Used as a builder block: each call adds one ProgramEndEffect that shares the given dependencies.
 */
internal class ConditionalNavigationAction(private val dependencies: NorteTixStoreConfig) :
    (InStateBuilderBlock) -> Unit {

    override fun invoke(builder: InStateBuilderBlock) {
        builder.apply {
            // Adds the program effect to this state
            addUnordered(ProgramEndEffect(dependencies))
        }

    }
}
