package vision.detect

import android.graphics.Rect
import cm1.g_2
import kf1.o_2
import z0.c_2

/**
 * Consumer used for processing detection result.
 *
 * @constructor Create [TextDetectionConsumer].
 * @property detectorId - detector whose results are read.
 * @property regionSupplier - holds and provides region in which recognized text is needed.
 * @property resultCallback - called with the text of the first detection inside the region.
 */
class TextDetectionConsumer(
    private val detectorId: g_2,
    private val regionSupplier: () -> Rect,
    private val resultCallback: (String) -> Unit,
) : androidx.core.util.Consumer<Any?> {
    override fun accept(value: Any?) {
        // Unchecked cast: any other type throws ClassCastException.
        value as c_2.a_2
        o_2.a(
            "The detector does not exist",
            value.a.containsKey(detectorId) || value.b.containsKey(detectorId)
        )

        // Null when detectorId has no entry in value.a; the method then returns without calling
        // resultCallback.
        val found = value.a[detectorId] as List<*>?
        // The region is read once, before filtering.
        val region = regionSupplier()
        // A detection counts only if its box centre lies in region, so a null box excludes it. For
        // example, box (0,0,10,10) has centre (5,5), which lies inside region (0,0,100,100). Only
        // the first match in list order is reported.
        val detections = found
            ?.filter { detection ->
                (detection as am1.a_2).b?.let { box -> region.contains(box.centerX(), box.centerY()) } == true
            } ?: return
        (detections.firstOrNull() as am1.a_2?)?.let { it.a.c() }?.let { text ->
            this.resultCallback(text)
        }
    }
}
