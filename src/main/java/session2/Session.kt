/*
 * Describes a session by id and timestamp. DefaultSession compares and hashes by id alone, so two
 * sessions with the same id are equal even when their timestamps differ.
 */
package session2

internal interface Session {
    val timestamp: Long
    val id: String

    class DefaultSession(override val id: String, override val timestamp: Long) : Session {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DefaultSession) return false
            return id == other.id
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun toString(): String {
            return "DefaultSession(id=$id, timestamp=$timestamp)"
        }
    }

    companion object {
        /**
         * Sentinel for the absence of a session, with timestamp -1.
         */
        val NO_SESSION = DefaultSession("", -1L)
    }
}
