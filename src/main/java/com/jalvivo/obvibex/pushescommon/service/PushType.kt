/*
 * Pairs each push type with a string key and a numeric id, and offers a lazily built lookup from
 * id to type.
 */
package com.jalvivo.obvibex.pushescommon.service

enum class PushType(
    val key: String,
    val pushId: Int,
) {
    YOU_BEEN_SELECTED(key = "you_been_selected", pushId = 110),
    SPECIAL_OFFER(key = "special_offer", pushId = 124),
    LAST_CALL(key = "last_call", pushId = 148),
    LETS_CONTINUE(key = "lets_continue", pushId = 111),
    DISCOUNT(key = "discount", pushId = 201);

    companion object {
        /**
         * Built on first access; if a pushId repeats, associateBy keeps only the last entry with
         * it.
         */
        val allTypesMap: Map<Int, PushType> by lazy {
            values().associateBy(PushType::pushId)
        }
    }
}
