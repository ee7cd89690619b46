/*
 * Declares an empty class that holds no fields and defines no methods.
 */
package com.dorromex.redbeansalbum.ui.mine.file;

public class YearsBean {
}
