package com.dorromex.redbeansalbum.util;

/**
 * Intent keys shared between screens.
 */
public class Constants {
    /** How many pictures a picker may still hand back (int). */
    public static final String INTENT_COUNT = "count";
}
