/*
 * Each newInstance call builds its own OSS client, with 15-second timeouts, two retries and,
 * optionally, an HTTP proxy read from a system property. putObjectMethod2 starts an asynchronous
 * put into BUCKET and re-posts the SDK's result to the main thread. putObjectMethod is the
 * fire-and-forget version that only logs the outcome.
 */
package com.dorromex.redbeansalbum.util.ossoperator;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Uploads local files to the object storage (Aliyun OSS) under a key such as "photo/xxx.jpg"; the app then
 * names the file by its public address http://<photo host>/<key>.
 * The storage's endpoint and keys are not in the code: with the system property redbeans.server set, the
 * requests go to that server as their HTTP proxy (it stores the objects and serves them back under the same key).
 */
public class OSSOperUtils {
    private static final String TAG = "OSSOperUtils";
    private static final String ENDPOINT = "http://oss-cn-hangzhou.aliyuncs.com";
    private static final String BUCKET = "redbeans-photo";
    private static final String ACCESS_KEY_ID = "app-access-key";
    private static final String ACCESS_KEY_SECRET = "app-access-secret";

    private final OSS oss;
    private final Handler main = new Handler(Looper.getMainLooper());

    private OSSOperUtils(Context context) {
        OSSCredentialProvider credentials = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
        ClientConfiguration conf = new ClientConfiguration();
        // Connection and socket timeouts are both 15 000 ms.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        // The SDK retries a failed request at most twice before it reports failure.
        conf.setMaxErrorRetry(2);
        conf.setHttpDnsEnable(false);
        // The property is read only when the instance is built, so setting it later does not
        // affect an instance that already exists.
        String server = System.getProperty("redbeans.server");
        if (server != null && !server.isEmpty()) {
            // the SDK sends "PUT //key" to an IP endpoint, so the server is its HTTP proxy instead:
            // it then gets "PUT http://<bucket>.<endpoint host>/<key>"
            Uri uri = Uri.parse(server);
            conf.setProxyHost(uri.getHost());
            conf.setProxyPort(uri.getPort() < 0 ? 80 : uri.getPort());
        }
        // The application context keeps the long-lived client from holding an Activity.
        oss = new OSSClient(context.getApplicationContext(), ENDPOINT, credentials, conf);
    }

    public static OSSOperUtils newInstance(Context context) {
        return new OSSOperUtils(context);
    }

    /** Uploads the file at localPath under key, in the background; the outcome is only logged. */
    public void putObjectMethod(String key, String localPath) {
        putObjectMethod2(key, localPath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d(TAG, "uploaded " + request.getObjectKey());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The client-side exception is logged if there is one, otherwise the service
                // exception.
                Log.e(TAG, "upload failed " + request.getObjectKey(), clientException != null ? clientException : serviceException);
            }
        });
    }

    /** Uploads the file at localPath under key; the callback is called on the main thread. */
    public OSSAsyncTask<PutObjectResult> putObjectMethod2(String key, String localPath,
                                                          final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        PutObjectRequest put = new PutObjectRequest(BUCKET, key, localPath);
        // The returned task lets the caller cancel the upload or wait for it.
        return oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(final PutObjectRequest request, final PutObjectResult result) {
                // The SDK calls back on its own worker thread; posting to main lets the callback
                // touch views. callback must not be null, or the posted Runnable throws on the
                // main thread.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(request, result);
                    }
                });
            }

            @Override
            public void onFailure(final PutObjectRequest request, final ClientException clientException,
                                  final ServiceException serviceException) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(request, clientException, serviceException);
                    }
                });
            }
        });
    }
}
