/*
 * Extra curl flags, copied from the given list; defaults holds none.
 */
package curl.logging

class CurlFlags(flags: List<String>) {
    val flags = flags.toList()

    companion object {
        val defaults = CurlFlags(listOf())
    }
}
