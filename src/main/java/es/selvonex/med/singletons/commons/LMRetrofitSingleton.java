/*
 * Creates on first use a RetrofitSingleton subclass whose getOtherApis hook builds the
 * LMSelvoNexApi client, using the OkHttpClient supplied by the base class and SELVONEX_SERVER as
 * the base URL. Response bodies pass first through a converter that maps zero-length bodies to
 * null, and otherwise go on to Jackson. getLMSelvoNexApi returns null until that hook has run.
 */
package es.selvonex.med.singletons.commons;

import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.med.server.LMSelvoNexApi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class LMRetrofitSingleton extends RetrofitSingleton {

  private  static  LMRetrofitSingleton mInstance;
  private LMSelvoNexApi lmSelvoNexApi;

  public static LMRetrofitSingleton getInstance() {
    if (mInstance == null) {
      mInstance = new LMRetrofitSingleton();
    }
    return mInstance;
  }

  @Override
  protected void getOtherApis(OkHttpClient okHttpClient) {
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(SELVONEX_SERVER)
            .client(okHttpClient)
            .addConverterFactory(new Converter.Factory() {
              @Override
              public Converter<ResponseBody, ?> responseBodyConverter(Type type, final Annotation[] annotations, final Retrofit retrofit) {
                // nextResponseBodyConverter skips this factory, so the delegate is the one from
                // the Jackson factory added after it.
                final Converter<ResponseBody, ?> originalConverter = retrofit.nextResponseBodyConverter(this, type, annotations);
                return (Converter<ResponseBody, Object>) responseBody -> {
                  // contentLength is -1 when the length is unknown, so only an explicit zero
                  // length takes the null path. Unknown lengths still go to Jackson.
                  if (responseBody.contentLength() == 0) {
                    // empty body returns null without going to converters
                    return null;
                  } else {
                    return originalConverter.convert(responseBody);
                  }
                };
              }
            })
            .addConverterFactory(JacksonConverterFactory.create())
            .build();
    lmSelvoNexApi = retrofit.create(LMSelvoNexApi.class);
  }

  public LMSelvoNexApi getLMSelvoNexApi() {
    return lmSelvoNexApi;
  }
}
