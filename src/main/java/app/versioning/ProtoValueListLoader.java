/*
 * Lazily loads the annotations of one value parameter. All captured values go unchanged to the
 * annotation loader's loadValueParameterAnnotations, and the result passes through
 * CollectionsKt.L0.
 */
package app.versioning;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public final class ProtoValueListLoader implements Function0 {

    public final MemberDeserializer memberDeserializer;
    /**
     * The container is supplied by the caller, not derived from the context. invoke has no null
     * fallback, so it passes the container to the loader exactly as stored.
     */
    public final ProtoContainer container;
    public final MessageLite proto;
    public final AnnotatedCallableKind kind;
    /**
     * The index is handed unchanged to the loader together with parameterProto and is not checked
     * against any range here.
     */
    public final int index;
    public final ProtoBuf.ValueParameter parameterProto;

    public ProtoValueListLoader(MemberDeserializer memberDeserializer, ProtoContainer container, MessageLite proto, AnnotatedCallableKind kind, int index, ProtoBuf.ValueParameter parameterProto) {
        this.memberDeserializer = memberDeserializer;
        this.container = container;
        this.proto = proto;
        this.kind = kind;
        this.index = index;
        this.parameterProto = parameterProto;
    }

    @Override
    public final Object invoke() {
        DeserializationContext moduleComponents = memberDeserializer.context;
        return CollectionsKt.L0(moduleComponents.components.annotationLoader.loadValueParameterAnnotations(container, proto, kind, index, parameterProto));
    }
}
