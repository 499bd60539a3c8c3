/*
 * Builds one Retrofit client per SelvoNex server (main, blog, AI and backoffice) on a single
 * shared OkHttpClient, and exposes each one through a getter. The constructor stores itself in the
 * static instance. Constructing a subclass therefore replaces what getInstance() returns, and
 * getInstance() only creates a base instance when none exists yet. Subclasses hook in through
 * getOtherApis(), which runs after the four base APIs are set. Every response passes through an
 * empty-body converter before Jackson, so an empty answer reaches callers as a null body.
 */
package es.selvonex.selvonex.singletons.commons;

import es.selvonex.selvonex.constants.ServerConstants;
import es.selvonex.selvonex.server.SelvoNexAIService;
import es.selvonex.selvonex.server.SelvoNexApi;
import es.selvonex.selvonex.server.SelvoNexBackofficeService;
import es.selvonex.selvonex.server.SelvoNexBlogApi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Retrofit clients of the SelvoNex servers. Subclasses add the APIs of their app in getOtherApis();
 * the last one created is the one getInstance() returns.
 */
public class RetrofitSingleton {

    public static final String SELVONEX_SERVER = ServerConstants.SELVONEX_SERVER;
    // Relative paths of images and files are served from the API host
    public static final String SELVONEX_BASEURL = ServerConstants.SELVONEX_SERVER;

    private static RetrofitSingleton mInstance;

    private SelvoNexApi selvoNexApi;
    private SelvoNexBlogApi selvoNexBlogApi;
    private SelvoNexAIService selvoNexAIApi;
    private SelvoNexBackofficeService selvoNexBackofficeApi;

    public static RetrofitSingleton getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitSingleton();
        }
        return mInstance;
    }

    public RetrofitSingleton() {
        // One client serves every Retrofit instance, so all servers share its connection pool and
        // configuration.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

        selvoNexApi = getRetrofit(SELVONEX_SERVER, okHttpClient).create(SelvoNexApi.class);
        selvoNexBlogApi = getRetrofit(ServerConstants.SELVONEX_BLOG_SERVER, okHttpClient).create(SelvoNexBlogApi.class);
        selvoNexAIApi = getRetrofit(ServerConstants.SELVONEX_AI_SERVER, okHttpClient).create(SelvoNexAIService.class);
        selvoNexBackofficeApi = getRetrofit(ServerConstants.SELVONEX_BACKOFFICE_SERVER, okHttpClient).create(SelvoNexBackofficeService.class);

        // This runs inside the superclass constructor, so a subclass's own field initializers and
        // constructor body have not run yet; it can rely only on the client passed in.
        getOtherApis(okHttpClient);

        // Assigned last, after every API exists, so the most recently constructed instance, base
        // or subclass, is the one getInstance() hands out.
        mInstance = this;
    }

    /**
     * Creates the APIs that only a subclass uses, on the same HTTP client.
     */
    protected void getOtherApis(OkHttpClient okHttpClient) {
    }

    private Retrofit getRetrofit(String baseUrl, OkHttpClient okHttpClient) {
        // Converter factories are tried in the order they are added, so the empty-body factory
        // wraps every response converter ahead of Jackson.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        // Asks Retrofit for the converter that comes after this factory for the
                        // same type (here Jackson's), which the lambda uses for non-empty bodies.
                        final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
                        return body -> {
                            // an empty body is a null answer, not a JSON error
                            if (body.contentLength() == 0) {
                                // Only a declared length of 0 counts as empty; an unknown length
                                // (-1, e.g. chunked) still goes to the Jackson converter.
                                return null;
                            }
                            return delegate.convert(body);
                        };
                    }
                })
                .addConverterFactory(JacksonConverterFactory.create())
                .build();
    }

    public SelvoNexApi getSelvoNexApi() {
        return selvoNexApi;
    }

    public SelvoNexBlogApi getSelvoNexBlogApi() {
        return selvoNexBlogApi;
    }

    public SelvoNexAIService getSelvoNexAIApi() {
        return selvoNexAIApi;
    }

    public SelvoNexBackofficeService getSelvoNexBackofficeApi() {
        return selvoNexBackofficeApi;
    }
}
