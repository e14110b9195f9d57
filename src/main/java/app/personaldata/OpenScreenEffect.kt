package app.personaldata

import app.miberio.dsl.InStateBuilderBlock

/**
 * Registers the user category handler in a state block.
 */
internal class OpenScreenEffect(private val dependencies: PersonalDataFeature) : (InStateBuilderBlock) -> Unit {

    override fun invoke(p1: InStateBuilderBlock) {
        // Added unordered, so it has no position relative to other handlers.
        p1.addUnordered(UserCategoryEffect(dependencies))
    }
}
