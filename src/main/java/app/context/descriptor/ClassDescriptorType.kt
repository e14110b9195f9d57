/*
 * Wraps a class declaration as a Context2 whose type is the declaration's default type. Equality
 * and hash code use only the wrapped declaration, so two wrappers of one declaration are equal.
 */
package app.context.descriptor

import descriptors.ClassDeclaration
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class ClassDescriptorType(val classDescriptor: ClassDeclaration) : Context2 {

    val descriptor: ClassDeclaration = classDescriptor

    val defaultDescriptor: ClassDeclaration get() = classDescriptor

    override fun equals(other: Any?): Boolean {
        // Null or any other type yields null here, so equals returns false.
        val otherType = (other as? ClassDescriptorType).let { (it?.classDescriptor) }
        return classDescriptor == otherType
    }

    override fun getType(): SimpleType = classDescriptor.defaultType

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{${classDescriptor.defaultType}}"
    }
}
