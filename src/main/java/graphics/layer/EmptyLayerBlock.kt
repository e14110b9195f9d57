package graphics.layer

import t3.e_2

/**
 * Stateless no-op draw block; one shared object can serve every caller.
 */
object EmptyLayerBlock : (e_2) -> Unit {
    override fun invoke(scope: e_2) {
        // do nothing
    }
}
