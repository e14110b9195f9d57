/*
 * Builds TimePatternProvider on a ScreenItem whose isVisible carries the 24-hour flag. Every other
 * member is empty, zero or does nothing, and the test reads the resulting patterns from title and
 * subtitle.
 */
package app.di.factories4

import app.ui.model.ScreenItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** The 24-hour setting gives HH:mm patterns, otherwise 12-hour ones with AM/PM. */
class TimePatternProviderTest {

    private fun provider(is24Hour: Boolean) = TimePatternProvider(object : ScreenItem {
        override val id = ""
        override val isActive = false
        // isVisible is the only member that varies, and it is what the provider reads as the
        // 24-hour setting.
        override val isVisible = is24Hour
        override val tag = ""
        override val subtitle = ""
        override val description = ""
        override val imageUrl = ""
        override val progress = 0
        override fun dismiss() = Unit
        override suspend fun performAction(): String? = null
    })

    @Test
    fun patternsFollowThe24HourSetting() {
        // In 24-hour mode both patterns are HH:mm. The 12-hour mode gives "h:mm a" and the
        // hour-only "h a".
        assertEquals(listOf("HH:mm", "HH:mm"), provider(true).let { listOf(it.title, it.subtitle) })
        assertEquals(listOf("h:mm a", "h a"), provider(false).let { listOf(it.title, it.subtitle) })
    }
}
