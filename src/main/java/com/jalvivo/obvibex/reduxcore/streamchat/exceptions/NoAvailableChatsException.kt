/*
 * Singleton exception signalling that no chat is available; it carries no message or cause.
 */
package com.jalvivo.obvibex.reduxcore.streamchat.exceptions

data object NoAvailableChatsException : Exception()
