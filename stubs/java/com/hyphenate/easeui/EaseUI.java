// Stand-in for the chat SDK (not served by Maven Central): the chat UI kit's entry class. The app only
// declares a field of this type and calls nothing on it.
package com.hyphenate.easeui;

public class EaseUI {
}
