package app.providers3

import app.miberio.dsl.InStateBuilderBlock

class ChapterStateUpdater(
    private val owner: ChapterHost
) : (InStateBuilderBlock) -> Unit {

    override fun invoke(inStateWithCondition: InStateBuilderBlock) {
        // The side effect gets this same owner, so it works with the same middleware set.
        inStateWithCondition.addUnordered(
            ContentLoadFromStateSideEffect(owner = owner)
        )
    }
}
