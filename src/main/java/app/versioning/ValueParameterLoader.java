/*
 * Loads receiver annotations for a callable. The containing declaration is resolved to a
 * ProtoContainer, and then loadReceiverAnnotations is called with proto and kind. A missing
 * container or a null result gives an empty list.
 */
package app.versioning;

import java.util.List;

import app.annotations3.AnnotationDescriptor;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public final class ValueParameterLoader implements Function0 {

    public final MessageLite proto;
    public final MemberDeserializer memberDeserializer;
    public final AnnotatedCallableKind kind;

    public ValueParameterLoader(MemberDeserializer memberDeserializer, MessageLite proto, AnnotatedCallableKind kind) {
        this.memberDeserializer = memberDeserializer;
        this.proto = proto;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        DeserializationContext moduleComponents = memberDeserializer.context;
        ProtoContainer container = memberDeserializer.asProtoContainer(moduleComponents.containingDeclaration);
        // The loader's list is returned directly, without the CollectionsKt.L0 pass that the other
        // loaders apply.
        List<AnnotationDescriptor> v = container != null ? moduleComponents.components.annotationLoader.loadReceiverAnnotations(container, proto, kind) : null;
        // A missing container yields kotlin.collections.EmptyList.INSTANCE instead of null.
        return v == null ? kotlin.collections.EmptyList.INSTANCE : v;
    }
}
