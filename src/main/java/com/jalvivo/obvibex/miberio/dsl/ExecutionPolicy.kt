/*
 * Declares three execution policy constants, ordinals following declaration order.
 */
package com.jalvivo.obvibex.miberio.dsl

enum class ExecutionPolicy {
    CANCEL_PREVIOUS,
    UNORDERED,
    ORDERED,
}
