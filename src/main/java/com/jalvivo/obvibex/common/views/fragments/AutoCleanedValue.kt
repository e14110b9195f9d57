/*
 * Property delegate that keeps a value tied to a fragment's view and drops it when that view's
 * lifecycle is destroyed. An observer on the fragment lifecycle watches viewLifecycleOwnerLiveData
 * from onCreate to onDestroy. It adds a destroy observer to each emitted view owner, and that
 * observer nulls _value. getValue returns the held value or else builds it with initializer and
 * keeps it; setValue overwrites it directly.
 */
package com.jalvivo.obvibex.common.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.reflect.KProperty

class AutoCleanedValue<T>(
    fragment: Fragment,
    private val initializer: (() -> T)?
) {

    init {
        fragment.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                // Clears the value whenever the fragment's view lifecycle is destroyed.
                val viewLifecycleOwnerObserver = Observer<LifecycleOwner?> { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(
                        object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                _value = null
                            }
                        }
                    )
                }

                override fun onCreate(owner: LifecycleOwner) {
                    fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerObserver)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    // observeForever has no owner, so only this removal stops the observer
                    // outliving the fragment.
                    fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerObserver)
                }
            }
        )
    }

    /**
     * Null means unset or cleared, which getValue treats as needing initialization.
     */
    @Suppress("PropertyName")
    internal var _value: T? = null

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        var value = _value

        if (value != null)
            return value

        // Fragment might have been destroyed or not initialized yet.
        if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException(
                "Fragment might have been destroyed or not initialized yet"
            )
        }

        // If initializer is absent or returns null, _value stays null, so the next read tries
        // again before throwing.
        value = initializer?.invoke()
        _value = value

        if (value == null)
            throw IllegalStateException("The value has not yet been set or no default initializer provided")

        return value
    }

    operator fun setValue(
        thisRef: Fragment,
        property: KProperty<*>,
        value: T
    ) {
        _value = value
    }
}
