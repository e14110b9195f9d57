/*
 * Declares y_2 as an empty abstract base class with no members.
 */
package androidx.compose.ui.text

abstract class y_2 {
}
