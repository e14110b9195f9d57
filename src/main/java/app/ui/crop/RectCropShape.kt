package app.ui.crop

// All instances are equal; the hash and text reflect the fixed id 0 and title "Rect".
class RectCropShape {
    /**
     * Any two RectCropShape instances compare equal, so they are interchangeable as keys.
     */
    override fun equals(other: Any?): Boolean = this === other || other is RectCropShape

    override fun hashCode(): Int = 0.hashCode() * 31 + "Rect".hashCode()

    override fun toString(): String = "RectCropShape(id=0, title=Rect)"
}
