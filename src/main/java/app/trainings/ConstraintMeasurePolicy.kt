package app.trainings

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.compose.runtime.MutableState
import java.util.LinkedHashMap

internal class ConstraintMeasurePolicy(
	val measureCache :MutableState<*>,
	val constraintsCompose :Measurer2,
	val constraintSet :ConstraintSetForInlineDsl,
	val layoutCache :MutableState<*>
) :MeasurePolicy {

	override fun MeasureScope.measure(
		measurables :List<Measurable>,
		constraints :Constraints
	)
	:MeasureResult {
		// This one map is passed to both the measure call and the placement call, so placement
		// reads what that pass wrote.
		val map=LinkedHashMap<Measurable,Placeable>()
		// Read only so that changes of the value trigger a new measure pass
		measureCache.value

		val lc=constraintsCompose

		val cs=constraintSet

		val ht=layoutDirection
		val f=lc.f(constraints,ht,cs,measurables,map)

		// Read only so that changes of the value trigger a new measure pass
		layoutCache.value
		// The result packs the width in the high 32 bits and the height in the low 32, so
		// 0x00000064_000000C8 gives width 100 and height 200.
		val width=(f shr 32).toInt()
		val height=(f and 0xffffffffL).toInt()
		return layout(width,height)
		{ lc.e(this,measurables,map) }
	}
}
