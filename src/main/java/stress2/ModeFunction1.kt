/*
 * Serves two callbacks chosen by kind. Kind 0 maps a steps data point to its start and end time
 * pair, and any other value opens a link attachment's url.
 */
package stress2

import app.ui.chat2.LinkAttachmentClickData
import app.ui.chat2.LinkOpener
import health.steps.StepsDataPoint

class ModeFunction1(
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val point = p1 as StepsDataPoint
            point.startTime to point.endTime
        }
        else -> {
            LinkOpener.open((p1 as LinkAttachmentClickData).context, (p1 as LinkAttachmentClickData).url)
            Unit
        }
    }
}
