/*
 * Builds a plain-text share from the text with the URL on its own line and opens the system
 * chooser; title serves as the subject, the extra title and the chooser heading.
 */
package com.dorromex.redbeansalbum.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Shares a text and its link through Android's own share sheet.
 */
public class ShareUtils {

    public static void showShare(Context context, String title, String text, String url, String imageUrl) {
        StringBuilder body = new StringBuilder();
        if (!TextUtils.isEmpty(text)) {
            body.append(text);
        }
        if (!TextUtils.isEmpty(url)) {
            // The newline is added only when text came first, so a lone URL is shared without a
            // leading blank line.
            if (body.length() > 0) {
                body.append('\n');
            }
            body.append(url);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TITLE, title);
        send.putExtra(Intent.EXTRA_TEXT, body.toString());
        Intent chooser = Intent.createChooser(send, title);
        // NEW_TASK lets this start from a non-Activity context such as the application context.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
