package app.rotary

import androidx.compose.ui.node.j_2

/**
 * Adds no members of its own; all behaviour comes from the supertype.
 */
interface RotaryInputNode : j_2
