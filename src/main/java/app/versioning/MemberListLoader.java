/*
 * Loads the annotations of a property's field. invoke resolves the containing declaration to a
 * ProtoContainer and calls one of two annotation-loader methods for proto, chosen by the property
 * flag. The result passes through CollectionsKt.L0, and a missing container gives an empty list.
 */
package app.versioning;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * Загружает аннотации поля свойства; флаг {@code property} выбирает,
 * какой из двух загрузчиков используется.
 */
public final class MemberListLoader implements Function0 {

    public final ProtoBuf.Property proto;
    public final MemberDeserializer memberDeserializer;
    /**
     * true selects loadBackingFieldAnnotations and false selects loadDelegateFieldAnnotations.
     */
    public final boolean property;

    public MemberListLoader(MemberDeserializer memberDeserializer, boolean property, ProtoBuf.Property proto) {
        this.memberDeserializer = memberDeserializer;
        this.property = property;
        this.proto = proto;
    }

    @Override
    public final Object invoke() {
        DeserializationContext moduleComponents = memberDeserializer.context;
        DeclarationDescriptor containingDeclaration = moduleComponents.containingDeclaration;
        DeserializationComponents components = moduleComponents.components;
        // A null container short-circuits the ternary, so neither loader runs.
        ProtoContainer container = memberDeserializer.asProtoContainer(containingDeclaration);
        // Traced: container present with property true gives backing-field annotations; container
        // present with property false gives delegate-field annotations; a null container gives
        // null.
        List o = container != null ? property ? CollectionsKt.L0(components.annotationLoader.loadBackingFieldAnnotations(container, proto)) :
                        CollectionsKt.L0(components.annotationLoader.loadDelegateFieldAnnotations(container, proto)) :
                null;
        // A null o is replaced by kotlin.collections.EmptyList.INSTANCE.
        return o == null ? kotlin.collections.EmptyList.INSTANCE : o;
    }
}
