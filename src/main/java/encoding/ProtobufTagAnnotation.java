/*
 * Holds a ProtoField tag and int encoding as a plain object, which the encoders' static blocks
 * create, with equality and hashing over both values.
 */
package encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

// Runtime implementation of the ProtoField (@Protobuf) annotation with a tag and an int encoding
public final class ProtobufTagAnnotation implements ProtoField {

    public final int tag;
    public final zzah intEncoding;

    public ProtobufTagAnnotation(int tag, zzah encoding) {
        this.tag = tag;
        this.intEncoding = encoding;
    }

    @Override
    public final Class annotationType() {
        return ProtoField.class;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise only another ProtobufTagAnnotation with the
        // same tag and an equal encoding matches, and null gives false.
        if (this != other) {
            if (other instanceof ProtobufTagAnnotation) {
                ProtobufTagAnnotation annotation = (ProtobufTagAnnotation) other;
                if (tag == annotation.tag && intEncoding.equals(annotation.intEncoding)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both terms depend only on tag and intEncoding, so equal annotations hash alike; each
        // term is XORed with a fixed constant before the two are summed.
        return ((tag ^ 0xde0d66) + (intEncoding.hashCode() ^ 0x79ad669e));
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + intEncoding + ")";
    }
}
