package app.cache.keys

import app.layout3.HashCombiner
import request.QueryChannelRequest

// Combines the key fields in data-class hash order, each step seeded with a fixed offset.
fun computeChannelHash(
    channelType: String,
    channelId: String,
    request: QueryChannelRequest,
): Int {
    // channelType is offset, then multiplied by 31 before channelId is folded in, so the two
    // strings cannot swap places.
    val hash = HashCombiner.combineHash((channelType.hashCode() - 265582555) * 31, 31, channelId)
    // The request hash is added, not multiplied, as the last step.
    return request.hashCode() + hash
}

fun computeEventHash(
    eventType: String,
    channelType: String,
    channelId: String,
    userId: String?
): Int {
    // A null userId adds 0, since Kotlin's nullable hashCode gives 0 for null.
    return HashCombiner.combineHash(
        HashCombiner.combineHash((eventType.hashCode() + 2079109742) * 31, 31, channelType),
        31,
        channelId
    ) + userId.hashCode()
}
