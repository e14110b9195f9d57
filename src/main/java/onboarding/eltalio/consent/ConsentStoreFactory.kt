/*
 * Creates a consent store for a given consent source.
 */
package onboarding.eltalio.consent

import com.jalvivo.obvibex.common.sources.EltaLioConsentSource

interface ConsentStoreFactory {
    fun create(source: EltaLioConsentSource): ConsentStore
}
