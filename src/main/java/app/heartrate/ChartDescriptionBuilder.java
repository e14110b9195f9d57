/*
 * Appends the flow, then prefix, flag and suffix, in that fixed order, to the caller's builder.
 */
package app.heartrate;

import actions.ActionFlow;

public final class ChartDescriptionBuilder {
    public static void appendFields(String prefix, String suffix, StringBuilder builder, ActionFlow flow, boolean flag) {
        builder.append(flow);
        builder.append(prefix);
        builder.append(flag);
        builder.append(suffix);
    }
}
