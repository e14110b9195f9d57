/*
 * Declares protobuf-lite extensions that attach annotation data to Kotlin metadata ProtoBuf
 * messages and registers them for parsing. A static initializer builds every extension before any
 * field can be read. Field 150 holds repeated Annotation lists on classes, constructors,
 * functions, properties, enum entries, value parameters, types and type parameters.
 * registerAllExtensions copies the extensions into an ExtensionRegistryLite, which must be passed
 * to the parser so these fields are decoded rather than kept as unknown data.
 */
package metadata.annotations;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public final class AnnotationExtensions {
   /**
    * This shares number 151 with annotationArgumentValue without conflict, because extension
    * numbers are scoped to their containing message type.
    */
   public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Package, Integer> packageVersionExt;
   public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>> classAnnotations;
   public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>> constructorAnnotations;
   public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>> functionAnnotations;
   public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyAnnotations;
   public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyGetterAnnotations;
   public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertySetterAnnotations;
   /**
    * Despite the annotation name, this holds a single Value rather than a list, and it is attached
    * to Property messages.
    */
   public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> annotationArgumentValue;
   public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>> enumEntryAnnotations;
   public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> valueParameterAnnotations;
   public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>> typeAnnotations;
   public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> typeParameterAnnotations;

   /**
    * Adds all twelve extensions to the given registry, where lookups are keyed by containing
    * message type and field number. Calling this static method triggers class initialization
    * first, so no field is null when it is read here.
    */
   public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
      extensionRegistry.add(packageVersionExt);
      extensionRegistry.add(classAnnotations);
      extensionRegistry.add(constructorAnnotations);
      extensionRegistry.add(functionAnnotations);
      extensionRegistry.add(propertyAnnotations);
      extensionRegistry.add(propertyGetterAnnotations);
      extensionRegistry.add(propertySetterAnnotations);
      extensionRegistry.add(annotationArgumentValue);
      extensionRegistry.add(enumEntryAnnotations);
      extensionRegistry.add(valueParameterAnnotations);
      extensionRegistry.add(typeAnnotations);
      extensionRegistry.add(typeParameterAnnotations);
   }

   static {
      // Singular INT32 field 151 on ProtoBuf.Package, read as 0 when absent.
      packageVersionExt = GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf.Package.getDefaultInstance(), 0, null, null, 151, WireFormat.FieldType.INT32, Integer.class);
      // Default instances only identify the containing message type each extension belongs to;
      // they carry no data of their own.
      ProtoBuf.Class classDefault = ProtoBuf.Class.getDefaultInstance();
      ProtoBuf.Annotation annotationDefault = ProtoBuf.Annotation.getDefaultInstance();
      WireFormat.FieldType messageType = WireFormat.FieldType.MESSAGE;
      // The repeated form takes the containing type, the element default, no enum map, the field
      // number, the MESSAGE wire type, a not-packed flag and the element class. Message fields
      // cannot be packed, so false is required here.
      classAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(classDefault, annotationDefault, null, 150, messageType, false, ProtoBuf.Annotation.class);
      constructorAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Constructor.getDefaultInstance(), annotationDefault, null, 150, messageType, false, ProtoBuf.Annotation.class);
      functionAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Function.getDefaultInstance(), annotationDefault, null, 150, messageType, false, ProtoBuf.Annotation.class);
      ProtoBuf.Property propertyDefault = ProtoBuf.Property.getDefaultInstance();
      // On ProtoBuf.Property the numbers 150, 151, 152 and 153 are all taken; none of them may be given to
      // another extension of ProtoBuf.Property.
      propertyAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(propertyDefault, annotationDefault, null, 150, messageType, false, ProtoBuf.Annotation.class);
      // Getter and setter annotation lists use 152 and 153, which keeps them apart from the
      // property's own list on 150 and the argument value on 151.
      propertyGetterAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(propertyDefault, annotationDefault, null, 152, messageType, false, ProtoBuf.Annotation.class);
      propertySetterAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(propertyDefault, annotationDefault, null, 153, messageType, false, ProtoBuf.Annotation.class);
      ProtoBuf.Annotation.Argument.Value valueDefault = ProtoBuf.Annotation.Argument.Value.getDefaultInstance();
      // Singular message extension on Property field 151. When the field is absent, reading it
      // yields the default Value instance, which is also passed as the prototype used to parse the
      // field.
      annotationArgumentValue = GeneratedMessageLite.newSingularGeneratedExtension(propertyDefault, valueDefault, valueDefault, null, 151, messageType, ProtoBuf.Annotation.Argument.Value.class);
      enumEntryAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.EnumEntry.getDefaultInstance(), annotationDefault, null, 150, messageType, false, ProtoBuf.Annotation.class);
      valueParameterAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.ValueParameter.getDefaultInstance(), annotationDefault, null, 150, messageType, false, ProtoBuf.Annotation.class);
      typeAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Type.getDefaultInstance(), annotationDefault, null, 150, messageType, false, ProtoBuf.Annotation.class);
      typeParameterAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.TypeParameter.getDefaultInstance(), annotationDefault, null, 150, messageType, false, ProtoBuf.Annotation.class);
   }
}
