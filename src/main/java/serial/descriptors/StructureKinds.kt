/*
 * Closed set of nine structure serial kinds, each a singleton object, so a when over them needs no
 * else branch.
 */
package serial.descriptors

internal sealed class StructureKinds : SerialKind() {

    object ChoiceVariantA : StructureKinds()

    object ChoiceVariantB : StructureKinds()

    object ChoiceVariantC : StructureKinds()

    object ChoiceVariantD : StructureKinds()

    object ChoiceVariantE : StructureKinds()

    object ChoiceVariantF : StructureKinds()

    object ChoiceVariantG : StructureKinds()

    object ChoiceVariantH : StructureKinds()

    object ChoiceVariantI : StructureKinds()
}
