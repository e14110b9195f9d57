/*
 * Wraps a localized strings source in a single public property.
 */
package fitness.mapper

import app.locale.formatting.LocalizedStrings

class LocalizationHolder(val localizationProvider: LocalizedStrings)
