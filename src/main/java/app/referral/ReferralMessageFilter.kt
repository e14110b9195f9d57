package app.referral

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

// Keeps the user's own messages and all messages that are not shadowed
fun referralMessageFilter(user: User?): (Message) -> Boolean =
    { message -> message.user.id == user?.id || !message.shadowed }
