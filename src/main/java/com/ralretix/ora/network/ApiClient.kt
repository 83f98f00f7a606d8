/*
 * Builds the Retrofit implementation of ORAServiceAPI on an OkHttp client with 60-second read and
 * write timeouts. Its interceptors run in the order they were added: first the host may be swapped
 * for the ora.api.url server, then the request and response are logged with their bodies, then an
 * Authorization header is added. Each getClient call builds a new Gson, OkHttp client and Retrofit
 * instance.
 */
package com.ralretix.ora.network

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    fun getClient(): ORAServiceAPI {
        // Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted names
        // or single-quoted strings.
        val gson = GsonBuilder()
            .setLenient()
            .create()
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // Because the header interceptor is added after the logging one, the logged requests carry
        // the rewritten URL but not the Authorization header.
        val okHttpClient = OkHttpClient.Builder()
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(apiUrlInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(headerInterceptor)
            .build()
        return Retrofit.Builder()
            .baseUrl("https://api.example/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ORAServiceAPI::class.java)
    }

    private val headerInterceptor = Interceptor { chain ->
        val request = chain.request().newBuilder()
            .addHeader("Authorization", "Bearer YOUR_API_TOKEN")
            .build()
        chain.proceed(request)
    }

    /**
     * With the system property ora.api.url set (e.g. "http://127.0.0.1:8080/"), every request,
     * whatever host the code names, goes to that server with its path and query kept; unset, the
     * URLs stay as written.
     */
    private val apiUrlInterceptor = Interceptor { chain ->
        val api = System.getProperty("ora.api.url")?.toHttpUrl()
        val url = chain.request().url
        chain.proceed(if (api == null) chain.request() else chain.request().newBuilder()
            .url(url.newBuilder().scheme(api.scheme).host(api.host).port(api.port).build()).build())
    }
}
