package com.baijiayun.basic.utils;

/**
 * Colour arithmetic.
 */
public class ColorUtil {

    /**
     * The colour a fraction (0 to 1) of the way from startColor to endColor, each ARGB channel
     * blended on its own.
     */
    public static int evaluate(float fraction, int startColor, int endColor) {
        fraction = Math.max(0f, Math.min(1f, fraction));
        int result = 0;
        for (int shift = 0; shift <= 24; shift += 8) {
            int start = (startColor >> shift) & 0xff;
            int end = (endColor >> shift) & 0xff;
            result |= (start + Math.round(fraction * (end - start))) << shift;
        }
        return result;
    }
}
