package email

/**
 * Brings a typed or passed-on e-mail address to the form it is compared in: without surrounding
 * blanks, in lower case; a blank value gives null.
 */
object EmailNormalizer {
    fun normalize(value: String): String? = value.trim().lowercase().ifEmpty { null }
}
