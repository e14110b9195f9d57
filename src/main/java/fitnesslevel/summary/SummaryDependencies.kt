/*
 * Bundles three collaborators (localized strings, a typical-day items provider and a body-type
 * item factory) into one internal holder.
 */
package fitnesslevel.summary

import app.locale.formatting.LocalizedStrings
import bodytype.BodyTypeItemFactory
import onboarding.typicalday.TypicalDayItemsProvider

internal class SummaryDependencies(
    val localizationProvider: LocalizedStrings,
    val typicalDayItemsFactory: TypicalDayItemsProvider,
    val bodyTypeItemFactory: BodyTypeItemFactory,
)
