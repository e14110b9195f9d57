package app.ui.text

import app.personaldata.ui2.CapitalizeFirstLetter

/**
 * Capitalizes a label for display. Written from its callers alone (the HRV chart's header and
 * tooltip titles): the first letter upper case, as the built CapitalizeFirstLetter does.
 */
object TextCapitalizer {

    fun capitalize(text: String): String = CapitalizeFirstLetter(text)
}
