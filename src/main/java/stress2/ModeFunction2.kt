/*
 * Serves two callbacks chosen by kind: 0 tests a steps data point's count, any other value opens a
 * link preview's url.
 */
package stress2

import android.content.Intent
import android.net.Uri
import app.ui.chat2.LinkPreviewClickData
import health.steps.StepsDataPoint

class ModeFunction2(
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // 499 steps gives false, 500 gives true.
        0 -> (p1 as StepsDataPoint).stepsCount >= 500
        else -> (p1 as LinkPreviewClickData).context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse((p1 as LinkPreviewClickData).previewUrl)))
    }
}
