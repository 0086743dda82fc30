package app.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * retrofit stays null until buildRetrofit runs, so callers must build before reading it.
 */
public class ApiClient {
    public static Retrofit retrofit = null;
    private static final String BASE_URL = "https://aviation-edge.com/v2/public/";
    /** System property that points the client at another server, such as the test server in stubs/. */
    public static final String BASE_URL_PROPERTY = "aviation.base.url";

    /**
     * Every request passes through the interceptor below and is rebuilt with an Accept header.
     */
    private static OkHttpClient buildOkHttpClient() {
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request originalRequest = chain.request();
                Request.Builder requestBuilder = originalRequest.newBuilder();
                // Adds the JSON Accept header to the outgoing request
                requestBuilder.addHeader("Accept", "application/json");
                Request newRequest = requestBuilder.build();
                // The chain continues unchanged, so only the request changes.
                return chain.proceed(newRequest);
            }
        };
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // All three timeouts get the same 60-second value.
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        builder.addInterceptor(interceptor);
        return builder.build();
    }

    private static Gson buildJsonParser() {
        // Default settings, except that the parser is lenient.
        return new GsonBuilder().setLenient().create();
    }

    public static Retrofit buildRetrofit() {
        Gson gson = buildJsonParser();
        String baseUrlText = System.getProperty(BASE_URL_PROPERTY, BASE_URL);

        // An unparsable URL leaves baseUrl null and throws just below.
        HttpUrl baseUrl = HttpUrl.parse(baseUrlText);
        if (baseUrl == null) throw new IllegalArgumentException("Illegal URL: " + baseUrlText);

        // The last path segment must be empty. For example, "a/b/" gives [a, b, ""] and passes,
        // while "a/b" ends in "b" and throws.
        if (!"".equals(baseUrl.pathSegments().get(baseUrl.pathSegments().size()-1))) throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);

        // Each call builds a new instance and overwrites the static field.
        return retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(ApiClient.buildOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
    }
}
