package bracelets.debug.healthmetrics

import androidx.compose.ui.text.input.l0_2
import kotlin.jvm.functions.Function1
import app.compose.scope.v1_2

class LengthLimitedFilter(
    val textState: v1_2<l0_2>,
) : Function1<l0_2, Unit> {

    override fun invoke(typedText: l0_2) {
        // Edits reaching 8 characters are dropped, so the text stays at most 7 long.
        if (typedText.a.b.length < 8) {
            textState.value = typedText
        }
    }

}
