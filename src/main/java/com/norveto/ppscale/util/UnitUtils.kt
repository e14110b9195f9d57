/*
 * Turns a weight into a display string for a chosen unit and accuracy, adding a minus sign for
 * negative readings. Both overloads sign the weight, convert it with Energy.toG and then format
 * it. The 0.01 g accuracy uses format01, and every other accuracy uses format(unit).
 */
package com.norveto.ppscale.util

import com.dornenex.ppbase.PPDeviceModel
import com.dornenex.ppbase.PPScaleDefine
import com.dornenex.ppbase.PPScaleDefine.PPDeviceAccuracyType
import com.dornenex.ppbase.vo.PPUnitType
import com.norveto.ppscale.vo.LFFoodScaleGeneral
import kotlin.math.abs

object UnitUtils {

    fun getValue(weight: Double, unit: PPUnitType, isPlus: Boolean, deviceAccuracyType: Int?): String {
        // For example, weight 2.5 with isPlus false gives -2.5.
        val w = weight.toFloat() * if (isPlus) { 1.0f } else { -1.0f }                      //获取真实重量，区分正负

        // The integer is used as an index into values(), so it must be a valid ordinal or the
        // lookup throws. When it is null, the 0.01 g type's own number is used as the index.
        val t = PPScaleDefine.PPDeviceAccuracyType.values()[deviceAccuracyType ?: PPScaleDefine.PPDeviceAccuracyType.PPDeviceAccuracyTypePoint01G.type]
        val resetTypes = PPScaleDefine.PPDeviceAccuracyType.PPDeviceAccuracyTypePoint01G

        val e = Energy.toG(w, unit, t)

        if (t == resetTypes) { // 0.01g 精度
            val value = e.format01()
            // No sign is added to "0.0" or to a zero weight, which avoids "-0.0". An existing
            // minus is kept, so "-2.5" stays as it is and "2.5" becomes "-2.5".
            return if (value != "0.0" && weight != 0.0 && !isPlus) {
                if (!value.contains("-")) { "-$value" } else {value}
            } else { value }
        } else {
            var realValue: String?
            if (e is EnergyUnitLbOz) {
                // Lb and oz are made positive so the sign is not shown inside the compound value;
                // the check below puts one minus in front instead.
                if (e.oz < 0) {
                    e.oz = abs(e.oz)
                }

                if (e.lb < 0) {
                    e.lb = abs(e.lb)
                }
                realValue = e.format(unit)
            } else {
                realValue = e.format(unit)
            }
            return if (realValue != "0.0" && weight != 0.0 && !isPlus) {
                if (!realValue.contains("-")) { "-$realValue" } else { realValue }
            } else {
                realValue
            }
        }
    }

    fun getValue(foodScaleGeneral: LFFoodScaleGeneral, deviceModel: PPDeviceModel?): String {
        // A thanZero of 0 marks a negative reading; every other value counts as positive.
        val w = foodScaleGeneral.lfWeightKg.toFloat() *
                if (foodScaleGeneral.thanZero == 0) {
                    -1.0f
                } else {
                    1.0f
                }

        val unit = foodScaleGeneral.unit
        // A null deviceModel fails this test and so takes the else branch with the 0.01 g default,
        // formatted by format(unit) and not by format01.
        if (deviceModel?.deviceAccuracyType == PPDeviceAccuracyType.PPDeviceAccuracyTypePoint01G) {
            val e = Energy.toG(w, unit, deviceModel.deviceAccuracyType)
            // The result is returned as format01 gives it, with no extra sign handling.
            return e.format01()
        } else {
            val dev = deviceModel?.deviceAccuracyType ?: PPDeviceAccuracyType.PPDeviceAccuracyTypePoint01G
            val e = Energy.toG(w, unit, dev)

            // Set only for lb/oz values; for other types the formatted string's own sign is
            // returned unchanged.
            var lt0 = false
            if (e is EnergyUnitLbOz) {
                if (e.oz < 0) {
                    e.oz = abs(e.oz)
                    lt0 = true
                }

                if (e.lb < 0) {
                    e.lb = abs(e.lb)
                    lt0 = true
                }
            }

            val realWeightValue = e.format(unit)
            return if (lt0) {
                "-$realWeightValue"
            } else {
                realWeightValue
            }
        }
    }


}
