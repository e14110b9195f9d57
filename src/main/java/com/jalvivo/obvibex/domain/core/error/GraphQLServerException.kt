/*
 * Its message is always null, and every instance compares equal, with a constant hash code of 0.
 */
package com.jalvivo.obvibex.domain.core.error

internal class GraphQLServerException : Exception() {
    override val message: String?
        get() = null

    override fun equals(other: Any?): Boolean = this === other || other is GraphQLServerException

    override fun hashCode(): Int = 0

    override fun toString(): String = "GraphQLServerException(message=null)"
}
