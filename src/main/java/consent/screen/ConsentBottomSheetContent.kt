/*
 * Bottom sheet body that shows the third-party solutions sheet and gives it a dismiss handler
 * bound to the callbacks state passed in at construction; the scope and the changed flags are not
 * read.
 */
package consent.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.designsystem.bottomsheet.BottomSheetScope

class ConsentBottomSheetContent : Function3<BottomSheetScope, Composer, Int, Unit> {
    private val callbacks: MutableState<Any>

    constructor(callbacks: MutableState<Any>) {
        this.callbacks = callbacks
    }

    override fun invoke(
        bottomSheetScope: BottomSheetScope,
        composer: Composer,
        unused: Int
    ) = ThirdPartySolutionsSheet(
        onDismiss = remember {
            ThirdPartySolutionsDismissLambda(
                callbacks = callbacks
            )
        }
    )
}
