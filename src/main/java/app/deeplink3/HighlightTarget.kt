/*
 * Enumerates the highlight options as a closed hierarchy of singletons: no target, three screen
 * targets and two view targets, each with a short toString label.
 */
package app.deeplink3

sealed interface HighlightTarget {

    data object NoneTarget : HighlightTarget {
        override fun toString(): String = "None"
    }

    sealed class ScreenTarget : HighlightTarget {

        data object BoxTarget : ScreenTarget() {
            override fun toString(): String = "Box"
        }

        data object DeviceTarget : ScreenTarget() {
            override fun toString(): String = "Device"
        }

        data object InstructionTarget : ScreenTarget() {
            override fun toString(): String = "Instruction"
        }
    }

    /**
     * Labels repeat across branches: ViewBoxTarget and BoxTarget both print Box, so the type, not
     * the string, tells them apart.
     */
    sealed class ViewTarget : HighlightTarget {

        data object ViewBoxTarget : ViewTarget() {
            override fun toString(): String = "Box"
        }

        data object ViewInstructionTarget : ViewTarget() {
            override fun toString(): String = "Instruction"
        }
    }
}
