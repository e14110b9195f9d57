package metadata.annotations;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.d_2;
import kotlin.reflect.jvm.internal.impl.metadata.e_2;
import kotlin.reflect.jvm.internal.impl.metadata.f_2;
import kotlin.reflect.jvm.internal.impl.metadata.h_2;
import kotlin.reflect.jvm.internal.impl.metadata.l_2;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat$FieldType;
import kotlin.reflect.jvm.internal.impl.protobuf.g_2;

/**
 * Holds the protobuf extension descriptors for these metadata messages; each pairs a containing
 * message with a field number and a value type.
 */
public final class AnnotationExtensions {
   public static final g_2.f_2<f_2, Integer> packageVersionExt;
   public static final g_2.f_2<ProtoBuf$Class, List<ProtoBuf$Annotation>> classAnnotations;
   public static final g_2.f_2<kotlin.reflect.jvm.internal.impl.metadata.b_2, List<ProtoBuf$Annotation>> constructorAnnotations;
   public static final g_2.f_2<e_2, List<ProtoBuf$Annotation>> functionAnnotations;
   public static final g_2.f_2<h_2, List<ProtoBuf$Annotation>> propertyAnnotations;
   public static final g_2.f_2<h_2, List<ProtoBuf$Annotation>> propertyGetterAnnotations;
   public static final g_2.f_2<h_2, List<ProtoBuf$Annotation>> propertySetterAnnotations;
   public static final g_2.f_2<h_2, ProtoBuf$Annotation.Argument.Value> annotationArgumentValue;
   public static final g_2.f_2<d_2, List<ProtoBuf$Annotation>> enumEntryAnnotations;
   public static final g_2.f_2<l_2, List<ProtoBuf$Annotation>> valueParameterAnnotations;
   public static final g_2.f_2<ProtoBuf$Type, List<ProtoBuf$Annotation>> typeAnnotations;
   public static final g_2.f_2<ProtoBuf$TypeParameter, List<ProtoBuf$Annotation>> typeParameterAnnotations;

   /**
    * Only extensions registered here are recognised when a message is parsed with this registry; a
    * new descriptor above must also be added to this list.
    */
   public static void registerAllExtensions(kotlin.reflect.jvm.internal.impl.protobuf.e_2 extensionRegistry) {
      extensionRegistry.a(packageVersionExt);
      extensionRegistry.a(classAnnotations);
      extensionRegistry.a(constructorAnnotations);
      extensionRegistry.a(functionAnnotations);
      extensionRegistry.a(propertyAnnotations);
      extensionRegistry.a(propertyGetterAnnotations);
      extensionRegistry.a(propertySetterAnnotations);
      extensionRegistry.a(annotationArgumentValue);
      extensionRegistry.a(enumEntryAnnotations);
      extensionRegistry.a(valueParameterAnnotations);
      extensionRegistry.a(typeAnnotations);
      extensionRegistry.a(typeParameterAnnotations);
   }

   static {
      // Singular INT32 field 151 on f_2, read as 0 when absent.
      packageVersionExt = g_2.g(f_2.k, 0, null, 151, WireFormat$FieldType.INT32, Integer.class);
      ProtoBuf$Class classDefault = ProtoBuf$Class.P;
      ProtoBuf$Annotation annotationDefault = ProtoBuf$Annotation.g;
      WireFormat$FieldType messageType = WireFormat$FieldType.MESSAGE;
      // 150 is reused for many containing types below; extension numbers only have to be unique
      // within one containing message.
      classAnnotations = g_2.b(classDefault, annotationDefault, 150, messageType, ProtoBuf$Annotation.class);
      constructorAnnotations = g_2.b(kotlin.reflect.jvm.internal.impl.metadata.b_2.k, annotationDefault, 150, messageType, ProtoBuf$Annotation.class);
      functionAnnotations = g_2.b(e_2.A, annotationDefault, 150, messageType, ProtoBuf$Annotation.class);
      h_2 propertyDefault = h_2.E;
      // On h_2 the numbers 150, 151, 152 and 153 are all taken; none of them may be given to
      // another extension of h_2.
      propertyAnnotations = g_2.b(propertyDefault, annotationDefault, 150, messageType, ProtoBuf$Annotation.class);
      propertyGetterAnnotations = g_2.b(propertyDefault, annotationDefault, 152, messageType, ProtoBuf$Annotation.class);
      propertySetterAnnotations = g_2.b(propertyDefault, annotationDefault, 153, messageType, ProtoBuf$Annotation.class);
      ProtoBuf$Annotation.Argument.Value valueDefault = ProtoBuf$Annotation.Argument.Value.q;
      // Singular message field: when absent it reads as valueDefault, not null.
      annotationArgumentValue = g_2.g(propertyDefault, valueDefault, valueDefault, 151, messageType, ProtoBuf$Annotation.Argument.Value.class);
      enumEntryAnnotations = g_2.b(d_2.h, annotationDefault, 150, messageType, ProtoBuf$Annotation.class);
      valueParameterAnnotations = g_2.b(l_2.n, annotationDefault, 150, messageType, ProtoBuf$Annotation.class);
      typeAnnotations = g_2.b(ProtoBuf$Type.v, annotationDefault, 150, messageType, ProtoBuf$Annotation.class);
      typeParameterAnnotations = g_2.b(ProtoBuf$TypeParameter.m, annotationDefault, 150, messageType, ProtoBuf$Annotation.class);
   }
}
