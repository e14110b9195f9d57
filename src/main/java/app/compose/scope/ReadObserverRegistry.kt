/*
 * Holds ReadObserver registrations in a ListenerRegistry. Each registration is subscribed with the
 * one shared handler built from this registry and the host. register wraps the observer in a
 * Registration2 and returns the subscription's BandEvent. dispose resets version to 0 before
 * dispatching to all listeners. isActive reflects the registry's hasPending flag.
 */
package app.compose.scope

import app.effects2.CallbackOrPredicate
import async.subscriptions.ListenerRegistry
import async.subscriptions.StateCounter
import app.tortatia.details.DetailsFlowAction

class ReadObserverRegistry(host: ObserverHost) {

    val version: StateCounter = StateCounter(0)

    val observers: ListenerRegistry<Registration2> = ListenerRegistry()

    val handler: DetailsFlowAction = DetailsFlowAction(1, this, host)

    val isActive: Boolean
        get() {
            return observers.hasPending
        }

    /**
     * Resets the version counter and dispatches to every registration.
     */
    fun dispose() {
        val callback = CallbackOrPredicate(1)
        version.set(0)
        observers.dispatchAll(callback)
    }

    /**
     * Subscribes [observer] and returns the handle of its registration.
     */
    fun register(observer: ReadObserver): BandEvent {
        val registration = Registration2()
        registration.observer = observer
        val currentHandler = handler
        val bandEvent = observers.subscribe(registration, currentHandler)
        return bandEvent
    }

    class Registration2(): ListenerRegistry.Listener() {

        var observer: ReadObserver? = null

        /**
         * Clearing the reference lets a cancelled registration stop holding its observer.
         */
        override fun onCancel() {
            observer = null
        }

        /**
         * Errors are rethrown to the caller instead of being swallowed by the registry.
         */
        override fun onError(e: Throwable) {
            throw e
        }

    }

}
