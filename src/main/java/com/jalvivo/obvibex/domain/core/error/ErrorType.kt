package com.jalvivo.obvibex.domain.core.error

/**
 * A limited Abstraction of an exception.
 *
 * the implementer can handle exceptions based on these types.
 */
public enum class ErrorType {

    /**
     * the error is not on the defined types.
     */
    UNKNOWN,

    /**
     *  the error is related to networking.
     */
    NETWORK,
    /**
     * The semicolon closes the entry list, so members can be added after it.
     */
    ;
}
