/*
 * A single shared exception object with a fixed message and no per-call details.
 */
package com.jalvivo.obvibex.domainuser.models.exceptions

object ChatsNotSupportedException : Exception("Chats are not supported for this user")
