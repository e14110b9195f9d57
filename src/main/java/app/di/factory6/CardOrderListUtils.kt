@file:JvmName("CardOrderListUtils")

package app.di.factory6

import com.jalvivo.obvibex.reduxcore.soltebex.utils.CardOrderKey
import java.util.LinkedHashMap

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
