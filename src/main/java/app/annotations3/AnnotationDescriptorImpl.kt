package app.annotations3

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * An [AnnotationDescriptor] for a built-in annotation class.
 *
 * This class holds the FQ name of the annotation and its resolved argument values; the annotation
 * type is resolved lazily from the built-ins.
 *
 * @param builtIns The built-ins used to resolve the annotation class.
 * @param fqName The fully-qualified name of the annotation class.
 * @param allValueArguments The map of resolved arguments for the annotation.
 */
class AnnotationDescriptorImpl(
    val builtIns: KotlinBuiltIns,
    override val fqName: FqName,
    override val allValueArguments: Map<Name, ConstantValue<*>>
) : AnnotationDescriptor {

    /**
     * PUBLICATION mode lets concurrent first reads each run the built-in lookup, but only the
     * first result is stored. The lookup runs on first access, not when the object is constructed.
     */
    override val type: KotlinType by lazy(LazyThreadSafetyMode.PUBLICATION) {
        builtIns.getBuiltInClassByFqName(fqName).defaultType
    }

    /**
     * Built-in annotations built here have no source element, so this is always NO_SOURCE.
     */
    override val source: SourceElement
        get() = SourceElement.NO_SOURCE
}
