/*
 * Wraps a LocalizedStrings provider, kept private, with no members of its own.
 */
package app.evnedor

import app.locale.formatting.LocalizedStrings

class EvneDorLocalizer(private val localizationProvider: LocalizedStrings)
