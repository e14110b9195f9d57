/*
 * Holds a LocalizedStrings instance, exposed as the read-only localizationProvider property.
 */
package app.bracelets.mapping

import app.locale.formatting.LocalizedStrings

class BandLocalizationHolder(val localizationProvider: LocalizedStrings)
