/*
 * Defines three private integer sync type codes, 0, 100 and 200, which are visible only within
 * this file.
 */
package io.getstream.chat.android.client.models

private const val NONE_TYPE = 0
private const val IN_PROGRESS_AWAIT_ATTACHMENTS_TYPE = 100
private const val FAILED_MODERATION_TYPE = 200
