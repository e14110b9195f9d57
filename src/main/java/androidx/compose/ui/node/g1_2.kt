/*
 * Declares g1_2 as an empty interface with no members to implement.
 */
package androidx.compose.ui.node

interface g1_2 {
}
