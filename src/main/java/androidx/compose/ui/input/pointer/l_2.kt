/*
 * Declares l_2 as an empty interface with no members to implement.
 */
package androidx.compose.ui.input.pointer

interface l_2 {
}
