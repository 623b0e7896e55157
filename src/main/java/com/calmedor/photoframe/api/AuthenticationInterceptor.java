package com.calmedor.photoframe.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * First interceptor of the API client (ServiceGenerator adds it once; its presence marks the client as set up).
 * The content server asks for no credentials, so requests pass through unchanged.
 */
public final class AuthenticationInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
