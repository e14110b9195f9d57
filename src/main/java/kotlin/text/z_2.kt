package kotlin.text

import com.jalvivo.obvibex.personaldata.screens.WithdrawPostnatalPersonalizationConsent

// Two mapping functions in one class, chosen by a
public class z_2(public val a: Int) : Function1<Any, Any?> {

    /**
     * An argument of the wrong type throws ClassCastException rather than returning null.
     */
    override fun invoke(p1: Any): Any? = when (a) {
        0 -> (p1 as CharSequence).toString()
        else -> (p1 as WithdrawPostnatalPersonalizationConsent).action
    }

}
