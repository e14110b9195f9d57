/*
 * Wraps a StateObserver so that LiveData can call it: onChanged hands each emitted value to the
 * wrapped function. Equality and hash code come from the wrapped function, so two wrappers around
 * one StateObserver count as the same observer.
 */
package com.jalvivo.obvibex.onboarding.sections.jalvivel

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import jalvivel.StateObserver

// Adapts the state function to a LiveData observer.
class FunctionObserver(
    private val observer: StateObserver
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(event: Any?) {
        observer.invoke(event)
    }

    override fun getFunctionDelegate(): Function<*> = observer

    override fun equals(other: Any?): Boolean {
        // Matches only another Observer that is also a FunctionAdapter and whose delegate equals
        // the wrapped function.
        return other is Observer<*> && other is FunctionAdapter && observer == other.getFunctionDelegate()
    }

    /**
     * Hashes the same object that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int = observer.hashCode()
}
