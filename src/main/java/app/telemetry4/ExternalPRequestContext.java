/*
 * Value holding one optional product id, with equality against any object of its base type via the
 * getter, and a matching builder.
 */
package app.telemetry4;

public final class ExternalPRequestContext extends ExternalPRequestContextBase {
    public final Integer originAssociatedProductId;

    public ExternalPRequestContext(Integer originAssociatedProductId) {
        this.originAssociatedProductId = originAssociatedProductId;
    }

    @Override
    public final Integer getOriginAssociatedProductId() {
        return originAssociatedProductId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof ExternalPRequestContextBase) {
            ExternalPRequestContextBase that = (ExternalPRequestContextBase) o;
            // Two nulls are equal and a null id never equals a set one; Integer.equals compares
            // values, so 5 equals another boxed 5.
            return (originAssociatedProductId == null) ?
                that.getOriginAssociatedProductId() == null :
                originAssociatedProductId.equals(that.getOriginAssociatedProductId());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        // A null id leaves the hash at 1000003; id 5 gives 1000003 ^ 5 = 1000006.
        h ^= (originAssociatedProductId == null) ? 0 : originAssociatedProductId.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "ExternalPRequestContext{originAssociatedProductId="+originAssociatedProductId+"}";
    }

    public static final class ExternalPRequestContextBuilder extends ExternalPRequestContextBase.Builder {
        public Integer originAssociatedProductId;

        /**
         * Builds from whatever id was set, or null if setOriginAssociatedProductId was never
         * called.
         */
        public final ExternalPRequestContext build() {
            return new ExternalPRequestContext(originAssociatedProductId);
        }

        public final ExternalPRequestContextBuilder setOriginAssociatedProductId(Integer originAssociatedProductId) {
            this.originAssociatedProductId = originAssociatedProductId;
            return this;
        }
    }
}
