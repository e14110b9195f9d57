/*
 * Exposes two shared j_2 values, one built from the min function and one from max.
 */
package androidx.compose.ui.layout

import kotlin.math.max
import kotlin.math.min

object b_2 {
    @JvmField
    val a_5 = j_2(::min)
    @JvmField
    val b_5 = j_2(::max)
}
