// Stand-in for the chat SDK (not served by Maven Central): the text of a text message.
package com.hyphenate.chat;

public class EMTextMessageBody {
    private final String message;

    /**
     * Package-private in this stub, unlike the chat SDK, whose apps build text bodies with this
     * constructor.
     */
    EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
