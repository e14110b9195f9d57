package ui.styleable;

/**
 * Each entry's position is its index; reordering changes which id an index names.
 */
public final class StyleableIds {
    // Attribute resource ids of a styleable, framework attributes first.
    public static final int[] IDS = {16842948, 16842987, 16842993, 2130969160, 2130969161, 2130969162, 2130969163,
            2130969164, 2130969392, 2130969814, 2130969961, 2130969984};
}
