/*
 * Represents an HTTP method by its name string with value equality, and provides the seven common
 * methods as shared instances plus a list of them.
 */
package app.http3

class HttpMethod(val value: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpMethod) return false
        // The comparison is exact and case-sensitive, so HttpMethod("get") is not equal to GET.
        if (value != other.value) return false
        return true
    }

    /**
     * Hashes only value, which keeps equal instances in the same hash bucket.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }

    companion object {
        val GET = HttpMethod("GET")
        val POST = HttpMethod("POST")
        val PUT = HttpMethod("PUT")
        val PATCH = HttpMethod("PATCH")
        val DELETE = HttpMethod("DELETE")
        val HEAD = HttpMethod("HEAD")
        val OPTIONS = HttpMethod("OPTIONS")
        /**
         * Holds the seven constants in the order they are declared.
         */
        val VALUES = listOf(
            GET,
            POST,
            PUT,
            PATCH,
            DELETE,
            HEAD,
            OPTIONS
        )
    }
}
