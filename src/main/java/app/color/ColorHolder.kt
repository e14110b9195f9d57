/*
 * Exposes one shared ColorHolder instance through the static Default field.
 */
package app.color

class ColorHolder {
    companion object {
        @JvmField
        val Default = ColorHolder()
    }
}
