/*
 * Maps each purchase group to the lowercase string held in groupValue.
 */
package com.jalvivo.obvibex.alrero.database.entities.types

enum class PurchaseGroupType(val groupValue: String) {
    FULL("full"),
    MAIN("main"),
    ADDITIONAL("additional"),
    WEB_CONSUMABLE("web_consumable"),
    PREMIUM_PACK("premium_pack"),
    NONE("none"),
}
