package autofill

import credentials.CredentialResult

/** An email that autofill offered the welcome screen's email field. */
data class AutofillEmailResult(val email: String) : CredentialResult
