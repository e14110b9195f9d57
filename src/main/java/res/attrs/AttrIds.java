package res.attrs;

/** Attribute id arrays used for styled attribute lookups. */
public final class AttrIds {
    /**
     * Keep the ids ascending; styled lookups return values indexed by array position.
     */
    public static final int[] primaryIds = {2130969376, 2130970015};
    public static final int[] secondaryIds = {
        16842931,
        2130969394,
        2130969395,
        2130969396,
        2130969445,
        2130969458,
        2130969459
    };
}
