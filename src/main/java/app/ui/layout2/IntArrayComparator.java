package app.ui.layout2;

import java.util.Comparator;

// Orders int arrays by their first element.
public final class IntArrayComparator implements Comparator<int[]> {
    @Override
    public final int compare(int[] obj, int[] obj2) {
        // Only element 0 is compared, so every array needs at least one element.
        return obj[0] - obj2[0];
    }
}
