/*
 * Aliases String as UserId, so these values are plain strings with no extra checking.
 */
package io.getstream.chat.android.client.models

public typealias UserId = String
