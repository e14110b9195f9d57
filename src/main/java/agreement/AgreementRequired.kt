package agreement

import user.User2

/**
 * Whether the loaded user's agreement version is checked with the server: only a signed-in
 * (authorized) user has an acceptance there, as sendPendingAgreement also waits for.
 */
val User2.agreementRequired: Boolean
    get() = isAuthorized
