/*
 * Immutable value for one selectable option: its id, drawable icon and title.
 */
package syvimex

data class GenderItem(val id: String, val icon: Int, val title: String)
