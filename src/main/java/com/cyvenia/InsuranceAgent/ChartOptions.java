/*
 * Static lookup tables with no behaviour. Callers index them directly, so an index past an array's
 * end throws ArrayIndexOutOfBoundsException.
 */
package com.cyvenia.InsuranceAgent;

import android.graphics.Color;

/**
 * Fixed colour and layout tables for the theme, read by index.
 */
public class ChartOptions {

    /**
     * Ten entries; the second and third are the same colour, and so are the sixth and seventh.
     * Color.parseColor runs once, when the class loads.
     */
    public static final int[] colors = {
            Color.parseColor("#FF1A00"),
            Color.parseColor("#91d100"), Color.parseColor("#91d100"),
            Color.parseColor("#CE93D8"),
            Color.parseColor("#643B0F"),
            Color.parseColor("#7DBDD5"), Color.parseColor("#7DBDD5"),
            Color.parseColor("#FF981D"),
            Color.parseColor("#999966"),
            Color.parseColor("#444848")
    };

    /**
     * Parallel to levels: both hold 12 entries, and the same index belongs to the same entry.
     */
    public static final String[] prefixes = {
            "", "", "", "", "#", "", "", "", "", "#", "", "#"};

    /**
     * Values range from 0 to 2. For example, index 4 pairs level 1 with prefix "#".
     */
    public static final int[] levels = {
            0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 2, 2};

}
