/*
 * Three selector lambdas: two read an access flag or a nullable access state from their input, and
 * one accepts regular or system messages.
 */
package app.analytics3

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import chat.message.isSystem
import io.getstream.chat.android.models.Message

val AccessStateSelector: ObservedSelector<AccessMapTag, Boolean> = { accessMap ->
    accessMap.isAccessEnabled()
}

val GlobalStateSelector: ObservedSelector<GlobalState, AccessState?> = { globalState ->
    globalState.hardwareState.access
}

/**
 * True only when the type is exactly "regular" or isSystem reports a system message.
 */
val mentionsSelector: Mapper<Message, Boolean> = { message ->
    message.type == "regular" || message.isSystem()
}
