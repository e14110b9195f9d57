/*
 * Supplies a value to observe, chosen by kind. Kind 0 reads a pager's offset fraction, and any
 * other kind reads a url fragment.
 */
package app.dashboard.chart

import app.http3.WebAddress
import androidx.compose.foundation.pager.PagerState

class PagerStateSupplier(
    private val kind: Int,
    private val source: Any,
) : Function0<Any?> {
    override fun invoke(): Any? {

        return when(kind) {
            0 -> (source as PagerState).currentPageOffsetFraction
            else -> {
                val url = (source as WebAddress).url
                // lastIndexOf gives -1 without '#', so i is 0 and the result is empty; for "a#b",
                // i is 2, giving "b".
                val i = url.lastIndexOf('#')+1
                when(i) {
                    0 -> ""
                    else -> url.substring(i)
                }
            }
        }
    }
}
