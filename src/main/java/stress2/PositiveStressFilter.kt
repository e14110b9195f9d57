/*
 * Returns true only for a StressLevelItem whose value is above zero.
 */
package stress2

import com.jalvivo.obvibex.healthdomain.model.stress.StressLevelItem

class PositiveStressFilter : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        val item = input as StressLevelItem
        return item.value > 0
    }
}
