// Stand-in for the chat SDK (not served by Maven Central): thrown when a chat call cannot be carried out.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(String message) {
        super(message);
    }
}
