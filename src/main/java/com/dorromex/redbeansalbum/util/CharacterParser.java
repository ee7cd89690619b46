/*
 * Lazily creates one shared instance. Its ICU transliterator converts Han to Latin, folds the
 * result to ASCII and lowercases it, in that order.
 */
package com.dorromex.redbeansalbum.util;

import android.icu.text.Transliterator;

/**
 * Turns Chinese characters into pinyin (lower case, no tones); other characters are kept.
 */
public class CharacterParser {
    private static CharacterParser instance;
    private Transliterator transliterator;

    /**
     * synchronized so that two first callers on different threads cannot each create an instance.
     */
    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    private CharacterParser() {
        try {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        } catch (Throwable e) {
            transliterator = null;
        }
    }

    /** The pinyin of a text, e.g. "张三" -> "zhang san". */
    public String getSelling(String chs) {
        if (chs == null || transliterator == null) return chs;
        return transliterator.transliterate(chs);
    }
}
