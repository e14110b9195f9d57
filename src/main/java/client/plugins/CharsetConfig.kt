/*
 * Holds insertion-ordered charsets, per-charset quality weights and a fixed UTF-8 default.
 */
package client.plugins

import java.nio.charset.Charset

class CharsetConfig {
    val charsets = LinkedHashSet<Charset>()
    val qualities = LinkedHashMap<Charset, Float>()
    val defaultCharset: Charset = Charsets.UTF_8
}
