/*
 * Bundles the consent router and error reporter passed to personal-data code.
 */
package app.consents2

import app.consent.nav.ConsentRouter
import app.di6.ErrorReporter

class PersonalDataDependencies(
    val coordinator: ConsentRouter,
    val analytics: ErrorReporter
)
