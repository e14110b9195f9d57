package metadata

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension

/**
 * The protocol buffer extensions used to read annotations and compile time values from Kotlin metadata.
 * */
internal open class MetadataAnnotations(
    /**
     * The extension registry that contains all the available extensions
     * */
    val extensionRegistry: ExtensionRegistryLite,

    /**
     * The protobuf extension for the package FQ name
     * */
    packageFqName: GeneratedExtension<ProtoBuf.Package, List<ProtoBuf.Annotation>>,
    /**
     * The protobuf extension that allows the extraction of annotations on a constructor level
     * */
    val constructorAnnotation: GeneratedExtension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>>,
    /**
     * The protobuf extension that allows the extraction of annotations on a class level
     * */
    val classAnnotation: GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>>,
    /**
     * The protobuf extension that allows the extraction of annotations on a function level
     * */
    val functionAnnotation: GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>>,
    /**
     * The protobuf extension that allows the extraction of annotations on a property level
     * */
    val propertyAnnotation: GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>>,
    /**
     * The protobuf extension that allows the extraction of annotations on a property getter level
     * */
    val propertyGetterAnnotation: GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>>,
    /**
     * The protobuf extension that allows the extraction of annotations on a property setter level
     * */
    val propertySetterAnnotation: GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>>,
    /**
     * The protobuf extension that allows the extraction of annotations on an enum entry level
     * */
    val enumEntryAnnotation: GeneratedExtension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>>,
    /**
     * The protobuf extension that allows the extraction of compile time values
     * */
    val compileTimeValue: GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value>,
    /**
     * The protobuf extension that allows the extraction of annotations on a value parameter level
     * */
    val parameterAnnotation: GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>>,
    /**
     * The protobuf extension that allows the extraction of annotations on a type level
     * */
    val typeAnnotation: GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>>,
    /**
     * The protobuf extension that allows the extraction of annotations on a type parameter level
     * */
    val typeParameterAnnotation: GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>>,
)
