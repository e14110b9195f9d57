package app.pointer

/** The primary directional motion axis of an indirect pointer event. */
data class IndirectPointerPrimaryAxis internal constructor(val value: Int) {

    /**
     * Only the printed name differs from the generated one; equality still compares value alone.
     */
    override fun toString(): String {
        return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=$value)"
    }
}
