/*
 * A single Function1 whose caseId picks which of three bodies invoke runs on its untyped argument.
 */
package app.billing

import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import i72.`e_2$a`
import i72.`e_2$b`
import io.intercom.android.sdk.survey.ui.components.c
import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData
import j72.c_2

// Several lambdas merged into one class; caseId selects which body runs.
class MultiCaseFunction(
    val caseId: Int,
) : Function1<Any?, Any?> {

    /**
     * Every caseId besides 0 and 1 takes the else branch.
     */
    override fun invoke(p: Any?): Any? = when (caseId) {
        0 -> {
            // Case 0: true when the entry's value, cast to Upsell, has the meal-plan perk.
            val (_, value) = p as Map.Entry<*, *>
            (value as SkuItem.Upsell).perk == SkuItem.UpsellPerk.MEAL_PLAN
        }
        1 -> {
            val builder = p as c_2
            builder.a(i72.d_2.a, `e_2$a`(3, null))
            builder.a(i72.b_2.a, `e_2$b`(2, null))
            Unit
        }
        else -> c(p as AnswerClickData)
    }
}
