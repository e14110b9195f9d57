package bralero.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer

class NorteTixViewStateMapper : (AnimatedContentScope, Int, Composer, Int) -> Unit {
    /**
     * Example: changed = 0x18 gives 0x18 shr 3 = 0x3, masked to 0x2, then or 0x30 = 0x32.
     */
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        integer: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Re-maps the change flags of the forwarded integer argument for the inner composable
        AppServices.AnimatedContentBody.invoke(integer, composer, ((changed shr 3) and 0xe) or 0x30)
    }
}
