/*
 * Mutation policy that treats no two values as equivalent, even identical ones.
 */
package app.compose.scope

public object NeverEqualPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = false

    override fun toString(): String = "NeverEqualPolicy"
}
