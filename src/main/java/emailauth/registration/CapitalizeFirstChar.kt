/*
 * Uppercases the first character of a string, so "account" becomes "Account"; empty input is
 * returned unchanged.
 */
package emailauth.registration

class CapitalizeFirstChar : (String) -> String {
    override fun invoke(value: String): String =
        if (value.isNotEmpty()) {
            value.replaceFirstChar { it.uppercaseChar() }
        } else {
            value
        }
}
