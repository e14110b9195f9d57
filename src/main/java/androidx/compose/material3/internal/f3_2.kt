/*
 * A composable body that blends TextStyle a toward b by the fraction held in c, and replaces the
 * color with f when e is set. It then calls m3_2.b with d's color, that style and content built
 * from e3_2, so that g runs with h.
 */
package androidx.compose.material3.internal

import androidx.compose.material3.jh_2
import androidx.compose.runtime.Composer

import animation.AnimationGroup
import graphics.ColorValue
import async.subscriptions.ComposableLambdas
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.lerp

@Suppress("UNCHECKED_CAST")
class f3_2(
    @JvmField val a: TextStyle,
    @JvmField val b: TextStyle,
    c: AnimationGroup.ChildState,
    d: AnimationGroup.ChildState,
    @JvmField val e: Boolean,
    f: AnimationGroup.ChildState,
    @JvmField val g: (jh_2, Composer, Int) -> Unit,
    @JvmField val h: l3_2
) : (Composer, Int) -> Unit {
    /**
     * Only the State class is checked here; a wrong element type fails when value is read.
     */
    @JvmField
    val c: State<Float> = c as State<Float>

    @JvmField
    val d: State<ColorValue> = d as State<ColorValue>

    @JvmField
    val f: State<ColorValue> = f as State<ColorValue>

    override fun invoke(composer: Composer, changed: Int) {
        if (((changed and 3) != 2 || !composer.skipping)) {
            // Reading c and d here, and f when e is true, ties this body to those states during
            // composition, so a change in any of them recomposes it. lerp gives a at 0 and b at 1;
            // at 0.5, font sizes of 14sp and 20sp blend to 17sp.
            val fraction = c.value
            val style = lerp(a, b, fraction).let {
                if (e) {
                    // copy of the style with only its color replaced
                    it.copy(color = f.value.value)
                } else {
                    it
                }
            }
            m3_2.b(d.value.value, style, ComposableLambdas.create(1157484991, e3_2(g, h), composer), composer, 384)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
