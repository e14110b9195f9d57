package app.resolve.lazy

import descriptors.ClassDescriptor
import resolution.JavaClassResolver
import structure.JavaClass

class JavaClassResolverHolder{
    /**
     * Must be assigned before resolveClass runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resolver: JavaClassResolver
    fun resolveClass(javaClass: JavaClass): ClassDescriptor? = resolver.resolveClass(javaClass)
}
