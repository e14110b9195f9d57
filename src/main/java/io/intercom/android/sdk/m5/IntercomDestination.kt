/*
 * Lists navigation destinations; CONVERSATION's name builds conversation routes.
 */
package io.intercom.android.sdk.m5

enum class IntercomDestination {
    HOME,
    MESSAGES,
    HELP_CENTER,
    CONVERSATION,
}
