/*
 * Closed set of two primitive serial kinds, each a singleton object.
 */
package serial.descriptors

internal sealed class PrimitiveKinds : SerialKind() {

    object ScalarVariantA : PrimitiveKinds()

    object ScalarVariantB : PrimitiveKinds()
}
