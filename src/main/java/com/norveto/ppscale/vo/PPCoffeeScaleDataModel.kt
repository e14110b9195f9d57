/*
 * Holds one coffee scale reading: weight, flow rate, timer, ratio and brew weights, along with
 * weight, timer, mode and stage states, the unit and a sign flag. Every field is mutable and
 * starts at zero or at a fixed enum default, and nothing checks the values that callers assign.
 */
package com.norveto.ppscale.vo

import com.dornenex.ppbase.vo.PPUnitType
import com.norveto.ppscale.business.morre.PPMorreState.PPCoffeeCurrentMode
import com.norveto.ppscale.business.morre.PPMorreState.PPCoffeeStage
import com.norveto.ppscale.business.morre.PPMorreState.PPCoffeeStageSubMode
import com.norveto.ppscale.business.morre.PPMorreState.PPTimerStatus
import com.norveto.ppscale.business.morre.PPMorreState.PPWeightStatus

class PPCoffeeScaleDataModel {
    var weight: Double = 0.0
    var flowRate: Double = 0.0
    /**
     * An Int, unlike the weight and ratio fields, which are Doubles.
     */
    var timerDuration: Int = 0
    var coffeeWaterRatio: Double = 0.0
    var coffeeWeight: Double = 0.0
    var cupWeight: Double = 0.0
    var totalWaterWeight: Double = 0.0
    var coffeeLiquidWeight: Double = 0.0
    var brewRatio: Double = 0.0
    var removedWeight: Double = 0.0
    var weightStatus: PPWeightStatus = PPWeightStatus.REAL_TIME
    var timerStatus: PPTimerStatus = PPTimerStatus.IDLE
    var currentMode: PPCoffeeCurrentMode = PPCoffeeCurrentMode.POUR_OVER_1
    var coffeeStage: PPCoffeeStage = PPCoffeeStage.SET_RATIO
    var coffeeStageSubMode: PPCoffeeStageSubMode = PPCoffeeStageSubMode.IDLE
    var unit: PPUnitType = PPUnitType.Unit_KG
    /**
     * Defaults to true, so a new model counts as a positive reading until it is set otherwise.
     */
    var isPlus: Boolean = true
}
