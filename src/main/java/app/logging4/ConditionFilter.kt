package app.logging4

/**
 * Open, so subclasses can fix the predicate through the constructor. Contravariant, so a filter
 * over a wider type stands for any narrower state.
 */
open class ConditionFilter<in S>(val conditionToInclude: (S) -> Boolean)
