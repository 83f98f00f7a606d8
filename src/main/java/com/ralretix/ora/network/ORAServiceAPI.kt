/*
 * Declares the HTTP endpoints that ApiClient.getClient turns into calls against its base URL.
 * Arguments fill the query and path parameters, and request bodies are serialized with Gson.
 * Methods that return Call do nothing until the caller runs execute or enqueue on them. The
 * suspend methods that return Response run when they are awaited inside a coroutine: an HTTP error
 * status comes back in the Response, while a network failure throws. Several methods share one
 * path and differ only in the query keys they send or in the type they parse.
 */
package com.ralretix.ora.network

import com.google.gson.JsonObject
import com.ralretix.ora.model.BiggestStrengthResponse
import com.ralretix.ora.model.ContactUsFormData
import com.ralretix.ora.model.ContactUsFormResponse
import com.ralretix.ora.model.FavoriteList
import com.ralretix.ora.model.PropClass
import com.ralretix.ora.model.PropertyDetailsResponse
import com.ralretix.ora.model.PropertyTermClass
import com.ralretix.ora.model.SearchFiltersResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ORAServiceAPI {

    @GET("property/get_ora_props")
    fun getNearbyPropertiesWithCoordinate(
        @Query("lat") latitude: Double?, @Query("long") longitude: Double?
    ): Call<PropClass>

    /**
     * This sends the four corners, the centre and the zoom level of the visible map area, and each
     * null value is dropped from the query string.
     */
    @GET("property/get_top_ora_props/")
    fun getTopTenProperties(
        @Query("topright_lat") topRightLatitude: Double?,
        @Query("topright_long") topRightLongitude: Double?,
        @Query("topleft_lat") topLeftLatitude: Double?,
        @Query("topleft_long") topLeftLongitude: Double?,
        @Query("bottomleft_lat") bottomLeftLatitude: Double?,
        @Query("bottomleft_long") bottomLeftLongitude: Double?,
        @Query("bottomright_lat") bottomRightLatitude: Double?,
        @Query("bottomright_long") bottomRightLongitude: Double?,
        @Query("center_lat") centerLatitude: Double?,
        @Query("center_long") centerLongitude: Double?,
        @Query("zoom_level") zoomLevel: Double?
    ): Call<PropClass>

    @GET("property/ora_auto_complete/")
    fun getPropertyWithSearchText(@Query("term") searchTerm: String): Call<PropertyTermClass>

    /**
     * This suspend variant hits the same autocomplete endpoint as getPropertyWithSearchText, for
     * callers running in coroutines.
     */
    @GET("property/ora_auto_complete/")
    suspend fun searchPropertyWithName(@Query("term") searchTerm: String): Response<PropertyTermClass>

    /**
     * The ora_advance_search path is shared by three methods, which are told apart only by their
     * query keys: property name, address, or score range with property type.
     */
    @GET("property/ora_advance_search/")
    fun getAdvancedProperties(
        @Query("property") property: String, @Query("city") city: String, @Query("state") state: String
    ): Call<PropertyTermClass>

    @GET("property/ora_advance_search/")
    fun getAdvancedAddressProperties(
        @Query("address") address: String, @Query("city") city: String, @Query("state") state: String
    ): Call<PropertyTermClass>

    /**
     * Scores travel as strings exactly as passed, and unlike its two siblings this variant parses
     * the result as PropClass.
     */
    @GET("property/ora_advance_search/")
    fun getAdvancedSearchProperties(
        @Query("min_ora") minScore: String,
        @Query("max_ora") maxScore: String,
        @Query("property_type") propertyType: String,
        @Query("city") city: String,
        @Query("state") state: String
    ): Call<PropClass>

    @GET("property/city_properties/")
    fun getCityProperties(
        @Query("city") city: String, @Query("state") state: String
    ): Call<PropertyTermClass>

    /**
     * This replaces the favourites stored for the device; Retrofit URL-encodes the deviceId before
     * putting it in the path segment.
     */
    @PUT("api/ora/mobile/{deviceId}/favourites/")
    fun sendFavoriteListToServer(
        @Path("deviceId") deviceId: String, @Body requestBody: FavoriteList
    ): Call<FavoriteList>

    @POST("api/ora/contact/us/")
    fun submitContactUsForm(@Body formData: ContactUsFormData): Call<ContactUsFormResponse>

    /**
     * This posts to the same contact endpoint as submitContactUsForm but sends a raw JsonObject,
     * so its fields are whatever the caller builds.
     */
    @POST("api/ora/contact/us/")
    fun submitMissingApartmentData(@Body formData: JsonObject): Call<ContactUsFormResponse>

    /**
     * With the type Any, Gson parses the body into generic maps, lists, strings, numbers and
     * booleans instead of a model class.
     */
    @GET("api/national/ora/")
    fun getNationalAverage(): Call<Any>

    /**
     * The caller builds the whole URL, for example with its filter query. A relative URL is
     * resolved against the base URL, and an absolute one replaces it.
     */
    @GET
    fun getFilteredProperties(@Url url: String): Call<PropClass>

    @GET
    suspend fun getSearchFilters(@Url url: String): Response<SearchFiltersResponse>

    @GET
    suspend fun getBiggestStrength(@Url url: String): Response<BiggestStrengthResponse>

    @GET
    suspend fun getPropertyDetails(@Url path: String): Response<PropertyDetailsResponse>
}
