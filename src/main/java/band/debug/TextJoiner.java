/*
 * Builds a string by appending prefix, enabled, middle, connector and suffix in that order. For
 * example, ("a=", true, ",b=", flow, ")") gives "a=true,b=", then flow's toString(), then ")".
 */
package band.debug;

import actions.ActionFlow;

public final class TextJoiner {
    public static String concatParts(String prefix, boolean enabled, String middle, ActionFlow connector, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(enabled);
        sb.append(middle);
        sb.append(connector);
        sb.append(suffix);
        return sb.toString();
    }
}
