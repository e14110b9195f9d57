package debugpanel.hostoverride

import androidx.compose.material.w5_2
import h4.s3_2
import p3.q_2

class HideSheetAction(
    private val dismissHandler: s3_2?,
    private val presetHolder: q_2,
    private val sheetState: w5_2
) {
    suspend operator fun invoke() {
        // dismissHandler may be null. The other two steps still run.
        dismissHandler?.b()
        presetHolder.x(false)
        sheetState.d()
    }
}
