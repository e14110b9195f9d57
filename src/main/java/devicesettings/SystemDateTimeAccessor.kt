package devicesettings

import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

class SystemDateTimeAccessor : DateTimeAccessor {
    override fun currentDateTime(): LocalDateTime {
        return LocalDateTime.now()
    }

    override fun currentEpochSeconds(): Long {
        // Truncates to whole seconds since the epoch; 1999 ms becomes 1 s.
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
    }

    // Any accessor counts as equal, so it does not affect state equality.
    override fun equals(other: Any?): Boolean {
        return other is DateTimeAccessor
    }

    override fun hashCode(): Int {
        return DateTimeAccessor::class.java.hashCode()
    }
}
