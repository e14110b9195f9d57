package credentials

/** A credential that the system offered the sign-in screen (for example an autofilled email). */
interface CredentialResult
