package com.jalvivo.obvibex.miberio.dsl

/**
 * What happens to a side effect's running work when the store leaves the state it was started in.
 */
enum class CancelIfNotInStatePolicy {
    /** The work is cancelled once the state is left. */
    CANCEL,

    /** The work goes on; later runs start alongside it. */
    KEEP_UNORDERED,

    /** The work goes on; later runs wait for it to finish. */
    KEEP_ORDERED,
}
