package bracelets.debug.healthmetrics

import h4.s3_2
import p3.q_2

class DismissAction2(
    val callback: s3_2?,
    val dismissState: q_2,
) : (String) -> Unit {

    /**
     * The string is ignored; dismissState.x(false) runs even when callback is null.
     */
    override fun invoke(it: String) {
        callback?.b()
        dismissState.x(false)
    }
}
