package app.actions2

import h4.s3_2
import p3.q_2

internal class TextChangeHandler(
    private val callback: s3_2?,
    private val controller: q_2
) : (String) -> Unit {

    /**
     * A null callback is skipped; controller.x(false) runs on every text change.
     */
    override fun invoke(text: String) {
        callback?.b()
        controller.x(false)
    }
}
