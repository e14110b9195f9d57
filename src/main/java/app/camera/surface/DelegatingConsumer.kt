package app.camera.surface

import util.pool.ValueConsumer

// Forwards each value to [delegate], which has to be set before the first value arrives.
class DelegatingConsumer<T> :
    ValueConsumer<T>
{
    var delegate: ValueConsumer<T>? = null

    /**
     * Throws on every value while delegate is null; values are not buffered.
     */
    override fun accept(value: T) = (delegate ?: throw NullPointerException("Listener is not set.")).accept(value)
}
