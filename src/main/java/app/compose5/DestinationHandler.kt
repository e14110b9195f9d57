package app.compose5

import androidx.compose.runtime.MutableState
import app.regex.c0_2
import app.regex.d1_2
import app.util.hash.w2_2

class z_2(
    val a: ComposeNavigator,
    val b: (o1.z_2) -> w2_2?,
    val c: (o1.z_2) -> w2_2?,
    val d: MutableState<Boolean>,
) : (o1.z_2) -> w2_2? {

    override fun invoke(backStackEntry: o1.z_2): w2_2? {
        // Throws ClassCastException unless the entry's destination is a c0_2 whose b is a
        // ComposeNavigator.Destination.
        val composeDestination = (backStackEntry.e() as c0_2).b as ComposeNavigator.Destination

        // While popping, the pop transitions of the hierarchy are used, otherwise the regular ones;
        // the first destination that defines one wins, else the matching fallback is used.
        if (!a.c.value && !d.value) {
            return d1_2.a_2.b(composeDestination)
                .firstNotNullOfOrNull { destination ->
                    (destination as? ComposeNavigator.Destination)?.h?.invoke(backStackEntry)
                } ?: c.invoke(backStackEntry)
        }

        // Reached when either a.c or d is true; destinations returning null are skipped, not
        // treated as a match.
        return d1_2.a_2.b(composeDestination)
            .firstNotNullOfOrNull { destination ->
                (destination as? ComposeNavigator.Destination)?.j?.invoke(backStackEntry)
            } ?: b.invoke(backStackEntry)
    }

}
