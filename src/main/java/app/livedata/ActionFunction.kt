package app.livedata

import java.text.DateFormatSymbols

/**
 * A function whose work on the input is selected by [kind] over the captured [target].
 */
class ActionFunction(
    private val kind: Int,
    private val target: Any
) : Function1<Any, Any?>
{
    /**
     * A target not matching kind's expected type throws ClassCastException.
     */
    override fun invoke(something: Any): Any? = when (kind) {
        0 -> with (target as MappedLiveData<Any, Any>) {
            k(mapFunction.apply(something))
        }
        1 -> (target as DateFormatSymbols).shortMonths[something as Int]
        else -> {
            (target as Function0<*>)()
            // The call's result is discarded; Unit is returned.
            Unit
        }
    }
}
