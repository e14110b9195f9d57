package app.di.factory6

import com.jalvivo.obvibex.reduxcore.soltebex.utils.CardOrderKey
import java.util.LinkedHashMap

/** The Today screen's card order helper: the view-state mapper holds one, SolteBexStateLambda calls it. */
class CardOrderListUtils {
    companion object {
internal fun addToOrderMap(
    cardOrdersMap: LinkedHashMap<CardOrderKey, List<String>>,
    key: CardOrderKey,
    item: String
) {
    // Existing lists are cast and appended in place, so every stored list must be mutable. A new
    // key goes last in insertion order.
    if (cardOrdersMap.containsKey(key)) {
        (cardOrdersMap[key] as MutableList<String>).add(item)
    } else {
        cardOrdersMap[key] = mutableListOf<String>().apply {
            add(item)
        }
    }
}
    }
}
