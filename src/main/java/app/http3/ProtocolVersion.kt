/*
 * Describes a protocol by name plus major and minor numbers. Equality and hashing use all three
 * fields, toString prints name/major.minor, and the companion predefines common HTTP, SPDY and
 * QUIC versions.
 */
package app.http3

import app.util.HashCombiner

class ProtocolVersion(val name: String, val major: Int, val minor: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProtocolVersion || name != other.name || major != other.major || minor != other.minor) {
            return false
        }
        return true
    }

    /**
     * Uses the same three fields as equals, so equal versions hash equally; minor's hash is added
     * after the combine result.
     */
    override fun hashCode(): Int {
        val combiner = HashCombiner
        return (combiner.combine(
            major,
            (name.hashCode() * 31),
            31
        ) + minor.hashCode())
    }

    /**
     * HTTP_1_1 prints as HTTP/1.1 and SPDY_3 prints as SPDY/3.0.
     */
    override fun toString(): String {
        return name + '/' + major + '.' + minor
    }

    companion object {
        val HTTP_2_0 = ProtocolVersion("HTTP", 2, 0)
        val HTTP_1_1 = ProtocolVersion("HTTP", 1, 1)
        val HTTP_1_0 = ProtocolVersion("HTTP", 1, 0)
        val SPDY_3 = ProtocolVersion("SPDY", 3, 0)
        val QUIC_1_0 = ProtocolVersion("QUIC", 1, 0)
    }
}
