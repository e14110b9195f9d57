/*
 * Acts as a one-argument function: kind 0 returns the captured value, other kinds test that an
 * entry's recordId is absent from the captured set.
 */
package app.serialization.module

import allevel.ZaldeVioHistoryEntry

internal class LambdaAdapter(
    private val kind: Int,
    private val captured: Any,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> captured
        else -> !(captured as HashSet<*>).contains((p1 as ZaldeVioHistoryEntry).recordId)
    }
}
