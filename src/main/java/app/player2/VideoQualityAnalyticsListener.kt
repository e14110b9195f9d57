/*
 * Turns each change of an exercise video's input format into a quality report. The height is
 * mapped to a level from 1 to 5, and a report is sent when the level or the bitrate differs from
 * the last one sent. The first report goes to onQualitySetup. Later reports go to onQualityChanged
 * with the previous level, the meter's bitrate estimate and the elapsed seconds. The last values
 * and the count persist between format changes.
 */
package app.player2

import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.analytics.AnalyticsListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.screens.workout.QualityChangeParams
import app.screens.workout.WorkoutStep

internal class VideoQualityAnalyticsListener(
    private val viewState: WorkoutStep.Content,
    private val coroutineScope: CoroutineScope,
    private val bandwidthMeter: androidx.media3.exoplayer.upstream.DefaultBandwidthMeter,
    private val timeFromStartProvider: TimeFromStartProvider,
) : AnalyticsListener {
    private val maxSwitchCount = 20
    private var lastQualityLevel = -1
    private var lastBitrate = -1
    private var switchCount = 0

    override fun onVideoInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {
        if (viewState is WorkoutStep.Content.Exercise) {
            coroutineScope.launch {
                val height = format.height
                val bitRate = format.bitrate
                // Maps the video height to a quality level from 1 to 5
                val currentQualityLevel = when {
                    // An unset height (Format.NO_VALUE, which is -1) also falls into level 1.
                    height <= 240 -> 1
                    height <= 360 -> 2
                    height <= 480 -> 3
                    height <= 720 -> 4
                    else -> 5
                }
                // A level change is always reported, while a bitrate-only change is reported only
                // while switchCount is at most 20. For example, at 720p, a change from 1500000 to
                // 1800000 is dropped once 21 reports have been sent.
                val needSendEvent = (currentQualityLevel != lastQualityLevel) ||
                        (bitRate != lastBitrate && switchCount <= maxSwitchCount)
                if (needSendEvent) {
                    // switchCount is 0 only for the first report, which always fires because
                    // lastQualityLevel starts at -1.
                    if (switchCount == 0) {
                        viewState.videoProps.onQualitySetup.action(
                            currentQualityLevel,
                            bitRate,
                            format.width,
                        )
                    } else {
                        viewState.videoProps.onQualityChanged.action(
                            QualityChangeParams(
                                oldQuality = lastQualityLevel,
                                currentQuality = currentQualityLevel,
                                bitrate = bitRate,
                                averageBitrate = bandwidthMeter.bitrateEstimate.toInt(),
                                timeFromStartInSec = timeFromStartProvider(),
                            ),
                        )
                    }
                    lastQualityLevel = currentQualityLevel
                    lastBitrate = bitRate
                    switchCount++
                }
            }
        }
    }
}
