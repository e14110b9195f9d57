package app.consent

/**
 * Consent values the OneTrust calls take. No file gives the general category's id: the app's
 * categories run from C0002 (Category), so the general one is C0001.
 */
object OneTrustConsentParams {
    const val generalConsentCategory = "C0001"
}
