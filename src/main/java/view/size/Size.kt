package view.size

data class Size(val width: Dimension, val height: Dimension) {

    /**
     * ORIGINAL leaves both axes Undefined, so no axis is constrained.
     */
    companion object {
        /**
         * Indicate that the image should be kept in its original size.
         */
        @JvmField
        val ORIGINAL = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
