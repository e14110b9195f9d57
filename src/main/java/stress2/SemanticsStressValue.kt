/*
 * A semantics block that stores the given integer under AndroidResourceKey on whichever receiver
 * it is applied to.
 */
package stress2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.compose.draw.AndroidResourceKey

internal class SemanticsStressValue(
	private val value: Int
) : (SemanticsPropertyReceiver) -> Unit {
	override fun invoke(receiver: SemanticsPropertyReceiver) {
		receiver[AndroidResourceKey] = value
	}
}
