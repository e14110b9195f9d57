/*
 * Marker interface that extends Compose's DelegatableNode without adding members.
 */
package app.rotary

import androidx.compose.ui.node.DelegatableNode

interface RotaryInputNode : DelegatableNode
