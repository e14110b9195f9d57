/*
 * Shows six scale items with labels and a progress bar whose guideline and floating label move
 * toward a weight target. Assigning scaleVm drives everything: the setter calls updateData, which
 * sets labels, the selected item and the visibility of the hint and limit texts, then posts
 * animateProgress. animateProgress takes the view model's percentage, shifts it with correction(),
 * and animates the bar value, the guideline position and which progress label is visible.
 * correction() and animateProgress read the content layout's width, so both depend on layout
 * having happened.
 */
package com.jalvivo.obvibex.presentation.view.profile.weightScale

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.j.c_2
import androidx.j.o
import com.jalvivo.obvibex.resources.ViewIds
import com.jalvivo.obvibex.presentation.util.DimensionUtils
import com.jalvivo.obvibex.presentation.util.ViewUtils
import com.jalvivo.obvibex.presentation.view.shared.HtmlTextView
import com.jalvivo.workoutme.R
import timber.log.Timber

class WeightScaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Icon order matches itemViews: the icon at index i goes to item i+1, so both lists must hold
     * the same count.
     */
    private val scaleIcons = listOf(
        R.drawable.ic_scale1, R.drawable.ic_scale2, R.drawable.ic_scale3, R.drawable.ic_scale4,
        R.drawable.ic_scale5, R.drawable.ic_scale6
    )

    private val interpolator = OvershootInterpolator()

    private val labelMarginDp = 13f

    private val itemViews: List<View>
    private val labelViews: List<TextView>

    private val labelOffsetPx: Int

    /**
     * The default instance is never rendered, because a property initializer does not run the
     * setter. Every assignment, even of an equal value, re-runs updateData and a new animation.
     */
    var scaleVm: WeightScaleVm = WeightScaleVm()
        set(value) {
            field = value
            updateData(value)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_weight_scale, this, true)
        itemViews = listOf(
            findViewById(ViewIds.item1), findViewById(ViewIds.item2), findViewById(ViewIds.item3),
            findViewById(ViewIds.item4), findViewById(ViewIds.item5), findViewById(ViewIds.item6)
        )
        labelViews = listOf(
            findViewById(ViewIds.label1), findViewById(ViewIds.label2), findViewById(ViewIds.label3),
            findViewById(ViewIds.label4), findViewById(ViewIds.label5), findViewById(ViewIds.label6)
        )

        // Initialize icons once as they are static
        itemViews.forEachIndexed { index, view ->
            view.findViewById<ImageView>(ViewIds.iv).setImageResource(scaleIcons[index])
        }

        // Pixel margin used as label padding, as the minimum guideline offset and in correction().
        labelOffsetPx = DimensionUtils.dpToPx(context, labelMarginDp).toInt()
    }

    /**
     * corrToLeft is the sign of target minus start, so -1 when losing weight. The correction
     * applies only if the current weight has moved from start toward target but not past it.
     * Example: offset 39px, width 1000px, progress 30 gives 39/1000*(100-60) = 1.56 percentage
     * points. At 50 it is 0 and above 50 it is negative. With width 0, before layout, it returns
     * 0.
     */
    private fun correction(vm: WeightScaleVm, corrToLeft: Double): Double {
        val progress = vm.progress
        val widthPx = findViewById<ConstraintLayout>(ViewIds.clContent).width

        val corrPx = (vm.currentWeight - vm.startWeight) * corrToLeft
        return if (corrPx > 0 && ((vm.currentWeight - vm.targetWeight) * corrToLeft) < 0 && widthPx > 0) {
            labelOffsetPx.toFloat() / widthPx * (100 - 2 * progress)
        } else {
            0.0
        }.also { Timber.d("apply correction %s", it) }
    }

    private fun updateData(vm: WeightScaleVm) {
        Timber.d("updateData %s", vm)
        val scales = vm.scales
        val selectedScale = vm.selectedScale

        val isWeightEntered = vm.isWeightEntered
        // The activated state lets state-aware drawables in this view reflect whether a weight was
        // entered.
        isActivated = isWeightEntered

        // Indexes labelViews directly, so scales must have at most six entries. With fewer, the
        // remaining labels keep their previous text.
        scales.forEachIndexed { index, weightScale ->
            labelViews[index].text = weightScale.label
        }

        itemViews.forEachIndexed { index, view ->
            view.isSelected = index == selectedScale
            labelViews[index].apply { if (isWeightEntered) ViewUtils.show(this) else ViewUtils.hide(this) }
        }

        if (isWeightEntered) {
            ViewUtils.hide(findViewById<HtmlTextView>(ViewIds.tvEnterWeight))
        } else {
            ViewUtils.show(findViewById<HtmlTextView>(ViewIds.tvEnterWeight))
        }

        if (isWeightEntered) {
            ViewUtils.show(findViewById<TextView>(ViewIds.tvLimit))
        } else {
            ViewUtils.hide(findViewById<TextView>(ViewIds.tvLimit))
        }

        if (isWeightEntered) {
            ViewUtils.show(findViewById<TextView>(ViewIds.tvTarget))
        } else {
            ViewUtils.hide(findViewById<TextView>(ViewIds.tvTarget))
        }

        // Posting defers the animation until pending layout has run, so clContent is more likely
        // to have a real width. With width 0 the correction, label placement and minimum guideline
        // offset all degrade.
        post { animateProgress(vm) }
    }

    private fun animateProgress(vm: WeightScaleVm) {
        // Used only for the timing log at the end.
        val start = System.currentTimeMillis()
        val progress = vm.progress

        val corrToLeft = Math.signum(vm.targetWeight - vm.startWeight)

        val widthPx = findViewById<ConstraintLayout>(ViewIds.clContent).width
        val progressNext = progress + correction(vm, corrToLeft)

        Timber.d("nextProgress %s", progressNext)

        val progressView = findViewById<ProgressBar>(ViewIds.progress)
        // Starts the animation from the bar's current value, in tenths of a percent, so repeated
        // updates continue from where the bar is.
        val progressToSet = progressView.progress.toFloat()
        // The key to animation is a ConstraintSet
        val cs = ConstraintSet().apply { clone(findViewById<ConstraintLayout>(ViewIds.clContent)) }
        // Create transition to animate constraints change
        val transition = c_2().apply {
            a(findViewById<TextView>(ViewIds.tvProgressLabelCenter), true)
            a(this@WeightScaleView.interpolator)
        }

        // Create animation for progress value
        val progressAnimator = ObjectAnimator.ofFloat(
            progressToSet,
            progressNext.toFloat() * 10 // progress bar values are tenths of a percent
        ).apply { this.interpolator = this@WeightScaleView.interpolator }

        // Converts the bar value back to percent. A jump of 50 or more points, for example from 10
        // to 70, gets 1000 ms and smaller jumps get 500 ms.
        val duration = if (Math.abs(progressNext - progressView.progress / 10.0) >= 50) 1000L else 500L
        progressAnimator.duration = duration
        transition.a(duration)

        // In any case fix guide line according to our animated progress
        val progressQualified = progressNext / 100

        // Now we should set labels visibility so our progress value would fit in
        // visible part of the progress view. Make it only when progressNext < 100
        if (progressNext >= 100) {
            Timber.d("show you reached goal")
            cs.setVisibility(findViewById<TextView>(ViewIds.tvProgressLabelRight).id, ConstraintSet.INVISIBLE)
            cs.setVisibility(findViewById<TextView>(ViewIds.tvProgressLabelLeft).id, ConstraintSet.INVISIBLE)
            cs.setVisibility(findViewById<TextView>(ViewIds.tvProgressLabelCenter).id, ConstraintSet.VISIBLE)
        } else {
            // Both side labels get the same text, so whichever one becomes visible shows the
            // current value.
            findViewById<TextView>(ViewIds.tvProgressLabelRight).text = vm.progressLabel
            findViewById<TextView>(ViewIds.tvProgressLabelLeft).text = vm.progressLabel

            // Measuring with UNSPECIFIED gives the label's natural width for its new text, even
            // before it is laid out or while it is invisible.
            cs.setVisibility(findViewById<TextView>(ViewIds.tvProgressLabelCenter).id, ConstraintSet.GONE)
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            findViewById<TextView>(ViewIds.tvProgressLabelLeft).measure(
                widthSpec,
                widthSpec
            )
            // The label is placed left of the guideline only if its width plus margin fits in the
            // space there. Example: width 1000px and progress 30 give guideLeft 300. A 120px label
            // plus 39px needs 159px, so it goes left.
            val labelWidth = findViewById<TextView>(ViewIds.tvProgressLabelLeft).measuredWidth + labelOffsetPx
            val guideLeft = widthPx * progressQualified
            Timber.d("labelWidth $labelWidth guideLeft $guideLeft")
            if (guideLeft > labelWidth) {
                Timber.d("show label to left")
                cs.setVisibility(findViewById<TextView>(ViewIds.tvProgressLabelLeft).id, ConstraintSet.VISIBLE)
                cs.setVisibility(findViewById<TextView>(ViewIds.tvProgressLabelRight).id, ConstraintSet.INVISIBLE)
            } else {
                Timber.d("show label to right")
                cs.setVisibility(findViewById<TextView>(ViewIds.tvProgressLabelLeft).id, ConstraintSet.INVISIBLE)
                cs.setVisibility(findViewById<TextView>(ViewIds.tvProgressLabelRight).id, ConstraintSet.VISIBLE)
            }
        }

        // Keeps the guideline at least the label margin from the left edge, for example 39/1000 =
        // 0.039. The width check avoids dividing by zero, which would give Infinity.
        val progressQualifiedSafe = if (widthPx > 0) {
            maxOf(progressQualified, labelOffsetPx.toDouble() / widthPx)
        } else {
            progressQualified
        }
        // Apply transition
        o.a(findViewById<ConstraintLayout>(ViewIds.clContent), transition)
        // Apply update to constraint set after transition has started and animate guideline as well
        cs.setGuidelinePercent(R.id.progressGuide, progressQualifiedSafe.toFloat())
        // Copies each animated float into the integer bar value, truncating the fraction.
        progressAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            progressView.progress = value.toInt()
        }
        // Apply constraint changes
        cs.applyTo(findViewById<ConstraintLayout>(ViewIds.clContent))

        // And finally run animator
        progressAnimator.start()
        Timber.d("update took " + (System.currentTimeMillis() - start))
    }
}
