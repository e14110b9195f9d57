/*
 * Checks ClockImpl against an overridable time source. Overridden timestamps are read in the
 * system zone's offset at that instant, a source's own offset wins over the zone, and a cleared
 * NullableTimestamp lets the system clock through. The tests change the JVM default zone, so
 * restoreZone puts it back after each one.
 */
package app.di.source

import app.domain.model.TimeSource
import debugpanel3.NullableTimestamp
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ClockImplTest {

    /**
     * Captured when the instance is built, before any test changes the zone; JUnit creates a new
     * instance for each test.
     */
    private val savedZone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(savedZone)

    @Test
    fun anOverriddenTimestampIsReportedInTheSystemZonesOffsetAtThatInstant() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        val override = NullableTimestamp()
        val clock = ClockImpl(override)

        override.setTime(1_704_067_200_999L) // 2024-01-01T00:00:00.999Z, winter time
        // Epoch seconds drop the 999 ms, while the local time keeps them as 999_000_000
        // nanoseconds at +01:00.
        assertEquals(1_704_067_200L, clock.getEpochSeconds())
        assertEquals(ZoneOffset.ofHours(1), clock.getZoneOffset())
        assertEquals(LocalDateTime.of(2024, 1, 1, 1, 0, 0, 999_000_000), clock.getLocalDateTime())

        override.setTime(1_719_792_000_000L) // 2024-07-01T00:00:00Z, summer time
        // The same zone gives +02:00 for a summer instant, so the offset is looked up for each
        // instant rather than fixed once.
        assertEquals(ZoneOffset.ofHours(2), clock.getZoneOffset())
    }

    @Test
    fun anOverriddenOffsetWinsOverTheSystemZone() {
        val fixed = object : TimeSource {
            override fun getTimestamp(): Long = 1_704_067_200_000L
            // This source reports its own offset, which ClockImpl is expected to use instead of
            // the default zone.
            override fun getZoneOffset(): ZoneOffset = ZoneOffset.ofHoursMinutes(5, 30)
            override fun setTime(time: Long) = Unit
            override fun pause() = Unit
            override fun reset() = Unit
            override fun stop() = Unit
            override fun clear() = Unit
        }

        val clock = ClockImpl(fixed)

        // The instant 2024-01-01T00:00Z read at +05:30 is 05:30 local time.
        assertEquals(LocalDateTime.of(2024, 1, 1, 5, 30), clock.getLocalDateTime())
        assertEquals(ZoneOffset.ofHoursMinutes(5, 30), clock.getOffsetDateTime().offset)
    }

    @Test
    fun aClearedOverrideFallsBackToTheSystemClock() {
        val override = NullableTimestamp()
        val clock = ClockImpl(override)
        // The override is set and then cleared; clearing is expected to drop it so that reads fall
        // back to system time.
        override.setTime(0L)
        override.clear()

        val before = System.currentTimeMillis()
        val now = clock.getCurrentTimeMillis()
        // Bracketing the read between two System.currentTimeMillis calls keeps the check
        // independent of exact timing.
        assertTrue(now >= before && now <= System.currentTimeMillis())
    }
}
