/*
 * The outcome of a country-code lookup: either the code string or a failure message.
 */
package billing.model

internal sealed class CountryCodeResult {
  data class Success(val countryCode: String) : CountryCodeResult()
  data class Failed(val message: String) : CountryCodeResult()
}
