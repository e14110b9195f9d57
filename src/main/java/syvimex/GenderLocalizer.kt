/*
 * Holds a LocalizedStrings instance as a public property and adds no behaviour of its own.
 */
package syvimex

import app.locale.formatting.LocalizedStrings

public class GenderLocalizer(
    public val localizationProvider: LocalizedStrings
)
