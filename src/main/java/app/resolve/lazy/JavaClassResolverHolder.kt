/*
 * Forwards Java class lookups to a resolver assigned after construction; calling resolveClass
 * before resolver is set throws.
 */
package app.resolve.lazy

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import resolution.JavaClassResolver
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass

class JavaClassResolverHolder{
    lateinit var resolver: JavaClassResolver
    fun resolveClass(javaClass: JavaClass): ClassDescriptor? = resolver.resolveClass(javaClass)
}
