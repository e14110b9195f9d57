/*
 * A MathRounder whose only constructor always passes 0 to the superclass.
 */
package math;

public final class ZeroArgBase extends MathRounder {
    public ZeroArgBase() {
        super(0);
    }
}
