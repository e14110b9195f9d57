package app.text

import java.util.Locale

/**
 * Puts a text in a form: [TitleFormat] gives a title its first letter in upper case (the default
 * locale's). Written from its caller alone (the sleep stages card's title).
 */
object TextFormatting {
    fun format(format: TitleFormat, text: String): String =
        text.replaceFirstChar { it.titlecase(Locale.getDefault()) }
}

/** The title form of [TextFormatting.format]; [instance] is the one value. */
class TitleFormat private constructor() {
    companion object {
        val instance = TitleFormat()
    }
}
