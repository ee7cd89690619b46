// Stand-in for the chat SDK (not served by Maven Central): the callback of an asynchronous call such as EMClient.login.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
