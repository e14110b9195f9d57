/*
 * Sort direction enum in which DESC carries -1 and ASC carries 1.
 */
package io.getstream.chat.android.client.api.models.querysort

public enum class SortDirection(public val value: Int) { DESC(-1), ASC(1) }
