package app.store

import app.logging4.ConditionFilter
import java.util.concurrent.atomic.AtomicBoolean

private val admitted = AtomicBoolean(false)

/**
 * Passed as a state's includeCases: the first state checked (the store's start) is admitted past
 * the store's conditional side-effect constraints; later states only when those constraints pass.
 */
object StartTriggerOnce : ConditionFilter<Any>({ !admitted.getAndSet(true) })
