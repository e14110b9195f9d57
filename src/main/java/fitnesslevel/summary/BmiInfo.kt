/*
 * Holds a BMI number with its class; toString prints the number nested as BmiValue(value=...).
 */
package fitnesslevel.summary

import com.jalvivo.obvibex.domainuser.utils.bmi.BmiClass

data class BmiInfo(val bmiValue: Double, val bmiClass: BmiClass) {
    override fun toString(): String = "BmiInfo(bmiValue=BmiValue(value=$bmiValue), bmiClass=$bmiClass)"
}
