package com.calmedor.photoframe.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.Gson;
import unnamed.GsonConverterFactory;
import unnamed.HttpLoggingInterceptor;
import unnamed.HttpUrl;
import unnamed.OkHttpClient;
import unnamed.Platform;
import unnamed.Reflection;
import unnamed.Retrofit;
import unnamed.io2;
import unnamed.jx4;
import unnamed.rm1;
import unnamed.sc3;
import unnamed.tc3;
import unnamed.xm1;

/**
 * Holds the Retrofit instance and builds the ApiService proxy. The static block creates a Retrofit
 * without a custom client. The first createService call replaces it with one that uses the
 * configured OkHttp client.
 */
public final class ServiceGenerator {
    public static final ServiceGenerator INSTANCE = new ServiceGenerator();
    private static final io2 httpClient = new io2();
    private static final tc3 builder;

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
        // An AuthenticationInterceptor already in the list marks the shared builder as configured,
        // so interceptors and timeouts are not added twice.
        Iterator it = httpClient.interceptors.iterator();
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
            try {
                AuthenticationInterceptor authenticationInterceptor = new AuthenticationInterceptor();
                httpClient.interceptors.add(authenticationInterceptor);
            } catch (Exception e) {
                e.printStackTrace();
            }
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            // The logging interceptor is installed but set to NONE, so it writes nothing.
            rm1 level = rm1.NONE;
            httpLoggingInterceptor.level = level;
            httpClient.interceptors.add(httpLoggingInterceptor);
            TimeUnit timeUnit = TimeUnit.SECONDS;
            httpClient.connectTimeout = jx4.b(timeUnit);
            httpClient.readTimeout = jx4.b(timeUnit);
            httpClient.writeTimeout = jx4.b(timeUnit);
            // A failed connection is reported to the caller instead of being retried.
            httpClient.retryOnConnectionFailure = false;
            tc3 apiClientBuilder = builder;
            OkHttpClient okHttpClient = new OkHttpClient(httpClient);
            apiClientBuilder.callFactory = okHttpClient;
            ServiceGenerator.retrofit = apiClientBuilder.build();
        }
        Retrofit retrofit = ServiceGenerator.retrofit;
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks ApiService and every interface it extends, because Retrofit cannot build proxies
        // for generic service interfaces.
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
        // When set, every abstract method is parsed now, so a bad annotation fails here instead of
        // on its first call.
        if (retrofit.validateEagerly) {
            Reflection reflection = Platform.reflection;
            for (Method method : ApiService.class.getDeclaredMethods()) {
                if (!reflection.isDefaultMethod(method) && !Modifier.isStatic(method.getModifiers()) && !method.isSynthetic()) {
                    retrofit.loadServiceMethod(ApiService.class, method);
                }
            }
        }
        return (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
                new sc3(retrofit));
    }

    static {
        tc3 apiClientBuilder = new tc3();
        builder = apiClientBuilder;
        xm1 urlBuilder = new xm1();
        urlBuilder.b(null, "https://backend.example/");
        HttpUrl baseUrl = urlBuilder.build();
        List pathSegments = baseUrl.pathSegments;
        // A base URL ending in "/" has an empty last path segment. Any other ending would make
        // relative endpoint paths replace its last segment.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        apiClientBuilder.baseUrl = baseUrl;
        GsonConverterFactory gsonConverterFactory = new GsonConverterFactory(new Gson());
        apiClientBuilder.converterFactories.add(gsonConverterFactory);
        retrofit = apiClientBuilder.build();
        APPLICATION_ID = "YOUR_APPLICATION_ID";
        VERSION_NAME = "3.8.7";
    }

    private ServiceGenerator() {
    }
}
