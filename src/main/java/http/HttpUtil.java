/*
 * Every public post form ends in one enqueue on a single lazily built client; the HttpCallback
 * forms first wrap the callback in envelope, which parses the body and routes it to onSuccess or
 * onFailure. Callbacks run on OkHttp's worker threads, not the main thread. The token is read from
 * PreferenceHelper at each request, so a new login takes effect on the next call.
 */
package http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.SslUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's JSON POST: the params as a Gson body ({} for null), the login token as a Bearer header,
 * an OkHttp client built with SslUtils. An okhttp3.Callback gets the raw response; an HttpCallback
 * gets the data of a {code, message, data} reply whose code is 200, and onFailure otherwise.
 */
public class HttpUtil {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    /**
     * Built on first use under the class lock and then reused, so all requests share one
     * connection pool and the 10-second timeouts.
     */
    private static OkHttpClient client;

    public interface HttpCallback {
        /** data: the reply's data as JSON text (a string's own text), or null. */
        default void onSuccess(String data) {
            // By default success forwards here, so a caller may override either onSuccess or
            // onResponse.
            onResponse(data);
        }

        default void onResponse(String data) {
        }

        default void onFailure(Call call, IOException e) {
        }
    }

    public static void post(Map<String, ?> params, String url, Callback callback) {
        client().newCall(buildRequest(params, url)).enqueue(callback);
    }

    public static void post(Map<String, ?> params, String url, HttpCallback callback) {
        post(params, url, envelope(callback));
    }

    public static void postJson(Map<String, ?> params, String url, Callback callback) {
        post(params, url, callback);
    }

    public static void postRequest(Map<String, ?> params, String url, HttpCallback callback) {
        post(params, url, envelope(callback));
    }

    public static void request(Map<String, ?> params, String url, Callback callback) {
        post(params, url, callback);
    }

    public static void request(Map<String, ?> params, String url, HttpCallback callback) {
        post(params, url, envelope(callback));
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient().newBuilder()
                    .sslSocketFactory(SslUtils.getSSLSocketFactory())
                    .hostnameVerifier(SslUtils.getHostnameVerifier())
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    private static Request buildRequest(Map<String, ?> params, String url) {
        String body = params == null ? "{}" : new Gson().toJson(params);
        // With no login, getString gives "" and the header is just "Bearer ".
        return new Request.Builder()
                .url(url)
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(RequestBody.create(JSON, body))
                .build();
    }

    private static Callback envelope(HttpCallback callback) {
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing body is treated as empty text, which fails the object check below and
                // becomes onFailure.
                String text = response.body() == null ? "" : response.body().string();
                JsonObject reply;
                try {
                    reply = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    // A reply that is not a JSON object, such as an HTML error page, becomes an
                    // IOException carrying the HTTP status and the raw body.
                    callback.onFailure(call, new IOException("HTTP " + response.code() + ": " + text, e));
                    return;
                }
                // The code is compared as text, so 200 and "200" both match, but 200.0 does not.
                if ("200".equals(text(reply.get("code")))) {
                    JsonElement data = reply.get("data");
                    // {"data":"ok"} gives ok without quotes, a number gives its digits, and
                    // {"data":{"a":1}} gives the JSON text {"a":1}.
                    callback.onSuccess(data == null || data.isJsonNull() ? null
                            : data.isJsonPrimitive() ? data.getAsString() : data.toString());
                } else {
                    String message = text(reply.get("message"));
                    // Without a message the error names the code, as "code 500", or "code null"
                    // when the reply has no code.
                    callback.onFailure(call, new IOException(message != null ? message : "code " + text(reply.get("code"))));
                }
            }
        };
    }

    private static String text(JsonElement element) {
        return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
    }
}
