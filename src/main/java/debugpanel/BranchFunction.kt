package debugpanel

import androidx.navigation.compose.ComposeNavigator
import app.chat.factory.GlobalState
import app.ui.interop.v2_2
import io.intercom.android.sdk.survey.ui.questiontype.text.h
import app.regex.d1_2

/**
 * The kind fixed at construction picks the branch; the input must match that branch's cast, or a
 * ClassCastException is thrown.
 */
public class BranchFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> (input as GlobalState).debugPanelState.selectedEntry == null
            // Scales the value by 0.3, so 1.0f becomes 0.3f.
            1 -> (input as Float) * 0.3f
            2 -> h(input as v2_2)
            else -> {
                val destination = ((input as o1.z_2<*>).e() as mb.c0_2).b as ComposeNavigator.Destination
                // Walks the destination hierarchy without acting on any of its nodes.
                for (node in d1_2.a_2.b(destination)) {
                }
                null
            }
        }
    }
}
