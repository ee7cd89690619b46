/*
 * Empty data type for one detail list row; it has no fields.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime;

public class BabyDeatilBean {
}
