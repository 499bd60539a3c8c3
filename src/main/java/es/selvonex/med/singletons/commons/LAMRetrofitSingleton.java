/*
 * Builds the Retrofit client for LAMSelvoNexApi on top of the parent RetrofitSingleton, through
 * the getOtherApis hook that receives the shared OkHttpClient. getInstance creates one instance
 * the first time it is called and returns it from then on. getLAMSelvoNexApi returns null until
 * getOtherApis has run.
 */
package es.selvonex.med.singletons.commons;

import es.selvonex.selvonex.constants.ServerConstants;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.med.server.LAMSelvoNexApi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class LAMRetrofitSingleton extends RetrofitSingleton {

    private static LAMRetrofitSingleton mInstance;

    private LAMSelvoNexApi lamSelvoNexApi;

    public static LAMRetrofitSingleton getInstance() {
        if (mInstance == null) {
            mInstance = new LAMRetrofitSingleton();
        }
        return mInstance;
    }


    @Override
    protected void getOtherApis(OkHttpClient okClient) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerConstants.SELVONEX_SERVER)
                .client(okClient)
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        // nextResponseBodyConverter skips this factory and returns the next
                        // matching converter, here the Jackson one.
                        final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
                        return body -> {
                            // A body that declares zero length yields null instead of reaching
                            // Jackson. An unknown length (-1) still goes to the delegate.
                            if (body.contentLength() == 0) {
                                return null;
                            }
                            return delegate.convert(body);
                        };
                    }
                })
                .addConverterFactory(JacksonConverterFactory.create())
                .build();

        this.lamSelvoNexApi = retrofit.create(LAMSelvoNexApi.class);
    }

    public LAMSelvoNexApi getLAMSelvoNexApi() {
        return lamSelvoNexApi;
    }
}
