/*
 * Lazily loads the annotations of a callable member. invoke turns the deserializer's containing
 * declaration into a ProtoContainer, asks the components' annotation loader for the annotations of
 * proto under the given kind, and passes the result through CollectionsKt.L0. The empty-list
 * fallback means callers never receive null.
 */
package app.versioning;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public final class CallableAnnotationsLoader implements Function0 {

    public final MessageLite proto;
    public final MemberDeserializer memberDeserializer;
    public final AnnotatedCallableKind annotatedCallableKind;

    public CallableAnnotationsLoader(MemberDeserializer memberDeserializer, MessageLite proto, AnnotatedCallableKind annotatedCallableKind) {
        this.memberDeserializer = memberDeserializer;
        this.proto = proto;
        this.annotatedCallableKind = annotatedCallableKind;
    }

    @Override
    public final Object invoke() {
        DeserializationContext moduleComponents = memberDeserializer.context;
        // asProtoContainer may return null, and the annotation loader is then never called.
        ProtoContainer container = memberDeserializer.asProtoContainer(moduleComponents.containingDeclaration);
        List v = container != null ? CollectionsKt.L0(moduleComponents.components.annotationLoader.loadCallableAnnotations(container, proto, annotatedCallableKind)) : null;
        // A null v, as when the container is missing, is replaced by kotlin.collections.EmptyList.INSTANCE.
        return v == null ? kotlin.collections.EmptyList.INSTANCE : v;
    }
}
