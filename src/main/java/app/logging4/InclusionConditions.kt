/*
 * Base type whose subclasses supply a list of predicates over a state.
 */
package app.logging4

abstract class InclusionConditions<S> {
    abstract fun conditions(): List<(S) -> Boolean>
}
