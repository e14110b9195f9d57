package permissions

import app.miberio.dsl.InStateBuilderBlock

/**
 * Each invocation adds one new ShowRequestAction that shares this interactor.
 */
internal class ShowRequestHandler(private val interactor: PermissionsFeature) :
    Function1<InStateBuilderBlock, Unit> {
    override fun invoke(block: InStateBuilderBlock) {
        block.addUnordered(ShowRequestAction(interactor))
    }
}
