/*
 * Immutable set of four boolean flags, each false unless set; use copy to change one.
 */
package app.executor

data class InternalWorkState(
    val constraintsMet: Boolean = false,
    val initialDelayMet: Boolean = false,
    val periodDelayMet: Boolean = false,
    val isScheduled: Boolean = false,
)
