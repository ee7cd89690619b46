/*
 * Declares an empty class with no fields or methods.
 */
package com.dorromex.redbeansalbum.ui.mine.family.bean;

public class CommentBean {
}
