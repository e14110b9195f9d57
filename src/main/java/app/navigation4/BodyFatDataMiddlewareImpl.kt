/*
 * Function object that adds one SelectedProductHandler, built from the purchase service, to any
 * builder block passed in.
 */
package app.navigation4

import app.miberio.dsl.InStateBuilderBlock

class BodyFatDataMiddlewareImpl(private val purchaseService: ArcTail) : (InStateBuilderBlock) -> Unit {
    override fun invoke(block: InStateBuilderBlock) {
        block.addUnordered(
            SelectedProductHandler(purchaseService),
        )
    }
}
