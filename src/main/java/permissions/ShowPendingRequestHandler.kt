package permissions

import app.miberio.dsl.InStateBuilderBlock

/**
 * Each invocation adds one new ShowPendingRequestAction that shares this interactor.
 */
internal class ShowPendingRequestHandler(private val interactor: PermissionsFeature) :
    Function1<InStateBuilderBlock, Unit> {
    override fun invoke(block: InStateBuilderBlock) =
        block.addUnordered(ShowPendingRequestAction(interactor))
}
