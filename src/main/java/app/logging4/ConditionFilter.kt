package app.logging4

/**
 * Open, so subclasses can fix the predicate through the constructor.
 */
open class ConditionFilter<S>(val conditionToInclude: (S) -> Boolean)
