/*
 * Declares a visitor over Kotlin metadata protobuf messages. Implementations expose lookup tables
 * and receive one callback per kind of declaration, each given an info object, the protobuf
 * message and a shared visitor argument. The companion lazily builds a default list of Extension
 * instances on first access, using DefaultExtensionsLoader as the initializer.
 */
package extensions.core

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

internal interface ProtoVisitor {
    val stringTable: bf2.a_2
    val qualifiedNames: bf2.b_2
    val typeTable: bf2.f_2
    val versionRequirementTable: bf2.g_2
    val sourceTable: bf2.e_2
    val functionTable: bf2.c_2

    fun visitFunction(
        info: ye2.l_2,
        function: ProtoBuf.Function,
        visitor: ze2.k_2
    )

    fun visitProperty(
        info: ye2.m_2,
        property: ProtoBuf.Property,
        visitor: ze2.k_2
    )

    fun visitEnum(
        info: ye2.g_2,
        enum: ProtoBuf.Constructor,
        visitor: ze2.k_2
    )

    fun visitType(
        info: ye2.o_2,
        type: ProtoBuf.Type,
        visitor: ze2.k_2
    )

    fun visitTypeParameter(
        info: ye2.q_2,
        typeParameter: ProtoBuf.TypeParameter,
        visitor: ze2.k_2
    )

    fun visitClass(
        info: ye2.e_2,
        classProto: ProtoBuf.Class,
        visitor: ze2.k_2
    )

    fun visitConstructor(
        info: ye2.p_2,
        constructorProto: kotlin.reflect.jvm.internal.impl.metadata.j_2,
        visitor: ze2.k_2
    )

    fun visitAnnotation(
        info: ye2.j_2,
        annotation: ProtoBuf.EnumEntry,
        visitor: ze2.k_2
    )

    fun visitPackageFragment(
        info: ye2.s_2,
        fragment: ProtoBuf.ValueParameter,
        visitor: ze2.k_2
    )

    companion object DefaultExtensions {
        // lazy with only an initializer is synchronized, so concurrent first reads still run the
        // loader just once.
        val defaultExtensions: List<Extension> by lazy(DefaultExtensionsLoader)
    }
}
