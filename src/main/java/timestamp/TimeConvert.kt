package timestamp

import java.util.Date

/**
 * Converts the date to seconds since 1 Jan 1904
 */
fun Date.toNtpTime() = this.time / 1000 + 2082844800L
