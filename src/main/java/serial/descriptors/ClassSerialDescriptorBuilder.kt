/*
 * Collects a class descriptor's elements into parallel lists kept index-aligned, one entry per
 * element, while a name set rejects duplicates.
 */
package serial.descriptors

import kotlinx.serialization.descriptors.SerialDescriptor

internal class ClassSerialDescriptorBuilder(val serialName: String) {

    var annotations: List<Annotation> = emptyList()

    val elementNames: ArrayList<String> = ArrayList()
    val elementNameSet: HashSet<String> = HashSet()
    val elementDescriptors: ArrayList<SerialDescriptor> = ArrayList()
    val elementAnnotations: ArrayList<List<Annotation>> = ArrayList()
    val elementOptionality: ArrayList<Boolean> = ArrayList()

    fun addElement(elementName: String, descriptor: SerialDescriptor) {
        // Every element added here gets no annotations and is marked non-optional.
        val annotations: List<Annotation> = emptyList()

        // A duplicate name throws before any list changes, so the lists stay aligned.
        require(elementNameSet.add(elementName)) { "Element with name '$elementName' is already registered in $serialName" }
        elementNames.add(elementName)
        elementDescriptors.add(descriptor)
        elementAnnotations.add(annotations)
        elementOptionality.add(false)
    }
}
