/*
 * Funnels the app's server calls through one shared ORAServiceAPI instance and hands the results
 * to screens, mostly through MutableLiveData fields they observe. Callback-style fetch methods
 * enqueue a Retrofit call and keep it in call or callProp so the matching cancel method can stop
 * it. Each response handler writes the body, or part of it, into one LiveData; failures write null
 * or an error string. The form submissions create a new LiveData on each call, while the
 * favourites upload reuses one shared instance. The suspend functions skip LiveData and return the
 * body directly, or null on any failure.
 */
package com.ralretix.ora.dashboard

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.model.BiggestStrengthResponse
import com.ralretix.ora.model.ContactUsFormData
import com.ralretix.ora.model.ContactUsFormResponse
import com.ralretix.ora.model.FavoriteList
import com.ralretix.ora.model.PropClass
import com.ralretix.ora.model.PropData
import com.ralretix.ora.model.Properties
import com.ralretix.ora.model.PropertyDetailsResponse
import com.ralretix.ora.model.PropertyTermClass
import com.ralretix.ora.model.SearchFiltersResponse
import com.ralretix.ora.network.ApiClient
import com.ralretix.ora.network.ORAServiceAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A singleton, so every screen observing these LiveData fields shares the same values, and a
 * result from one screen's request is seen by all observers of that field.
 */
object Repository {
    /**
     * Holds only the most recent request from fetchCityData, fetchSearchData or fetchSearchQuery.
     * Starting another replaces the reference, so cancelCalls can reach only the newest of them.
     */
    private var call: Call<PropertyTermClass>? = null
    /**
     * Holds only the most recent request from fetchLocationData, fetchTopTenProperties,
     * fetchAdvancedProperties or fetchFilteredProperties, for cancelPropCalls.
     */
    private var callProp: Call<PropClass>? = null
    private var callPropData: Call<PropData>? = null

    /**
     * These three are vals, and each getter below returns the same instance, so observers keep
     * receiving every later result.
     */
    internal val advancedPropList = MutableLiveData<PropData>()
    internal val filteredPropList = MutableLiveData<PropData>()
    internal val topTenList = MutableLiveData<PropData>()
    fun getAdvProperties(): MutableLiveData<PropData> {
        return advancedPropList
    }
    fun getFilteredProperties(): MutableLiveData<PropData> {
        return filteredPropList
    }
    fun getTopTenProperties(): MutableLiveData<PropData> {
        return topTenList
    }

    /**
     * These fields are vars. Assigning a new MutableLiveData to one leaves observers of the old
     * instance without further updates.
     */
    var propNearByList = MutableLiveData<PropData>()
    var propDetailsList = MutableLiveData<List<Properties>>()
    var searchListMutableLiveData = MutableLiveData<PropertyTermClass>()
    var searchCityListMutableLiveData = MutableLiveData<PropertyTermClass>()
    var cityDataMutableLiveData = MutableLiveData<List<Properties>>()
    /**
     * Receives "No Results Found" when a fetchSearchData or fetchSearchQuery request fails;
     * searchError returns this same instance.
     */
    internal val errorMutableLiveData = MutableLiveData<String>()
    internal val isFavoriteListSentToServer = MutableLiveData<Boolean>()
    val searchError: MutableLiveData<String>
        get() = errorMutableLiveData

    /**
     * The fetch methods reach the service with ?. but then call enqueue with !!. A null service
     * therefore leaves the call null, and the !! throws before anything is sent.
     */
    var service: ORAServiceAPI? = null

    /**
     * Reads ApiClient.getClient() when the object first loads; every request in this object
     * goes through that single service.
     */
    init {
        ApiClient.getClient()
        service = ApiClient.getClient()
    }

    fun getPropList(): MutableLiveData<PropData> {
        return propNearByList
    }

    fun getSearchResult(): MutableLiveData<List<Properties>> {
        return propDetailsList
    }

    fun getSearchData(): MutableLiveData<PropertyTermClass> {
        return searchListMutableLiveData
    }

    fun getCitySearchData(): MutableLiveData<PropertyTermClass> {
        return searchCityListMutableLiveData
    }

    fun getCityDataResult(): MutableLiveData<List<Properties>> {
        return cityDataMutableLiveData
    }

    /**
     * Asks for the properties of the given property's city and state. The body goes to
     * searchCityListMutableLiveData, and is null on an HTTP error body; a transport failure also
     * writes null.
     */
    fun fetchCityData(property: Properties) {
        call = service?.getCityProperties(property.city, property.state)
        call!!.enqueue(object : Callback<PropertyTermClass> {
            override fun onResponse(
                call: Call<PropertyTermClass>,
                response: Response<PropertyTermClass>
            ) {
                handleSearchCityResult(response)
                // Logs "null" when the response has no body.
                Log.d("responsecity", response.body().toString())
            }

            override fun onFailure(call: Call<PropertyTermClass>, t: Throwable) {
                searchCityListMutableLiveData.value = null
            }
        })

    }

    /**
     * Loads properties near the coordinates into propNearByList, which handlePropResponse fills.
     */
    fun fetchLocationData(lat: Double, lng: Double)  {
        callProp = service?.getNearbyPropertiesWithCoordinate(lat,lng)
        callProp!!.enqueue(object :
            Callback<PropClass> {
            override fun onResponse(call: Call<PropClass>, response: Response<PropClass>) {
                handlePropResponse(response)
            }

            override fun onFailure(call: Call<PropClass>, t: Throwable) {
                propNearByList.value = null
                // After a failed nearby request, the national average is still requested with a
                // no-op callback, so only GlobalMethods.nationalAverage is refreshed.
                getNationalAverage{}
            }
        })
    }

   /**
    * An HTTP error has no parsed body, so propNearByList then receives null rather than an empty
    * list.
    */
   internal fun handlePropResponse(response: Response<PropClass>) {
        val pc: PropClass? = response.body()
        propNearByList.value = pc?.propData
    }

    fun fetchSearchData(term: String) {
        call = service?.getPropertyWithSearchText(term)
        call!!.enqueue(object : Callback<PropertyTermClass> {
            override fun onResponse(
                call: Call<PropertyTermClass>,
                response: Response<PropertyTermClass>
            ) {
                handleSearchResult(response)
            }

            override fun onFailure(call: Call<PropertyTermClass>, t: Throwable) {
                errorMutableLiveData.value = "No Results Found"
            }
        })
    }

    /**
     * Relies on the service's own suspend call and does not switch dispatcher, unlike the three
     * suspend functions at the end. A null service, a non-2xx status or any exception all return
     * null.
     */
    suspend fun searchPropertyWithName(term: String): PropertyTermClass? {
        return try {
            val response = service?.searchPropertyWithName(term)
            if (response != null) {
                if (response.isSuccessful) {
                    return response.body()
                } else null
            } else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A 400 becomes an empty PropertyTermClass so observers get an object. Any other status passes
     * body() through. For example, a 404 posts null, while a 400 posts the empty instance.
     */
    internal fun handleSearchResult(response: Response<PropertyTermClass>) {
        if (response.code() == 400) {
            searchListMutableLiveData.value = PropertyTermClass()
        } else {
            searchListMutableLiveData.value = response.body()
        }
    }

    /**
     * Only the properties list is forwarded. It is null when there is no body or that body has no
     * list.
     */
    internal fun handlePropAddressSearchResult(response: Response<PropertyTermClass>) {
        propDetailsList.value = response.body()?.properties
    }

    internal fun handleSearchCityResult(response: Response<PropertyTermClass>) {
        searchCityListMutableLiveData.value = response.body()
    }

    /**
     * Cancelling an enqueued Retrofit call still runs its onFailure. Cancelling a fetchSearchData
     * request therefore posts "No Results Found", and cancelling a fetchCityData request posts
     * null.
     */
    fun cancelCalls() {
        call?.cancel()
    }

    /**
     * Cancelling a fetchLocationData request goes through its onFailure, which clears
     * propNearByList and requests the national average.
     */
    fun cancelPropCalls() {
        callProp?.cancel()
    }

    /**
     * isProperty chooses the endpoint: true uses getAdvancedProperties, false uses
     * getAdvancedAddressProperties. Both are limited to the property's city and state, and both
     * feed propDetailsList.
     */
    fun fetchSearchQuery(query: String, isProperty: Boolean, property: Properties) {
       if (isProperty) {
           call = service?.getAdvancedProperties(query,property.city, property.state)
       } else {
           call = service?.getAdvancedAddressProperties(query,property.city, property.state)
       }
       call!!.enqueue(object : Callback<PropertyTermClass> {
           override fun onResponse(call: Call<PropertyTermClass>, response: Response<PropertyTermClass>) {
               handlePropAddressSearchResult(response)
           }
           override fun onFailure(call: Call<PropertyTermClass>, t: Throwable) {
               errorMutableLiveData.value = "No Results Found"
               propDetailsList.value = null
           }
       })
    }

    /**
     * Forwards four corner coordinates, a centre point and a zoom level to the service in the
     * order they are declared. The result goes through handleTopTenResponse into topTenList.
     */
    fun fetchTopTenProperties(topRightLat: Double,topRightLong: Double,topLeftLat: Double,topLeftLong: Double,bottomLeftLat: Double,bottomLeftLong: Double,bottomRightLat: Double,bottomRightLong: Double,centerLat: Double, centerLong: Double,zoomLevel: Double)  {
        callProp = service?.getTopTenProperties(topRightLat,topRightLong,topLeftLat,topLeftLong,bottomLeftLat,
            bottomLeftLong, bottomRightLat,bottomRightLong,centerLat,centerLong,zoomLevel)
        callProp!!.enqueue(object :
            Callback<PropClass> {
            override fun onResponse(call: Call<PropClass>, response: Response<PropClass>) {
                handleTopTenResponse(response) // sets live data to pass on to ui
            }
            override fun onFailure(call: Call<PropClass>, t: Throwable) {
                Log.d("topTenFailure", t.message.toString())
                topTenList.value = null
            }
        })
    }

    /**
     * Sends the min and max bounds and the type as strings, together with the property's city and
     * state. The result lands in advancedPropList.
     */
    fun fetchAdvancedProperties(  oraMin: String, oraMax: String,type: String,properties: Properties)  {
        callProp = service?.getAdvancedSearchProperties( oraMin,oraMax,type,properties.city, properties.state)
        callProp!!.enqueue(object :
            Callback<PropClass> {
            override fun onResponse(call: Call<PropClass>, response: Response<PropClass>) {
                handleAdvPropResponse(response)
                Log.d("responseAdvanced", response.body().toString())
            }
            override fun onFailure(call: Call<PropClass>, t: Throwable) {
                Log.d("advancedFailure", t.message.toString())
                advancedPropList.value = null
            }
        })
    }

    /**
     * The whole request target is taken from url, so the caller builds any query string.
     */
    fun fetchFilteredProperties(url: String)  {
        callProp = service?.getFilteredProperties(url)
        callProp!!.enqueue(object : Callback<PropClass> {
            override fun onResponse(call: Call<PropClass>, response: Response<PropClass>) {
                handleFilteredPropResponse(response)
                Log.d("responseFiltered", response.body().toString())
            }
            override fun onFailure(call: Call<PropClass>, t: Throwable) {
                Log.d("filteredFailure", t.message.toString())
                filteredPropList.value = null
            }
        })
    }

    /**
     * Unlike the other PropClass handlers, this one checks the status. A non-2xx response posts
     * null, and only a successful response reads propData.
     */
    internal fun handleFilteredPropResponse(response: Response<PropClass>) {
        if (response.isSuccessful) {
            val pc: PropClass = response.body()!!
            filteredPropList.value = pc.propData
        } else filteredPropList.value = null
    }

    internal fun handleAdvPropResponse(response: Response<PropClass>) {
        val pc: PropClass? = response.body()
        advancedPropList.value = pc?.propData
    }
    
    internal fun handleTopTenResponse(response: Response<PropClass>) {
        val pc: PropClass? = response.body()
        topTenList.value = pc?.propData
    }
    
    /**
     * Returns a new LiveData per submission, so the caller must observe the returned instance.
     * Exactly one value is posted: the server body on success, or the synthetic failure from
     * onFailure.
     */
    fun submitContactUsForm(formData: ContactUsFormData): MutableLiveData<ContactUsFormResponse> {
        val contactUsFormResponse = MutableLiveData<ContactUsFormResponse>()
        service!!.submitContactUsForm(formData).enqueue(object :
            Callback<ContactUsFormResponse> {
            override fun onResponse(
                call: Call<ContactUsFormResponse>,
                response: Response<ContactUsFormResponse>
            ) {
                // A successful HTTP response passes its body on, and the screen checks its status;
                // an HTTP error or an empty body is reported as the failure below.
                if (response.isSuccessful && response.body() != null) {
                    contactUsFormResponse.value =
                        response.body()
                } else onFailure(call, Throwable(response.message()))
            }

            // The throwable is ignored. Every failure becomes a response with status 400 and a
            // fixed message, so observers tell success from failure by status alone.
            override fun onFailure(call: Call<ContactUsFormResponse>, t: Throwable) {
                contactUsFormResponse.value =
                    ContactUsFormResponse().apply {
                        status = 400
                        message = "Feedback sending failed. Please try again."
                    }
            }
        })
        return contactUsFormResponse
    }

    /**
     * Follows the same single-result pattern as submitContactUsForm, but sends a raw JsonObject
     * and uses a failure message containing a line break.
     */
    fun submitMissingApartmentData(formData: JsonObject): MutableLiveData<ContactUsFormResponse> {
        val contactUsFormResponse = MutableLiveData<ContactUsFormResponse>()
        service!!.submitMissingApartmentData(formData).enqueue(object :
            Callback<ContactUsFormResponse> {
            override fun onResponse(
                call: Call<ContactUsFormResponse>,
                response: Response<ContactUsFormResponse>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    contactUsFormResponse.value =
                        response.body()
                } else onFailure(call, Throwable(response.message()))
            }

            override fun onFailure(call: Call<ContactUsFormResponse>, t: Throwable) {
                contactUsFormResponse.value =
                    ContactUsFormResponse().apply {
                        status = 400
                        message = "Feedback sending failed. Please\n try again."
                    }
            }
        })
        return contactUsFormResponse
    }

    /**
     * Returns the shared isFavoriteListSentToServer instance, so an earlier caller still observing
     * it also sees later sends. The value is true only for a 2xx status; a non-2xx status or a
     * transport failure posts false.
     */
    fun sendFavoriteListToServer(deviceId: String, params: FavoriteList): MutableLiveData<Boolean> {
        service!!.sendFavoriteListToServer(deviceId, params).enqueue(object :
            Callback<FavoriteList> {
            override fun onResponse(
                call: Call<FavoriteList>,
                response: Response<FavoriteList>
            ) {
                isFavoriteListSentToServer.value = response.isSuccessful
            }

            override fun onFailure(call: Call<FavoriteList>, throwable: Throwable) {
                isFavoriteListSentToServer.value = false
            }
        })
        return isFavoriteListSentToServer
    }

    /**
     * Provide the [onNationalAverage] callback-method.
     * And the average value is accessed via the [GlobalMethods] object:
     * [GlobalMethods.getNationalAverage]
     */
    fun getNationalAverage(onNationalAverage: (Float) -> Unit) {
        // The body is read as a map of names to numbers. For example, {"national_score": 72.5}
        // stores 72.5f and passes it to the callback, and a body without that key stores 0f. On an
        // error status, an empty body or a failed request, the callback never runs and the stored
        // average keeps its previous value.
        service!!.getNationalAverage().enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful && response.body() != null) {
                    val dataMap: Map<String, Double> = response.body() as Map<String, Double>
                    GlobalMethods.nationalAverage = (
                            if (dataMap["national_score"] != null) dataMap["national_score"]!!.toFloat()
                            else 0f
                    )
                    onNationalAverage(GlobalMethods.nationalAverage)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
            }
        })
    }
    
    /**
     * Runs on Dispatchers.IO. Any exception is caught, including the one from a null service, so
     * the caller gets null for that case as well as for a non-2xx status.
     */
    suspend fun getPropertyDetails(url: String): PropertyDetailsResponse? {
        return withContext(Dispatchers.IO) {
            try {
                val response = service!!.getPropertyDetails(url)
                if (response.isSuccessful) {
                    response.body()
                } else null
            } catch (e: Exception) {
                null
            }
        }
    }
    
    /**
     * Same pattern as getPropertyDetails: IO dispatcher, body on 2xx, otherwise null.
     */
    suspend fun getBiggestStrength(url: String): BiggestStrengthResponse? {
        return withContext(Dispatchers.IO) {
            try {
                val response = service!!.getBiggestStrength(url)
                if (response.isSuccessful) {
                    response.body()
                } else null
            } catch (e: Exception) {
                null
            }
        }
    }
    
    /**
     * Same pattern again. Callers must treat null as any failure, because the cause is not
     * reported.
     */
    suspend fun getSearchFilters(url: String): SearchFiltersResponse? {
        return withContext(Dispatchers.IO) {
            try {
                val response = service!!.getSearchFilters(url)
                if (response.isSuccessful) {
                    response.body()
                } else null
            } catch (e: Exception) {
                null
            }
        }
    }
}
