package buttons

import androidx.compose.ui.Modifier
import app.regex.HealthDataDao

/**
 * The tag decides how target and arg are cast. A mismatched pair throws ClassCastException.
 */
class FilterPredicate(private val tag: Int, private val target: Any) : Function1<Any?, Boolean> {
    override fun invoke(arg: Any?): Boolean {
        return when (tag) {
            0 -> {
                // True when the target modifier holds an element of the same class as the given one.
                val modifier = target as Modifier
                val wrapModifier = arg as Modifier.Element
                modifier.h(SameModifierClass(wrapModifier))
            }
            else -> {
                // True for a key not yet among the DAO's keys. A null arg fails the cast.
                val dao = target as HealthDataDao
                val key = (arg as String)
                !dao.keys().contains(key)
            }
        }
    }
}
