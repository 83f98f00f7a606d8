package com.ralretix.ora.dashboard

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.content.SharedPreferences
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.maps.android.clustering.ClusterManager
import com.ralretix.ora.R
import com.ralretix.ora.adapter.ReviewSiteAdapter
import com.ralretix.ora.adapter.TopTenPropertyAdapter
import com.ralretix.ora.databinding.ActivityHomeBinding
import com.ralretix.ora.databinding.ContactUsFormBinding
import com.ralretix.ora.events.EventTrackingManager
import com.ralretix.ora.interfaces.LastLocationListener
import com.ralretix.ora.map.CustomClusterRenderer
import com.ralretix.ora.model.MapClusterItem
import com.ralretix.ora.model.Properties
import com.ralretix.ora.model.PropertyDetailsResponse
import com.ralretix.ora.model.SearchFiltersResponse
import com.ralretix.ora.utility.LocationUtil
import java.util.Stack

/**
 * Acts as its own map, camera and location callback target, so those callbacks run on this
 * activity and depend on its lateinit fields being set first.
 */
class HomeActivity : AppCompatActivity(), OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnMapClickListener, LastLocationListener, GoogleMap.OnCameraIdleListener {
    internal lateinit var viewModel: HomeViewModel
    internal lateinit var binding: ActivityHomeBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var bottomSheetRecyclerView: RecyclerView
    internal lateinit var city: String
    internal lateinit var state: String

    private var topTenPropertyList: MutableList<Properties> = mutableListOf()
    private var topTenAdapter: TopTenPropertyAdapter? = null
    private var reviewSiteAdapter: ReviewSiteAdapter? = null

    /**
     * True until the first default load has run; distinguishes startup loading from later
     * user-driven reloads.
     */
    private var isInitialLoad: Boolean = true // Flag for initial/default loading

    private var isFromAddToFavorite: Boolean = false

    internal lateinit var favouritePropertyViewModel: FavouritePropertyViewModel

    // Tracks whether favorites have been loaded
    internal var isFavoritesLoaded = false

    private lateinit var propertySearchEditText: EditText
    private lateinit var searchEditText: EditText

    private lateinit var runnable: Runnable

    private var clickedItemsMap = HashMap<String, String>()

    private var isMute = false


    private var typedText: String? =null

    internal var isFavoriteShown = false
    private var isExpandedSearchVisible: Boolean = false
    /**
     * Holds identifiers of previously shown views so back navigation can restore them in reverse
     * order.
     */
    private val backStack: Stack<Int> = Stack()

    private lateinit var contactUsFormBinding: ContactUsFormBinding
    private var isEmailHighlighted: Boolean = false
    private lateinit var imageSearchAddressEditText:ImageView
    private lateinit var imageCloseAddressEditText:ImageView
    private lateinit var imageCloseEditText:ImageView
    private lateinit var imageClosePropertyEditText:ImageView
    private lateinit var imageSearchPropertyEditText:ImageView
    private lateinit var nearByPropertyList:MutableList<Properties>
    private var propertyList:MutableList<Properties> = mutableListOf()

    private var isComingToRankViewFromBack: Boolean = false
    private var isComingToFavouriteFromBack: Boolean = false
    private var isComingToBottomBarFromBack: Boolean = false


    internal var propertyNameCardViewClicked: Boolean? = null

    private lateinit var mMap: GoogleMap
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    var renderer: CustomClusterRenderer? = null
    private var mStartTime:Long = 0L

    private var rankMyViewSheetStartTime:Long = 0L
    private var myFavoriteSheetStartTime:Long = 0L

    private var sharedPreferences : SharedPreferences? =null
    private var viewsVisibilityCount = 0

    private var previousMarkerSelected: MapClusterItem? = null

    /**
     * Zoom used when centering on a location; converted to Float where the map API requires it.
     */
    private val DEFAULT_ZOOM = 15

    private var TAG = "homeActivity"
    private var noPropertyError = true

    internal val permissionsToRequest: MutableList<String> = mutableListOf()

    private val apartmentTypeList:MutableList<String> = mutableListOf()

    private var clusterManager:ClusterManager<MapClusterItem>? = null
    private var mappingListFrom:String = ""

    internal var nationalAverage:Float = 0f
    private var selectedMarker: MapClusterItem? = null

    private var lastKnownLocation: Location? = null
    private lateinit var locationUtil: LocationUtil
    /**
     * Handler() with no Looper binds to the looper of the constructing thread, here the main
     * thread, since the activity is built on it.
     */
    private var handler = Handler()
    private var isCitySearch: Boolean = false

    private var viewingFrom: String = ""
    private var isPlaying:Boolean = true

    private var hideShowMarkersList: ArrayList<Properties> = ArrayList()

    private var highlightedMarker: Marker? = null
    private val reviewSitesList: ArrayList<PropertyDetailsResponse.ReviewSite> = ArrayList()
    internal var isGPS: Boolean = false

    private val apartmentTypeCheckboxes: MutableList<CheckBox> = mutableListOf()

    /**
     * Null until the camera first reports a zoom level.
     */
    private var currentZoomLevel: Float? = null

    /**
     * Registered as a property initializer so the launcher exists before the activity is started;
     * registering after onCreate/STARTED throws at runtime.
     */
    internal val requestPermissions: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val accessFineLocation = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: true
        val accessCoarseLocation = permissions[Manifest.permission.ACCESS_COARSE_LOCATION] ?: true

        // Either precision is enough: coarse-only still goes to getDeviceLocation.
        if (accessFineLocation || accessCoarseLocation) {
            getDeviceLocation() // Permissions granted, proceed to get the location
        } else {
            // Permissions denied, show a message and fall back to the default map position
            viewModel.getNationalAverage { average -> nationalAverage = average }

            Toast.makeText(
                this,
                "Please Allow location permission from settings",
                Toast.LENGTH_SHORT
            ).show()

            // The permission result can arrive before onMapReady has assigned mMap; without this
            // guard the lateinit access would throw.
            if (::mMap.isInitialized) {
                // Fixed fallback camera target used when no device location is available, at
                // DEFAULT_ZOOM (15).
                mMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(29.781993, -95.610189),
                        DEFAULT_ZOOM.toFloat()
                    )
                )
            }


        }
    }

    /**
     * Constructed with the activity during instance initialization, before onCreate; the tracker
     * must not touch views or context resources in its constructor.
     */
    internal var eventTrackingManager =  EventTrackingManager(this) // Initialize EventTrackingManager


    private val LOCATION_PERMISSION_REQUEST_CODE = 1

    private var visibleProperties = ArrayList<Properties>()

    private val watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // No operation needed here
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // No operation needed here
        }

        // Every edit clears the error outline, so a highlighted field returns to normal as soon as
        // the user types into it.
        override fun afterTextChanged(s: Editable?) {
            // Reset the highlight color for the field when the user starts typing
            removeHighlightFieldOutline()
        }
    }
    /**
     * Sent as the query value when the user has searched nothing.
     */
    private var searchQuery: String = "Not Available"
    private var searchCategory: String = ""

    /**
     * Lookup is by exact, case-sensitive label; several spellings of the same category map to one
     * icon, and any label not listed here gets no entry.
     */
    private val categoryIcons = mapOf(
        "Customer Service" to R.drawable.customer_service,
        "Pets" to R.drawable.pet_waste,
        "Pests" to R.drawable.ic_pest,
        "Pest Management" to R.drawable.ic_pest,
        "Communication" to R.drawable.ic_communication,
        "Pet Waste" to R.drawable.pet_waste,
        "Pet Waste Management" to R.drawable.pet_waste,
        "Maintenance Service" to R.drawable.maintenance_service,
        "Packages" to R.drawable.ic_packages,
        "Packages/Mail" to R.drawable.ic_packages,
        "Package Management" to R.drawable.ic_packages,
        "Security" to R.drawable.ic_security,
        "Security & Safety" to R.drawable.ic_security,
        "Smoking" to R.drawable.ic_smoking,
        "Smoking Policy Enforcement" to R.drawable.ic_smoking,
        "Financial" to R.drawable.ic_financial,
        "Financial Clarity" to R.drawable.ic_financial,
        "Trash" to R.drawable.ic_trash,
        "Trash Management" to R.drawable.ic_trash,
        "Apartment Condition" to R.drawable.ic_condition,
        "Internet" to R.drawable.ic_internet,
        "Internet & Cable" to R.drawable.ic_internet,
        "Amenities" to R.drawable.ic_amenities,
        "Amenities Condition/Availability" to R.drawable.ic_amenities,
        "Amenity Condition/Availability" to R.drawable.ic_amenities,
        "Landscaping" to R.drawable.ic_landscaping,
        "Landscaping & Grounds" to R.drawable.ic_landscaping,
        "Cleanliness" to R.drawable.icon_cleanliness,
        "Move In Quality" to R.drawable.move_in,
        "Move-in Quality" to R.drawable.move_in,
        "Parking" to R.drawable.ic_parking,
        "Exterior Lighting" to R.drawable.ic_exterior,
        "Maintenance Speed" to R.drawable.ic_timeliness,
        "Maintenance Timeliness" to R.drawable.ic_timeliness,
        "Interior Lighting" to R.drawable.ic_interior,
        "Noise" to R.drawable.ic_noise,
        "Noise Level" to R.drawable.ic_noise,
        "Maintenance Cleanliness" to R.drawable.maintenance_cleanliness
    )

    private var highlightColor = Color.RED
    private var isFieldHighlighted: Boolean = false

    private var addressSearchEditText: EditText ?= null
    private var favouritesAdapter: TopTenPropertyAdapter? = null
    internal val favouritePropertiesList: ArrayList<Properties> = ArrayList()
    private val favoriteAdapterList: ArrayList<Properties> = ArrayList()
    private val TOP_RANKING: String = "top_ranking"
    private val FAVOURITE: String = "favourite"
    private var collapseProperties: Boolean = true

    private val ADD_TO_FAVORITE_REQUEST_CODE: Int = 102

    private var propertiesData: List<Properties>? = null
    private var cityListData: List<Properties>? = null
    private var renderedProperties: List<Properties>? = null
    internal lateinit var searchFiltersSaved: SearchFiltersResponse

    private var mostFrequentFactor:String ?= ""
    private var isSmallShowingFromLargeView = false
    private var otherFactor:String = ""
    private var showingSmallViewFrom = ""
    private var miniMapBitmap: Bitmap? = null
    private var isSharing = false

    /**
     * Site names are compared in this order for sorting review sources; entries not in the list
     * have no position here (indexOf gives -1).
     */
    private val predefinedOrder = listOf(
        "google",
        "apartments.com",
        "facebook",
        "yelp",
        "apartmentratings",
        "aptratings",
        "apartmentguide"
    )
}


// Interface for toggling views from the adapter
interface ToggleTextViewCallback {
    /**
     * isExpanded is the new state after the toggle, not the state before it.
     */
    fun onToggle(isExpanded: Boolean)
}
