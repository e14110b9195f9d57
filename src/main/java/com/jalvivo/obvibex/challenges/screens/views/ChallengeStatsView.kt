/*
 * Shows a challenge's progress as a layered progress bar plus counts and rounded percentages for
 * successful and failed days. Each of the three day setters stores its value, checks that
 * successes plus failures fit within the challenge, then redraws everything. The init block reads
 * the progress drawable once and keeps handles to the background indicator, the success layer, its
 * divider and the divider's right inset; updateViews then toggles these. Because every setter
 * validates at once, a caller raising the totals must set challengeDays before the other counts,
 * and a caller lowering it must lower the counts first.
 */
package com.jalvivo.obvibex.challenges.screens.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.ViewChallengeStatsBinding
import java.util.Locale
import kotlin.math.round
import kotlin.properties.Delegates

class ChallengeStatsView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, DEFAULT_FLAGS) {

    /**
     * Total length of the challenge; it is the progress bar maximum and the denominator of both
     * percentages.
     */
    var challengeDays: Int = 0
        set(days) {
            field = days
            // Runs after the field is assigned, so it checks the new value; with successfulDays at
            // 10, setting challengeDays to 5 throws IllegalStateException.
            validateDays()
            updateViews()
        }

    var successfulDays: Int = 0
        set(days) {
            field = days
            validateDays()
            updateViews()
        }

    var failedDays: Int = 0
        set(days) {
            field = days
            validateDays()
            updateViews()
        }

    /**
     * Inflating attaches the layout to this view; the first access happens in init.
     */
    private val binding by lazy { ViewChallengeStatsBinding.inflate(LayoutInflater.from(context), this, true) }
    private lateinit var backgroundNotPerfectIndicator: Drawable
    private lateinit var successProgressLayer: LayerDrawable
    private lateinit var successProgressDivider: Drawable
    /**
     * Holds the layer index returned by findIndexByLayerId, which setLayerInset expects.
     */
    private var successProgressLayerId: Int by Delegates.notNull()
    /**
     * Right inset the drawable XML declares for the success layer, read before any change so it
     * can be restored when the divider is shown again.
     */
    private var successProgressInsetRight: Int by Delegates.notNull()

    init {
        val progressBar = binding.progressBar
        // The casts require the progress drawable to be a LayerDrawable whose progress layer is a
        // ScaleDrawable wrapping another LayerDrawable; any other structure throws
        // ClassCastException here.
        val progressBarDrawable = progressBar.progressDrawable as LayerDrawable

        // Not perfect indicator layer inside the progress bar background
        val background =
            progressBarDrawable.findDrawableByLayerId(android.R.id.background) as LayerDrawable
        backgroundNotPerfectIndicator = background.getDrawable(
            background.findIndexByLayerId(R.id.background_not_perfect_indicator)
        )

        // Success layers inside the scaled progress drawable
        val progressScaledDrawable =
            progressBarDrawable.findDrawableByLayerId(android.R.id.progress) as ScaleDrawable
        successProgressLayer = (progressScaledDrawable.drawable as LayerDrawable)
        successProgressDivider = successProgressLayer.getDrawable(
            successProgressLayer.findIndexByLayerId(R.id.success_progress_divider)
        )
        successProgressLayerId =
            successProgressLayer.findIndexByLayerId(R.id.background_progress_success)
        successProgressInsetRight = successProgressLayer.getLayerInsetRight(successProgressLayerId)

        // Draws the all-zero start state: the divider is hidden and the not-perfect indicator is
        // fully opaque.
        updateViews()
    }

    private fun validateDays() {
        check(successfulDays + failedDays <= challengeDays) {
            "Quantity of successful and failed days should be not greater than the whole challenge"
        }
    }

    private fun updateViews() {
        with(binding) {
            progressBar.max = challengeDays
            // Secondary progress covers every recorded day, so failures show as the band between
            // primary and secondary; 10 days with 4 successes and 2 failures gives progress 4 and
            // secondary 6.
            progressBar.secondaryProgress = successfulDays + failedDays
            progressBar.progress = successfulDays

            // Show or hide success progress divider depending on success and fail days state
            val successDayValue = successfulDays
            // The divider is shown only where a success band meets a failure band: 10/4/2 shows
            // it, while 10/0/2, 10/4/0 and 10/10/0 hide it.
            if (failedDays != 0 && successDayValue != 0 && successDayValue != challengeDays) {
                // The visibility check means the inset is rewritten only when the divider's state
                // actually changes.
                if (!successProgressDivider.isVisible) {
                    successProgressDivider.setVisible(true, false)
                    successProgressLayer.setLayerInset(
                        successProgressLayerId,
                        0,
                        0,
                        successProgressInsetRight,
                        0
                    )
                    // Makes the LayerDrawable recompute its layer bounds so the changed inset
                    // takes effect.
                    successProgressLayer.onLayoutDirectionChanged(successProgressLayer.layoutDirection)
                }
            } else {
                if (successProgressDivider.isVisible) {
                    successProgressDivider.setVisible(false, false)
                    // With a zero inset, the success band reaches the full scaled width once the
                    // divider is gone.
                    successProgressLayer.setLayerInset(successProgressLayerId, 0, 0, 0, 0)
                    successProgressLayer.onLayoutDirectionChanged(successProgressLayer.layoutDirection)
                }
            }

            // Hide the not perfect indicator as soon as any successful or failed day is recorded
            if (successfulDays != 0 || failedDays != 0) {
                // Alpha 0 hides the indicator completely; 255 is fully opaque.
                if (backgroundNotPerfectIndicator.alpha != 0) {
                    backgroundNotPerfectIndicator.alpha = 0
                }
            } else {
                if (backgroundNotPerfectIndicator.alpha != 255) {
                    backgroundNotPerfectIndicator.alpha = 255
                }
            }

            // Formatting with the default locale renders digits the way the device locale writes
            // them.
            textViewSuccessDays.text = String.format(Locale.getDefault(), "%d", successfulDays)
            // 3 successes in 7 days gives 42.86, shown as 43. With challengeDays 0 the division is
            // 0/0, giving NaN, and NaN.toInt() returns 0.
            textViewSuccessPercent.text =
                context.getString(
                    R.string.challenge_completed_percent_text_label,
                    round(100.0 * successfulDays / challengeDays).toInt()
                )

            textViewFailedDays.text = String.format(Locale.getDefault(), "%d", failedDays)
            textViewFailedPercent.text =
                context.getString(
                    R.string.challenge_completed_percent_text_label,
                    round(100.0 * failedDays / challengeDays).toInt()
                )
        }
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
