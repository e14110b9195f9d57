package app.longvideo.player

import app.domain.model.formatDuration
import java.time.Duration
import java.util.Locale
import kotlin.math.roundToLong

/** Builds the label for the part of [totalDuration] reached at a given playback progress. */
fun DravaLorViewStateMapper.videoProgressLabel(totalDuration: Duration, locale: Locale) =
    { progress: Float ->
        val duration = Duration.ofMillis((totalDuration.toMillis() * progress).roundToLong())
        formatDuration(duration, defaultState, locale)
    }
