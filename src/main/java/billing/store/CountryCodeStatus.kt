package billing.store

/**
 * The status of the billing country code request, as it is dispatched: Loading while in flight,
 * then Loaded with the code or Error with the failure.
 */
sealed class CountryCodeStatus {
    data object Loading : CountryCodeStatus()

    data class Loaded(val value: String) : CountryCodeStatus()

    data class Error(val error: Throwable) : CountryCodeStatus()
}
