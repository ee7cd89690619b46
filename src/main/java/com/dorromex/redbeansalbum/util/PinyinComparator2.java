/*
 * Sorts TelBean items by their sort letter, with "#" always placed after every real letter and
 * other letters compared as plain strings.
 */
package com.dorromex.redbeansalbum.util;

import com.dorromex.redbeansalbum.ui.contacts.tel.TelBean;

import java.util.Comparator;

/**
 * Orders contacts by their first pinyin letter, "#" (not a letter) last.
 */
public class PinyinComparator2 implements Comparator<TelBean> {
    @Override
    public int compare(TelBean o1, TelBean o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) return 0;
        if (o1.getSortLetters().equals("#")) return 1;
        if (o2.getSortLetters().equals("#")) return -1;
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
