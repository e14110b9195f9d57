/*
 * A header's name and value as the curl log prints them.
 */
package curl.logging

data class Header(
    val name: String,
    val value: String
)
