package com.dorromex.redbeansalbum.ui.mine.babytime;

/**
 * Row of the (unused) baby list adapter; it carries no fields yet.
 */
public class BabyTimeListBean {
}
