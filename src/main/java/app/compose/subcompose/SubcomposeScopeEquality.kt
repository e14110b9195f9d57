/*
 * Holds one shared ScopeEquivalence instance for comparing image requests field by field.
 */
package app.compose.subcompose

object SubcomposeScopeEquality {
    val equivalence = ScopeEquivalence()
}
