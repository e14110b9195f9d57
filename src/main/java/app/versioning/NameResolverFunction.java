/*
 * Maps an int name index to a class descriptor. The index is resolved to a ClassId through
 * NameResolverUtil with the holder's nameResolver, and the id's flag c then chooses the lookup
 * path.
 */
package app.versioning;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import descriptors.ModuleClassFinder;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

/**
 * Получение дескриптора класса по индексу его имени: локальные классы
 * десериализуются напрямую, остальные ищутся в модуле.
 */
public final class NameResolverFunction
        implements Function1 {

    public final TypeDeserializer holder;

    public NameResolverFunction(TypeDeserializer holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a Number, because any other type throws ClassCastException before
        // lookup.
        int classId = ((Number) p1).intValue();
        DeserializationContext components = holder.context;
        NameResolver nameResolver = components.nameResolver;
        DeserializationComponents moduleComponents = components.components;
        ClassId classId2 = NameResolverUtil.getClassId(nameResolver, classId);
        // When c is false the class is found through ModuleClassFinder in the module descriptor;
        // when true the components deserialize it.
        return !classId2.c ? ModuleClassFinder.findClass(moduleComponents.moduleDescriptor, classId2) :
                moduleComponents.deserializeClass(classId2);
    }

}
