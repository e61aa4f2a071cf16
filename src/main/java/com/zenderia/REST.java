/*
 * Sends blocking GET requests through one shared OkHttpClient and returns the response body as a
 * string. A response outside the 2xx range is turned into an IOException, so callers handle
 * network failures and HTTP errors on the same path.
 */
package com.zenderia;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class REST {

    /**
     * The system property is read once, when the class loads. A later change to the property has
     * no effect.
     */
    public static final String URL=System.getProperty("zenderia.url", "http://192.168.4.1");

    /**
     * One client is shared by every call so that connections are pooled and reused.
     */
    private static OkHttpClient client = new OkHttpClient();
    private static final MediaType JSONTYPE=MediaType.get("application/json; charset=utf-8");

    private static final MediaType PATCHTYPE=MediaType.parse("application/json-patch+json");

    private static final MediaType MEDIA_TYPE_MP4 = MediaType.parse("video/mp4");



    /**
     * Blocks until the body is read, and closing the response frees its connection.
     */
    private static String execute(Request request) throws IOException {
        try(Response response=client.newCall(request).execute()) {
            // A 404 response, for example, becomes IOException("HTTP 404") and its body is not
            // read.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            return response.body().string();
        }
    }

    public static String getString(String url) throws IOException {
        Request request=new Request.Builder()
                .url(url)
                .build();
        return execute(request);
    }

    /**
     * The token is sent as the whole Authorization header value, with no scheme prefix added.
     */
    public static String getString(String url,String authorizationToken) throws IOException {
        Request request=new Request.Builder()
                .header("Authorization",authorizationToken)
                .url(url)
                .build();
        return execute(request);
    }


}
