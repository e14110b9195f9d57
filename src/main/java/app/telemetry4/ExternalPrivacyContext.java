/*
 * Value wrapping an optional request context, whose equality and hash defer to that nested
 * context; the builder accepts only the concrete context type.
 */
package app.telemetry4;

public final class ExternalPrivacyContext extends ExternalPrivacyContextBase {
    public final ExternalPRequestContextBase prequest;

    /**
     * The field is typed as the base class, but construction accepts only the concrete subclass.
     */
    public ExternalPrivacyContext(ExternalPRequestContext externalPRequestContext) {
        this.prequest = externalPRequestContext;
    }

    @Override
    public final ExternalPRequestContextBase getPrequest() {
        return prequest;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof ExternalPrivacyContextBase) {
            ExternalPrivacyContextBase that = (ExternalPrivacyContextBase) o;
            // Equality depends on the nested object's equals, so two wrappers around equal
            // contexts with id 5 are equal.
            return (prequest == null) ?
                that.getPrequest() == null :
                prequest.equals(that.getPrequest());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        // A null nested context contributes 0, leaving the hash at 1000003.
        h ^= (prequest == null) ? 0 : prequest.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "ExternalPrivacyContext{prequest="+prequest+"}";
    }

    public static final class ExternalPrivacyContextBuilder extends ExternalPrivacyContextBase.Builder {
        public ExternalPRequestContext prequest;

        public final ExternalPrivacyContext build() {
            return new ExternalPrivacyContext(prequest);
        }

        public final ExternalPrivacyContextBuilder setPrequest(ExternalPRequestContext prequest) {
            this.prequest = prequest;
            return this;
        }
    }
}
