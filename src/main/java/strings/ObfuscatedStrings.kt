package strings

/**
 * The app's hidden strings, looked up by the key that stands in the code in their place (written
 * from its caller). The table of hidden values is not in the tree and hidden strings stay hidden,
 * so a key reads as itself and matches no real value.
 */
object ObfuscatedStrings {
    fun get(key: String): String = key
}
