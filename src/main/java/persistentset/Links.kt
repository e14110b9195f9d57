package persistentset

import metrics.SharedInstance

/**
 * Neighbours of an element in insertion order; SharedInstance.instance marks a missing neighbour.
 */
internal class Links(val prev: Any?, val next: Any?) {
    /* links of an element with neither a previous nor a next element */
    constructor(): this(SharedInstance.instance, SharedInstance.instance)
    /* links of an element that follows [o] and has no next element */
    constructor(o: Any?): this(o, SharedInstance.instance)
}
