package com.ralretix.ora.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One rated property: read from the server's JSON and kept in Room as a favourite. City results
 * reuse this shape with only the city and state set.
 */
@Entity(tableName = "properties_table")
@TypeConverters(PropertyDetailsConverters::class)
class Properties() {
    /**
     * Objects built with the (city, state) constructor keep this empty, so they all compare equal
     * and would share one row key.
     */
    @PrimaryKey
    @ColumnInfo(name = "jta_id")
    @SerializedName("jta_id")
    @Expose
    var jtaId: String = ""

    @SerializedName("jtc_id")
    @Expose
    var jtcId: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("prop_name")
    @Expose
    var propName: String? = null

    @SerializedName("company_name")
    @Expose
    var companyName: String? = null

    /**
     * A whole number as text, or "N/A" for a property without a score (one built without it).
     */
    @SerializedName("score")
    @Expose
    var score: String? = "N/A"

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("city")
    @Expose
    var city: String = ""

    @SerializedName("state")
    @Expose
    var state: String = ""

    @SerializedName("zip")
    @Expose
    var zip: String? = null

    @SerializedName("msa")
    @Expose
    var msa: String? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("website")
    @Expose
    var website: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("property_details")
    @Expose
    var propertyDetails: String? = null

    /**
     * Stays null when the reply has no coordinates.
     */
    @SerializedName("latitude")
    @Expose
    var latitude: Double? = null

    @SerializedName("longitude")
    @Expose
    var longitude: Double? = null

    /**
     * The server sends a boolean or the text "true"/"false", so it is not stored.
     */
    @Ignore
    @SerializedName("is_property_sold")
    @Expose
    var isPropertySold: Any? = null

    @SerializedName("sale_date")
    @Expose
    var saleDate: String? = null

    @SerializedName("sale_price")
    @Expose
    var salePrice: Int? = null

    /**
     * The score's direction: "low", "no_change" or a rise; shown in the large view, not stored.
     */
    @Ignore
    @SerializedName("trend")
    @Expose
    var trend: String? = null

    /**
     * The next three fields are local state with no JSON name for the server.
     */
    @ColumnInfo(name = "is_added")
    var isAdded: Boolean = false

    @ColumnInfo(name = "is_synced")
    var isSynced: Boolean = false

    @ColumnInfo(name = "properties_rank")
    var propertiesRank: Int = 0

    /**
     * Traits loaded when a row of the rank view is expanded, kept so it is not loaded twice.
     */
    var topPerformer: PropertyDetailsResponse? = null
    /**
     * Neither performer is ignored, so Room stores both through PropertyDetailsConverters.
     */
    var bottomPerformer: PropertyDetailsResponse? = null

    /**
     * Screen state only; it is not stored and resets when the object is rebuilt.
     */
    @Ignore
    var isExpanded: Boolean = false

    /** Properties are one and the same when their jta_id, the Room key, is. */
    override fun equals(other: Any?) = other is Properties && other.jtaId == jtaId

    /**
     * Hashes the key alone to agree with equals; changing jtaId while the object sits in a hash
     * set or map loses it there.
     */
    override fun hashCode() = jtaId.hashCode()

    /**
     * Ignored by Room, which builds rows with the no-arg constructor.
     */
    @Ignore
    constructor(city: String, state: String) : this() {
        this.city = city
        this.state = state
    }

    /**
     * A bare favourites row: the key and local flags set, with every other field at its default,
     * including a score of "N/A".
     */
    @Ignore
    constructor(jtaId: String, isAdded: Boolean, isSynced: Boolean, propertiesRank: Int) : this() {
        this.jtaId = jtaId
        this.isAdded = isAdded
        this.isSynced = isSynced
        this.propertiesRank = propertiesRank
    }
}
