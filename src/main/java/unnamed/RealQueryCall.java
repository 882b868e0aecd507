/*
 * Wraps an OkHttp call. enqueue runs it on OkHttp's threads and turns a non-2xx status or an
 * unreadable body into a failure. It then posts either outcome to the callback through a Handler
 * on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * One call to the API server. Its answer, read by Gson into the given type, or its failure goes to
 * the callback on the main thread.
 */
public class RealQueryCall implements QueryCall {
    public final Call call;
    public final Class<?> type;

    public RealQueryCall(Call call, Class<?> type) {
        this.call = call;
        this.type = type;
    }

    @Override
    public void enqueue(final PlayerCallback callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response, and with it the body, on both the
                // success path and the exception path.
                try (Response r = response) {
                    // A 404, for example, becomes IOException("HTTP 404") and reaches onFailure
                    // the same way a network error does.
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    Object answer = new Gson().fromJson(r.body().charStream(), type);
                    mainHandler.post(() -> callback.onResponse(answer));
                } catch (Exception e) {
                    mainHandler.post(() -> callback.onFailure(e));
                }
            }
        });
    }
}
