package view.size

/**
 * A pixel dimension for an image.
 */
sealed class Dimension {

    /**
     * An image size in pixels.
     *
     * @param px The size of the image in pixels.
     */
    class Pixels(val px: Int) : Dimension() {
        init {
            // Zero or negative sizes are rejected. Use Undefined when no size is known.
            require(px > 0) { "px must be > 0." }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Pixels && px == other.px
        }

        /**
         * The hash is px itself, consistent with equals comparing only px.
         */
        override fun hashCode(): Int = px

        override fun toString(): String = px.toString()
    }

    /**
     * An undefined dimension.
     */
    object Undefined : Dimension() {

        override fun toString(): String = "Dimension.Undefined"
    }
}
