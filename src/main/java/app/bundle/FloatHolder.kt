/*
 * Holds a mutable nullable Float that stays null until a value is stored.
 */
package app.bundle

class FloatHolder {
    @JvmField
    var cachedValue: Float? = null
}
