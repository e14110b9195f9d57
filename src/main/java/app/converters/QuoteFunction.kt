/*
 * Wraps a string in double quotes, so Apple becomes "Apple".
 */
package app.converters

class QuoteFunction : Function1<String, String> {
    override fun invoke(string: String): String = "\"$string\""

}
