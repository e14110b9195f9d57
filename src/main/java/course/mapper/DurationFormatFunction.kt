package course.mapper

import app.course.store.PagePlaybackState
import app.domain.model.format3
import app.domain.model.DurationPattern
import java.time.Duration
import java.util.Locale
import kotlin.math.roundToLong

/**
 * Formats the given fraction of the page's total duration.
 */
class DurationFormatFunction(
    private val durationProvider: PagePlaybackState,
    private val locale: Locale
) : (Float) -> String {

    /**
     * Throws ClassCastException unless the state is InProgress. percent is a fraction: 0.25 of 90000
     * ms rounds to 22500 ms. A NaN percent makes roundToLong throw.
     */
    override fun invoke(percent: Float): String =
        (durationProvider as PagePlaybackState.InProgress).duration
            .let { Duration.ofMillis((it * percent).roundToLong()) }
            .let { it.format3(DurationPattern.MinSecPlain, locale) }
}
