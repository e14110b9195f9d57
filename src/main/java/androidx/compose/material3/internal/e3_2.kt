/*
 * Adapts the three-argument composable a to a two-argument composable body: b is always passed
 * first and 6 is passed as the changed flags, unless the group can be skipped.
 */
package androidx.compose.material3.internal

import androidx.compose.material3.jh_2
import androidx.compose.runtime.Composer

class e3_2(
    @JvmField val a: (jh_2, Composer, Int) -> Unit,
    @JvmField val b: l3_2
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (((changed and 3) != 2 || !composer.skipping)) {
            a(b, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
