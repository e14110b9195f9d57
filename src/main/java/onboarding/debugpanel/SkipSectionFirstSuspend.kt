package onboarding.debugpanel

import androidx.compose.material.w5_2
import ng2.m0_2

/** Coroutine body launched from the skip section; suspends on the given sheet state. */
class SkipSectionFirstSuspend(
    val sheetState: w5_2,
) : suspend (m0_2) -> Unit {

    override suspend fun invoke(scope: m0_2) {
        // Ignores scope. Its only work is the single call on sheetState.
        sheetState.d()
    }
}
