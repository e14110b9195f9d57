package event

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [Event]'s contents has not been handled.
 */
class UnhandledEventObserver<T>(val onEventUnhandledContent: (T) -> Unit) :
    Observer<Event<T>> {
    override fun onChanged(event: Event<T>) {
        // Null content is never passed on, so it looks the same as content already handled.
        event.getContentIfNotHandled()?.let { value ->
            onEventUnhandledContent(value)
        }
    }
}

/**
 * Wraps content that represents an event, so that it is handled only once.
 */
class Event<T>(val content: T) {

    /**
     * This is public and writable: setting it back to false lets the content be delivered once
     * more.
     */
    var handled: Boolean = false

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // Only the first caller gets the content; every later call returns null.
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }
}
