/*
 * Singleton consents action whose toString gives its bare name, LoadUsAccountConsents.
 */
package consents2

import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction

public data object LoadUsAccountConsents : ConsentsAction {
    override fun toString(): String {
        return "LoadUsAccountConsents"
    }
}
