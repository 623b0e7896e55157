/*
 * Builds and caches the process-wide Retrofit instance and hands out ApiService proxies from it.
 * The static initializer sets up a builder with the base URL and Gson decoding, and it records the
 * application id and version name. The first createService call attaches an OkHttp client with
 * authentication, silent logging and 30-second timeouts, and it stores the result in the shared
 * retrofit field. Later calls reuse that field and rebuild it only when the photoframe.api.base
 * property no longer matches its base URL.
 */
package com.calmedor.photoframe.api;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ServiceGenerator {
    public static final ServiceGenerator INSTANCE = new ServiceGenerator();
    /**
     * Shared across calls: interceptors added to this builder stay on it, which is how
     * createService tells a first call from a later one.
     */
    private static final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    private static final Retrofit.Builder builder;

    private static Retrofit retrofit;

    private static String APPLICATION_ID;
    private static String VERSION_NAME;

    public static String getApplicationId() {
        return APPLICATION_ID;
    }

    public static String getVersionName() {
        return VERSION_NAME;
    }

    public static ApiService createService() {
        // Scans for an AuthenticationInterceptor; ending with null means none has been added yet.
        Iterator it = httpClient.interceptors().iterator();
        Object existingInterceptor;
        do {
            if (!it.hasNext()) {
                existingInterceptor = null;
                break;
            }
            existingInterceptor = it.next();
        } while (!(existingInterceptor instanceof AuthenticationInterceptor));
        // The client is configured only once, on the first call
        if (existingInterceptor == null) {
            // If the interceptor's constructor throws, the trace is printed and setup goes on
            // without it, so the next call again finds none and adds another logging interceptor.
            try {
                AuthenticationInterceptor authenticationInterceptor = new AuthenticationInterceptor();
                httpClient.interceptors().add(authenticationInterceptor);
            } catch (Exception e) {
                e.printStackTrace();
            }
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
            httpLoggingInterceptor.setLevel(level);
            httpClient.interceptors().add(httpLoggingInterceptor);
            TimeUnit timeUnit = TimeUnit.SECONDS;
            httpClient.connectTimeout(30, timeUnit); // the seconds were folded away by the shrinker; 30 assumed
            httpClient.readTimeout(30, timeUnit);
            httpClient.writeTimeout(30, timeUnit);
            // A failed connection is reported to the caller instead of being retried by OkHttp.
            httpClient.retryOnConnectionFailure(false);
            Retrofit.Builder apiClientBuilder = builder;
            OkHttpClient okHttpClient = httpClient.build();
            // The client is set on the shared builder, so the base-URL rebuild below keeps this
            // client.
            apiClientBuilder.client(okHttpClient);
            ServiceGenerator.retrofit = apiClientBuilder.build();
        }
        // The property is read on every call, so changing it between calls points every later
        // proxy at the new server.
        String base = System.getProperty("photoframe.api.base", "https://backend.example/");
        if (!ServiceGenerator.retrofit.baseUrl().toString().equals(base)) {
            // photoframe.api.base changed since the client was built: point it at that server.
            ServiceGenerator.retrofit = builder.baseUrl(base).build();
        }
        Retrofit retrofit = ServiceGenerator.retrofit;
        // Rejects the service unless it is an interface whose own type and every interface it
        // extends, walked breadth-first through the deque, declare no type parameters.
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
        deque.add(ApiService.class);
        while (!deque.isEmpty()) {
            Class<?> candidate = deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != ApiService.class) {
                    message.append(" which is an interface of ");
                    message.append(ApiService.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        return retrofit.create(ApiService.class);
    }

    static {
        Retrofit.Builder apiClientBuilder = new Retrofit.Builder();
        builder = apiClientBuilder;
        // The base URL: photoframe.api.base when set (a server on this machine), else the placeholder.
        String base = System.getProperty("photoframe.api.base", "https://backend.example/");
        HttpUrl baseUrl = HttpUrl.get(base);
        List pathSegments = baseUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        apiClientBuilder.baseUrl(baseUrl);
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(new Gson());
        apiClientBuilder.addConverterFactory(gsonConverterFactory);
        retrofit = apiClientBuilder.build();
        APPLICATION_ID = "YOUR_APPLICATION_ID";
        VERSION_NAME = "3.8.7";
    }

    private ServiceGenerator() {
    }
}
