/*
 * Serves as the view model for the dashboard screens. It keeps one mutable InfoProperty for the
 * map info panel and passes every other call straight to Repository. Fetch methods start work
 * there and return nothing, and callers read the results through the getters, which ask Repository
 * again on every access. Suspend methods hand back their result directly, and the form submissions
 * return a LiveData that callers observe for the reply.
 */
package com.ralretix.ora.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.ralretix.ora.model.BiggestStrengthResponse
import com.ralretix.ora.model.ContactUsFormData
import com.ralretix.ora.model.ContactUsFormResponse
import com.ralretix.ora.model.FavoriteList
import com.ralretix.ora.model.InfoProperty
import com.ralretix.ora.model.MapClusterItem
import com.ralretix.ora.model.Properties
import com.ralretix.ora.model.PropertyDetailsResponse
import com.ralretix.ora.model.PropertyTermClass
import com.ralretix.ora.model.SearchFiltersResponse

class HomeViewModel : ViewModel() {

    /**
     * Starts as a non-null placeholder, so getInfoProp returns an object even before any item is
     * set, and setInfoProp writes into that object.
     */
    private var infoProperty: InfoProperty? = InfoProperty("", "", "", 0.0f, "", "", "", "", "", "", "", "", "", "", "", "")


    /**
     * Copies the tapped cluster item's property fields into the stored InfoProperty, and takes
     * nationalAverage from the item itself rather than from its property. A new object is built
     * only when the field is null.
     */
    fun setInfoProp(clusterItem: MapClusterItem) {
        if (infoProperty == null) {
            // Score text "N/A" passes through unchanged. Any other score must parse as a float and
            // is then truncated toward zero: "87.6" becomes 87.6f, then 87, then "87".
            val finalScore = if (clusterItem.property.score == "N/A") {
                clusterItem.property.score
            } else {
                clusterItem.property.score!!.toFloat().toInt().toString()
            }

            infoProperty = InfoProperty(
                clusterItem.property.name,
                clusterItem.property.address,
                finalScore,
                clusterItem.nationalAverage,
                clusterItem.property.city,
                clusterItem.property.zip,
                clusterItem.property.state,
                clusterItem.property.propertyDetails,
                clusterItem.property.website,
                clusterItem.property.phone,
                clusterItem.property.email,
                clusterItem.property.propName,
                clusterItem.property.msa,
                clusterItem.property.companyName,
                clusterItem.property.jtaId,
                clusterItem.property.jtcId
            )
        } else {
            // Applies the same score rule as the creation branch, so both paths give the panel one
            // format.
            val finalScore = if (clusterItem.property.score == "N/A") {
                clusterItem.property.score
            } else {
                clusterItem.property.score!!.toFloat().toInt().toString()
            }

            // Overwrites fields on the existing object instead of replacing it, so a caller still
            // holding the reference from getInfoProp sees the new values.
            infoProperty!!.address = clusterItem.property.address
            infoProperty!!.title = clusterItem.property.name
            infoProperty!!.score = finalScore
            infoProperty!!.nationalAverage = clusterItem.nationalAverage
            infoProperty!!.city = clusterItem.property.city
            infoProperty!!.zip = clusterItem.property.zip
            infoProperty!!.state = clusterItem.property.state
            infoProperty!!.propertyDetails = clusterItem.property.propertyDetails
            infoProperty!!.website = clusterItem.property.website
            infoProperty!!.phone = clusterItem.property.phone
            infoProperty!!.email = clusterItem.property.email
            infoProperty!!.propName = clusterItem.property.propName
            infoProperty!!.msa = clusterItem.property.msa
            infoProperty!!.companyName = clusterItem.property.companyName
            infoProperty!!.jtaId = clusterItem.property.jtaId
            infoProperty!!.jtcId = clusterItem.property.jtcId
        }

    }

    /**
     * Returns the stored object itself, so a caller's changes to it affect what later callers see.
     */
    fun getInfoProp(): InfoProperty? {
        return infoProperty
    }

    /**
     * These custom getters call Repository on every access and cache nothing here, so each read
     * reflects what Repository exposes at that moment.
     */
    val searchListError: LiveData<String> get() = Repository.searchError


    val propList get() = Repository.getPropList()

    val advPropList get() = Repository.getAdvProperties()

    fun getTopTenList() = Repository.getTopTenProperties()

    fun getCityDataList() = Repository.getCityDataResult()

    val searchList get() = Repository.getSearchResult()


    // Getter of the exposed data
    val searchData: MutableLiveData<PropertyTermClass> get() = Repository.getSearchData()

    /**
     * Typed as MutableLiveData, so code holding it can also set values on the holder that
     * Repository returns.
     */
    val citySearchData: MutableLiveData<PropertyTermClass> get() = Repository.getCitySearchData()


    // Fetch search data by term
    fun fetchSearchData(term: String) {
        Repository.fetchSearchData(term)
    }

    /**
     * Suspends until Repository answers and passes a null result on to the caller unchanged.
     */
    suspend fun searchPropertyWithName(term: String): PropertyTermClass? {
        return Repository.searchPropertyWithName(term)
    }

    //Fetch Location Data
    fun fetchLocationData(lat: Double, long: Double) {
        Repository.fetchLocationData(lat, long)
    }

    fun cancelAllCalls() {
        Repository.cancelCalls()
    }

    fun cancelAllPropCalls() {
        Repository.cancelPropCalls()
    }

    fun fetchCityPropertyData(property: Properties) {
        Repository.fetchCityData(property)
    }

    fun fetchSearchQueryData(query: String, isProperty: Boolean, property: Properties) {
        Repository.fetchSearchQuery(query, isProperty, property)
    }

    fun getAdvancedSearchProperties(oraMin: String, oraMax: String, type: String, properties: Properties) {
        Repository.fetchAdvancedProperties(oraMin, oraMax, type, properties)
    }

    /**
     * Passes the four visible map corners, the center and the zoom level on in the same order. All
     * arguments are Double, so swapping two of them changes the queried region without a type
     * error.
     */
    fun getTopTenProperties(
        topRightLat: Double,
        topRightLong: Double,
        topLeftLat: Double,
        topLeftLong: Double,
        bottomLeftLat: Double,
        bottomLeftLong: Double,
        bottomRightLat: Double,
        bottomRightLong: Double,
        centerLat: Double,
        centerLong: Double,
        zoomLevel: Double
    ) {
        Repository.fetchTopTenProperties(topRightLat, topRightLong, topLeftLat, topLeftLong, bottomLeftLat, bottomLeftLong, bottomRightLat, bottomRightLong, centerLat, centerLong, zoomLevel)
    }

    /**
     * Callers observe the returned LiveData to learn the outcome of the submission.
     */
    fun submitContactUsForm(formData: ContactUsFormData): MutableLiveData<ContactUsFormResponse> {
        return Repository.submitContactUsForm(formData)
    }

    fun submitMissingApartmentData(formData: JsonObject): MutableLiveData<ContactUsFormResponse> {
        return Repository.submitMissingApartmentData(formData)
    }

    fun sendFavoriteListToServer(deviceId: String, param: FavoriteList): MutableLiveData<Boolean> {
        return Repository.sendFavoriteListToServer(deviceId, param)
    }

    /**
     * The average arrives through the callback rather than as a return value.
     */
    fun getNationalAverage(onNationalAverage: (Float) -> Unit) {
        Repository.getNationalAverage(onNationalAverage)
    }

    // Property Detail API Functions
    suspend fun getPropertyDetails(url: String): PropertyDetailsResponse? {
        return Repository.getPropertyDetails(url)
    }

    suspend fun getBiggestStrength(url: String): BiggestStrengthResponse? {
        return Repository.getBiggestStrength(url)
    }

    suspend fun getSearchFilters(url: String): SearchFiltersResponse? {
        return Repository.getSearchFilters(url)
    }

    fun fetchFilteredProperties(url: String) {
        Repository.fetchFilteredProperties(url)
    }

    val filteredProperties get() = Repository.getFilteredProperties()


}
