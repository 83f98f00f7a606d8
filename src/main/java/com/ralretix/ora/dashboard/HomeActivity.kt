/*
 * Runs the app's main screen: a Google map whose clustered markers are colored by each property's
 * score, a main search bar and an advanced panel with debounced lookups, a filters panel, a ranked
 * list, a favourites list, small and large property cards, and several feedback forms. Results
 * arrive through HomeViewModel LiveData observers, which store them in propertyList,
 * visibleProperties and hideShowMarkersList. The observers then pass them through setUpCluster and
 * addItems into the ClusterManager, where clusterListeners attach the click handling. The chosen
 * property lives in selectedMarker; the cluster item listener, replaceMarker and updateMarker
 * repaint marker icons from the same score bands, and both cards read that selection. Full-screen
 * cards are shown through showCard onto backStack and unwound by handleBackPress, which also sets
 * the bottom bar highlight; camera and clustering work needs onMapReady to have run, and
 * clusterManager stays null until it has.
 */
package com.ralretix.ora.dashboard

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.location.Geocoder
import android.location.Location
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.JsonObject
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.R
import com.ralretix.ora.WebView.WebViewActivity
import com.ralretix.ora.adapter.ReviewSiteAdapter
import com.ralretix.ora.adapter.SearchResultAdapter
import com.ralretix.ora.adapter.TopTenPropertyAdapter
import com.ralretix.ora.dashboard.logAddRemoveFavoritePropertyEvent as logAddRemoveFavoritePropertyEventBlock
import com.ralretix.ora.data.AppDatabase
import com.ralretix.ora.databinding.ActivityHomeBinding
import com.ralretix.ora.databinding.ContactUsFormBinding
import com.ralretix.ora.events.EventTrackingManager
import com.ralretix.ora.interfaces.ItemClicked
import com.ralretix.ora.interfaces.LastLocationListener
import com.ralretix.ora.landingscreen.Onboarding.OnboardingActivity
import com.ralretix.ora.map.CustomClusterRenderer
import com.ralretix.ora.model.ContactUsFormData
import com.ralretix.ora.model.FavoriteList
import com.ralretix.ora.model.FilterItem
import com.ralretix.ora.model.InfoProperty
import com.ralretix.ora.model.MapClusterItem
import com.ralretix.ora.model.PropData
import com.ralretix.ora.model.Properties
import com.ralretix.ora.model.PropertyDetailsResponse
import com.ralretix.ora.model.PropertyDetailsResponse.ReviewSite
import com.ralretix.ora.model.SearchFiltersResponse
import com.ralretix.ora.utility.GpsUtils
import com.ralretix.ora.utility.KeyboardUtils
import com.ralretix.ora.utility.LocationUtil
import com.ralretix.ora.utility.MyStringUtils
import com.ralretix.ora.utility.Utils
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.Stack
import java.util.Timer
import java.util.TimerTask
import kotlin.math.roundToInt
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Acts as its own callback target for map readiness, camera move start and idle, and map clicks.
 * It is also the LastLocationListener that LocationUtil reports fixes to through getLocation. The
 * fields below are shared screen state that many handlers read and write, so a change to one
 * usually means checking its other users. NAME_SHADOWING is suppressed, and handlers here do
 * declare locals such as intent and visibleProperties that hide the members of the same name.
 */
@Suppress("NAME_SHADOWING")
class HomeActivity : AppCompatActivity(), OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnMapClickListener, LastLocationListener, GoogleMap.OnCameraIdleListener {
    /**
     * Obtained through ViewModelProvider in onCreate, so it survives configuration changes;
     * internal so other code in the module can reach it through this activity.
     */
    internal lateinit var viewModel: HomeViewModel
    internal lateinit var binding: ActivityHomeBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var bottomSheetRecyclerView: RecyclerView
    /**
     * city and state are assigned together, and only when a city search result is clicked. Reading
     * either before that throws UninitializedPropertyAccessException, which is why the long-click
     * opener of the expanded card checks ::city.isInitialized first. The advanced search button,
     * both advanced query listeners and the city branch of passFiltersDataToApi build their
     * requests from these two values.
     */
    internal lateinit var city: String
    internal lateinit var state: String

    /**
     * Holds at most ten properties, rebuilt by handleTopTenProperties from those inside the
     * visible map region. The advanced and filtered observers clear it in place, and the rank
     * list's map icon and its view-on-map action put it on the map.
     */
    private var topTenPropertyList: MutableList<Properties> = mutableListOf()
    private var topTenAdapter: TopTenPropertyAdapter? = null
    private lateinit var reviewSiteAdapter: ReviewSiteAdapter

    private var isInitialLoad: Boolean = true // Flag for initial/default loading

    /**
     * Set by onActivityResult just before it replays the favourites tab after OnboardingActivity
     * returns RESULT_OK. While it is set, the favourites back icon restarts OnboardingActivity and
     * finishes instead of unwinding the card stack. The back icon itself, the explore-map tab and
     * search-this-area clear it.
     */
    private var isFromAddToFavorite: Boolean = false

    /**
     * Constructed directly around the DAO in onCreate rather than through ViewModelProvider, so
     * this instance belongs to one activity instance and is rebuilt with it.
     */
    internal lateinit var favouritePropertyViewModel: FavouritePropertyViewModel

    // Tracks whether favorites have been loaded
    internal var isFavoritesLoaded = false

    private lateinit var propertySearchEditText: EditText
    private lateinit var searchEditText: EditText

    /**
     * Takes the mini-map snapshot for the large card. The up-arrow handler posts it on handler 500
     * ms after hiding the other markers, and onDestroy removes any pending post and drops the
     * reference.
     */
    private var runnable: Runnable? = null

    private var clickedItemsMap = HashMap<String, String>()

    private var isMute = false


    /**
     * Last text typed or submitted in any of the three search fields. searchDataObserver hands it
     * to logSearchEvent when the matching results arrive and then resets it to null, and the
     * advanced result observer also resets it, so one query is paired with one result set.
     */
    private var typedText: String? =null

    internal var isFavoriteShown = false
    /**
     * True while the expanded advanced-search card is open. expandedSearchVisibility reads it to
     * choose between opening and closing. Typing three or more characters in the main search and
     * new advanced results close the card and reset the flag.
     */
    private var isExpandedSearchVisible: Boolean = false
    /**
     * Ids of the full-screen MaterialCardViews in the order they were shown. showCard hides the
     * top entry and pushes the new card; handleBackPress pops and reveals the one below. The map
     * is not a card, so an empty stack means the map is showing and a back press finishes the
     * activity. The view-on-map and map-icon handlers pop their list card directly.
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
    /**
     * Properties currently behind the map's view-all and back-home actions. Nearby and city loads,
     * advanced and filtered searches, deep links and the mapped rank or favourites lists all
     * assign or refill it. It can be the same object as visibleProperties or favoriteAdapterList,
     * so in-place edits show up through those fields too.
     */
    private var propertyList:MutableList<Properties> = mutableListOf()

    /**
     * The three isComingTo…FromBack flags are set just before a handler replays the rank or
     * favourites button with performClick after the user leaves a mapped list. The replayed click
     * sees its flag, skips its analytics event once and clears the flag; search-this-area clears
     * all three.
     */
    private var isComingToRankViewFromBack: Boolean = false
    private var isComingToFavouriteFromBack: Boolean = false
    private var isComingToBottomBarFromBack: Boolean = false


    /**
     * Tells the advanced panel which field had focus last: true for the apartment-name field,
     * false for the address field, null until either has been focused. Both submit handlers pass
     * it as the isProperty flag, and renderAdvPropAddressResult uses it to choose which result
     * list to fill.
     */
    internal var propertyNameCardViewClicked: Boolean? = null

    /**
     * Assigned in onMapReady; code that can run before that checks ::mMap.isInitialized first.
     */
    private lateinit var mMap: GoogleMap
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Created in onMapReady right after clusterManager. getMarker maps a cluster item or a cluster
     * to its currently drawn map marker, or returns null when it is not drawn that way.
     * updateClusterIcon reuses its mClusterIconGenerator to draw custom cluster icons.
     */
    var renderer: CustomClusterRenderer? = null
    /**
     * Creation time in milliseconds; logMarkerClickedEvent reports whole seconds since then, e.g.
     * 95 400 ms later gives 95.
     */
    private var mStartTime:Long = 0L

    /**
     * Set when the rank sheet opens; the rank list's map icon reports the whole seconds between
     * this and the map tap.
     */
    private var rankMyViewSheetStartTime:Long = 0L
    private var myFavoriteSheetStartTime:Long = 0L

    private var sharedPreferences : SharedPreferences? =null
    /**
     * Counts the groups of controls the mini-map tap hid: one step for the search row (search
     * card, rank and near-me buttons) and one for the bottom bar. backOnLargeView walks 1 up to
     * this count, restoring the search row at step 1 and the bottom bar at step 2.
     */
    private var viewsVisibilityCount = 0

    /**
     * The property selected before the current one. The cluster item click listener stores it here
     * while restoring its score icon; fetchPropData and fetchDataForCurLoc reset it to null.
     */
    private var previousMarkerSelected: MapClusterItem? = null

    private val DEFAULT_ZOOM = 15

    private var TAG = "homeActivity"
    /**
     * Starts true and becomes false when a nearby, city or search load returns properties; the
     * nearby and city observers set it back to true on an empty result. It is reported as
     * no_property_error in analytics bundles.
     */
    private var noPropertyError = true

    /**
     * Filled once by checkRequiredPermission with each location and notification permission not
     * yet granted, then launched when GPS is reported on. If everything was already granted the
     * list is empty, the launcher returns an empty map, and the callback's ?: true defaults send
     * it straight to getDeviceLocation.
     */
    internal val permissionsToRequest: MutableList<String> = mutableListOf()

    private val apartmentTypeList:MutableList<String> = mutableListOf()

    /**
     * Created in onMapReady. Until then every call goes through ?. and does nothing, so results
     * that arrive before the map is ready add no items.
     */
    private var clusterManager:ClusterManager<MapClusterItem>? = null
    /**
     * Which list was last put on the map, 'Rank My View' or 'My Favorites'. backHome reopens the
     * rank view for the first and the favourites tab for any other value.
     */
    private var mappingListFrom:String = ""

    /**
     * National average from the latest data response. 0 means not known: readers then use
     * GlobalMethods.nationalAverage, and bindFiltersData falls back further to a fixed value when
     * both are 0.
     */
    internal var nationalAverage:Float = 0f
    /**
     * The property whose small or large card is showing. Cluster item clicks, deep links,
     * fetchPropData and the list view-on-map actions set it; replaceMarker and fetchDataForCurLoc
     * clear it. While it is set, addItems keeps it out of the clusters and draws it as
     * highlightedMarker, and the favourite, call, web and share buttons act on it.
     */
    private var selectedMarker: MapClusterItem? = null

    /**
     * Last fix reported to getLocation, used to recentre when leaving the favourites-only map. It
     * stays null until a fix arrives, and the recentring code does nothing until then.
     */
    private var lastKnownLocation: Location? = null
    private lateinit var locationUtil: LocationUtil
    /**
     * Created during construction with the constructing thread's looper, which for an activity is
     * the main thread; it runs the mini-map snapshot runnable.
     */
    private var handler = Handler()
    /**
     * True after a city result is chosen; false after a property result or search-this-area.
     * passFiltersDataToApi uses city and state when true and the camera centre otherwise.
     */
    private var isCitySearch: Boolean = false

    /**
     * TOP_RANKING or FAVOURITE, set by that list's view-on-map action; backViewOnMap reopens the
     * matching list.
     */
    private var viewingFrom: String = ""
    private var isPlaying:Boolean = true

    /**
     * Copy of the list last passed to setUpCluster, minus the selected property, which addItems
     * removes. When the large card closes, showHideMarkers(true) hands it back to addItems, so the
     * markers hidden for the mini map return.
     */
    private var hideShowMarkersList: ArrayList<Properties> = ArrayList()

    /**
     * A plain map marker, outside the cluster manager, drawn over the selected property by
     * addSearchedMarker so it stays visible regardless of clustering. addSearchedMarker removes
     * the old one before adding, so there is at most one. Changing or clearing the selection
     * removes it when the item goes back into the clusters.
     */
    private var highlightedMarker: Marker? = null
    /**
     * Backing list handed to reviewSiteAdapter. It is cleared and refilled in place and the
     * adapter is notified, so the list object itself must stay the same.
     */
    private val reviewSitesList: ArrayList<PropertyDetailsResponse.ReviewSite> = ArrayList()
    /**
     * GPS state from the GpsUtils callback or a successful GPS prompt result; reported as
     * is_location_enabled in some events.
     */
    internal var isGPS: Boolean = false

    /**
     * Type checkboxes created by setUpApartmentTypes, in the same order as
     * searchFiltersSaved.data.apartment_types. getSelectedApartmentTypes maps each checkbox index
     * to that list, so the two must stay aligned.
     */
    private val apartmentTypeCheckboxes: MutableList<CheckBox> = mutableListOf()

    /**
     * Zoom captured when a list is mapped; the rank map icon moves the camera back to the same
     * target at this zoom.
     */
    private var currentZoomLevel: Float? = null

    /**
     * Registered in a field initializer, before the activity is started, which the Activity Result
     * API requires. A permission missing from the result map counts as granted through ?: true, so
     * the location branch runs when either location permission is granted or when neither was
     * requested. Example: fine denied and coarse granted gives false || true, and
     * getDeviceLocation runs.
     */
    internal val requestPermissions: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val accessFineLocation = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: true
        val accessCoarseLocation = permissions[Manifest.permission.ACCESS_COARSE_LOCATION] ?: true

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

            // If the map is not ready yet this fallback move is skipped, and onMapReady does not
            // repeat it.
            if (::mMap.isInitialized) {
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
     * Constructed on first use, once the activity has its context; built during instance
     * initialization the tracker would get an activity with no context yet.
     */
    internal val eventTrackingManager by lazy { EventTrackingManager(this) } // Initialize EventTrackingManager


    private val LOCATION_PERMISSION_REQUEST_CODE = 1

    /**
     * Properties from the most recent data response, used for analytics counts and the rank
     * lookups. Observers call clear() and then point the field at the response's own list. clear()
     * therefore empties whatever list object the field held before, and the field then aliases the
     * new response list instead of copying it.
     */
    private var visibleProperties = ArrayList<Properties>()

    /**
     * Shared by the apartment name and address fields of the contact form. Only afterTextChanged
     * does work: it drops any red outline as soon as either field is edited.
     */
    private val watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // No operation needed here
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // No operation needed here
        }

        override fun afterTextChanged(s: Editable?) {
            // Reset the highlight color for the field when the user starts typing
            removeHighlightFieldOutline()
        }
    }
    private var searchQuery: String = "Not Available"
    /**
     * 'Property' or 'City' after a search result click, and empty after the near-me button.
     * logMarkerClickedEvent adds its search_* and ora_* fields only when this is set and
     * isInitialLoad is false.
     */
    private var searchCategory: String = ""

    /**
     * Maps trait names returned by the strength lookups to drawable ids, and several spellings of
     * one trait share an icon. Lookup is exact and case-sensitive, and getStrengthIcon returns the
     * security icon for any name not listed, e.g. 'Pool' gets ic_security.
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

    /**
     * Color that highlightFieldOutline paints. Callers set it to form_outline or jtr_red
     * immediately before each paint call, so the assignment must come before the call.
     */
    private var highlightColor = Color.RED
    private var isFieldHighlighted: Boolean = false

    private lateinit var addressSearchEditText: EditText
    private var favouritesAdapter: TopTenPropertyAdapter? = null
    /**
     * Current favourites as delivered by the favourites observer. Its size enforces the limit:
     * adding is allowed only below 10, so with 10 stored the limit dialog appears instead. The
     * favourites adapter is bound to this list itself.
     */
    internal val favouritePropertiesList: ArrayList<Properties> = ArrayList()
    /**
     * Snapshot of favourites taken when the favourites list opens. Mapping that list and
     * view-on-map from it use this copy, so favourite changes made while the map shows it do not
     * alter the mapped set until the list is opened again.
     */
    private val favoriteAdapterList: ArrayList<Properties> = ArrayList()
    /**
     * Source tags handed to TopTenPropertyAdapter and returned through ItemClickedListener.onClick
     * to tell the rank and favourites lists apart; TOP_RANKING also selects the 'Rank View'
     * analytics label.
     */
    private val TOP_RANKING: String = "top_ranking"
    private val FAVOURITE: String = "favourite"
    /**
     * When false, the next opening of the rank or favourites list keeps each row's isExpanded
     * state and sets this back to true; when true, opening collapses every row. backHome sets it
     * false so that returning from the map keeps expanded rows open.
     */
    private var collapseProperties: Boolean = true

    /**
     * Request code for OnboardingActivity, which the favourites tab starts while there are no
     * favourites; onActivityResult reopens the tab when it returns RESULT_OK.
     */
    private val ADD_TO_FAVORITE_REQUEST_CODE: Int = 102

    /**
     * Cities and properties from the latest main search response, kept so a later result click can
     * be logged against them; the click handler falls back to empty lists when they are null.
     */
    private var propertiesData: List<Properties>? = null
    private var cityListData: List<Properties>? = null
    /**
     * Last list passed to setUpTopTenProperties; the rank view filters it by the visible region
     * when opened, and while it is null the rank view is empty.
     */
    private var renderedProperties: List<Properties>? = null
    /**
     * Filter options loaded for the filters panel. While it is null, the filter icon shows a
     * loader and starts SearchFiltersLoader, and resetSearchFilters and the panel's question mark
     * do nothing.
     */
    internal var searchFiltersSaved: SearchFiltersResponse? = null

    /**
     * Value of the last chip checked in the most-frequent group, or empty. Checking a chip in
     * either group clears the other group, whose listeners empty its value, so at most one of this
     * and otherFactor is non-empty at a time.
     */
    private var mostFrequentFactor:String = ""
    /**
     * Set when the large card closes; the next small-card load skips its analytics event once and
     * clears the flag.
     */
    private var isSmallShowingFromLargeView = false
    private var otherFactor:String = ""
    /**
     * Source label for the next small-card event, 'Rank View' or 'My Favorites'; empty means
     * 'Explore Map'. It is cleared after each small or large card event.
     */
    private var showingSmallViewFrom = ""
    private var miniMapBitmap: Bitmap? = null
    /**
     * Blocks repeated share taps; cleared one second after the chooser is started.
     */
    private var isSharing = false

    /**
     * Preferred order of review sites. sortReviewSites puts a site whose URL contains an earlier
     * entry first and sites that match no entry last.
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

    /**
     * Sets the screen up in a fixed order: binding and insets, back handling, the favourites DAO
     * and observer, the missing-permission list and GPS prompt, asynchronous map loading, intent
     * extras, view wiring, then the LiveData observers and click handlers. onMapReady is delivered
     * asynchronously, so mMap and clusterManager cannot be assumed set while this method runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val rootLayout = findViewById<View>(R.id.root_layout_home)

        // Only the bottom system-bar inset becomes padding, so the content stops above the
        // navigation bar while the top of the map still runs under the status bar. Returning the
        // insets unchanged lets child views receive them too.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout) { view, insets ->
            // Apply the insets as padding to the root layout
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                systemBarsInsets.bottom // Adjust only the bottom for navigation bar
            )
            insets
        }

        // lifecycleOwner lets binding expressions observe LiveData; the info screen layout gets
        // this activity as its home variable.
        binding.lifecycleOwner = this
        binding.infoScreenId.home = this

        // Every system back press is routed to handleBackPress, which unwinds the card stack
        // before finishing the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })

        mStartTime = System.currentTimeMillis()

        isInitialLoad = true

        highlightColor = resources.getColor(R.color.form_outline)
        isFieldHighlighted = false
        isEmailHighlighted = false

        // Private preferences file; in this code it is only read by the rank view button.
        sharedPreferences = getSharedPreferences("ORA_Preferences", Context.MODE_PRIVATE)

        val propertiesDao =
            AppDatabase.getDatabase(this@HomeActivity).propertiesDao()
        // The favourites view model must exist before observeFavouriteProperties below starts
        // observing it.
        favouritePropertyViewModel = FavouritePropertyViewModel(propertiesDao)
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        observeFavouriteProperties()

        binding.popUpSkipLabel.text =
            Html.fromHtml("<u>Skip and continue search ></u>", Html.FROM_HTML_MODE_LEGACY)

        // Request Permissions at App Startup
        checkRequiredPermission()

        // checkRequiredPermission has to run first, because the GPS callback launches whatever it
        // collected. The request goes out here only when GPS is reported on. A GPS prompt result
        // reaches onActivityResult instead, which launches the same request when requestCode is
        // GpsUtils.GPS_REQUEST and the result is OK.
        val gpsUtils = GpsUtils(this)
        gpsUtils.turnGPSOn(object : GpsUtils.OnGpsListener {
            override fun gpsStatus(isGPSEnable: Boolean) {
                isGPS = isGPSEnable
                if (isGPS) {
                    requestPermissions.launch(permissionsToRequest.toTypedArray())
                }
            }
        })

        // The cast assumes the layout hosts a SupportMapFragment under the id map; getMapAsync
        // delivers the map later to onMapReady.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // Handle external links data
        if (intent != null) {
            // Extras are handled in priority order. A survey URL opens the web view, and a
            // jta_id_extra link shows one property. Otherwise the explore-map open event is
            // logged, unless the activity was started to show favourites.
            if (intent.hasExtra("surveyWebURL")) {
                // An empty survey URL is ignored, and nothing else in this chain runs.
                if (intent!!.getStringExtra("surveyWebURL")!!.length > 0) {
                    if (binding.alertCardView.isVisible) {
                        binding.alertCardView.visibility = View.GONE
                    }
                    // This local intent hides the activity's intent, so getIntent() is called
                    // explicitly to read the original extra.
                    val intent = Intent(this, WebViewActivity::class.java)
                    intent.putExtra("surveyWebURL", getIntent().getStringExtra("surveyWebURL"))
                    startActivity(intent)
                }
            } else if (intent.hasExtra("jta_id_extra")) {
                val jtaIdFromLink = intent.getStringExtra("jta_id_extra")
                val propNameFromLink = intent.getStringExtra("prop_name")
                // Both the id and the name must be present and differ from the literal text
                // 'null'. The name is required because the lookup searches by name and then
                // matches the id.
                if (!jtaIdFromLink.isNullOrEmpty() && !jtaIdFromLink.equals(
                        "null",
                        ignoreCase = true
                    )
                ) {
                    if (!propNameFromLink.isNullOrEmpty() && !propNameFromLink.equals(
                            "null",
                            ignoreCase = true
                        )
                    ) {
                        // Pending property calls are cancelled before the linked property is
                        // loaded.
                        viewModel.cancelAllPropCalls()
                        handleDeeplinkData(jtaIdFromLink, propNameFromLink);
                    }
                }
            } else if (!intent.hasExtra("map_favorite_list")) {
                // A plain launch with none of the handled extras counts as an explore-map open
                // from 'Tutorial'.
                logExploreMapOpenEvent("Tutorial")
            }
        } else {
            logExploreMapOpenEvent("Tutorial")
        }


        binding.advancedTransparentView.bringToFront()

        // Starts with the map tab highlighted, matching an empty backStack.
        updateBottomBarIconsColor(0)
        binding.viewAllPropsId.viewAllPropsRoot.setBackgroundResource(R.drawable.navy_blue_gradient_property_bg)
        binding.viewAllFavouritePropsId.viewAllPropsRoot.setBackgroundResource(R.drawable.navy_blue_gradient_property_bg)

        binding.filtersScreenLayout.resetFilters.paintFlags =
            binding.filtersScreenLayout.resetFilters.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        reviewSiteAdapter = ReviewSiteAdapter(this@HomeActivity, reviewSitesList)
        binding.largeViewLayout.reviewSitesList.layoutManager =
            LinearLayoutManager(
                this@HomeActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.largeViewLayout.reviewSitesList.isNestedScrollingEnabled = true
        binding.largeViewLayout.reviewSitesList.adapter = reviewSiteAdapter

        // The SearchView's inner text field is looked up by appcompat's search_src_text id, so its
        // hint, text size and focus handling can be set directly.
        searchEditText =
            binding.searchView.findViewById(androidx.appcompat.R.id.search_src_text) as EditText
        searchEditText.hint = "Search by apartment name or city"
        searchEditText.textSize = 15f
        // Focusing the main search hides the view-all bars, both alert cards and the about pop-up,
        // so the result list is not covered.
        searchEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.viewAllPropsId.viewAllPropsRoot.visibility = View.GONE
                binding.viewAllFavouritePropsId.viewAllPropsRoot.visibility = View.GONE
                binding.alertCardView.visibility = View.GONE
                binding.maxFavouriteAlertCardView.visibility = View.GONE
                if (binding.aboutOraPopUp.isVisible) {
                    binding.aboutOraPopUp.visibility = View.GONE
                }
            }
        }
        // The main search's close button. The query listener and result clicks set its right
        // padding to 30 while the filter icon is visible and to 0 otherwise.
        imageCloseEditText =
            binding.searchView.findViewById(androidx.appcompat.R.id.search_close_btn) as ImageView
        binding.property = viewModel

        //Property Name Search
        binding.propertyNameSearchCardView.bringToFront()

        propertySearchEditText =
            binding.propertySearchIncludeView.propertySearchView.findViewById(androidx.appcompat.R.id.search_src_text) as EditText
        propertySearchEditText.hint = "Apartment name"
        propertySearchEditText.typeface = ResourcesCompat.getFont(this, R.font.opensans_regular)

        imageClosePropertyEditText =
            binding.propertySearchIncludeView.propertySearchView.findViewById(androidx.appcompat.R.id.search_close_btn) as ImageView

        imageSearchPropertyEditText =
            binding.propertySearchIncludeView.propertySearchView.findViewById(androidx.appcompat.R.id.search_mag_icon) as ImageView

        // The name and address fields take turns. Gaining focus clears the other field and both
        // score inputs, records propertyNameCardViewClicked, and switches the card and icons to
        // white on the highlighted background. Losing focus restores the grey, unhighlighted look.
        propertySearchEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                addressSearchEditText.clearFocus()
                binding.textInputOraMin.clearFocus()
                binding.textInputOraMax.clearFocus()
                propertyNameCardViewClicked = true
                binding.propertyNameSearchCardView?.setBackgroundResource(R.drawable.adv_search_bg_highlighted)
                propertySearchEditText?.setTextColor(resources.getColor(R.color.white))
                propertySearchEditText?.setHintTextColor(resources.getColor(R.color.white))
                imageClosePropertyEditText.drawable.setTint(resources.getColor(R.color.white))
                imageSearchPropertyEditText.drawable.setTint(resources.getColor(R.color.white))
            } else {
                binding.propertyNameSearchCardView?.setBackgroundResource(R.drawable.adv_search_bg)
                propertySearchEditText?.setTextColor(resources.getColor(R.color.black))
                propertySearchEditText?.setHintTextColor(resources.getColor(R.color.grey))
                imageClosePropertyEditText.drawable.setTint(resources.getColor(R.color.grey))
                imageSearchPropertyEditText.drawable.setTint(resources.getColor(R.color.grey))
            }
        }

        // The score min and max inputs clear each other's focus, so only one is highlighted;
        // makeAdvancedSectionHighlighted first drops focus from the name and address fields.
        binding.textInputOraMin.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                makeAdvancedSectionHighlighted()
                binding.textInputOraMax.clearFocus()
                binding.textInputOraMin.setBackgroundResource(R.drawable.edit_text_highlighted)
                binding.textInputOraMin.setTextColor(resources.getColor(R.color.white))
                binding.textInputOraMin.setHintTextColor(resources.getColor(R.color.white))
            } else {
                binding.textInputOraMin.setBackgroundResource(R.drawable.edit_text_background_shape)
                binding.textInputOraMin.setTextColor(resources.getColor(R.color.black))
                binding.textInputOraMin.setHintTextColor(resources.getColor(R.color.grey))
            }
        }

        binding.textInputOraMax.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                makeAdvancedSectionHighlighted()
                binding.textInputOraMin.clearFocus()
                binding.textInputOraMax.setBackgroundResource(R.drawable.edit_text_highlighted)
                binding.textInputOraMax.setTextColor(resources.getColor(R.color.white))
                binding.textInputOraMax.setHintTextColor(resources.getColor(R.color.white))
            } else {
                binding.textInputOraMax.setBackgroundResource(R.drawable.edit_text_background_shape)
                binding.textInputOraMax.setTextColor(resources.getColor(R.color.black))
                binding.textInputOraMax.setHintTextColor(resources.getColor(R.color.grey))
            }
        }

        addressSearchEditText =
            binding.addressSearchIncludeView.addressSearchView.findViewById(androidx.appcompat.R.id.search_src_text) as EditText
        addressSearchEditText.hint = "Address"
        addressSearchEditText.typeface = ResourcesCompat.getFont(this, R.font.opensans_regular)

        imageCloseAddressEditText =
            binding.addressSearchIncludeView.addressSearchView.findViewById(androidx.appcompat.R.id.search_close_btn) as ImageView

        imageSearchAddressEditText =
            binding.addressSearchIncludeView.addressSearchView.findViewById(androidx.appcompat.R.id.search_mag_icon) as ImageView

        // Mirror of the name field's handler. Here propertyNameCardViewClicked becomes false, so
        // submitted queries search by address.
        addressSearchEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                propertyNameCardViewClicked = false
                propertySearchEditText?.clearFocus()
                binding.textInputOraMin.clearFocus()
                binding.textInputOraMax.clearFocus()
                binding.propertyAddressSearchCardView?.setBackgroundResource(R.drawable.adv_search_bg_highlighted)
                addressSearchEditText?.setTextColor(resources.getColor(R.color.white))
                addressSearchEditText?.setHintTextColor(resources.getColor(R.color.white))
                imageCloseAddressEditText.drawable.setTint(resources.getColor(R.color.white))
                imageSearchAddressEditText.drawable.setTint(resources.getColor(R.color.white))
            } else {
                binding.propertyAddressSearchCardView?.setBackgroundResource(R.drawable.adv_search_bg)
                addressSearchEditText?.setTextColor(resources.getColor(R.color.black))
                addressSearchEditText?.setHintTextColor(resources.getColor(R.color.grey))
                imageCloseAddressEditText.drawable.setTint(resources.getColor(R.color.grey))
                imageSearchAddressEditText.drawable.setTint(resources.getColor(R.color.grey))
            }
        }

        // A tap anywhere on the advanced section drops focus from the name and address fields.
        binding.oraAdvSearchParent.setOnClickListener(View.OnClickListener {
            makeAdvancedSectionHighlighted()
        })

        // Hides the intro pop-up after 6000 ms (3000 * 2); if it was already closed, hiding it
        // again changes nothing.
        Handler().postDelayed(Runnable {
            popUpVisibility(false)
        }, 3000 * 2)

        // The observers and handlers are installed after every view reference above is assigned,
        // because their callbacks use those fields; e.g. handleSearchView adjusts
        // imageCloseEditText padding.
        recyclerviewConstraint()
        searchDataObserver()
        observerPropData()
        observerSearchCityData()
        handleSearchView()
        handlePropertyNameSearchView()
        handleAddressSearchView()
        handleClickEvents()
        observerPropAddressSearchData()
        advancedPropListObserver()
        observerFilteredPropData()

        binding.contactUsBtn.setOnClickListener {
            showContactUsForm()
        }

        // Takes a snapshot of the map and shows it as the mini map preview
        runnable = Runnable {
            // GoogleMap.snapshot delivers the bitmap asynchronously. A null bitmap means no
            // snapshot was produced, and the no_map placeholder is shown instead.
            mMap.snapshot { bitmap ->
                println("preview bitmap is ready ${bitmap}")
                miniMapBitmap = bitmap
                if (miniMapBitmap != null) {
                    binding.largeViewLayout.miniMap.setImageBitmap(miniMapBitmap)
                } else {
                    binding.largeViewLayout.miniMap.setImageResource(R.drawable.no_map)
                }
            }
        }

    }

    // Shows only the linked property on the map and opens its info screen.
    private fun handleDeeplinkData(jtaIdFromLink: String, propNameFromLink: String) {
        // The progress bar is hidden again at the end of every branch below.
        binding.progressBar.visibility = View.VISIBLE
        lifecycleScope.launch {
            val propertyPreFetchResult = viewModel.searchPropertyWithName(propNameFromLink)
            if (propertyPreFetchResult != null) {
                if (propertyPreFetchResult.properties.isNotEmpty()) {
                    // The name search can return several properties, so the linked one is picked
                    // by exact jtaId; e.g. three results with the same name, of which only the
                    // second matches, resolve to the second.
                    val property = propertyPreFetchResult.properties.find {
                        it.jtaId == jtaIdFromLink
                    }
                    if (property != null) {
                        // selectedMarker is set before setUpCluster, so addItems removes this
                        // property from the one-element list, draws it as the highlighted marker,
                        // shows the info card and moves the camera to it at zoom 14; the cluster
                        // itself ends up empty.
                        selectedMarker = MapClusterItem(property)
                        clusterManager?.clearItems()
                        propertyList?.clear()
                        propertyList?.add(property)
                        setUpCluster(propertyList!!.toMutableList())
                        // The info card is hidden, and 600 ms later the up-arrow is clicked
                        // programmatically. That opens the large card for the linked property and
                        // loads its details, and the small card is shown behind it.
                        showHideInfoScreen(View.GONE)
                        Handler().postDelayed({
                            binding.infoScreenId.upArrow.performClick()
                            showHideInfoScreen(View.VISIBLE)
                        }, 600)
                    } else {
                        binding.alertIncludeView.descAlertTv.text = "No Properties found"
                        binding.alertCardView.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                    }
                } else {
                    binding.alertIncludeView.descAlertTv.text = "No Properties found"
                    binding.alertCardView.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
            } else {
                binding.alertIncludeView.descAlertTv.text = "No Properties found"
                binding.alertCardView.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * The favourites LiveData is obtained inside a coroutine and observed with this activity as
     * lifecycle owner, through a FunctionObserver that wraps FavouritePropertiesHandler for this
     * activity.
     */
    private fun observeFavouriteProperties() {
        lifecycleScope.launch {
            val data = favouritePropertyViewModel.getAllFavouriteProperties()
            data.observe(this@HomeActivity, FunctionObserver(FavouritePropertiesHandler(this@HomeActivity)))
        }
    }

    /**
     * Refreshes the favourites list only while its card is showing, then shows the empty-state
     * text or the recycler depending on whether any favourites remain. When the card is hidden
     * nothing happens; showFavouritePropertiesList rebuilds the list the next time it opens.
     */
    internal fun updateFavoriteList() {
        if (binding.favouriteListCard.visibility == View.VISIBLE) {
            favouritesAdapter?.notifyDataSetChanged()
            if (favouritePropertiesList.isEmpty()) {
                binding.favouriteListLayout.noFavourite.visibility = View.VISIBLE
                binding.favouriteListLayout.favouritesRecyclerview.visibility = View.GONE
            } else {
                binding.favouriteListLayout.noFavourite.visibility = View.GONE
                binding.favouriteListLayout.favouritesRecyclerview.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Wraps the ids in FavoriteList and sends them with the device id from GlobalMethods. The
     * returned LiveData is observed with this activity as owner, so the result is printed only
     * while the activity is alive.
     */
    internal fun sendFavoriteListToServer(jtaIdList: List<String>) {
        val favoriteList = FavoriteList(jtaIdList)
        val deviceId = GlobalMethods.getDeviceId(this)

        viewModel.sendFavoriteListToServer(deviceId!!, favoriteList).observe(this) { isSent ->
            if (isSent) {
                println("data sent successfully")
            } else {
                println("failed to send")
            }
        }
    }

    /**
     * Records, without asking, each permission not yet granted: fine location, coarse location,
     * and POST_NOTIFICATIONS on API 33 and above, where that permission exists. The request itself
     * is launched later, from the GPS callback or from onActivityResult.
     */
    private fun checkRequiredPermission() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionsToRequest.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsToRequest.add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

    }

    /**
     * Opens the contact form in a new bottom sheet with a freshly inflated binding, so listeners
     * and highlight flags start clean on each opening. Submit first checks
     * GlobalMethods.isContactUsFormValid over all four fields, then validates the email only when
     * one was typed. Failures paint the relevant outlines red and show an error, and typing clears
     * the red again.
     */
    private fun showContactUsForm() {
        isFieldHighlighted = false
        isEmailHighlighted = false
        highlightColor = resources.getColor(R.color.form_outline)
        bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        contactUsFormBinding = ContactUsFormBinding.inflate(layoutInflater)
        bottomSheetDialog!!.setContentView(contactUsFormBinding.root)
        // Bottom padding starts at 140 px; the feedback watcher switches it to 35 once the text
        // wraps past two lines and back to 140 otherwise.
        contactUsFormBinding.feedbackField.setPadding(18,0,18,140)
        // BottomSheetBehavior can only be taken from the sheet frame once the dialog is showing,
        // hence the show listener. The state is set to expanded, and every drag start snaps it
        // back, so the sheet cannot be collapsed or dragged down.
        bottomSheetDialog!!.setOnShowListener { di ->
            val sheet = (di as BottomSheetDialog).findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )!!
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Keep the form fully expanded while it is dragged
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) { }
            })
        }
        bottomSheetDialog!!.show()
        // Example: a form that passes the field check but has an invalid email outlines only the
        // email field, while one that passes with the email left empty is submitted without it.
        contactUsFormBinding.submitBtn.setOnClickListener {
            val aptName = contactUsFormBinding.apartmentNameField.text.toString()
            val address = contactUsFormBinding.addressField.text.toString()
            val feedback = contactUsFormBinding.feedbackField.text.toString()
            val email = contactUsFormBinding.emailField.text.toString()
            if  (GlobalMethods.isContactUsFormValid(aptName, address, feedback, email)) {
                if (email.isNotEmpty()) {
                    // Validate email-id
                    if (GlobalMethods.isValidEmail(email)) {
                        submitContactUsForm(aptName, address, feedback, email)
                    } else {
                        // Only the email outline turns red; isEmailHighlighted lets the email
                        // watcher restore it once the text becomes valid.
                        highlightColor = resources.getColor(R.color.jtr_red)
                        isEmailHighlighted = true
                        highlightFieldOutline(contactUsFormBinding.emailField)
                        GlobalMethods.showError("Invalid email format", "Please check the email before \n you submit.", this@HomeActivity)
                    }
                } else
                    // Submit form without email ID.
                    submitContactUsForm(aptName, address, feedback, email)
            } else {
                // All four outlines turn red; isFieldHighlighted lets the next edit in any field
                // clear them together.
                highlightColor = resources.getColor(R.color.jtr_red)
                isFieldHighlighted = true
                highlightFieldOutline(contactUsFormBinding.apartmentNameField,contactUsFormBinding.addressField,
                    contactUsFormBinding.feedbackField,contactUsFormBinding.emailField)
                GlobalMethods.showError("Empty Fields", "Please fill out one of the fields before \n you submit.", this@HomeActivity)
            }
        }
        contactUsFormBinding.closeBtn.setOnClickListener { bottomSheetDialog!!.dismiss() }
        contactUsFormBinding.closeFormArrow.setOnClickListener { bottomSheetDialog!!.dismiss() }
        // The name and address fields share watcher. Feedback and email get their own watchers
        // because they also handle padding and email revalidation.
        contactUsFormBinding.apartmentNameField.addTextChangedListener(watcher)
        contactUsFormBinding.addressField.addTextChangedListener(watcher)
        contactUsFormBinding.feedbackField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                removeHighlightFieldOutline()
                // lineCount follows the laid-out text, so the padding swap tracks wrapping rather
                // than character count.
                if (contactUsFormBinding.feedbackField.lineCount>2)
                    contactUsFormBinding.feedbackField.setPadding(18,0,18,35)
                else
                    contactUsFormBinding.feedbackField.setPadding(18,0,18,140)

            }

        })
        contactUsFormBinding.emailField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            // While only the email is marked invalid, edits repaint its outline normal once the
            // text becomes a valid address. While the whole form is marked, any edit clears all
            // four outlines.
            override fun afterTextChanged(s: Editable?) {
                if (isEmailHighlighted) {
                    if (GlobalMethods.isValidEmail(s.toString())) {
                        isEmailHighlighted = false
                        highlightColor = resources.getColor(R.color.form_outline)
                        highlightFieldOutline(contactUsFormBinding.emailField)
                    }
                } else if (isFieldHighlighted){
                    removeHighlightFieldOutline()
                }
            }

        })
    }

    /**
     * Clears whichever highlight is active, the all-fields one taking precedence. Each branch
     * resets highlightColor before repainting, because highlightFieldOutline paints with the
     * current color.
     */
    private fun removeHighlightFieldOutline() {
        if (isFieldHighlighted) {
            isFieldHighlighted = false
            highlightColor = resources.getColor(R.color.form_outline)
            highlightFieldOutline(
                contactUsFormBinding.apartmentNameField,contactUsFormBinding.addressField,
                contactUsFormBinding.feedbackField, contactUsFormBinding.emailField
            )
        } else if (isEmailHighlighted) {
            isEmailHighlighted = false
            highlightColor = resources.getColor(R.color.form_outline)
            highlightFieldOutline(contactUsFormBinding.emailField)
        }
    }

    /**
     * Paints each field's outline_bg layer with highlightColor. The casts assume every field's
     * background is a LayerDrawable containing a GradientDrawable with that id.
     */
    private fun highlightFieldOutline(vararg fields: EditText) {
        for (field in fields) {
            val layerDrawable = field.background as LayerDrawable
            val borderShape = layerDrawable.findDrawableByLayerId(R.id.outline_bg) as GradientDrawable
            borderShape.setColor(highlightColor)
        }
    }

    /**
     * Shows the overlay, posts the form and observes the result with this activity as owner.
     * Status 200 shows the success view and logs the submission; any other status hides the
     * overlay and shows the server's message.
     */
    private fun submitContactUsForm(
        apartmentName: String,
        address: String,
        feedback: String,
        email: String
    ) {
        showOrHideProgress(true)
        val request =
            ContactUsFormData(apartmentName, address, feedback, email)
        val observable = viewModel.submitContactUsForm(request)
        observable.observe(this) { response ->
            if (response != null) {
                if (response.status == 200) {
                    showOrHideProgress(false)
                    showSuccessLayout()
                    logFormSubmitEvent(apartmentName, address, feedback, email)
                } else {
                    showOrHideProgress(false)
                    GlobalMethods.showError("Try again", response.message, this@HomeActivity)
                }
            }
        }
    }

    /**
     * true shows the spinner and overlay and makes the form layout non-clickable while a
     * submission is pending; false reverses all three.
     */
    private fun showOrHideProgress(show: Boolean) {
        if (show) {
            contactUsFormBinding.progressBar.visibility = View.VISIBLE
            contactUsFormBinding.overlay.visibility = View.VISIBLE
            contactUsFormBinding.formLayout.isClickable = false
        } else {
            contactUsFormBinding.progressBar.visibility = View.GONE
            contactUsFormBinding.overlay.visibility = View.GONE
            contactUsFormBinding.formLayout.isClickable = true
        }
    }

    /**
     * Same pattern as showOrHideProgress, for the missing-apartment form card.
     */
    private fun showOrHideMissingApartmentProgress(show: Boolean) {
        if (show) {
            binding.missingApartmentLayout.progressBar.visibility = View.VISIBLE
            binding.missingApartmentLayout.overlay.visibility = View.VISIBLE
            binding.missingApartmentLayout.formLayout.isClickable = false
        }else {
            binding.missingApartmentLayout.progressBar.visibility = View.GONE
            binding.missingApartmentLayout.overlay.visibility = View.GONE
            binding.missingApartmentLayout.formLayout.isClickable = true
        }
    }

    /**
     * Same pattern as showOrHideProgress, for the app feedback form card.
     */
    private fun showOrHideAppFeedbackProgress(show: Boolean) {
        if (show) {
            binding.sendFeedbackLayout.progressBar.visibility = View.VISIBLE
            binding.sendFeedbackLayout.overlay.visibility = View.VISIBLE
            binding.sendFeedbackLayout.formLayout.isClickable = false
        }else {
            binding.sendFeedbackLayout.progressBar.visibility = View.GONE
            binding.sendFeedbackLayout.overlay.visibility = View.GONE
            binding.sendFeedbackLayout.formLayout.isClickable = true
        }
    }

    private fun showSuccessLayout(){
        contactUsFormBinding.formLayout.visibility = View.INVISIBLE
        contactUsFormBinding.successMessage.visibility = View.VISIBLE
        contactUsFormBinding.closeBtn.visibility = View.VISIBLE
    }

    // Maps a score (0-100) to its color band; missing or "N/A" scores get the N/A color.
    fun setBackgroundTint(score: String?): Int {
        // A null score skips the let block and reaches the run fallback, giving the N/A color.
        score?.let {
            if (MyStringUtils.isNullOrEmpty(it))
                return resources.getColor(R.color.na_color)

            if (it == "N/A")
                return resources.getColor(R.color.na_color)
            else {
                // The score is parsed as a float and truncated, e.g. '79.9' becomes 79 and gets
                // good_score_color, not best_score_color; whole values outside 0..100 get the N/A
                // color.
                val value = it.toFloat().toInt()
                when(value) {
                    in 0..39 -> return resources.getColor(R.color.low_score_color)
                    in 40..59 -> return resources.getColor(R.color.mid_score_color)
                    in 60..79 -> return resources.getColor(R.color.good_score_color)
                    in 80..100 -> return resources.getColor(R.color.best_score_color)
                    else -> return resources.getColor(R.color.na_color)
                }
            }
        } ?: run { return resources.getColor(R.color.na_color)}

    }

    /**
     * Handles advanced search results. A non-empty list closes the expanded card, stores the
     * national average (0 falls back to the global value), replaces the map items and stores the
     * list for the rank view. An empty list leaves the cluster items cleared and shows 'No
     * Properties found with given condition'.
     */
    private fun advancedPropListObserver() {
        viewModel.advPropList.observe(this, Observer {
            // The top-ten list is emptied in place before new results replace it.
            if (!topTenPropertyList.isNullOrEmpty())
                topTenPropertyList.clear()
            // Logged with the incoming list, before the map is updated.
            logPropertyClickedLoadedEvent(it.properties)
            clusterManager?.clearItems()
            if (it.properties.isNotEmpty()) {
                binding.expandedSearchCardView.visibility = View.GONE
                visibleProperties.clear()
                visibleProperties = it.properties as ArrayList
                isExpandedSearchVisible = false
                nationalAverage = it.nationalAverage
                // 0 from the response means unknown, so the global average is used instead.
                if (nationalAverage == 0.0f) {
                    nationalAverage = GlobalMethods.nationalAverage
                }
                try {
                    // Shown only when positive; toInt truncates, so an average below 1 is not
                    // displayed.
                    if (nationalAverage.toInt() > 0) {
                        binding.nationalAverageValue.text = nationalAverage.toString()
                    }
                } catch (ex: Exception) {
                    println("Error : ${ex.message}")
                }
                propertyList = it.properties
                setUpCluster(it.properties)
                setUpTopTenProperties(it.properties)
            } else {
                binding.alertCardView.visibility = View.VISIBLE
                binding.alertIncludeView.descAlertTv.text =
                    "No Properties found with given condition"
                binding.progressBar.visibility = View.GONE
                showHideInfoScreen(View.GONE)
                binding.recyclerViewProp.visibility = View.GONE
            }
        })
    }

    /**
     * Handles results of the filters panel. Null or empty keeps the panel open with an error
     * popup. A hit deselects the marker, clears the map items, closes and resets the panel,
     * empties the main search text, records the average and clusters the new list.
     */
    private fun observerFilteredPropData() {
        viewModel.filteredProperties.observe(this, Observer {
            if (!topTenPropertyList.isNullOrEmpty())
                topTenPropertyList.clear()
            if (it == null || it.properties.isEmpty()) {
                showHideApplyFiltersLoader(false)
                showErrorSuccessPopup(
                    "Error!",
                    "No Properties found for applied filters. Please try again"
                )
            } else {
                refreshMarkerIcon()
                clusterManager?.clearItems()
                binding.filtersCard.visibility = View.GONE
                resetSearchFilters()
                setPropertyTextOnSearchView("")
                showHideApplyFiltersLoader(false)
                visibleProperties.clear()
                visibleProperties = it.properties as ArrayList
                nationalAverage = it.nationalAverage
                if (nationalAverage == 0.0f) {
                    nationalAverage = GlobalMethods.nationalAverage
                }
                try {
                    if (nationalAverage.toInt() > 0) {
                        binding.nationalAverageValue.text = nationalAverage.toString()
                    }
                } catch (ex: Exception) {
                    println("Error : ${ex.message}")
                }
                if (::mMap.isInitialized) {
                    val cameraPosition = mMap.cameraPosition
                    val target = cameraPosition.target
                    mMap.moveCamera(CameraUpdateFactory.newLatLng(target))
                }
                propertyList = it.properties
                setUpCluster(it.properties)
                setUpTopTenProperties(it.properties)
            }
        })
    }

    private fun popUpVisibility(isShowPop: Boolean) {
        if (!isShowPop)
            binding.popUpRoot.visibility = View.GONE
        else
            binding.popUpRoot.visibility = View.VISIBLE
    }

    /**
     * Builds the fused location client and LocationUtil, registers this activity as listener, and
     * asks for the location; the fix arrives later in getLocation.
     */
    private fun getDeviceLocation() {
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)
        locationUtil = LocationUtil(fusedLocationProviderClient, lastKnownLocation, this)
        locationUtil.setLastLocationListener(this)
        locationUtil.getDeviceLocation()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
        if (::binding.isInitialized)
            binding.searchView.clearFocus()
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Applies the map style and sets up the camera, marker and click listeners,
     * the cluster manager and its renderer once the map is ready.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        try {
            // setMapStyle returns false when the style JSON cannot be parsed, while a missing raw
            // resource throws, so both outcomes are logged separately; either way the map keeps
            // its default style.
            val success: Boolean = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this, R.raw.map_style
                )
            )
            if (!success) {
                Log.e(TAG, "Style parsing failed.")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Can't find style. Error: ", e)
        }

        // Map listeners are attached here because they need the map instance that only this
        // callback provides.
        mMap.setOnCameraMoveStartedListener(this)
        clusterManager = ClusterManager(this, mMap)
        // A tap on the standalone highlightedMarker reopens the info card if it is hidden. A tap
        // on any other marker goes to the cluster manager, which dispatches it to the cluster or
        // item listeners set in clusterListeners. Returning true suppresses the map's default info
        // window and camera move.
        mMap.setOnMarkerClickListener {
            if (highlightedMarker != null) {
                if (it == highlightedMarker) {
                    if (binding.infoScreenId.infoScreenParent.visibility == View.GONE)
                        showHideInfoScreen(View.VISIBLE)
                } else {
                    clusterManager?.onMarkerClick(it)
                }
            } else
                clusterManager?.onMarkerClick(it)
            true
        }
        mMap.setOnCameraIdleListener(this)
        mMap.setOnMapClickListener(this)
        // CustomClusterRenderer is built for this map and manager and then installed on that same
        // manager.
        renderer = CustomClusterRenderer(applicationContext, mMap, clusterManager)
        clusterManager!!.setRenderer(renderer)
    }

    /**
     * Records the list for showHideMarkers, then hands it to addItems. The cast needs a mutable
     * list at runtime, and addItems may remove the selected property from this same list object.
     */
    private fun setUpCluster(properties: List<Properties>) {
        hideShowMarkersList.clear()
        hideShowMarkersList.addAll(properties)
        addItems((properties as MutableList<Properties>?)!!)
    }

    /**
     * Re-registered after every addItems call, each time replacing the previous listeners. It
     * first reapplies the selected icon to the selection's marker, if the renderer has one at this
     * moment.
     */
    private fun clusterListeners() {
        // highlight the currently selected marker, if it is rendered
        val marker = renderer?.getMarker(selectedMarker)
        marker?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.selected_marker))

        // A cluster tap zooms one level in, centred on the cluster.
        clusterManager?.setOnClusterClickListener { cluster ->
            if (::mMap.isInitialized) {
                mMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                                cluster.position,
                                mMap.cameraPosition.zoom + 1
                        )
                )
            }
            true
        }

        // manage infoWindow
        clusterManager?.setOnClusterItemClickListener { item ->
            binding.viewAllPropsId!!.viewAllPropsRoot.visibility = GONE
            // Picking a marker closes the view-all bars and the search results list.
            binding.viewAllFavouritePropsId.viewAllPropsRoot.visibility = GONE
            binding.recyclerViewProp.visibility = GONE

            if (::mMap.isInitialized) {
                mMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                                item.position,
                                mMap.cameraPosition.zoom
                        )
                )
            }

            // Tapping the item that is already selected only recentres the camera.
            if (selectedMarker == item) {
                return@setOnClusterItemClickListener true
            }

            /**
             * After selection of Main marker , previous selected marker is re-added if needed and its
             * icon is reset according to its score
             */
            selectedMarker?.let {
                previousMarkerSelected = it
                val marker: Marker? = renderer?.getMarker(it)
                // If the previously selected item has no marker because addItems dropped it from
                // the clusters, it is re-added and reclustered, and the standalone overlay drawn
                // for it is removed.
                if (marker == null) {
                    clusterManager?.addItem(it)
                    clusterManager?.cluster()
                    highlightedMarker?.remove()
                }
                val score = it.property?.score.toString()
                val favourite = GlobalMethods.isFavourite(previousMarkerSelected?.property?.jtaId)
                // Favourites get heart icons and others plain pins. 'N/A' and 'DD' get black;
                // otherwise the float score picks the band: 80–100 lime, 60–79 green, 40–59
                // orange, anything else red. Example: a favourite scoring '85' gets ic_heart_lime,
                // a non-favourite scoring '45' gets orange_marker. replaceMarker and updateMarker
                // use the same table.
                val markerDescriptor = when {
                    favourite -> {
                        when {
                            score == "N/A" -> BitmapDescriptorFactory.fromResource(R.drawable.ic_heart_black)
                            score == "DD" -> BitmapDescriptorFactory.fromResource(R.drawable.ic_heart_black)
                            score.toFloat() in 80.0..100.0 -> BitmapDescriptorFactory.fromResource(R.drawable.ic_heart_lime)
                            score.toFloat() in 60.0..79.0 -> BitmapDescriptorFactory.fromResource(R.drawable.ic_heart_green)
                            score.toFloat() in 40.0..59.0 -> BitmapDescriptorFactory.fromResource(R.drawable.ic_heart_orange)
                            else -> BitmapDescriptorFactory.fromResource(R.drawable.ic_heart_red)
                        }
                    }
                    else -> {
                        when {
                            score == "N/A" -> BitmapDescriptorFactory.fromResource(R.drawable.black_marker)
                            score == "DD" -> BitmapDescriptorFactory.fromResource(R.drawable.black_marker)
                            score.toFloat() in 80.0..100.0 -> BitmapDescriptorFactory.fromResource(R.drawable.lime_marker)
                            score.toFloat() in 60.0..79.0 -> BitmapDescriptorFactory.fromResource(R.drawable.green_marker)
                            score.toFloat() in 40.0..59.0 -> BitmapDescriptorFactory.fromResource(R.drawable.orange_marker)
                            else -> BitmapDescriptorFactory.fromResource(R.drawable.red_marker)
                        }
                    }
                }
                // The icon is applied only if the previous item is drawn as its own marker; inside
                // a cluster getMarker returns null and nothing changes.
                renderer?.getMarker(previousMarkerSelected)?.setIcon(markerDescriptor)
            }
            selectedMarker = item

            // Highlight the newly selected marker
            renderer?.getMarker(selectedMarker)?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.selected_marker))

            showHideInfoScreen(VISIBLE)
            logMarkerClickedEvent(item.property)

            // The selection gets the activity's average, or the global value when it is 0, before
            // the view model receives it for the info card.
            selectedMarker?.nationalAverage(if (this.nationalAverage == 0f) GlobalMethods.nationalAverage else this.nationalAverage)

            viewModel.setInfoProp(item)
            setPropertyTextOnSearchView(item.title)
            return@setOnClusterItemClickListener true
        }
    }


    /**
     * Builds an analytics bundle for a marker click. It counts visible properties per score band,
     * truncating so 39.9 counts as 0–39, with 'N/A' counted separately and null scores skipped. It
     * then adds elapsed seconds, location and error flags, search state, and the clicked
     * property's details.
     */
    private fun logMarkerClickedEvent(clickedProperty: Properties) {
        var propNa = 0
        var prop40 = 0
        var prop60 = 0
        var prop80 = 0
        var prop100 = 0

        // Used to calculate number of properties with different Ora's
        for (property in visibleProperties) {
            val score: String? = property.score
            score?.let {
                if (score == "N/A")
                    propNa++
                else {
                    val oraValue = score.toFloat().toInt()
                    when (oraValue) {
                        in 0..39   -> prop40++
                        in 40..59  -> prop60++
                        in 60..79  -> prop80++
                        in 80..100 -> prop100++
                    }
                }
            }
        }

        val timeSpent = (System.currentTimeMillis() - mStartTime) / 1000

        val bundle = Bundle()
        bundle.putString("event_timestamp", GlobalMethods.currentDateAndTime)
        bundle.putInt("time_spent", timeSpent.toInt())   // Seconds since mStartTime
        bundle.putString("is_location_enabled", isGPS.toString())
        bundle.putString("no_property_error", noPropertyError.toString())
        bundle.putInt("number_of_properties_shown", visibleProperties.size)   // number of properties visible to user
        bundle.putInt("prop_na", propNa)
        bundle.putInt("prop_40", prop40)
        bundle.putInt("prop_60", prop60)
        bundle.putInt("prop_80", prop80)
        bundle.putInt("prop_100", prop100)

        // Used for Search Fragment Filter
        var isMarkerClickFromMap = false
        // Search state for the bundle: a typed name or address, a checked type box, or a
        // non-default score range marks the filter as enabled. Only the first checked box in the
        // order All, Conventional, Student, Senior is reported, while
        // logPropertyClickedLoadedEvent lists every checked type.
        var apartmentType = ""
        var searchApartmentText = "Not Available"
        var searchAddressText = "Not Available"

        // Apartment Name Check
        binding.propertySearchIncludeView.propertySearchView.query?.let {
            if (it.length > 0) {
                isMarkerClickFromMap = true
                searchApartmentText = it.toString()

            }
        }

// Address Search Check
        binding.addressSearchIncludeView.addressSearchView.query?.let {
            if (it.length > 0) {
                searchAddressText = it.toString()
                isMarkerClickFromMap = true
            }
        }
// All Radio Button Check
        if (binding.allChecked.isChecked) {
            apartmentType = "All"
            isMarkerClickFromMap = true
        }
// Conventional Radio Button Check
        else if (binding.conventionalCheckbox.isChecked) {
            apartmentType = "Conventional"
            isMarkerClickFromMap = true
        }  // Student Radio Button Check
        else if (binding.studentCheckbox.isChecked) {
            apartmentType = "Student"
            isMarkerClickFromMap = true
        }  // Senior Radio Button Check
        else if (binding.seniorCheckbox.isChecked) {
            apartmentType = "Senior Housing"
            isMarkerClickFromMap = true
        }    // If none radio button is selected
        else {
            apartmentType = "All"
        }

        var oraMin = binding.textInputOraMin.text.toString()  // ora min
        var oraMax = binding.textInputOraMax.text.toString()  // ora max

        // An empty oraMin defaults to 0
        if (oraMin.isEmpty()) oraMin = "0"

        // An empty oraMax defaults to 100
        if (oraMax.isEmpty()) oraMax = "100"

        // The filter counts as enabled if Ora Min or Ora Max differs from the default
        if (oraMin != "0" || oraMax != "100") {
            isMarkerClickFromMap = true
        }

        /**
         * Apartment Type is categorized by the radio buttons and not by property website availablility
         */

        bundle.putString("apartment_type", apartmentType) // type property
        // Website and phone count as available when non-null here, whereas the small and large
        // card events also treat empty strings as missing.
        bundle.putString("website_available", (clickedProperty.website != null).toString())  // type property
        bundle.putString("mobile_available", (clickedProperty.phone != null).toString()) // type property

        // Only when it is not the initial load and a search category is set
        if (!isInitialLoad && searchCategory.isNotEmpty()) {
            bundle.putString("search_category", this.searchCategory)
            bundle.putString("search_filter_enabled", (isMarkerClickFromMap).toString())
            bundle.putString("search_filter_apartment", searchApartmentText)
            bundle.putString("search_filter_address", searchAddressText)
            bundle.putInt("ora_min", oraMin.toFloat().toInt())
            bundle.putInt("ora_max", oraMax.toFloat().toInt())
        }
        // Single Property's Details

        val score: Int = if (clickedProperty.score != "N/A")
            // 'N/A' is reported as 0; any other score is truncated to a whole number.
            clickedProperty.score!!.toFloat().toInt()
        else 0

        bundle.putInt("ora_score", score)

        bundle.putString("prop_name", clickedProperty.name)
        bundle.putString("prop_MSA", clickedProperty.msa)
        bundle.putString("prop_Company", clickedProperty.companyName)
        bundle.putString("prop_JTA", clickedProperty.jtaId)
        bundle.putString("prop_Company_JTC", clickedProperty.jtcId)
        bundle.putString("prop_city", clickedProperty.city)
        bundle.putString("prop_state", clickedProperty.state)
        bundle.putString("prop_zip", clickedProperty.zip)
        val isFavourite = GlobalMethods.isFavourite(clickedProperty.jtaId)  // checking if property is already favourite
        bundle.putString("is_fave", if (isFavourite) "true" else "false")
    }


    /**
     * Central path for putting a list on the map. With a selection, that property is removed from
     * both the list and hideShowMarkersList, drawn as the standalone highlighted marker and shown
     * in the info card, and the camera jumps to it at zoom 14. Every remaining property becomes a
     * MapClusterItem carrying the current average, is added to the manager and recorded in
     * GlobalMethods.markersMap; then everything is clustered once and the click listeners are
     * reattached.
     */
    private fun addItems(listOfProp: MutableList<Properties>) {
        binding.recyclerViewProp.visibility = GONE

        // If Property is selected on Map
        if (selectedMarker != null) {
            listOfProp.remove(selectedMarker!!.property)
            hideShowMarkersList.remove(selectedMarker!!.property)

            addSearchedMarker()

            showHideInfoScreen(VISIBLE)

            selectedMarker?.nationalAverage = this.nationalAverage

            selectedMarker?.let { marker ->
                marker.nationalAverage(if (this.nationalAverage == 0f) GlobalMethods.nationalAverage else this.nationalAverage)

                viewModel.setInfoProp(marker)
            }

            // With no map yet the camera move is skipped, but the marker and info card setup above
            // still happen.
            if (::mMap.isInitialized) {
                println("on move camera")

                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedMarker!!.position, 14f))
            }
        } else {
            if (::mMap.isInitialized) {
                // Without a selection the camera stays where it is: zoomTo with the current zoom
                // keeps both position and zoom.
                mMap.moveCamera(CameraUpdateFactory.zoomTo(mMap.cameraPosition.zoom))
            }
        }

        // The property-to-item map is rebuilt from scratch for this list, so updateMarker only
        // finds properties from the latest load.
        GlobalMethods.markersMap.clear()

        listOfProp.forEach {
            val mapClusterItem = MapClusterItem(it)

            mapClusterItem.nationalAverage = this.nationalAverage

            clusterManager?.addItem(mapClusterItem)

            GlobalMethods.updateMarkersMap(it, mapClusterItem)
        }
        // A single cluster() call after all items are added, so clustering is recomputed once per
        // load rather than once per item.
        clusterManager?.cluster()

        binding.progressBar.visibility = GONE

        imageCloseEditText.setPadding(0, 0, 30, 0)
        clusterListeners()
    }

  /*Handle Map Touches Starts*/
  override fun onMapClick(latLng: LatLng) {
    // A tap on empty map closes the about and intro pop-ups and the view-all bars, and deselects
    // any marker.
    if (binding.aboutOraPopUp.visibility == View.VISIBLE) {
      binding.aboutOraPopUp.visibility = View.GONE
    }
    if (binding.popUpRoot.visibility == View.VISIBLE) {
      popUpVisibility(false)
    }
    binding.viewAllPropsId!!.viewAllPropsRoot.visibility = View.GONE
    binding.viewAllFavouritePropsId!!.viewAllPropsRoot.visibility = View.GONE
    refreshMarkerIcon()
  }
  /*Handle Map Touches Ends*/
 
  /*
    * If Any marker is selected we have to replace its icon with previous one.
    * */
  private fun refreshMarkerIcon() {
    replaceMarker()
  }
 
  /*
  * Replace Large Icon with Small Icon
  * */
  private fun replaceMarker() {
    // Hides the info card. With a selection, it re-adds the item if it was pulled out of the
    // clusters and removes the standalone overlay, restores the score icon, records the item again
    // in markersMap and reclusters. Without a selection only the card is hidden. Afterwards
    // nothing is selected.
    showHideInfoScreen(View.GONE)
    selectedMarker?.let { marker ->
      if (renderer?.getMarker(marker) == null) {
        clusterManager?.addItem(marker)
        highlightedMarker?.remove()
      }
      val score: String = marker.property?.score.toString()
      val isFavourite: Boolean = GlobalMethods.isFavourite(marker.property?.jtaId)
      val descriptor: BitmapDescriptor
      descriptor = if (isFavourite) {
        if (score == "N/A") {
          fromResource(R.drawable.ic_heart_black)
        } else if (score == "DD") {
          fromResource(R.drawable.ic_heart_black)
        } else {
          val scoreValue: Float = score.toFloat()
          if (scoreValue in 80.0..100.0) {
            fromResource(R.drawable.ic_heart_lime)
          } else if (scoreValue in 60.0..79.0) {
            fromResource(R.drawable.ic_heart_green)
          } else if (scoreValue in 40.0..59.0) {
            fromResource(R.drawable.ic_heart_orange)
          } else {
            fromResource(R.drawable.ic_heart_red)
          }
        }
      } else {
        if (score == "N/A") {
          fromResource(R.drawable.black_marker)
        } else if (score == "DD") {
          fromResource(R.drawable.black_marker)
        } else {
          val scoreValue: Float = score.toFloat()
          if (scoreValue in 80.0..100.0) {
            fromResource(R.drawable.lime_marker)
          } else if (scoreValue in 60.0..79.0) {
            fromResource(R.drawable.green_marker)
          } else if (scoreValue in 40.0..59.0) {
            fromResource(R.drawable.orange_marker)
          } else {
            fromResource(R.drawable.red_marker)
          }
        }
      }
      renderer?.getMarker(marker)?.setIcon(descriptor)
      // Keyed by jtaId so updateMarker can find this item again after a favourite change.
      GlobalMethods.markersMap[marker.property!!.jtaId!!] = marker
      clusterManager?.cluster()
    }
    selectedMarker = null
  }
 
  /**
   * Repaints one property's marker after its favourite state may have changed. The item is looked
   * up by jtaId in GlobalMethods.markersMap; properties not in the latest load are not found, and
   * nothing happens. The icon comes from the same score table as the selection listener. If the
   * item sits inside a cluster, that cluster's icon is redrawn so its favourite styling follows
   * too.
   */
  internal fun updateMarker(property: Properties) {
    val currentMarker = GlobalMethods.markersMap[property.jtaId]
    if (currentMarker != null) {
      val score: String = currentMarker.property?.score.toString()
      val isFavourite: Boolean = GlobalMethods.isFavourite(currentMarker.property?.jtaId)
      val descriptor: BitmapDescriptor =
        if (isFavourite) {
          if (score == "N/A") {
            fromResource(R.drawable.ic_heart_black)
          } else if (score == "DD") {
            fromResource(R.drawable.ic_heart_black)
          } else {
            val scoreValue: Float = score.toFloat()
            if (scoreValue in 80.0..100.0) {
              fromResource(R.drawable.ic_heart_lime)
            } else if (scoreValue in 60.0..79.0) {
              fromResource(R.drawable.ic_heart_green)
            } else if (scoreValue in 40.0..59.0) {
              fromResource(R.drawable.ic_heart_orange)
            } else {
              fromResource(R.drawable.ic_heart_red)
            }
          }
        } else {
          if (score == "N/A") {
            fromResource(R.drawable.black_marker)
          } else if (score == "DD") {
            fromResource(R.drawable.black_marker)
          } else {
            val scoreValue: Float = score.toFloat()
            if (scoreValue in 80.0..100.0) {
              fromResource(R.drawable.lime_marker)
            } else if (scoreValue in 60.0..79.0) {
              fromResource(R.drawable.green_marker)
            } else if (scoreValue in 40.0..59.0) {
              fromResource(R.drawable.orange_marker)
            } else {
              fromResource(R.drawable.red_marker)
            }
          }
        }
 
      // The marker is repainted only while it is drawn on its own; errors from setIcon are logged
      // rather than thrown.
      if (renderer?.getMarker(currentMarker) != null) {
        try {
          renderer?.getMarker(currentMarker)?.setIcon(descriptor)
        } catch (e: java.lang.Exception) {
          Log.e(TAG, "error : " + e.message)
        }
      }
 
      val cluster = GlobalMethods.getCluster(currentMarker)
      if (cluster != null) {
        updateClusterIcon(cluster)
      }
    }
  }
 
  //    Update Cluster Icon
  @SuppressLint("UseCompatLoadingForDrawables")
  private fun updateClusterIcon(cluster: Cluster<MapClusterItem>?) {
    // Draws a replacement icon for one cluster with the renderer's icon generator. Clusters
    // containing a favourite use the fave background and text style, others the plain ones.
    // Favourite backgrounds grow with digit count, 158×197 for three digits and 181×225 for four
    // or more, and otherwise keep their drawable size; plain backgrounds are always resized to
    // 157×157. The text box is the background minus fixed offsets, with its own offsets on large
    // and xlarge screens.
    val textView = TextView(this@HomeActivity)
    val isFavourite = GlobalMethods.isClusterContainsFavourite(cluster)
    var bgDrawable: Drawable
    if (isFavourite) {
      textView.setTextAppearance(
        this@HomeActivity,
        R.style.fave_amu_ClusterIcon_TextAppearance_loc
      )
      bgDrawable = ContextCompat.getDrawable(this@HomeActivity, R.drawable.fave_cluster)!!
    } else {
      textView.setTextAppearance(this@HomeActivity, R.style.amu_ClusterIcon_TextAppearance_loc)
      bgDrawable = ContextCompat.getDrawable(this@HomeActivity, R.drawable.cluster_icon)!!
    }
    val clSize = cluster?.size
    val clusterText = if (clSize != null) "" + clSize else ""
    if (isFavourite) {
      if (clusterText.length == 3) {
        bgDrawable = GlobalMethods.resizeDrawable(this@HomeActivity, bgDrawable, 158, 197)
      } else if (clusterText.length > 3) {
        bgDrawable = GlobalMethods.resizeDrawable(this@HomeActivity, bgDrawable, 181, 225)
      }
    } else {
      bgDrawable = GlobalMethods.resizeDrawable(this@HomeActivity, bgDrawable, 157, 157)
    }
    // amu_text is the id that the clustering library's IconGenerator looks up to put the text
    // passed to makeIcon into this view.
    textView.id = com.google.maps.android.R.id.amu_text
    textView.gravity = Gravity.CENTER
    // Example: a plain cluster's 157×157 background gives a 154×127 text box; on a large screen it
    // becomes 155×137 for fewer than 10 items and 153×137 otherwise.
    textView.layoutParams =
      LayoutParams(bgDrawable.intrinsicWidth - 3, bgDrawable.intrinsicHeight - 30)
    val clusterSize = cluster!!.size
    if (isFavourite) {
      if (clusterText.length > 3) {
        textView.layoutParams =
          LayoutParams(bgDrawable.intrinsicWidth + 1, bgDrawable.intrinsicHeight - 40)
      }
    }
 
    // Large and extra-large screens get their own text bounds
    val screenLayout: Int = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    if (screenLayout == Configuration.SCREENLAYOUT_SIZE_LARGE || screenLayout == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
      textView.layoutParams =
        LayoutParams(bgDrawable.intrinsicWidth - 4, bgDrawable.intrinsicHeight - 20)
      if (clusterSize < 10) {
        textView.layoutParams =
          LayoutParams(bgDrawable.intrinsicWidth - 2, bgDrawable.intrinsicHeight - 20)
      } else {
        if (isFavourite) {
          if (clusterText.length > 3) {
            textView.layoutParams =
              LayoutParams(bgDrawable.intrinsicWidth + 1, bgDrawable.intrinsicHeight - 30)
          }
        }
      }
    }
    // The shared generator's content view and background are replaced here before makeIcon, so the
    // icon is drawn from this text view and drawable.
    renderer?.mClusterIconGenerator?.setContentView(textView)
    renderer?.mClusterIconGenerator
      ?.setBackground(bgDrawable)
    val clusterIcon = renderer?.mClusterIconGenerator?.makeIcon(clusterText)
 
    // Only a cluster currently drawn as a marker is repainted; errors from setIcon are logged.
    if (renderer?.getMarker(cluster) != null) {
      try {
        renderer?.getMarker(cluster)
          ?.setIcon(BitmapDescriptorFactory.fromBitmap(clusterIcon))
 
      } catch (e: java.lang.Exception) {
        Log.e(TAG, "error : " + e.message)
      }
    }
  }
 
  override fun onCameraMoveStarted(reason: Int) {
    // Only user gestures show the search-this-area button; camera moves started by code or
    // animations do not.
    if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
      searchAreaVisibility()
    }
  }
 
 
  private fun observeSearchError() {
    viewModel.searchListError.observe(this) { errorMsg ->
      if (errorMsg.isNotEmpty()) {
      }
    }
  }

    /**
     * Handles nearby loads from the location fix or search-this-area. A non-empty list becomes
     * visibleProperties, nearByPropertyList and propertyList, sets the average and is clustered.
     * Null or empty shows 'No Properties found' and hides the info card. onDestroy posts a
     * one-item placeholder to this same LiveData.
     */
    private fun observerPropData() {
        viewModel.propList.observe(this) { data ->
            if (topTenPropertyList.isNullOrEmpty()) {
            }
            // Items are cleared before the result is checked, so an empty result leaves the
            // manager with no items.
            clusterManager?.clearItems()
            if (data != null && data.properties.isNotEmpty()) {

                visibleProperties.clear()
                visibleProperties = data.properties as ArrayList<Properties>
                noPropertyError = false
                nearByPropertyList = data.properties

                nationalAverage = data.nationalAverage

                if (nationalAverage == 0.0f)
                    nationalAverage = GlobalMethods.nationalAverage

                try {
                    if (nationalAverage.toInt() > 0) {
                        binding.nationalAverageValue.text = nationalAverage.toString()
                    }
                } catch (e: Exception) {
                    println(("Error : " + e.message))
                }

                propertyList = data.properties
                setUpCluster(data.properties)
                setUpTopTenProperties(data.properties)
            } else {
                noPropertyError = true
                binding.alertIncludeView.descAlertTv.text = "No Properties found"
                binding.alertCardView.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                showHideInfoScreen(View.GONE)
                binding.recyclerViewProp.visibility = View.GONE
            }
        }
    }

    /**
     * Builds an analytics bundle describing a loaded result set. It holds score band counts
     * (truncated, with 'N/A' counted and null skipped), the typed name and address, the checked
     * types, and the score range. If a property is selected, its score and contact availability
     * are added too.
     */
    private fun logPropertyClickedLoadedEvent(visibleProperties: List<Properties>) {

        var propNa = 0
        var prop40 = 0
        var prop60 = 0
        var prop80 = 0
        var prop100 = 0

        for (item in visibleProperties) {

            when (item.score) {
                "N/A" -> {
                    propNa++
                }
                null -> {
                    // properties without a score are not counted
                }
                else -> {
                    val score = item.score!!.toFloat().toInt()
                    if (score in 0..39)
                        prop40++
                    else if (score in 40..59)
                        prop60++
                    else if (score in 60..79)
                        prop80++
                    else if (score in 80..100)
                        prop100++
                }
            }

        }

        var isFilterSet = false
        var searchFilterApartment = "Not Available"
        var searchFilterAddress = "Not Available"
        var apartmentType = ""

        if (binding.propertySearchIncludeView.propertySearchView.query.toString().isNotEmpty()) {
            isFilterSet = true
            searchFilterApartment = binding.propertySearchIncludeView.propertySearchView.query.toString()
        }

        if (binding.addressSearchIncludeView.addressSearchView.query.toString().isNotEmpty()) {
            isFilterSet = true
            searchFilterAddress = binding.addressSearchIncludeView.addressSearchView.query.toString()
        }

        if (binding.allChecked.isChecked) {
            apartmentType = "All"
            isFilterSet = true
        }

        // Types are joined with ' , ', e.g. Conventional and Student checked without All gives
        // 'Conventional , Student'. With All checked only 'All' is reported, and with nothing
        // checked the type also becomes 'All'.
        if (binding.conventionalCheckbox.isChecked) {
            if (!binding.allChecked.isChecked) {
                apartmentType =
                    if (apartmentType.isEmpty()) "Conventional" else "$apartmentType , "+"Conventional"
                isFilterSet = true
            }
        }

        if (binding.studentCheckbox.isChecked) {
            if (!binding.allChecked.isChecked) {
                apartmentType = if (apartmentType.isEmpty()) "Student" else "$apartmentType , "+"Student"
                isFilterSet = true
            }
        }

        if (binding.seniorCheckbox.isChecked) {
            if (!binding.allChecked.isChecked) {
                apartmentType = if (apartmentType.isEmpty()) "Senior Housing" else "$apartmentType , "+"Senior Housing"
                isFilterSet = true
            }
        }

        // with no type box checked the type is reported as "All"
        if (!binding.allChecked.isChecked && !binding.conventionalCheckbox.isChecked &&
            !binding.studentCheckbox.isChecked && !binding.seniorCheckbox.isChecked)
            apartmentType = "All"

        val oraMinVal = binding.textInputOraMin.text.toString()
        val oraMaxVal = binding.textInputOraMax.text.toString()


        // Empty bounds default to 0 and 100. The filter counts as set only when a typed value
        // differs from those defaults, e.g. min '0' with max empty is not set, while max '90' is.
        val oraMin = if (oraMinVal.isEmpty())
            0
        else
            oraMinVal.toFloat().toInt()

        val oraMax = if (oraMaxVal.isEmpty())
            100
        else
            oraMaxVal.toFloat().toInt()

        if ((oraMinVal.isNotEmpty() && oraMinVal != "0") || (oraMaxVal.isNotEmpty() && oraMaxVal != "100"))
            isFilterSet = true

        val bundle = Bundle()

        bundle.putString("event_timestamp", GlobalMethods.currentDateAndTime)
        bundle.putString("is_location_enabled", isGPS.toString())
        bundle.putString("no_property_error", noPropertyError.toString())
        bundle.putString("search_category", "Property")
        bundle.putInt("number_of_properties_shown", visibleProperties.size)
        bundle.putInt("prop_na", propNa)
        bundle.putInt("prop_40", prop40)
        bundle.putInt("prop_60", prop60)
        bundle.putInt("prop_80", prop80)
        bundle.putInt("prop_100", prop100)
        bundle.putString("search_filter_enabled", isFilterSet.toString())
        bundle.putString("search_filter_apartment", searchFilterApartment)
        bundle.putString("search_filter_address", searchFilterAddress)
        bundle.putInt("ora_min", oraMin)
        bundle.putInt("ora_max", oraMax)
        bundle.putString("apartment_type", apartmentType)
        // Score and contact fields are added only when a property is selected; 'N/A' becomes 0.
        selectedMarker?.let {
            val oraScore = if (it.property.score == "N/A") {
                0
            } else {
                it.property.score!!.toFloat().toInt()
            }

            bundle.putString("website_available", (it.property.website != null).toString())
            bundle.putString("mobile_available", (it.property.phone != null).toString())
            bundle.putInt("ora_score", oraScore)
        }

    }

    /**
     * Handles a chosen city's properties. It replaces visibleProperties and propertyList, logs the
     * loaded list, and records the average, treating a null average as 0. With results, it moves
     * the camera to the first property at zoom 10, clusters them and closes the expanded card. An
     * empty list hides the loader, info card and result list.
     */
    private fun observerSearchCityData() {
        viewModel.citySearchData.observe(this) {
            if (it != null) {

                visibleProperties.clear()
                visibleProperties = it.properties as ArrayList<Properties>
                propertyList = it.properties as ArrayList<Properties>

                logSearchResultLoadedEvent(visibleProperties)

                nationalAverage = it.nationalAverage ?: 0.0f

                if (nationalAverage == 0.0f)
                    nationalAverage = GlobalMethods.nationalAverage

                try {
                    if (nationalAverage.toInt() > 0) {
                        binding.nationalAverageValue.text = nationalAverage.toString()
                    }
                } catch (e: Exception) {
                    println(("Error : " + e.message))
                }

                val adapterPropertyList = ArrayList<Properties>().apply { addAll(it.properties) }
                if (topTenPropertyList!!.isEmpty()) {
                }

                if (visibleProperties.isNotEmpty()) {
                    noPropertyError = false
                }
                clusterManager?.clearItems()
                if (it.properties.isNotEmpty()) {

                    // The first property serves as the city's centre point, so its coordinates
                    // must be present.
                    if (::mMap.isInitialized) {
                        mMap.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    it.properties[0].latitude!!,
                                    it.properties[0].longitude!!
                                ), 10.0f
                            )
                        )
                    }
                    setUpCluster(it.properties)
                    setUpTopTenProperties(it.properties)

                    if (binding.expandedSearchCardView!!.visibility == View.VISIBLE) {
                        binding.expandedSearchCardView!!.visibility = View.GONE
                    }
                } else {
                    binding.progressBar.visibility = View.GONE
                    showHideInfoScreen(View.GONE)
                    binding.recyclerViewProp.visibility = View.GONE
                    noPropertyError = true
                }


            }

        }
    }

    // Shows the search results for properties and cities, or the "did you mean"
    // suggestions when nothing matched, and splits the screen height between both lists.
    private fun searchDataObserver() {
        // Each response is logged with typedText, which is then cleared. Real matches render both
        // lists and split the height by their counts. With no matches but suggestions, the 'did
        // you mean' headings and suggestion lists are shown. With neither, the panel shows 'No
        // Properties found' and hides the city section.
        viewModel.searchData.observe(this@HomeActivity) {
            if (it != null) {
                cityListData = it.cityData
                propertiesData = it.properties
                visibleProperties.clear()
                visibleProperties = it.properties as ArrayList<Properties>
                if (propertiesData!!.isNotEmpty()) noPropertyError = false
                logSearchEvent(typedText, cityListData!!, propertiesData!!)
                typedText = null
                if (propertiesData!!.isEmpty() && cityListData!!.isEmpty()) {
                    if (propertiesData!!.isEmpty() && cityListData!!.isEmpty()) {
                        if (it.didYouMeanProps.isEmpty() && it.didYouMeanCities.isEmpty()) {
                            binding.recyclerViewProp.visibility = View.GONE
                            binding.noResultFound.visibility = View.VISIBLE
                            binding.progressBar.visibility = View.GONE
                            binding.noResultFound.text = "No Properties found"
                            binding.cityRecyclerView.visibility = View.GONE
                            binding.cityLabelTv.visibility = View.GONE
                            binding.cityDivider.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                            return@observe
                        }
                        if (it.didYouMeanProps.isNotEmpty()) {
                            binding.didYouMeanPropTv.visibility = View.VISIBLE
                            binding.noPropertyFound.visibility = View.VISIBLE
                            renderSearchResult(it.didYouMeanProps)
                        } else {
                            binding.didYouMeanPropTv.visibility = View.GONE
                            binding.noPropertyFound.visibility = View.GONE

                        }
                        if (it.didYouMeanCities.isNotEmpty()) {
                            renderCityResult(it.didYouMeanCities)
                            binding.didYouMeanCityTv.visibility = View.VISIBLE
                            binding.noCityFound.visibility = View.VISIBLE
                        } else {
                            binding.didYouMeanCityTv.visibility = View.GONE
                            binding.noCityFound.visibility = View.GONE
                        }
                        // Height shares for suggestions, as fractions of the search panel. E.g. 1
                        // suggested city with 5 suggested properties gives 0.2 for cities and 0.44
                        // for properties; 3 cities with 2 properties gives 0.46 and 0.35.
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(binding.searchParentId)
                        if (it.didYouMeanCities.size < 2 && it.didYouMeanProps.size > 2) {
                            constraintSet.constrainPercentHeight(R.id.city_recyclerView, 0.2f)
                            constraintSet.constrainPercentHeight(R.id.recyclerView_prop, 0.44f)
                        } else if (it.didYouMeanCities.size < 3 && it.didYouMeanProps.size > 2) {
                            constraintSet.constrainPercentHeight(R.id.city_recyclerView, 0.26f)
                            constraintSet.constrainPercentHeight(R.id.recyclerView_prop, 0.68f)
                        } else if (it.didYouMeanCities.size > 2 && it.didYouMeanProps.size < 3) {
                            constraintSet.constrainPercentHeight(R.id.city_recyclerView, 0.46f)
                            constraintSet.constrainPercentHeight(R.id.recyclerView_prop, 0.35f)
                        } else if (it.didYouMeanCities.size < 2 && it.didYouMeanProps.size < 2) {
                            constraintSet.constrainPercentHeight(R.id.city_recyclerView, 0.22f)
                            constraintSet.constrainPercentHeight(R.id.recyclerView_prop, 0.3f)
                        } else {
                            constraintSet.constrainPercentHeight(R.id.city_recyclerView, 0.24f)
                            constraintSet.constrainPercentHeight(R.id.recyclerView_prop, 0.44f)
                        }
                        constraintSet.applyTo(binding.searchParentId)

                        return@observe
                    }
                    binding.recyclerViewProp.visibility = View.GONE
                    binding.noResultFound.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.noResultFound.text = "No Properties found"
                    binding.cityRecyclerView.visibility = View.GONE
                    binding.cityLabelTv.visibility = View.GONE
                    binding.cityDivider.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    return@observe
                }
                renderSearchResult(propertiesData!!)
                renderCityResult(cityListData!!)
                binding.didYouMeanPropTv.visibility = View.GONE
                binding.noPropertyFound.visibility = View.GONE
                binding.didYouMeanCityTv.visibility = View.GONE
                binding.noCityFound.visibility = View.GONE
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.searchParentId)
                // Height shares for real results, tested top to bottom. E.g. 1 city and 5
                // properties gives 0.14 and 0.68; no cities and 3 properties gives 0.10 and 0.8; 4
                // cities and 2 properties gives 0.38 and 0.35. Any combination not matched falls
                // through to 0.40 and 0.44.
                if (cityListData!!.size < 2 && cityListData!!.size > 0 && propertiesData!!.size > 2) {
                    constraintSet.constrainPercentHeight(R.id.city_recyclerView, 0.14f)
                    constraintSet.constrainPercentHeight(R.id.recyclerView_prop, 0.68f)
                } else if (cityListData!!.size < 3 && cityListData!!.size > 0 && propertiesData!!.size > 2) {
                    constraintSet.constrainPercentHeight(R.id.city_recyclerView, 0.22f)
                    constraintSet.constrainPercentHeight(R.id.recyclerView_prop, 0.6f)
                } else if (cityListData!!.isEmpty() && propertiesData!!.size > 2 && propertiesData!!.size < 5) {
                    constraintSet.constrainPercentHeight(R.id.city_recyclerView, 0.10f)
                    constraintSet.constrainPercentHeight(R.id.recyclerView_prop, 0.8f)
                } else if (cityListData!!.isEmpty() && propertiesData!!.size > 4 && propertiesData!!.size < 7) {
                    constraintSet.constrainPercentHeight(R.id.city_recyclerView, 0.10f)
                    constraintSet.constrainPercentHeight(R.id.recyclerView_prop, 0.86f)
                } else if (cityListData!!.isEmpty() && propertiesData!!.size > 6) {
                    constraintSet.constrainPercentHeight(R.id.city_recyclerView, 0.10f)
                    constraintSet.constrainPercentHeight(R.id.recyclerView_prop, 0.9f)
                } else if (cityListData!!.size > 2 && propertiesData!!.size < 3) {
                    constraintSet.constrainPercentHeight(R.id.city_recyclerView, 0.38f)
                    constraintSet.constrainPercentHeight(R.id.recyclerView_prop, 0.35f)
                } else if (cityListData!!.size < 2 && propertiesData!!.size < 2) {
                    constraintSet.constrainPercentHeight(R.id.city_recyclerView, 0.22f)
                    constraintSet.constrainPercentHeight(R.id.recyclerView_prop, 0.6f)
                } else {
                    constraintSet.constrainPercentHeight(R.id.city_recyclerView, 0.40f)
                    constraintSet.constrainPercentHeight(R.id.recyclerView_prop, 0.44f)
                }
                constraintSet.applyTo(binding.searchParentId)
            }

        }
    }

    /**
     * Handles name and address lookups from the advanced panel. It hides both spinners and fills
     * the list chosen by propertyNameCardViewClicked. An empty result shows both not-found labels
     * and hides the main result list instead.
     */
    private fun observerPropAddressSearchData() {
        viewModel.searchList.observe(this, Observer {
            typedText = null
            binding.progressPropertyBar.visibility = View.GONE
            binding.progressAddressBar.visibility = View.GONE
            if (it.isNotEmpty()) {
                renderAdvPropAddressResult(it)
                visibleProperties.clear()
                visibleProperties = it as ArrayList<Properties>
            } else {
                binding.noPropFoundTv.visibility = View.VISIBLE
                binding.noAddressFoundTv.visibility = View.VISIBLE
                binding.recyclerViewProp.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
            }
        })
    }

    /**
     * Dials the property's phone through GlobalMethods when it validates, otherwise shows an
     * alert; for a missing phone the string template hands the validator the text 'null'.
     */
    fun onClickPhoneIcon(view: View, property: InfoProperty) {
        // open dialer
        if (GlobalMethods.isValidPhoneNumber("${property.phone}")) {
            GlobalMethods.dialPhoneNumber(property.phone!!, view.context)
        } else {
            binding.alertCardView.visibility = View.VISIBLE
            binding.alertIncludeView.descAlertTv.text = "Phone number is not valid"
        }
    }


    /** Opens the url in the in-app web view for the browser icons, or the learn-more page
     *  for the info icon */
    fun onClickOpenWebView(view: View, url: String, propertyName: String, property: InfoProperty) {
        // The url is validated before the tapped view is identified, so every branch, the info
        // icon included, needs a valid url argument.
        if (!URLUtil.isValidUrl(url)) {
            binding.alertCardView.visibility = View.VISIBLE
            binding.alertIncludeView.descAlertTv.text = "The URL cannot be shown"
            return
        }
        // when compares the tapped view with the bound views; a view that matches none of them
        // does nothing.
        when (view) {
            binding.infoScreenId.browserIcon -> {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("surveyWebURL", url)
                startActivity(intent)
            }
            binding.largeViewLayout.browserIcon -> {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("surveyWebURL", url)
                startActivity(intent)
            }
            binding.infoScreenId.infoIcon -> {
                GlobalMethods.callingImplicitWebIntent(
                    view.context.resources.getString(R.string.learn_more_ora),
                    view.context
                )
            }
        }
    }

    /** Start: Add / Remove properties from Favourite **/
    fun handleFavouriteClick(from: String) {
        // Toggles the selected property's favourite state in a lifecycle-bound coroutine. Below 10
        // favourites the full property is added; at 10 the limit dialog appears instead. Both
        // heart icons, on the small and the large card, are updated together, a toast confirms,
        // and the change is logged with the given source.
        if (selectedMarker != null) {
            lifecycleScope.launchWhenCreated {
                val isFavourite = GlobalMethods.isFavourite(selectedMarker?.property?.jtaId)
                if (!isFavourite) {
                    if (favouritePropertiesList.size < 10) {
                        favouritePropertyViewModel.addPropertyToFavourite(selectedMarker!!.property)
                        binding.infoScreenId.addRemoveFavourite.setImageResource(R.drawable.favourite_filled)
                        binding.largeViewLayout.addRemoveFavourite.setImageResource(R.drawable.favourite_filled)
                        GlobalMethods.showToast(
                            resources.getString(R.string.added_to_favourite),
                            this@HomeActivity
                        )
                        logAddRemoveFavoritePropertyEvent(selectedMarker?.property!!,"Added", from)
                    } else {
                        showMaxFavouriteLimitReachedMessage()
                    }
                } else {
                    favouritePropertyViewModel.removePropertyFromFavourite(selectedMarker?.property?.jtaId!!)
                    binding.infoScreenId.addRemoveFavourite.setImageResource(R.drawable.favourite_unfilled)
                    binding.largeViewLayout.addRemoveFavourite.setImageResource(R.drawable.favourite_unfilled)
                    GlobalMethods.showToast(
                        resources.getString(R.string.removed_from_favourite),
                        this@HomeActivity
                    )
                    logAddRemoveFavoritePropertyEvent(selectedMarker?.property!!,"Removed", from)
                }
            }
        }
    }

    internal fun showMaxFavouriteLimitReachedMessage() {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(R.layout.max_favourite_alert_layout)
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.window!!.setBackgroundDrawableResource(R.drawable.rounded_corner_dialog)
        alertDialog.show()
        // Width is 70% of the screen, e.g. 756 px on a 1080 px screen. setLayout follows show()
        // because the dialog window takes its final size then, and findViewById finds the button
        // only once show() has inflated the view.
        alertDialog.window!!.setLayout(((resources.displayMetrics.widthPixels * 0.7).toInt()), ViewGroup.LayoutParams.WRAP_CONTENT)
        val gotitButton = alertDialog.findViewById<MaterialButton>(R.id.got_it_btn)!!
        gotitButton.setOnClickListener {
            alertDialog.dismiss()
        }
    }
    /**
     * Toggles favourite state for a row of the rank or favourites list. New favourites are stored
     * as a fresh Properties keyed by jtaId, marked added and unsynced with rank -1, keeping sale
     * date and price only for sold properties. The analytics source is 'Property Details - medium'
     * for an expanded row, otherwise 'Rank View' for TOP_RANKING and 'My Favorites' for anything
     * else.
     */
    fun addOrRemovePropertyFromFavourite(property: Properties, from: String) : Boolean {
        var executionState = true
        val fromSource = if (property.isExpanded) "Property Details - medium" else if (from == TOP_RANKING) "Rank View" else "My Favorites"
        lifecycleScope.launchWhenCreated {
            val isFavourite = GlobalMethods.isFavourite(property.jtaId)
            if (!isFavourite) {
                if (favouritePropertiesList.size < 10) {
                    executionState = true
                    val properties = Properties(property.jtaId, isAdded = true, isSynced = false, propertiesRank = -1)
                    // isPropertySold is accepted as either Boolean true or the string 'true'; e.g.
                    // 'true' keeps salePrice, and anything else stores -1.
                    properties.saleDate = if (property.isPropertySold == true || property.isPropertySold == "true") property.saleDate else null
                    properties.salePrice = if (property.isPropertySold == true || property.isPropertySold == "true") property.salePrice else -1
                    favouritePropertyViewModel.addPropertyToFavourite(properties)
                    binding.infoScreenId.addRemoveFavourite.setImageResource(R.drawable.favourite_filled)
                    binding.largeViewLayout.addRemoveFavourite.setImageResource(R.drawable.favourite_filled)
                    GlobalMethods.showToast(resources.getString(R.string.added_to_favourite), this@HomeActivity)
                    logAddRemoveFavoritePropertyEvent(property,"Added", fromSource)
                } else {
                    executionState = false
                    showMaxFavouriteLimitReachedMessage()
                }
            } else {
                executionState = true
                favouritePropertyViewModel.removePropertyFromFavourite(property.jtaId!!)
                binding.infoScreenId.addRemoveFavourite.setImageResource(R.drawable.favourite_unfilled)
                binding.largeViewLayout.addRemoveFavourite.setImageResource(R.drawable.favourite_unfilled)
                GlobalMethods.showToast(resources.getString(R.string.removed_from_favourite), this@HomeActivity)
                logAddRemoveFavoritePropertyEvent(property,"Removed", fromSource)
            }
        }
        return executionState
    }
    internal fun logAddRemoveFavoritePropertyEvent(property: Properties, faveAction: String, from: String) {
        lifecycleScope.launch {
            // The alias lets this same-named member call the package-level function; note its
            // argument order is property, from, faveAction.
            logAddRemoveFavoritePropertyEventBlock(property, from, faveAction)
        }
    }

    /** END: Add / Remove properties from Favourite **/

    private fun onClickEmailIcon(email: String) {
        if (GlobalMethods.isValidEmail(email)) {
            // Implicit Intent to open Email
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "*/*"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            try {
                this.startActivity(emailIntent)
            } catch (ex: ActivityNotFoundException) {
                // no app can handle the email intent; ignored
            }
        } else {
            binding.alertCardView.visibility = View.VISIBLE
            binding.alertIncludeView.descAlertTv.text = "Email id is not valid"
        }
    }

    /**
     * Registers the screen's button and list-control handlers once, from onCreate. Several
     * handlers replay another button with performClick to reuse its logic, after setting one of
     * the isComingTo…FromBack flags so the replayed click skips its analytics event.
     */
    private fun handleClickEvents() {
        // Clears searchCategory and closes the alerts, then runs the GPS prompt again with a
        // listener that ignores the result.
        binding.nearMe.setOnClickListener {
            searchCategory = ""
            clickedItemsMap["clicked"] = "current location"
            binding.alertCardView.visibility = View.GONE
            binding.expandMenuSearch.visibility = View.GONE
            binding.maxFavouriteAlertCardView.visibility = View.GONE
            GpsUtils(this).turnGPSOn(object : GpsUtils.OnGpsListener {
                override fun gpsStatus(isGPSEnable: Boolean) {
                }
            })
            if (binding.progressBar.visibility == View.VISIBLE) {
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.popUpSkipLabel.setOnClickListener {
            popUpVisibility(false)
        }
        // Opens the filters panel. Without saved filters it shows a loader and launches
        // SearchFiltersLoader; with them the panel appears at once.
        binding.expandMenuSearch.setOnClickListener {
            logFilterIconClickedEvent()
            binding.filtersCard.visibility = View.VISIBLE
            binding.filtersScreenLayout.scroller.scrollTo(0, 0)

            if (searchFiltersSaved == null) {
                binding.filtersScreenLayout.progressBar.visibility = View.VISIBLE

                binding.filtersScreenLayout.scroller.visibility = View.GONE
                binding.filtersScreenLayout.applyFilters.visibility = View.GONE
                binding.filtersScreenLayout.loadingFailedFilters.visibility = View.GONE
                lifecycleScope.launch {
                    SearchFiltersLoader(this@HomeActivity)()
                }
            } else {
                binding.filtersScreenLayout.progressBar.visibility = View.GONE
                binding.filtersScreenLayout.scroller.visibility = View.VISIBLE
                binding.filtersScreenLayout.applyFilters.visibility = View.VISIBLE
                binding.filtersScreenLayout.loadingFailedFilters.visibility = View.GONE
            }
        }
        // The expanded card searches within the city that a city search set.
        binding.expandMenuSearch.setOnLongClickListener { if (::city.isInitialized) expandedSearchVisibility(isExpandedSearchVisible); true }

        // Leaving the panel asks for confirmation when any control differs from its default;
        // otherwise it closes and scrolls back to the top.
        binding.filtersScreenLayout.backIcon.setOnClickListener {
            if (checkUnsavedFiltersChanges())
                showDiscardChangesAlert()
            else {
                binding.filtersCard.visibility = View.GONE
                binding.filtersScreenLayout.scroller.scrollTo(0, 0)
            }
        }

        binding.oraQuestionMark.setOnClickListener {
            binding.aboutOraPopUp.visibility = View.VISIBLE
            binding.aboutOraPopUp.bringToFront()
        }
        binding.closePopUp.setOnClickListener {
            binding.aboutOraPopUp.visibility = View.GONE
        }

        binding.searchPropertyNameView.closePropertySearchCard.setOnClickListener {
            binding.propertyNameCardView.visibility = View.GONE
        }

        binding.watchVideoBtn.setOnClickListener {
            openWebBrowserIntent()
        }

        binding.popUpButton.setOnClickListener {
            openWebBrowserIntent()
        }

        // Learn more tap open web view
        binding.aboutOraId.learnmore.setOnClickListener {
            openWebBrowserIntent()
        }

        // Overview tutorial video show
        binding.aboutOraId.overviewTutorial.setOnClickListener {
            val videoUrl = getString(R.string.overview_tutorial_vid_url)
            GlobalMethods.watchYoutubeVideo(this, videoUrl)
        }

        // Opens the rank sheet built from the properties now inside the visible map region.
        binding.rankView.setOnClickListener {
            rankMyViewSheetStartTime = System.currentTimeMillis()
            binding.recyclerViewProp.visibility = View.GONE
            handleTopTenProperties()
            sharedPreferences!!.getBoolean("isFirstLaunch", true)
            val milliseconds = System.currentTimeMillis() - mStartTime
            val seconds = milliseconds / 1000
        }
        // Shows the info card with the video starting muted and the play button hidden, then logs
        // the source.
        binding.bottomNav.whatIsOraLayout.setOnClickListener {
            showCard(binding.whatIsOraCard.id)
            binding.whatIsOraLayout.scroller.scrollTo(0, 0)
            binding.whatIsOraLayout.volumeIcon.setImageResource(R.drawable.ic_volume_off)
            binding.whatIsOraLayout.playPause.visibility = View.GONE
            setupVideoPlayer()
            binding.alertCardView.visibility = View.GONE
            binding.recyclerViewProp.visibility = View.GONE
            binding.maxFavouriteAlertCardView.visibility = View.GONE
            logWhatIsOraOpenEvent("Bottom Navigation")
            logBottomNavClick("What is ORA?")
        }

        binding.aboutOraId.downArrow.setOnClickListener {
            binding.aboutOraId.oraParent.visibility = View.GONE
        }

        // Closing the small card clears the main search text and deselects the marker.
        binding.infoScreenId.closeIcon.setOnClickListener {
            setPropertyTextOnSearchView("")
            refreshMarkerIcon()
        }

        binding.topTenLayout.backIcon.setOnClickListener {
            handleBackPress()
        }

        binding.alertIncludeView.dismissBtn.setOnClickListener {
            binding.alertCardView.visibility = View.GONE
        }

        // Ticking All ticks the three type boxes. Unticking it clears them only when all three are
        // still ticked: unticking a single type unticks All through that box's listener, and the
        // other two stay ticked.
        binding.allChecked.setOnCheckedChangeListener { _, isChecked ->
            makeAdvancedSectionHighlighted()
            if (isChecked) {
                binding.textInputOraMin.clearFocus()
                binding.textInputOraMax.clearFocus()
                binding.conventionalCheckbox.isChecked = true
                binding.studentCheckbox.isChecked = true
                binding.seniorCheckbox.isChecked = true
            } else {
                binding.textInputOraMin.clearFocus()
                binding.textInputOraMax.clearFocus()
                if (binding.conventionalCheckbox.isChecked &&
                    binding.studentCheckbox.isChecked &&
                    binding.seniorCheckbox.isChecked
                ) {
                    binding.conventionalCheckbox.isChecked = false
                    binding.studentCheckbox.isChecked = false
                    binding.seniorCheckbox.isChecked = false
                }
            }
        }
        binding.conventionalCheckbox.setOnCheckedChangeListener { _, isChecked ->
            makeAdvancedSectionHighlighted()
            if (!isChecked) {
                binding.textInputOraMin.clearFocus()
                binding.textInputOraMax.clearFocus()
                binding.allChecked.isChecked = false
            } else {
                binding.textInputOraMin.clearFocus()
                binding.textInputOraMax.clearFocus()
            }
        }
        binding.studentCheckbox.setOnCheckedChangeListener { _, isChecked ->
            makeAdvancedSectionHighlighted()
            if (!isChecked) {
                binding.allChecked.isChecked = false
                binding.textInputOraMin.clearFocus()
                binding.textInputOraMax.clearFocus()
            } else {
                binding.textInputOraMin.clearFocus()
                binding.textInputOraMax.clearFocus()
            }
        }

        binding.seniorCheckbox.setOnCheckedChangeListener { _, isChecked ->
            makeAdvancedSectionHighlighted()
            if (!isChecked) {
                binding.textInputOraMin.clearFocus()
                binding.textInputOraMax.clearFocus()
                binding.allChecked.isChecked = false
            } else {
                binding.textInputOraMin.clearFocus()
                binding.textInputOraMax.clearFocus()
            }
        }
        binding.infoScreenId.oraQuestionMark.setOnClickListener {
            showAboutOraPopup("Property Details - small")
            logWhatIsPopupClickEvent("Property Details - small")
        }
        // Runs an advanced search inside the chosen city. Both bounds are parsed with toInt and
        // must lie in 0..100. All sends every type code; otherwise the ticked codes are joined
        // with commas, e.g. Conventional and Senior give 'ic,sh', and nothing ticked sends an
        // empty string.
        binding.searchBtn.setOnClickListener {
            if (binding.aboutOraPopUp.visibility == View.VISIBLE) {
                Toast.makeText(this, "Close pop up to enable search", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val oraMin = binding.textInputOraMin.text.toString()
            val oraMax = binding.textInputOraMax.text.toString()
            val allChecked = binding.allChecked.isChecked
            val conventionalChecked = binding.conventionalCheckbox.isChecked
            val studentChecked = binding.studentCheckbox.isChecked
            val seniorChecked = binding.seniorCheckbox.isChecked
            if (oraMin.toInt() in 0..100 && oraMax.toInt() in 0..100) {
                binding.progressBar.visibility = View.VISIBLE
                if (allChecked) {
                    viewModel.getAdvancedSearchProperties(
                        oraMin,
                        oraMax,
                        "st,ic,sh",
                        Properties(city, state)
                    )
                } else {
                    val list = arrayListOf<String>()
                    if (conventionalChecked) list.add("ic")
                    if (studentChecked) list.add("st")
                    if (seniorChecked) list.add("sh")

                    val typeArray = list.joinToString(",")
                    Log.d("typeArray", typeArray)
                    viewModel.getAdvancedSearchProperties(
                        oraMin,
                        oraMax,
                        typeArray,
                        Properties(city, state)
                    )
                }

            } else {
                binding.alertCardView.visibility = View.VISIBLE
                binding.alertIncludeView.descAlertTv.text =
                    "Minimum and maximum numbers should fall between 1 and 100, and Minimum must be equal to or less than Maximum."
            }
        }
        // Puts the ranked list on the map: deselects, saves the zoom, clusters the ranked
        // properties, hides the search and navigation controls and shows back-home. The rank card
        // is popped directly, not through handleBackPress, so the bottom bar highlight is left
        // unchanged. The camera move targets the current position and zoom, so the view stays
        // where it is.
        binding.topTenLayout.mapIcon.setOnClickListener {
            replaceMarker()
            mappingListFrom = "Rank My View"
            currentZoomLevel = mMap.cameraPosition.zoom
            clusterManager?.clearItems()
            topTenPropertyList?.let {
                setUpCluster(it)
            }
            binding.bottomId.visibility = View.GONE
            backStack.pop()
            binding.viewAllFavouritePropsId.allPropertyTxt.text =
                resources.getString(R.string.view_all_property_txt)
            binding.searchCardView.visibility = View.GONE
            binding.parentBtmView.visibility = View.INVISIBLE
            binding.rankView.visibility = View.GONE
            binding.nearMe.visibility = View.GONE
            binding.backHome.visibility = View.VISIBLE
            binding.backViewOnMap.visibility = View.GONE

            binding.backOnLargeView.visibility = View.GONE
            mMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    mMap.cameraPosition.target,
                    currentZoomLevel!!
                )
            )
            logMapThisListEvent(
                ((System.currentTimeMillis() - rankMyViewSheetStartTime) / 1000).toInt(),
                this@HomeActivity.topTenPropertyList
            )
        }

        // Re-clusters propertyList at the current camera and hides the bar.
        binding.viewAllPropsId.viewAllPropsBtn.setOnClickListener {
            setUpCluster(propertyList)
            binding.viewAllPropsId.viewAllPropsRoot.visibility = View.GONE
        }

        // Items are cleared first when propertyList is non-empty. When the activity was started to
        // show favourites, the first tap drops that extra and, if a location is known, recentres
        // and loads nearby data. Otherwise the camera is fitted around every property in
        // propertyList with padding of 20% of the screen height, e.g. 480 px on a 2400 px screen,
        // and the list is clustered again. An empty list stops there.
        binding.viewAllFavouritePropsId.viewAllPropsBtn.setOnClickListener {
            if (propertyList.isNotEmpty()) {
                clusterManager?.clearItems()
            }
            binding.viewAllFavouritePropsId.viewAllPropsRoot.visibility = View.GONE
            // for map current loc
            if (intent != null) {
                if (intent.hasExtra("map_favorite_list")) {
                    intent.removeExtra("map_favorite_list")
                    if (lastKnownLocation != null) {
                        mMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    lastKnownLocation!!.latitude,
                                    lastKnownLocation!!.longitude
                                ), DEFAULT_ZOOM.toFloat()
                            )
                        )
                        fetchDataForCurLoc(
                            LatLng(
                                lastKnownLocation!!.latitude,
                                lastKnownLocation!!.longitude
                            ), DEFAULT_ZOOM.toFloat()
                        )
                    }
                    return@setOnClickListener
                }
            }

            val builder = LatLngBounds.Builder()
            if (propertyList.isEmpty())
                return@setOnClickListener
            propertyList.forEach { property ->
                val position = MapClusterItem(property).position
                builder.include(position)
            }
            val bounds = builder.build()
            val width = resources.displayMetrics.widthPixels
            val height = resources.displayMetrics.heightPixels
            val padding = (height * 0.20).toInt() // offset from edges of the map 20% of screen
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
            mMap.moveCamera(cu)
            setUpCluster(propertyList)
        }
        // With no favourites it starts OnboardingActivity for a result instead of showing the
        // list; onActivityResult replays this click 300 ms after RESULT_OK with
        // isFromAddToFavorite set.
        binding.bottomNav.favoriteLayout.setOnClickListener {
            if (!isComingToBottomBarFromBack) {
                logBottomNavClick("My Favorites")
            } else isComingToBottomBarFromBack = false
            if (favouritePropertiesList.isEmpty()) {
                startActivityForResult(
                    Intent(
                        this, OnboardingActivity::class.java
                    ).putExtra("from", "bottom_nav"),
                    ADD_TO_FAVORITE_REQUEST_CODE
                )
            } else {
                stopVideoPlayback()
                myFavoriteSheetStartTime = System.currentTimeMillis()
                showFavouritePropertiesList()
                logMyFavouritesShownEvent("Bottom Navigation")
            }
        }

        // When the favourites view came from the map_favorite_list extra, or from onboarding
        // through isFromAddToFavorite, back restarts OnboardingActivity with from=favorite and
        // finishes this activity; otherwise it unwinds the card stack. The extra and the flag are
        // cleared first, so each applies once.
        binding.favouriteListLayout.backIcon.setOnClickListener {
            if (intent != null) {
                if (intent.hasExtra("map_favorite_list")) {
                    intent.removeExtra("map_favorite_list")
                    val intent = Intent(
                        this, OnboardingActivity::class.java
                    ).putExtra("from", "favorite")
                    startActivity(intent)
                    finish()
                } else {
                    if (isFromAddToFavorite) {
                        isFromAddToFavorite = false
                        val intent = Intent(
                            this, OnboardingActivity::class.java
                        ).putExtra("from", "favorite")
                        startActivity(intent)
                        finish()
                    } else handleBackPress()
                }
            } else {
                if (isFromAddToFavorite) {
                    isFromAddToFavorite = false
                    val intent = Intent(
                        this, OnboardingActivity::class.java
                    ).putExtra("from", "favorite")
                    startActivity(intent)
                    finish()
                } else handleBackPress()
            }
        }

        // Maps the favourites. It uses the list snapshot as propertyList, clusters it, pops the
        // favourites card directly, hides the main controls, and fits the camera around all
        // favourites with 20% padding. An empty list only shows a toast; the event is logged
        // either way.
        binding.favouriteListLayout.mapIcon.setOnClickListener {
            mappingListFrom = "My Favorites"
            if (favouritePropertiesList.isEmpty()) {
                GlobalMethods.showToast(resources.getString(R.string.no_favourites), this)
            } else {
                replaceMarker()
                currentZoomLevel = mMap.cameraPosition.zoom
                clusterManager?.clearItems()
                propertyList = favoriteAdapterList
                setUpCluster(propertyList)
                binding.favouriteListCard.visibility = View.GONE
                backStack.pop()
                binding.viewAllFavouritePropsId.allPropertyTxt.text =
                    resources.getString(R.string.view_all_favorite_property_txt)
                binding.searchCardView.visibility = View.GONE
                binding.parentBtmView.visibility = View.INVISIBLE
                binding.rankView.visibility = View.GONE
                binding.nearMe.visibility = View.GONE
                binding.backHome.visibility = View.VISIBLE
                binding.backViewOnMap.visibility = View.GONE

                binding.backOnLargeView.visibility = View.GONE

                val builder = LatLngBounds.Builder()
                favouritePropertiesList.forEach { property ->
                    val position = MapClusterItem(property).position
                    builder.include(position)
                }
                val bounds = builder.build()
                val width = resources.displayMetrics.widthPixels
                val height = resources.displayMetrics.heightPixels
                val padding =
                    (height * 0.20).toInt() // offset from edges of the map 20% of screen
                val cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
                mMap.moveCamera(cu)
            }
            logMapFavoriteListEvent(favouritePropertiesList)
        }

        binding.favouriteLimitReachedView.close.setOnClickListener {
            binding.maxFavouriteAlertCardView.visibility = View.GONE
        }

        binding.favouriteLimitReachedView.alertContainer.setOnClickListener {
            binding.maxFavouriteAlertCardView.visibility = View.GONE
        }

        binding.favouriteListLayout.oraQuestionMark.setOnClickListener {
            showAboutOraPopup("My Favorites - popup")
            logWhatIsPopupClickEvent("My Favorites")
        }
        binding.topTenLayout.oraQuestionMark.setOnClickListener {
            showAboutOraPopup("Rank View - popup")
            logWhatIsPopupClickEvent("Rank View")
        }
        // Returns from a mapped list. It re-clusters propertyList, restores the controls, and
        // replays the rank or favourites button with collapseProperties false, so the list reopens
        // with rows expanded as before and without a repeat analytics event.
        binding.backHome.setOnClickListener {
            collapseProperties = false
            setUpCluster(propertyList)
            binding.searchCardView.visibility = View.VISIBLE
            binding.parentBtmView.visibility = View.VISIBLE
            binding.rankView.visibility = View.VISIBLE
            binding.nearMe.visibility = View.VISIBLE
            binding.backHome.visibility = View.GONE
            if (mappingListFrom == "Rank My View") {
                isComingToRankViewFromBack = true
                binding.rankView.performClick()
            } else {
                isComingToBottomBarFromBack = true
                isComingToFavouriteFromBack = true
                binding.bottomNav.favoriteLayout.performClick()
            }
        }
        // Returns from a property opened through view-on-map: restores the controls, hides the
        // info card, deselects, and reopens the list it came from.
        binding.backViewOnMap.setOnClickListener {
            binding.searchCardView.visibility = View.VISIBLE
            binding.parentBtmView.visibility = View.VISIBLE
            binding.rankView.visibility = View.VISIBLE
            binding.nearMe.visibility = View.VISIBLE
            binding.backHome.visibility = View.GONE
            binding.infoScreenId.infoScreenParent.visibility = View.GONE
            refreshMarkerIcon()

            if (viewingFrom == TOP_RANKING) {
                isComingToRankViewFromBack = true
                binding.rankView.performClick()
            } else {
                isComingToBottomBarFromBack = true
                isComingToFavouriteFromBack = true
                binding.bottomNav.favoriteLayout.performClick()
            }
        }
        // Closes the large card, resets the mini map and re-adds the hidden markers;
        // isSmallShowingFromLargeView makes the small card that addItems reopens skip its
        // analytics event.
        binding.largeViewLayout.backIcon.setOnClickListener {
            binding.largeViewCard.visibility = View.GONE
            binding.largeViewLayout.miniMap.setImageResource(R.drawable.no_map)
            isSmallShowingFromLargeView = true
            showHideMarkers(true)
        }

        binding.largeViewLayout.oraQuestionMark.setOnClickListener {
            showAboutOraPopup("Property Details - large", true)
            logWhatIsPopupClickEvent("Property Details - large")
        }

        // Opens the large card for the selection. The national average tick sits on a circle
        // around the progress centre at nationalAverage × 3.6 degrees, e.g. 62.3 gives 224.28°.
        // Progress, tint, heart and trend arrow come from the selected property, then
        // loadLargeViewData fetches strengths and weaknesses; with nothing selected both sections
        // show as failed. Last, the other markers are hidden and the mini-map snapshot runs 500 ms
        // later.
        binding.infoScreenId.upArrow.setOnClickListener {
            KeyboardUtils.forceCloseKeyboard(binding.root)
            binding.searchView.clearFocus()
            binding.largeViewCard.visibility = View.VISIBLE
            binding.largeViewLayout.scroller.scrollTo(0, 0)

            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.largeViewLayout.progressLayout)
            constraintSet.constrainCircle(
                binding.largeViewLayout.secondaryProgress.id,
                binding.largeViewLayout.nationalAvLine.id,
                Utils.getPixels(25, this),
                (nationalAverage * 3.6).toFloat()
            )
            constraintSet.applyTo(binding.largeViewLayout.progressLayout)

            if (selectedMarker != null) {
                if (::mMap.isInitialized) {
                    mMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            selectedMarker!!.position,
                            mMap.cameraPosition.zoom
                        )
                    )
                }


                binding.largeViewLayout.progressBarNatAvg.progress =
                    MyStringUtils.getIntValue(selectedMarker?.property?.score)!!

                binding.largeViewLayout.progressBarNatAvg.progressTintList =
                    ColorStateList.valueOf(setBackgroundTint(selectedMarker?.property?.score))
                if (GlobalMethods.isFavourite(selectedMarker?.property?.jtaId)) {
                    binding.largeViewLayout.addRemoveFavourite.setImageResource(
                        R.drawable.favourite_filled
                    )
                } else {
                    binding.largeViewLayout.addRemoveFavourite.setImageResource(
                        R.drawable.favourite_unfilled
                    )
                }               // set up trend
                val trend = selectedMarker?.property?.trend
                // An empty trend or 'no_change' hides the arrow; 'low' shows trend_low, and any
                // other value shows trend_high.
                if (trend.isNullOrEmpty() || trend.equals("no_change", ignoreCase = true)) {
                    binding.largeViewLayout.trend.visibility = View.GONE
                } else {
                    if (trend.equals("low", ignoreCase = true)) {
                        binding.largeViewLayout.trend.visibility = View.VISIBLE
                        binding.largeViewLayout.trend.setImageResource(R.drawable.trend_low)
                    } else {
                        binding.largeViewLayout.trend.visibility = View.VISIBLE
                        binding.largeViewLayout.trend.setImageResource(R.drawable.trend_high)
                    }
                }
                // set up trend
                loadLargeViewData()
            } else {
                showHideFailedToLoadLargeViewTopStrengthData(true)
                showHideFailedToLoadLargeViewBottomWeaknessData(true)
            }


            // With the other markers removed first, the snapshot taken 500 ms later shows only the
            // selected property's marker.
            if (runnable != null) {
                showHideMarkers(false)
                handler.postDelayed(runnable!!, 500)
            }
        }

        // Tapping anywhere on the small card, or on its title below, opens the large card through
        // the up-arrow handler.
        binding.infoScreenId.infoScreenParent.setOnClickListener {
            binding.infoScreenId.upArrow.performClick()

        }

        binding.infoScreenId.oraPropertyName.setOnClickListener {
            binding.infoScreenId.upArrow.performClick()
        }

        binding.largeViewLayout.addRemoveFavourite.setOnClickListener {
            handleFavouriteClick("Property Details - large")
        }

        // Reveals the map behind the large card. It hides the large and small cards and counts the
        // control groups it hides, so backOnLargeView can restore them.
        binding.largeViewLayout.miniMap.setOnClickListener {
            viewsVisibilityCount = 0
            binding.largeViewCard.visibility = View.GONE
            showHideInfoScreen(View.GONE)
            if (binding.searchCardView.visibility == View.VISIBLE) {
                binding.searchCardView.visibility = View.GONE
                binding.rankView.visibility = View.GONE
                binding.nearMe.visibility = View.GONE
                viewsVisibilityCount++
            }
            if (binding.parentBtmView.visibility == View.VISIBLE) {
                binding.parentBtmView.visibility = View.INVISIBLE
                viewsVisibilityCount++
            }
            binding.backOnLargeView.visibility = View.VISIBLE
        }
        // Reopens the large card, and the small card when a property is selected, then restores
        // the hidden controls step by step up to the recorded count.
        binding.backOnLargeView.setOnClickListener {
            binding.backOnLargeView.visibility = View.GONE
            binding.largeViewCard.visibility = View.VISIBLE
            if (selectedMarker != null)
                showHideInfoScreen(View.VISIBLE)
            // restore the views that were hidden when the mini map was opened
            for (i in 1..viewsVisibilityCount) {
                if (i == 1) {
                    binding.searchCardView.visibility = View.VISIBLE
                    binding.rankView.visibility = View.VISIBLE
                    binding.nearMe.visibility = View.VISIBLE
                } else if (i == 2) {
                    binding.parentBtmView.visibility = View.VISIBLE
                }
            }
        }
        // Builds an InfoProperty from the selection for the dialer. 'N/A' passes through, and any
        // other score becomes whole-number text, e.g. '72.6' becomes '72'.
        binding.largeViewLayout.callIcon.setOnClickListener {
            if (selectedMarker != null) {
                onClickPhoneIcon(
                    it,
                    InfoProperty(
                        selectedMarker!!.property.name,
                        selectedMarker!!.property.address,
                        if (selectedMarker!!.property.score == "N/A") selectedMarker!!.property.score else selectedMarker!!.property.score!!.toFloat()
                            .toInt().toString(),
                        selectedMarker!!.nationalAverage,
                        selectedMarker!!.property.city,
                        selectedMarker!!.property.zip,
                        selectedMarker!!.property.state,
                        selectedMarker!!.property.propertyDetails,
                        selectedMarker!!.property.website,
                        selectedMarker!!.property.phone,
                        selectedMarker!!.property.email,
                        selectedMarker!!.property.propName,
                        selectedMarker!!.property.msa,
                        selectedMarker!!.property.companyName,
                        selectedMarker!!.property.jtaId,
                        selectedMarker!!.property.jtcId,
                    )
                )
            }
        }
        // Builds the same InfoProperty as the call icon and passes the website and name along for
        // the web view.
        binding.largeViewLayout.browserIcon.setOnClickListener {
            if (selectedMarker != null) {
                onClickOpenWebView(
                    it,
                    selectedMarker!!.property.website!!,
                    selectedMarker!!.property.name!!,
                    InfoProperty(
                        selectedMarker!!.property.name,
                        selectedMarker!!.property.address,
                        if (selectedMarker!!.property.score == "N/A") selectedMarker!!.property.score else selectedMarker!!.property.score!!.toFloat()
                            .toInt().toString(),
                        selectedMarker!!.nationalAverage,
                        selectedMarker!!.property.city,
                        selectedMarker!!.property.zip,
                        selectedMarker!!.property.state,
                        selectedMarker!!.property.propertyDetails,
                        selectedMarker!!.property.website,
                        selectedMarker!!.property.phone,
                        selectedMarker!!.property.email,
                        selectedMarker!!.property.propName,
                        selectedMarker!!.property.msa,
                        selectedMarker!!.property.companyName,
                        selectedMarker!!.property.jtaId,
                        selectedMarker!!.property.jtcId,
                    )
                )
            }
        }

        // Stops the video before the More card is shown.
        binding.bottomNav.moreLayout.setOnClickListener {
            stopVideoPlayback()
            showCard(binding.moreScreenCard.id)
            logBottomNavClick("More")
        }

        binding.moreScreenLayout.backIcon.setOnClickListener {
            handleBackPress()
        }

        // Explore-map tab: hides every card, empties backStack, stops the video and highlights the
        // map tab. If the activity was opened for favourites, it also recentres on the device
        // location.
        binding.bottomNav.exploreMapLayout.setOnClickListener {
            binding.favouriteListCard.visibility = View.GONE
            binding.bottomId.visibility = View.GONE
            binding.aboutOraId.oraParent.visibility = View.GONE
            binding.moreScreenCard.visibility = View.GONE
            binding.whatIsOraCard.visibility = View.GONE
            binding.missingApartmentCard.visibility = View.GONE
            binding.sendFeedbackCard.visibility = View.GONE
            binding.privacyPolicyCard.visibility = View.GONE
            backStack.clear()
            stopVideoPlayback()
            updateBottomBarIconsColor(0)
            isFromAddToFavorite = false
            loadCurrentLocationData()
            logBottomNavClick("Explore Map")
            logExploreMapOpenEvent("Bottom Navigation")
        }

        binding.moreScreenLayout.whatIsOraContainer.setOnClickListener {
            showCard(binding.whatIsOraCard.id, true)
            binding.whatIsOraLayout.scroller.scrollTo(0, 0)
            binding.whatIsOraLayout.volumeIcon.setImageResource(R.drawable.ic_volume_off)
            binding.whatIsOraLayout.playPause.visibility = View.GONE
            setupVideoPlayer()
            logWhatIsOraOpenEvent("More")
            logMoreOptionClickEvent("What is ORA?")
        }

        binding.whatIsOraLayout.backIcon.setOnClickListener {
            // Resets the elevation that the about pop-up raises to 18 when it is opened from the
            // large card.
            binding.whatIsOraCard.cardElevation = 8.toPx()
            stopVideoPlayback()
            handleBackPress()
        }

        setUpVideoPlayerListeners()

        // Submits only when the name and city/state are filled and any typed email matches the
        // email pattern.
        binding.missingApartmentLayout.submitBtn.setOnClickListener {
            if (fieldsValidInMissingApartmentScreen()) {
                submitMissingApartmentData(
                    binding.missingApartmentLayout.apartmentNameField.text.toString(),
                    binding.missingApartmentLayout.cityStateField.text.toString(),
                    binding.missingApartmentLayout.feedbackField.text.toString(),
                    binding.missingApartmentLayout.emailField.text.toString()
                )
            }
        }

        binding.moreScreenLayout.missingApartmentContainer.setOnClickListener {
            showCard(binding.missingApartmentCard.id)
            binding.missingApartmentLayout.scroller.scrollTo(0, 0)
            logMoreOptionClickEvent("Submit Missing Apartment")
        }

        binding.missingApartmentLayout.backIcon.setOnClickListener {
            clearMissingApartmentFieldValues()
            handleBackPress()
        }

        binding.moreScreenLayout.sendFeedbackContainer.setOnClickListener {
            showCard(binding.sendFeedbackCard.id)
            binding.sendFeedbackLayout.scroller.scrollTo(0, 0)
            logMoreOptionClickEvent("Submit App Feedback")
        }

        binding.sendFeedbackLayout.backIcon.setOnClickListener {
            handleBackPress()
            clearSendFeedbackFieldValues()
        }

        binding.moreScreenLayout.privacyContainer.setOnClickListener {
            binding.privacyPolicyLayout.scroller.scrollTo(0, 0)
            showCard(binding.privacyPolicyCard.id)
            logMoreOptionClickEvent("Privacy and Terms")
        }

        binding.privacyPolicyLayout.backIcon.setOnClickListener {
            handleBackPress()
        }

        binding.sendFeedbackLayout.submitBtn.setOnClickListener {
            if (fieldsValidInFeedbackScreen()) {
                submitAppFeedbackData(
                    binding.sendFeedbackLayout.feedbackField.text.toString(),
                    binding.sendFeedbackLayout.emailField.text.toString()
                )
            }
        }

        binding.favouriteListLayout.whatIsOra.setOnClickListener {
            binding.whatIsOraLayout.scroller.scrollTo(0, 0)
            showCard(binding.whatIsOraCard.id, true)
            binding.whatIsOraLayout.volumeIcon.setImageResource(R.drawable.ic_volume_off)
            binding.whatIsOraLayout.playPause.visibility = View.GONE
            setupVideoPlayer()
            logWhatIsOraOpenEvent("My Favorites")
        }

        binding.topTenLayout.whatIsOra.setOnClickListener {
            showCard(binding.whatIsOraCard.id, true)
            binding.whatIsOraLayout.scroller.scrollTo(0, 0)
            binding.whatIsOraLayout.volumeIcon.setImageResource(R.drawable.ic_volume_off)
            binding.whatIsOraLayout.playPause.visibility = View.GONE
            setupVideoPlayer()
            logWhatIsOraOpenEvent("Rank View")
        }

        // to make progress un touchable
        binding.largeViewLayout.firstStrengthProgress.setOnTouchListener { _, _ ->
            true
        }

        binding.largeViewLayout.secondStrengthProgress.setOnTouchListener { _, _ ->
            true
        }
        binding.largeViewLayout.thirdStrengthProgress.setOnTouchListener { _, _ ->
            true
        }
        binding.largeViewLayout.firstWeaknessProgress.setOnTouchListener { _, _ ->
            true
        }

        binding.largeViewLayout.secondWeaknessProgress.setOnTouchListener { _, _ ->
            true
        }
        binding.largeViewLayout.thirdWeaknessProgress.setOnTouchListener { _, _ ->
            true
        }
        // to make progress un touchable

        binding.largeViewLayout.satisfactionFactorMark.setOnClickListener {
            showEinsteinDataInfo()
        }

        binding.filtersScreenLayout.resetFilters.setOnClickListener {
            resetSearchFilters()
        }

        // Line breaks are removed from the subtitle before it is displayed.
        binding.filtersScreenLayout.questionMark.setOnClickListener {
            if (searchFiltersSaved != null)
                showErrorSuccessPopup(
                    searchFiltersSaved!!.data.filter_labels.title,
                    searchFiltersSaved!!.data.filter_labels.sub_title.replace("\n", "")
                )
        }

        // Thumb values are rounded for the labels, e.g. 42.6 shows as '43'.
        // checkUnsavedFiltersChanges and passFiltersDataToApi read these labels, not the slider.
        binding.filtersScreenLayout.oraRangeSlider.addOnChangeListener { slider, _, _ ->
            val values = slider.values
            val minValue = values[0].roundToInt()
            val maxValue = values[1].roundToInt()
            binding.filtersScreenLayout.minValue.text = minValue.toString()
            binding.filtersScreenLayout.maxValue.text = maxValue.toString()
        }

        binding.filtersScreenLayout.applyFilters.setOnClickListener {
            passFiltersDataToApi()
        }

        // 'low', in any case, shows the decreased-score message; any other trend shows the
        // increased one.
        binding.largeViewLayout.trend.setOnClickListener {
            val trend = selectedMarker?.property?.trend
            if (trend.equals("low", ignoreCase = true)) {
                showErrorSuccessPopup(
                    resources.getString(R.string.trending_alert),
                    resources.getString(R.string.decreased_score_message)
                )
            } else {
                showErrorSuccessPopup(
                    resources.getString(R.string.trending_alert),
                    resources.getString(R.string.increased_score_message)
                )
            }
        }

        // Ignored while isSharing is set.
        binding.largeViewLayout.share.setOnClickListener {
            if (isSharing)
                return@setOnClickListener
            shareProperty()
        }
    }

    /**
     * Sends property_details_large with favourite state, whether website and phone are non-empty,
     * the whole score ('N/A' becomes 0), and jtaId. The apartment type is reported as 'Not
     * Available' when it is null, empty or the text 'null'.
     */
    private fun logLargeViewShowEvent(property: Properties?, apartmentType: String?) {
        property?.let {
            val scoreClicked = if (it.score == "N/A") 0 else it.score!!.toFloat().toInt()
            val eventBundle = Bundle().apply {
                putString(
                    "event_timestamp",
                    GlobalMethods.currentDateAndTime
                )
                putString("is_fave", if (GlobalMethods.isFavourite(it.jtaId)) "true" else "false")
                putString("website_available", it.website.isNullOrEmpty().not().toString())
                putString("mobile_available", it.phone.isNullOrEmpty().not().toString())
                putInt("ora_score", scoreClicked)
                putString("prop_JTA", it.jtaId)
                putString(
                    "apartment_type",
                    if (apartmentType.isNullOrEmpty() || apartmentType == "null") "Not Available" else apartmentType
                )
            }
            eventTrackingManager.trackClickedItem(
                "property_details_large",
                bundle = eventBundle
            )
            showingSmallViewFrom = ""
        }
    }

    /**
     * This and the following helpers each send one named event carrying a timestamp and a label
     * for where it came from.
     */
    private fun logWhatIsOraOpenEvent(from: String) {
        val eventBundle = Bundle().apply {
            putString("event_timestamp", GlobalMethods.currentDateAndTime)
            putString("from", from)
        }
        eventTrackingManager.trackClickedItem(
            "what_is_ora_open",
            bundle = eventBundle
        )
    }

    private fun logBottomNavClick(from: String) {
        val eventBundle = Bundle().apply {
            putString("event_timestamp", GlobalMethods.currentDateAndTime)
            putString("menu_label", from)
        }
        eventTrackingManager.trackClickedItem(
            "bottom_nav_click",
            bundle = eventBundle
        )
    }

    /**
     * Also reports whether location is both enabled and permitted at the time of the event.
     */
    private fun logExploreMapOpenEvent(from: String) {
        val eventBundle = Bundle().apply {
            putString("event_timestamp", GlobalMethods.currentDateAndTime)
            putString("is_location_enabled", Utils.isLocationEnabledAndPermitted(this@HomeActivity).toString())
            putString("from", from)
        }
        eventTrackingManager.trackClickedItem(
            "explore_map_open",
            bundle = eventBundle
        )
    }

    private fun logWhatIsPopupClickEvent(from: String) {
        val eventBundle = Bundle().apply {
            putString("event_timestamp", GlobalMethods.currentDateAndTime)
            putString("from", from)
        }
        eventTrackingManager.trackClickedItem(
            "what_is_ora_popup",
            bundle = eventBundle
        )
    }

    private fun logMoreOptionClickEvent(menu: String) {
        val eventBundle = Bundle().apply {
            putString("event_timestamp", GlobalMethods.currentDateAndTime)
            putString("menu_label", menu)
        }
        eventTrackingManager.trackClickedItem(
            "more_option_selection",
            bundle = eventBundle
        )
    }

    /**
     * Shares a text with the property name and a link carrying jta_id and the URL-encoded name.
     * URLEncoder uses form encoding, so 'Oak Park' becomes 'Oak+Park'. isSharing is cleared after
     * one second even when nothing is selected and no chooser opened.
     */
    private fun shareProperty() {
        isSharing = true
        selectedMarker?.let { marker ->
            val encodedPropName = URLEncoder.encode(marker.property.propName, StandardCharsets.UTF_8.toString())
            val shareText = "Check out this property: ${marker.property.propName}\n${getString(R.string.share_link)}?jta_id=${marker.property.jtaId}&name=$encodedPropName"
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareText)
            }
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        }
        // Clear the sharing flag shortly after the chooser has been shown
        Handler(Looper.getMainLooper()).postDelayed({
            isSharing = false
        }, 1000)
    }

    /**
     * True when any filter control differs from its default: labels '0' and '100', no type ticked,
     * the first performance entry, and no factor chip.
     */
    private fun checkUnsavedFiltersChanges(): Boolean {
        val currentMinValue = binding.filtersScreenLayout.minValue.text
        val currentMaxValue = binding.filtersScreenLayout.maxValue.text
        val selectedApartmentTypes = getSelectedApartmentTypes()
        val currentPerformanceFilterValue =
            binding.filtersScreenLayout.performanceFilterDropdown.selectedItemPosition
        return currentMinValue != "0".toString() || currentMaxValue != "100".toString()
                || selectedApartmentTypes.isNotEmpty() || currentPerformanceFilterValue != 0
                || mostFrequentFactor.isNotEmpty() || otherFactor.isNotEmpty()
    }

    /**
     * Yes resets the filters and closes the panel; no closes only the dialog and leaves the panel
     * open.
     */
    private fun showDiscardChangesAlert() {
        val dialog = AlertDialog.Builder(this).apply {
            setView(R.layout.discard_filter_alert)
        }.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        dialog.window!!.apply {
            setBackgroundDrawableResource(R.drawable.rounded_corner_dialog)
        }
        dialog.show()
        dialog.window!!.setLayout(
            (resources.displayMetrics.widthPixels * 0.75).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val yesButton = dialog.findViewById<TextView>(R.id.yes)
        val noButton = dialog.findViewById<TextView>(R.id.no)
        yesButton?.setOnClickListener {
            resetSearchFilters()
            binding.filtersCard.visibility = View.GONE
            binding.filtersScreenLayout.scroller.scrollTo(0, 0)
            dialog.dismiss()
        }
        noButton?.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Does nothing until filter options are loaded. setValues fires the slider listener, which
     * rewrites the labels to 0 and 100. clearCheck unchecks the chips, whose listeners empty
     * mostFrequentFactor and otherFactor.
     */
    private fun resetSearchFilters() {
        searchFiltersSaved?.let {
            //Apartment Type
            apartmentTypeCheckboxes.forEach { checkbox ->
                checkbox.isChecked = false
            }
            //ORA Range slider
            binding.filtersScreenLayout.oraRangeSlider.setValues(0f, 100f)

            //Performance Filter
            binding.filtersScreenLayout.performanceFilterDropdown.setSelection(0)

            //Most Frequent Factor
            binding.filtersScreenLayout.mostFrequentFilter.clearCheck()

            //Other Important Factors
            binding.filtersScreenLayout.otherFactorFilter.clearCheck()
        }
    }

    /**
     * Shows the loaded panel and builds its controls from the options. The average falls back from
     * this activity's value to the global one, then to a fixed 62.3 when both are 0. Each call
     * appends new checkboxes and chips to the containers. The guideline sits at 0.06 + 0.86 ×
     * average / 100 with the average truncated, e.g. 62.3 becomes 62, giving 0.5932.
     */
    fun bindFiltersData(searchFiltersSaved: SearchFiltersResponse) {
        binding.filtersScreenLayout.progressBar.visibility = View.GONE
        binding.filtersScreenLayout.scroller.visibility = View.VISIBLE
        binding.filtersScreenLayout.applyFilters.visibility = View.VISIBLE
        binding.filtersScreenLayout.loadingFailedFilters.visibility = View.GONE
        val nationalAverage =
            if (this.nationalAverage.toInt() == 0) if (GlobalMethods.nationalAverage.toInt() != 0) GlobalMethods.nationalAverage else 62.3f else this.nationalAverage
        binding.filtersScreenLayout.nationalAverageValue.text = nationalAverage.toString()
        //Apartment Type
        setUpApartmentTypes(searchFiltersSaved.data.apartment_types)

        //Performance Filters
        val performanceAdapter: ArrayAdapter<String> = ArrayAdapter(
            this,
            R.layout.spinner_item,
            getCategoryCriteriaLabels(searchFiltersSaved.data.category_criteria)
        )
        performanceAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        binding.filtersScreenLayout.performanceFilterDropdown.adapter = performanceAdapter
        binding.filtersScreenLayout.performanceFilterDropdown.setSelection(0)

        //Most Frequent Factors
        setUpMostFrequentAndOtherFilters(
            searchFiltersSaved.data.most_frequent,
            binding.filtersScreenLayout.mostFrequentFilter
        )

        //Other Factors
        setUpMostFrequentAndOtherFilters(
            searchFiltersSaved.data.other_factors,
            binding.filtersScreenLayout.otherFactorFilter
        )
        //national average strength guideline
        val percent =
            (0.06f + (0.86f * (nationalAverage.toInt() - 0) / (100 - 0)))
        updateGuidelinePosition(
            binding.filtersScreenLayout.nationalAverageStrengthGuideline,
            percent
        )
    }

    private fun getCategoryCriteriaLabels(categoryCriteria: List<FilterItem>): List<String> {
        return categoryCriteria.map { it.label }
    }

    /**
     * Creates one checkbox per apartment type in server order, tinted jtr_red when checked and
     * light grey when not, and registers each in both the container and apartmentTypeCheckboxes.
     */
    private fun setUpApartmentTypes(apartmentTypes: List<FilterItem>) {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )

        val colors = intArrayOf(
            ContextCompat.getColor(this, R.color.jtr_red),
            ContextCompat.getColor(this, R.color.light_grey)
        )

        val checkboxTintList = android.content.res.ColorStateList(states, colors)

        apartmentTypes.forEach {
            val checkbox = CheckBox(this).apply {
                text = it.label
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                typeface = ResourcesCompat.getFont(this@HomeActivity, R.font.opensans_regular)
                buttonTintList = checkboxTintList
                id = View.generateViewId()
            }
            apartmentTypeCheckboxes.add(checkbox)
            binding.filtersScreenLayout.apartmentTypeContainer.addView(checkbox)
        }

        apartmentTypeCheckboxes.forEach { checkbox ->
            checkbox.setOnCheckedChangeListener { _, isChecked ->
            }
        }
    }

    /**
     * Adds one checkable chip per option. Checking a chip clears the other group and stores the
     * chip's value for its own group, and unchecking empties that group's value. The text is white
     * while checked and dark grey otherwise.
     */
    private fun setUpMostFrequentAndOtherFilters(
        filters: List<FilterItem>,
        chipGroup: ChipGroup
    ) {

        filters.forEach {
            // Chip needs a MaterialComponents theme, so its context is wrapped in one.
            val chip = Chip(ContextThemeWrapper(this, com.google.android.material.R.style.Theme_MaterialComponents_Light)).apply {
                text = it.label
                isCheckable = true
                id = View.generateViewId()
                chipBackgroundColor = resources.getColorStateList(R.color.chip_selector)
                setTextColor(resources.getColor(R.color.dark_grey))
                chipStrokeColor = resources.getColorStateList(R.color.darkGrey)
                chipStrokeWidth = 2f
                isCheckable = true
                chipCornerRadius = 13f
                isCheckedIconVisible = false
            }

            chip.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    if (chipGroup.id == R.id.most_frequent_filter) {
                        binding.filtersScreenLayout.otherFactorFilter.clearCheck()
                        mostFrequentFactor = it.value
                    } else {
                        binding.filtersScreenLayout.mostFrequentFilter.clearCheck()
                        otherFactor = it.value
                    }
                    chip.setTextColor(resources.getColor(R.color.white))
                } else {

                    if (chipGroup.id == R.id.most_frequent_filter) {
                        mostFrequentFactor = ""
                    } else {
                        otherFactor = ""
                    }
                    chip.setTextColor(resources.getColor(R.color.dark_grey))
                }
            }
            chipGroup.addView(chip)
        }
    }

    // Function to build the search URL and pass it to the view model to retrieve filtered data from the API
    private fun passFiltersDataToApi() {
        // City searches filter by city and state; other searches use the camera centre. min_ora
        // and max_ora come from the slider labels. Type, category, most-frequent and other-factor
        // parameters are appended only when non-empty, and all values go in as they are, without
        // encoding; e.g. conventional and student add '&property_type=conventional,student'.
        var searchFilterURL = ""
        if(isCitySearch)
        {
             searchFilterURL = "https://ratings-api.example/property/ora/filters/?city=${city}&state=${state}"
        }
        else {
            val cameraPosition = mMap.cameraPosition
            val latLng = cameraPosition.target
            val currentLatitude = latLng.latitude
            val currentLongitude = latLng.longitude
            searchFilterURL =
                "https://ratings-api.example/property/ora/filters/?lat=${currentLatitude}&long=${currentLongitude}"
        }
            var oraMinValue = binding.filtersScreenLayout.minValue.text
            var oraMaxValue = binding.filtersScreenLayout.maxValue.text


            var apartmentTypesString: String = getSelectedApartmentTypes()
            var categoryName:String = ""
        // The spinner was filled from category_criteria labels, so its selected position indexes
        // the same list; position 0 also yields a category whenever its value is non-empty.
        if(searchFiltersSaved!= null && searchFiltersSaved!!.data!=null && searchFiltersSaved!!.data!!.category_criteria!=null) {
            categoryName =
                searchFiltersSaved!!.data!!.category_criteria[binding.filtersScreenLayout.performanceFilterDropdown.selectedItemPosition]?.value
                    ?: ""
        }
            var url = searchFilterURL // Base URL
                .plus("&min_ora=${oraMinValue}")
                .plus("&max_ora=${oraMaxValue}")
            // Check if apartmentTypesString is not empty and append it if so
            if (apartmentTypesString.isNotEmpty()) {
                url = "$url&property_type=${apartmentTypesString}"
            }
            // Check if categoryName is not empty and append it if so
            if (categoryName.isNotEmpty()) {
                url = "$url&category=${categoryName}"
            }
            // Check if mostFrequentFactor is not empty and append it if so
            if (mostFrequentFactor.isNotEmpty()) {
                 url = "$url&most_frequent_factor=${mostFrequentFactor}"
            }
            // Check if otherFactor is not empty and append it if so
            if (otherFactor.isNotEmpty()) {
                url = "$url&other_factor=${otherFactor}"
            }

        println("my filters url now23 : url "+url)
            viewModel.fetchFilteredProperties(url)
            showHideApplyFiltersLoader(true)

    }

    // Show or hide loader when applying filters to data fetching from the API
    private fun showHideApplyFiltersLoader(condition:Boolean)
    {
        if(condition) {
            binding.filtersScreenLayout.overlay.visibility = View.VISIBLE
            binding.filtersScreenLayout.overlayLoader.visibility = View.VISIBLE
        }
        else {
            binding.filtersScreenLayout.overlay.visibility = View.GONE
            binding.filtersScreenLayout.overlayLoader.visibility = View.GONE
        }
    }

    // Collects the lowercased values of the checked apartment types as a comma-separated string
    private fun getSelectedApartmentTypes(): String {
        val selectedApartmentTypes = mutableListOf<String>()
        apartmentTypeCheckboxes.forEachIndexed { index, checkBox ->
            if (checkBox.isChecked) {
               val value = searchFiltersSaved!!.data!!.apartment_types[index].value.lowercase(Locale.getDefault())
                selectedApartmentTypes.add(value)
            }
        }
         val apartmentTypesString: String = selectedApartmentTypes.joinToString(separator = ",")

        return apartmentTypesString
    }

    /**
     * Loads the large card's trait sections. Both sections are first set to loading; then the top
     * and bottom trait requests run concurrently, and the UI waits for both before updating
     * either. Per section: null shows the failed state, an empty list the 'do not meet threshold'
     * notice, otherwise up to three rows scaled by GlobalMethods.mapScaleValue under a counted
     * heading. When both lists are empty, the combined notice replaces both sections.
     */
    private fun loadLargeViewData() {
        reviewSitesList.clear()
        reviewSiteAdapter.notifyDataSetChanged()

        showHideDoNotMeetThresholdLayout(false)


        binding.largeViewLayout.strengthSection.visibility = View.INVISIBLE
        binding.largeViewLayout.topPerformerProgress.visibility = View.VISIBLE
        binding.largeViewLayout.weaknessSection.visibility = View.INVISIBLE
        binding.largeViewLayout.bottomWeaknessProgress.visibility = View.VISIBLE

        binding.largeViewLayout.doNotMeetThresholdStrength.doNotMeetThreshold.visibility =
            View.GONE
        binding.largeViewLayout.doNotMeetThresholdWeakness.doNotMeetThreshold.visibility =
            View.GONE
        binding.largeViewLayout.doNotMeetThresholdBoth.doNotMeetThreshold.visibility = View.GONE

        binding.largeViewLayout.topStrengthsHeading.text = getString(R.string.top_strength)
        binding.largeViewLayout.topWeaknessHeading.text = getString(R.string.bottom_weakness)

        // Runs in lifecycleScope, so both requests are cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            val urlForPerformer = "https://api.propertyratings.example/api/property/${
                selectedMarker?.property?.jtaId
            }/traits/top"
            val urlForWeakness = "https://api.propertyratings.example/api/property/${
                selectedMarker?.property?.jtaId
            }/traits/bottom"

            // Launch both API calls concurrently
            val topPerformerDeferred = async { TopPerformerDetailsFetch(this@HomeActivity, urlForPerformer)() }
            val bottomPerformerDeferred = async { BottomPerformerDetailsFetch(this@HomeActivity, urlForWeakness)() }

            // Wait for both results
            val data = topPerformerDeferred.await()
            val bottomData = bottomPerformerDeferred.await()

            // Handle the result of topPerformers
            var apartmentType: String? = "Not Available"
            // The apartment type reported in the event comes from the top response, is saved per
            // jtaId, and stays 'Not Available' when that response is null.
            if (data != null) {
                apartmentType = data.propertyType
                GlobalMethods.saveApartmentType(selectedMarker?.property?.jtaId, apartmentType)
                showHideFailedToLoadLargeViewTopStrengthData(false)
                if (data.performersList.isNotEmpty()) {
                    binding.largeViewLayout.firstStrength.text = data.performersList[0].name
                    binding.largeViewLayout.firstStrengthProgress.progress =
                        GlobalMethods.mapScaleValue(data.performersList[0].value.toInt())

                    // Heading wording follows the count: 1 gives 'Top 1 Strength', 3 gives 'Top 3
                    // Strengths'.
                    binding.largeViewLayout.topStrengthsHeading.text = if (data.performersList.size > 1) {
                        "Top ${data.performersList.size} Strengths"
                    } else {
                        "Top ${data.performersList.size} Strength"
                    }
                } else {
                    binding.largeViewLayout.strengthSection.visibility = View.INVISIBLE
                    binding.largeViewLayout.doNotMeetThresholdStrength.doNotMeetThreshold.visibility =
                        View.VISIBLE
                    binding.largeViewLayout.doNotMeetThresholdStrength.factorsNotMeetBody.text =
                        resources.getString(R.string.factor_do_not_meet_body_strength)
                }

                // Rows two and three appear only when that many entries exist. With an empty list
                // neither branch runs, and the section stays hidden behind the notice.
                if (data.performersList.size > 1) {
                    binding.largeViewLayout.secondStrength.visibility = View.VISIBLE
                    binding.largeViewLayout.secondStrengthProgress.visibility = View.VISIBLE
                    binding.largeViewLayout.secondStrength.text = data.performersList[1].name
                    binding.largeViewLayout.secondStrengthProgress.progress =
                        GlobalMethods.mapScaleValue(data.performersList[1].value.toInt())
                } else if (data.performersList.isNotEmpty()) {
                    binding.largeViewLayout.secondStrength.visibility = View.GONE
                    binding.largeViewLayout.secondStrengthProgress.visibility = View.GONE
                }

                if (data.performersList.size > 2) {
                    binding.largeViewLayout.thirdStrength.visibility = View.VISIBLE
                    binding.largeViewLayout.thirdStrengthProgress.visibility = View.VISIBLE
                    binding.largeViewLayout.thirdStrength.text = data.performersList[2].name
                    binding.largeViewLayout.thirdStrengthProgress.progress =
                        GlobalMethods.mapScaleValue(data.performersList[2].value.toInt())
                } else if (data.performersList.isNotEmpty()) {
                    binding.largeViewLayout.thirdStrength.visibility = View.GONE
                    binding.largeViewLayout.thirdStrengthProgress.visibility = View.GONE
                }

                // Guidelines for the national and performer averages go through the same scale
                // mapping as the row progress, then GlobalMethods.getGuidelinePercent.
                updateGuidelinePosition(
                    binding.largeViewLayout.nationalAverageStrengthGuideline,
                    GlobalMethods.getGuidelinePercent(
                        GlobalMethods.mapScaleValue(
                            data.performanceMetrics.nationalAvg.toInt()
                        )
                    ),
                )
                updateGuidelinePosition(
                    binding.largeViewLayout.topPerformerGuideline,
                    GlobalMethods.getGuidelinePercent(
                        GlobalMethods.mapScaleValue(
                            data.performanceMetrics.performerAvg.toInt()
                        )
                    ),

                    )

                if (data.reviewSites.isEmpty()) {
                    binding.largeViewLayout.loadingFailedReview.text =
                        getString(R.string.no_reviews)
                    binding.largeViewLayout.loadingFailedReview.visibility = View.VISIBLE
                } else {
                    binding.largeViewLayout.loadingFailedReview.visibility = View.GONE
                }
                // Review sites come only from the top response and are sorted by predefinedOrder
                // before display.
                reviewSitesList.clear()
                reviewSitesList.addAll(sortReviewSites(data.reviewSites))

                reviewSiteAdapter.notifyDataSetChanged()
            } else {
                showHideFailedToLoadLargeViewTopStrengthData(true)
            }

            // Handle the result of bottomWeaknesses
            if (bottomData != null) {
                showHideFailedToLoadLargeViewBottomWeaknessData(false)
                if (bottomData.performersList.isNotEmpty()) {
                    binding.largeViewLayout.firstWeakness.text = bottomData.performersList[0].name
                    binding.largeViewLayout.firstWeaknessProgress.progress =
                        GlobalMethods.mapScaleValue(bottomData.performersList[0].value.toInt())
                    binding.largeViewLayout.topWeaknessHeading.text = if (bottomData.performersList.size > 1) {
                        "Bottom ${bottomData.performersList.size} Weaknesses"
                    } else {
                        "Bottom ${bottomData.performersList.size} Weakness"
                    }
                } else {
                    binding.largeViewLayout.weaknessSection.visibility = View.INVISIBLE
                    binding.largeViewLayout.doNotMeetThresholdWeakness.doNotMeetThreshold.visibility =
                        View.VISIBLE
                    binding.largeViewLayout.doNotMeetThresholdWeakness.factorsNotMeetBody.text =
                        resources.getString(R.string.factor_do_not_meet_body_weakness)
                }

                if (bottomData.performersList.size > 1) {
                    binding.largeViewLayout.secondWeakness.visibility = View.VISIBLE
                    binding.largeViewLayout.secondWeaknessProgress.visibility = View.VISIBLE
                    binding.largeViewLayout.secondWeakness.text = bottomData.performersList[1].name
                    binding.largeViewLayout.secondWeaknessProgress.progress =
                        GlobalMethods.mapScaleValue(bottomData.performersList[1].value.toInt())
                } else if (bottomData.performersList.isNotEmpty()) {
                    binding.largeViewLayout.secondWeakness.visibility = View.GONE
                    binding.largeViewLayout.secondWeaknessProgress.visibility = View.GONE
                }

                if (bottomData.performersList.size > 2) {
                    binding.largeViewLayout.thirdWeakness.visibility = View.VISIBLE
                    binding.largeViewLayout.thirdWeaknessProgress.visibility = View.VISIBLE
                    binding.largeViewLayout.thirdWeakness.text = bottomData.performersList[2].name
                    binding.largeViewLayout.thirdWeaknessProgress.progress =
                        GlobalMethods.mapScaleValue(bottomData.performersList[2].value.toInt())
                } else if (bottomData.performersList.isNotEmpty()) {
                    binding.largeViewLayout.thirdWeakness.visibility = View.GONE
                    binding.largeViewLayout.thirdWeaknessProgress.visibility = View.GONE
                }

                updateGuidelinePosition(
                    binding.largeViewLayout.nationalAverageWeaknessGuideline,
                    GlobalMethods.getGuidelinePercent(
                        GlobalMethods.mapScaleValue(
                            bottomData.performanceMetrics.nationalAvg.toInt()
                        )
                    ),
                )
                updateGuidelinePosition(
                    binding.largeViewLayout.bottomPerformerGuideline,
                    GlobalMethods.getGuidelinePercent(
                        GlobalMethods.mapScaleValue(
                            bottomData.performanceMetrics.performerAvg.toInt()
                        )
                    ),

                    )

                // Both lists empty replaces the two sections with the combined notice; this also
                // needs the top response to be non-null.
                if (data != null && data.performersList.isEmpty() && bottomData.performersList.isEmpty()) {
                    showHideDoNotMeetThresholdLayout(true)
                }
            } else {
                showHideFailedToLoadLargeViewBottomWeaknessData(true)
            }

            // Log event after both API calls are done
            logLargeViewShowEvent(selectedMarker?.property, apartmentType)
        }
    }

    /**
     * true hides the strength and weakness container and shows the combined not-enough-data
     * notice; false reverses both.
     */
    private fun showHideDoNotMeetThresholdLayout(show:Boolean) {
        if (show) {
            // do not meet factors threshold for both the strength and weakness.
            binding.largeViewLayout.strengthAndWeaknessContainer.visibility = View.GONE
            binding.largeViewLayout.doNotMeetThresholdBoth.doNotMeetThreshold.visibility = View.VISIBLE
            binding.largeViewLayout.doNotMeetThresholdBoth.factorsNotMeetTitle.text = resources.getString(R.string.factor_do_not_meet_title_both)
            binding.largeViewLayout.doNotMeetThresholdBoth.factorsNotMeetBody.text = resources.getString(R.string.factor_do_not_meet_both_message)
        } else {
            binding.largeViewLayout.strengthAndWeaknessContainer.visibility = View.VISIBLE
            binding.largeViewLayout.doNotMeetThresholdBoth.doNotMeetThreshold.visibility = View.GONE
        }
    }

    /**
     * The failed state also covers the review list, whose data comes from the same top response.
     * The strength and combined threshold notices are hidden so that only the failure shows.
     */
    private fun showHideFailedToLoadLargeViewTopStrengthData(show:Boolean) {
        if (show) {
            binding.largeViewLayout.strengthSection.visibility = View.INVISIBLE

            binding.largeViewLayout.loadingFailedStrength.visibility = View.VISIBLE
            binding.largeViewLayout.topPerformerProgress.visibility = View.GONE

            binding.largeViewLayout.loadingFailedReview.visibility = View.VISIBLE
            binding.largeViewLayout.loadingFailedReview.text = getString(R.string.failed_to_load)
            binding.largeViewLayout.doNotMeetThresholdStrength.doNotMeetThreshold.visibility = View.GONE
            binding.largeViewLayout.doNotMeetThresholdBoth.doNotMeetThreshold.visibility = View.GONE
        } else {
            binding.largeViewLayout.strengthSection.visibility = View.VISIBLE

            binding.largeViewLayout.loadingFailedStrength.visibility = View.GONE
            binding.largeViewLayout.topPerformerProgress.visibility = View.GONE
            binding.largeViewLayout.loadingFailedReview.visibility = View.GONE
        }
    }

    /**
     * Same as the strength version, for the weakness section, leaving the reviews untouched.
     */
    private fun showHideFailedToLoadLargeViewBottomWeaknessData(show:Boolean) {
        if (show) {
            binding.largeViewLayout.weaknessSection.visibility = View.INVISIBLE

            binding.largeViewLayout.loadingFailedWeakness.visibility = View.VISIBLE
            binding.largeViewLayout.bottomWeaknessProgress.visibility = View.GONE
            binding.largeViewLayout.doNotMeetThresholdWeakness.doNotMeetThreshold.visibility = View.GONE
            binding.largeViewLayout.doNotMeetThresholdBoth.doNotMeetThreshold.visibility = View.GONE
        } else {
            binding.largeViewLayout.weaknessSection.visibility = View.VISIBLE

            binding.largeViewLayout.loadingFailedWeakness.visibility = View.GONE
            binding.largeViewLayout.bottomWeaknessProgress.visibility = View.GONE
        }
    }

    /**
     * Sends app feedback through submitMissingApartmentData with is_feedback set true; email is
     * added only when typed. Success shows a popup whose close button goes back one card, and
     * clears the form. Any other status shows the server message.
     */
    private fun submitAppFeedbackData(feedback:String, email:String) {
        showOrHideAppFeedbackProgress(true)
        val jsonBody = JsonObject()
        jsonBody.addProperty("feedback", feedback)
        jsonBody.addProperty("is_feedback", true)

        if (email.isNotEmpty()) {
            jsonBody.addProperty("email", email)
        }

        viewModel.submitMissingApartmentData(jsonBody).observe(this) { response ->
            if (response != null) {
                if (response.status == 200) {
                    showOrHideAppFeedbackProgress(false)
                    showErrorSuccessPopup(
                        getString(R.string.success_title),
                        getString(R.string.send_feedback_success_message),
                        true)

                    clearSendFeedbackFieldValues()
                } else {
                    showOrHideAppFeedbackProgress(false)
                    showErrorSuccessPopup("Try again", response.message, false)
                }
            }
        }
    }

    /**
     * The city/state text is sent under the address key; email and feedback are included only when
     * typed. Success shows a popup that goes back one card when closed, and clears the form.
     */
    private fun submitMissingApartmentData(aptName:String, cityAndState:String, feedback:String, email:String) {
        showOrHideMissingApartmentProgress(true)
        val jsonBody = JsonObject()
        jsonBody.addProperty("apartment_name", aptName)
        jsonBody.addProperty("address", cityAndState)
        if (email.isNotEmpty()) {
            jsonBody.addProperty("email", email)
        }

        if (feedback.isNotEmpty()) {
            jsonBody.addProperty("feedback", feedback)
        }

        viewModel.submitMissingApartmentData(jsonBody).observe(this) { response ->
            if (response != null) {
                if (response.status == 200) {
                    showOrHideMissingApartmentProgress(false)
                    showErrorSuccessPopup(
                        getString(R.string.success_title),
                        getString(R.string.missing_apartment_success_message),
                        true)

                    clearMissingApartmentFieldValues()
                } else {
                    showOrHideMissingApartmentProgress(false)
                    showErrorSuccessPopup("Try again", response.message, false)
                }
            }
        }
    }

    private fun clearSendFeedbackFieldValues() {
        binding.sendFeedbackLayout.feedbackField.setText("")
        binding.sendFeedbackLayout.emailField.setText("")
    }

    private fun clearMissingApartmentFieldValues() {
        binding.missingApartmentLayout.apartmentNameField.setText("")
        binding.missingApartmentLayout.cityStateField.setText("")
        binding.missingApartmentLayout.feedbackField.setText("")
        binding.missingApartmentLayout.emailField.setText("")
    }

    /**
     * false clears every cluster item and reclusters, leaving only the selection's standalone
     * marker. true re-adds the remembered list through addItems, which also redraws the selection
     * and reopens the info card.
     */
    private fun showHideMarkers(show:Boolean) {
        if (show) {
            addItems(hideShowMarkersList)
        } else {
            clusterManager?.clearItems()
            clusterManager?.cluster()

            addSearchedMarker()
        }
    }

    /**
     * Acts only when the activity was started with map_favorite_list and a location is known. The
     * extra is removed so this happens once; then the camera recentres at DEFAULT_ZOOM and nearby
     * data loads.
     */
    private fun loadCurrentLocationData() {
        if (intent != null) {
           if (intent.hasExtra("map_favorite_list")) {
               intent.removeExtra("map_favorite_list")
               if (lastKnownLocation != null) {
                   val lat = lastKnownLocation!!.latitude
                   val lng = lastKnownLocation!!.longitude
                   mMap.animateCamera(
                       CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng),
                       DEFAULT_ZOOM.toFloat()))
                   fetchDataForCurLoc(LatLng(lat, lng), DEFAULT_ZOOM.toFloat())
               }
           }
        }
    }

    /**
     * Apartment name and city/state must be non-empty; email is optional but must match the
     * pattern when typed. The first failure shows its popup and stops the check.
     */
    private fun fieldsValidInMissingApartmentScreen():Boolean {
        if (binding.missingApartmentLayout.apartmentNameField.text.toString().isEmpty()) {
            showErrorSuccessPopup(
                getString(R.string.empty_field_title),
                getString(R.string.empty_field_message), false)
            return false
        }
        if (binding.missingApartmentLayout.cityStateField.text.toString().isEmpty()) {
            showErrorSuccessPopup(
                getString(R.string.empty_field_title),
                getString(R.string.empty_field_message), false)
            return false
        }

        if (binding.missingApartmentLayout.emailField.text.toString().isNotEmpty()) {
            if (!isValidEmail(binding.missingApartmentLayout.emailField.text.toString())) {
                showErrorSuccessPopup(
                    getString(R.string.invalid_email_title),
                    getString(R.string.invalid_email_message), false)
                return false
            }
        }
        return true
    }

    /**
     * Feedback must be non-empty; email is optional but checked when present.
     */
    private fun fieldsValidInFeedbackScreen():Boolean {
        if (binding.sendFeedbackLayout.feedbackField.text.toString().isEmpty()) {
            showErrorSuccessPopup(
                getString(R.string.empty_field_title),
                getString(R.string.empty_field_message), false)
            return false
        }

        if (binding.sendFeedbackLayout.emailField.text.toString().isNotEmpty()) {
            if (!isValidEmail(binding.sendFeedbackLayout.emailField.text.toString())) {
                showErrorSuccessPopup(
                    getString(R.string.invalid_email_title),
                    getString(R.string.invalid_email_message), false)
                return false
            }
        }
        return true
    }

    /**
     * Generic non-cancelable popup sized to 75% of screen width. With goBack true, closing it also
     * calls handleBackPress; the form submissions use this to leave the form card after success.
     */
    private fun showErrorSuccessPopup(title: String, message: String, goBack: Boolean = false) {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(R.layout.alert_dialog_layout)
        val dialog = dialogBuilder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawableResource(R.drawable.rounded_corner_dialog)
        dialog.show()

        // Set the width of the dialog
        val width = (resources.displayMetrics.widthPixels * 0.75).toInt() // 75% of screen width
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window!!.setLayout(width, height)

        val titleTextView = dialog.findViewById<TextView>(R.id.title)
        val messageView = dialog.findViewById<TextView>(R.id.message)
        titleTextView?.text = title
        messageView?.text = message
        dialog.findViewById<ImageView>(R.id.close_pop_up)!!.setOnClickListener {
            dialog.dismiss()
            if (goBack) {
                handleBackPress()
            }
        }
    }

    private fun stopVideoPlayback() {
        binding.whatIsOraLayout.player.stopPlayback()
    }

    /**
     * Plays the bundled raw video through an android.resource URI built from the package name and
     * resource id.
     */
    private fun setupVideoPlayer() {
        val videoUri = "android.resource://com.ralretix.ora/${R.raw.ora_video}"
        binding.whatIsOraLayout.player.setVideoURI(Uri.parse(videoUri))
        binding.whatIsOraLayout.player.start()
    }

    /**
     * Each prepare mutes the player, marks it playing, and rebinds the volume toggle to that
     * player instance. Completion restarts playback, so the video loops. A tap on the video or the
     * play button toggles pause, and the play button shows only while paused. The video's touch
     * handler consumes every touch.
     */
    private fun setUpVideoPlayerListeners() {
        binding.whatIsOraLayout.player.setOnPreparedListener { player ->
            // Set mute on video prepared
            player.setVolume(0f, 0f)
            isMute = true
            isPlaying = true
            binding.whatIsOraLayout.volumeIcon.setOnClickListener {
                if (isMute) {
                    player.setVolume(1f, 1f)
                    isMute = false
                    binding.whatIsOraLayout.volumeIcon.setImageResource(R.drawable.ic_volume_on)
                } else {
                    player.setVolume(0f, 0f)
                    isMute = true
                    binding.whatIsOraLayout.volumeIcon.setImageResource(R.drawable.ic_volume_off)
                }
            }
        }
        binding.whatIsOraLayout.player.setOnCompletionListener { player ->
            //Restart Video
            binding.whatIsOraLayout.player.start()
        }
        binding.whatIsOraLayout.playPause.setOnClickListener {
            if (isPlaying) {
                binding.whatIsOraLayout.player.pause()
                binding.whatIsOraLayout.playPause.visibility = View.VISIBLE
                isPlaying = false
            } else {
                binding.whatIsOraLayout.player.start()
                binding.whatIsOraLayout.playPause.visibility = View.GONE
                isPlaying = true
            }
        }

        binding.whatIsOraLayout.player.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                if (isPlaying) {
                    binding.whatIsOraLayout.player.pause()
                    binding.whatIsOraLayout.playPause.visibility = View.VISIBLE
                    isPlaying = false
                } else {
                    binding.whatIsOraLayout.player.start()
                    binding.whatIsOraLayout.playPause.visibility = View.GONE
                    isPlaying = true
                }
            }
            true // Consume the touch event
        }
    }

    /**
     * The learn-more button closes the pop-up and opens the info card with the video. When opened
     * from the large card, the info card's elevation becomes 18 so it is drawn above the large
     * card; its back icon later resets it to 8.
     */
    private fun showAboutOraPopup(from: String, fromLargeView: Boolean = false) {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(R.layout.about_ora_popup_layout)
        val dialog = dialogBuilder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawableResource(R.drawable.rounded_corner_dialog)
        dialog.show()

        // Set the width of the dialog
        val width = (resources.displayMetrics.widthPixels * 0.75).toInt() // 75% of screen width
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window!!.setLayout(width, height)

        val closePopUpButton = dialog.findViewById<ImageView>(R.id.close_pop_up)
        val learnMoreButton = dialog.findViewById<MaterialButton>(R.id.learn_more_btn)
        closePopUpButton!!.setOnClickListener {
            dialog.dismiss()
        }

        learnMoreButton!!.setOnClickListener {
            dialog.dismiss()
            showCard(binding.whatIsOraCard.id)
            binding.whatIsOraLayout.scroller.scrollTo(0, 0)
            binding.whatIsOraLayout.volumeIcon.setImageResource(R.drawable.ic_volume_off)
            binding.whatIsOraLayout.playPause.visibility = View.GONE
            setupVideoPlayer()
            if (fromLargeView) {
                binding.whatIsOraCard.cardElevation = 18.toPx()
            }
            logWhatIsOraOpenEvent(from)
        }
    }

    /**
     * Tints all four bottom tabs grey, then the one at position red: 0 map, 1 favourites, 2 info,
     * 3 more. Any other value leaves all four grey.
     */
    private fun updateBottomBarIconsColor(position: Int) {
        // deselect all.
        ImageViewCompat.setImageTintList(
            binding.bottomNav.exploreMap,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.non_selected_icon_color
                )
            )
        )
        binding.bottomNav.exploreMapLabel.setTextColor(resources.getColor(R.color.non_selected_icon_color))
        ImageViewCompat.setImageTintList(
            binding.bottomNav.favorite,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.non_selected_icon_color
                )
            )
        )
        binding.bottomNav.favoritesLabel.setTextColor(resources.getColor(R.color.non_selected_icon_color))
        ImageViewCompat.setImageTintList(
            binding.bottomNav.whatIsOra,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.non_selected_icon_color
                )
            )
        )
        binding.bottomNav.whatIsOraLabel.setTextColor(resources.getColor(R.color.non_selected_icon_color))
        ImageViewCompat.setImageTintList(
            binding.bottomNav.moreIcon,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.non_selected_icon_color
                )
            )
        )
        binding.bottomNav.moreLabel.setTextColor(resources.getColor(R.color.non_selected_icon_color))

        when (position) {
            0 -> {
                ImageViewCompat.setImageTintList(
                    binding.bottomNav.exploreMap,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.jtr_red
                        )
                    )
                )
                binding.bottomNav.exploreMapLabel.setTextColor(resources.getColor(R.color.jtr_red))
            }

            1 -> {
                ImageViewCompat.setImageTintList(
                    binding.bottomNav.favorite,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.jtr_red
                        )
                    )
                )
                binding.bottomNav.favoritesLabel.setTextColor(resources.getColor(R.color.jtr_red))
            }

            2 -> {
                ImageViewCompat.setImageTintList(
                    binding.bottomNav.whatIsOra,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.jtr_red
                        )
                    )
                )
                binding.bottomNav.whatIsOraLabel.setTextColor(resources.getColor(R.color.jtr_red))
            }

            3 -> {
                ImageViewCompat.setImageTintList(
                    binding.bottomNav.moreIcon,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.jtr_red
                        )
                    )
                )
                binding.bottomNav.moreLabel.setTextColor(resources.getColor(R.color.jtr_red))
            }
        }
    }

    private fun logMapFavoriteListEvent(favouritePropertiesList: ArrayList<Properties>) {
        logMapThisListLoadedEvent(favouritePropertiesList)
    }

    /**
     * Sends fave_list_open unless this opening is a replay from the map, in which case the flag is
     * cleared instead.
     */
    fun logMyFavouritesShownEvent(from: String) {
        if (!isComingToFavouriteFromBack) {
            // Logging Events.
            val data = Bundle()
            data.putString(
                "event_timestamp",
                GlobalMethods.getCurrentDateAndTime()
            )
            data.putString(
                "is_location_enabled",
                Utils.isLocationEnabledAndPermitted(this).toString()
            )
            data.putString(
                "from",
                from
            )

            eventTrackingManager.trackClickedItem(
                "fave_list_open",
                data
            )
        }else{
            isComingToFavouriteFromBack = false
        }
    }

    /**
     * Copies favourites into favoriteAdapterList, which the map actions use, and collapses all
     * rows unless returning from the map. It binds a new adapter to favouritePropertiesList and
     * shows the card through showCard, so back navigation and the bottom bar follow.
     */
    fun showFavouritePropertiesList() {
        favoriteAdapterList.clear()
        favoriteAdapterList.addAll(favouritePropertiesList)
        if(favouritePropertiesList.isNotEmpty()){
            if(!collapseProperties){
                collapseProperties = true
            }else{
                for(favourite in favouritePropertiesList){
                    favourite.isExpanded = false
                }
            }

        }


        favouritesAdapter = TopTenPropertyAdapter(
            favouritePropertiesList,
            this,
            FAVOURITE,
            this,
            ItemClickedListener()
        )
        binding.favouriteListLayout.favouritesRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.favouriteListLayout.favouritesRecyclerview.setHasFixedSize(true)
        binding.favouriteListLayout.favouritesRecyclerview.adapter = favouritesAdapter
        favouritesAdapter?.notifyDataSetChanged()

        showCard(binding.favouriteListCard.id)
        if(favouritePropertiesList.isEmpty()){
            binding.favouriteListLayout.noFavourite.visibility = View.VISIBLE
            binding.favouriteListLayout.favouritesRecyclerview.visibility = View.GONE
        }else{
            binding.favouriteListLayout.noFavourite.visibility = View.GONE
            binding.favouriteListLayout.favouritesRecyclerview.visibility = View.VISIBLE
        }
    }

    /**
     * A disabled map icon also drops to 70% opacity.
     */
    internal fun enableDisableMapListIcon(enable: Boolean){
        binding.favouriteListLayout.mapIcon.isEnabled = enable
        binding.favouriteListLayout.mapIcon.isClickable = enable
        if(enable){
            binding.favouriteListLayout.mapIcon.alpha = 1f
        }else{
            binding.favouriteListLayout.mapIcon.alpha = 0.7f
        }
    }

    private fun enableDisableMapTopTenListIcon(enable: Boolean){
        binding.topTenLayout.mapIcon.isEnabled = enable
        binding.topTenLayout.mapIcon.isClickable = enable
        if(enable){
            binding.topTenLayout.mapIcon.alpha = 1f
        }else{
            binding.topTenLayout.mapIcon.alpha = 0.7f
        }
    }

    //region ADVANCED SEARCH OPTIONS

    //Clears focus from all search fields while the advanced section is in use.
    private fun makeAdvancedSectionHighlighted(){
        addressSearchEditText.clearFocus();
        propertySearchEditText.clearFocus();
        binding.addressSearchIncludeView.addressSearchView.clearFocus()
        binding.propertySearchIncludeView.propertySearchView.clearFocus();
    }

    /**
     * Opening writes 'city, state' into the main search without searching, resets the bounds to 0
     * and 100, unticks every type and hides the info card. Closing hides the card and both result
     * lists and empties both query fields.
     */
    private fun expandedSearchVisibility(expandedSearchVisible: Boolean) {
        if (!expandedSearchVisible) {
            // city and state are set together by a city search; the opener waits for it.
            setPropertyTextOnSearchView("$city, $state")
            binding.expandedSearchCardView.visibility = View.VISIBLE
            isExpandedSearchVisible = true
            binding.propertyTransparentView.visibility = View.GONE
            binding.addressTransparentView.visibility = View.GONE
            binding.advancedTransparentView.visibility = View.GONE


            binding.textInputOraMin.setText("0")
            binding.textInputOraMax.setText("100")
            binding.allChecked.isChecked = false
            binding.conventionalCheckbox.isChecked = false
            binding.studentCheckbox.isChecked = false
            binding.seniorCheckbox.isChecked = false

            if (binding.infoScreenId.infoScreenParent.visibility == View.VISIBLE){
                binding.infoScreenId.infoScreenParent.visibility = View.GONE
            }

        } else {
            binding.propRv.visibility = View.GONE
            binding.propertyRvCardView.visibility = View.GONE
            binding.expandedSearchCardView.visibility = View.GONE

            binding.addressRvCardView.visibility = View.GONE
            binding.addressRv.visibility = View.GONE
            binding.advancedTransparentView.visibility = View.GONE
            binding.propertySearchIncludeView.propertySearchView.setQuery("", false)
            binding.propertySearchIncludeView.propertySearchView.isIconified = true
            binding.addressSearchIncludeView.addressSearchView.setQuery("", false)
            binding.addressSearchIncludeView.addressSearchView.isIconified = true

            isExpandedSearchVisible = false
        }
    }


    private fun openWebIntent() {
        val url = resources.getString(R.string.learn_more_ora)
        GlobalMethods.callingImplicitWebIntent(url, this)
    }

    /**
     * Opens the long learn-more link in the in-app web view.
     */
    private fun openWebBrowserIntent() {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("surveyWebURL", resources.getString(R.string.learn_more_link_long))
        startActivity(intent)
    }

    private fun handleInfoScreen() {
        binding.aboutOraId.oraParent.visibility = View.VISIBLE
        binding.aboutOraId.oraParent.bringToFront()
        binding.aboutOraId.oraParent.requestFocus()
    }


    /**
     * Only stores the list; the rank view filters it to the visible region when opened.
     */
    private fun setUpTopTenProperties(properties: List<Properties>) {
        renderedProperties = properties
    }

    /**
     * setQuery with submit false writes the text without running a search. onQueryTextChange still
     * fires, but with focus cleared it schedules nothing and hides the result lists. The selection
     * is moved to the start before and after so a long title shows its beginning.
     */
    private fun setPropertyTextOnSearchView(title: String?) {
        searchEditText.textSize = 15F// custom size
        searchEditText.setSelection(0)
        binding.searchView.clearFocus()
        binding.searchView.setQuery(title, false)
        searchEditText.setSelection(0)
        binding.searchView.clearFocus()
        if (binding.expandMenuSearch.visibility == View.VISIBLE) {
            imageCloseEditText.setPadding(0, 0, 30, 0)
        }
    }
    //endregion

    private fun handleAddressSearchView() {
        // Wires the address field of the advanced panel. Submitting runs the lookup at once. Each
        // keystroke cancels the pending lookup and in-flight calls, and a non-empty focused field
        // schedules a new lookup 500 ms later; e.g. typing 'oak' quickly leaves only the lookup
        // for 'oak'. An empty or unfocused field hides the results instead.
        binding.addressSearchIncludeView.addressSearchView.background = null

        binding.addressSearchIncludeView.addressSearchView.setOnClickListener {

            binding.addressSearchIncludeView.addressSearchView.isIconified = false
        }
        binding.addressSearchIncludeView.addressSearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // One Timer per listener, replaced on every keystroke; cancel() ends the previous
            // Timer's thread along with its pending task.
            var timer: Timer? = null
            override fun onQueryTextSubmit(query: String): Boolean {
                if (query.isNotEmpty()) {
                    // propertyNameCardViewClicked is false here once the address field has gained
                    // focus, so the query searches addresses.
                    typedText = query
                    handleAdvancedQueryRequest(
                        query, propertyNameCardViewClicked!!,
                        Properties(city, state)
                    )
                } else {
                    binding.addressRvCardView.visibility = View.GONE
                    binding.addressRv.visibility = View.GONE

                }
                return false
            }
            override fun onQueryTextChange(newText: String): Boolean {
                binding.addressRvCardView.visibility = View.VISIBLE
                timer?.cancel()

                if (newText.isNotEmpty() && binding.addressSearchIncludeView.addressSearchView.hasFocus()) {
                    if (binding.noAddressFoundTv.visibility == View.VISIBLE) {
                        binding.noAddressFoundTv.visibility = View.GONE
                    }
                    binding.progressAddressBar.visibility = View.VISIBLE

                    typedText = newText
                    viewModel.cancelAllCalls()
                    // Debounce: start the lookup only after 500 ms without further typing
                    timer = Timer()
                    // The task runs on the Timer's own background thread, not the main thread.
                    timer?.schedule(AddressSearchQueryTask(this@HomeActivity, newText), 500)
                    return true
                } else {
                    binding.addressSearchIncludeView.noResultFound.visibility = View.GONE
                    binding.addressRv.visibility = View.GONE
                    binding.addressRvCardView.visibility = View.GONE
                    viewModel.cancelAllCalls()
                    return true
                }
            }
        })
    }

    /**
     * Same scheme as the address field, for apartment names, using PropertyNameSearchQueryTask.
     */
    private fun handlePropertyNameSearchView() {
        binding.propertySearchIncludeView.propertySearchView.background = null

        binding.propertySearchIncludeView.propertySearchView.setOnClickListener {
            binding.propertySearchIncludeView.propertySearchView.isIconified = false
        }

        binding.propertySearchIncludeView.propertySearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            var timer: Timer? = null
            override fun onQueryTextSubmit(query: String): Boolean {
                if (query.isNotEmpty()) {
                    typedText = query
                    handleAdvancedQueryRequest(
                        query,
                        propertyNameCardViewClicked!!,
                        Properties(city, state)
                    )
                } else {
                    binding.propRv.visibility = View.GONE
                    binding.propertyRvCardView.visibility = View.GONE

                }
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                binding.propertyRvCardView.visibility = View.VISIBLE
                timer?.cancel()

                if (newText.isNotEmpty() && binding.propertySearchIncludeView.propertySearchView.hasFocus()) {
                    if (binding.noPropFoundTv.visibility == View.VISIBLE) {
                        binding.noPropFoundTv.visibility = View.GONE
                    }
                    binding.progressPropertyBar.visibility = View.VISIBLE

                    typedText = newText
                    viewModel.cancelAllCalls()
                    // Debounce: start the lookup only after 500 ms without further typing
                    timer = Timer()
                    timer?.schedule(PropertyNameSearchQueryTask(this@HomeActivity, newText), 500)
                    return true
                } else {
                    binding.propertySearchIncludeView.noResultFound.visibility = View.GONE
                    binding.propRv.visibility = View.GONE
                    binding.propertyRvCardView.visibility = View.GONE
                    viewModel.cancelAllCalls()
                    return true
                }
            }
        })
    }

	/**
	 * Main search. Three or more characters in the focused field schedule handleQueryRequest 500
	 * ms after the last change. Fewer characters, an empty field or no focus schedule nothing and
	 * clear every result view; e.g. 'au' clears the results, 'aus' schedules a search. Submitting
	 * searches at once with any non-empty text.
	 */
	private fun handleSearchView() {
		binding.searchView.background = null
		binding.searchView.setOnClickListener {
			binding.alertCardView.visibility = View.GONE
			binding.maxFavouriteAlertCardView.visibility = View.GONE
			binding.searchView.isIconified = false
		}

		binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
			var timer: Timer? = null
			override fun onQueryTextSubmit(query: String): Boolean {
				if (binding.expandMenuSearch.visibility == View.VISIBLE) {
					imageCloseEditText.setPadding(0, 0, 30, 0)
				} else {
					imageCloseEditText.setPadding(0, 0, 0, 0)
				}
				if (query.isNotEmpty()) {
					typedText = query
					binding.progressBar.visibility = View.VISIBLE
					handleQueryRequest(query)
				} else {
					binding.recyclerViewProp.visibility = View.GONE
				}
				return false
			}

			override fun onQueryTextChange(newText: String): Boolean {
				var isSearchScheduled = true
				timer?.cancel()
				if (binding.expandMenuSearch.visibility == View.VISIBLE) {
					imageCloseEditText.setPadding(0, 0, 30, 0)
				} else {
					imageCloseEditText.setPadding(0, 0, 0, 0)
				}
				if (newText.isNotEmpty()) {
					if (binding.searchView.hasFocus()) {
						if (newText.length > 2) {
							binding.expandedSearchCardView!!.visibility = View.GONE
							isExpandedSearchVisible = false
							typedText = newText
							searchQuery = newText
							binding.progressBar.visibility = View.VISIBLE
							viewModel.cancelAllCalls()
							// Run the search only after typing has paused for 500 ms
							timer = Timer()
							// This TimerTask runs on the Timer's background thread, so
							// handleQueryRequest is called off the main thread.
							timer?.schedule(object : TimerTask() {
								override fun run() {
									handleQueryRequest(newText)
								}
							}, 500)
						} else {
							isSearchScheduled = false
						}
					} else {
						isSearchScheduled = false
					}
				} else {
					isSearchScheduled = false
				}

				if (!isSearchScheduled) {
					binding.progressBar.visibility = View.GONE
					binding.didYouMeanPropTv.visibility = View.GONE
					binding.noPropertyFound.visibility = View.GONE
					binding.didYouMeanCityTv.visibility = View.GONE
					binding.noCityFound.visibility = View.GONE
					binding.noResultFound.visibility = View.GONE
					binding.recyclerViewProp.visibility = View.GONE
					binding.propertiesTvLabel.visibility = View.GONE
					binding.cityRecyclerView.visibility = View.GONE
					binding.cityLabelTv.visibility = View.GONE
					binding.cityDivider.visibility = View.GONE
					viewModel.cancelAllCalls()
					return true
				}

				return true
			}
		})
	}

	/**
	 * Also called from the main search's Timer thread.
	 */
	internal fun handleQueryRequest(query: String) {
		viewModel.fetchSearchData(query)
	}

	/**
	 * isProperty selects name or address search, and properties carries the city and state to
	 * search within.
	 */
	internal fun handleAdvancedQueryRequest(
		query: String,
		isProperty: Boolean,
		properties: Properties
	) {
		viewModel.fetchSearchQueryData(query, isProperty, properties)
	}

	/**
	 * Each call installs a new adapter and layout manager and hides the keyboard. In the main-list
	 * case, an open info card also deselects the marker.
	 */
	private fun renderSearchResult(properties: List<Properties>) {
		// Results go to the property-name panel while it is shown, otherwise to the main list
		if (binding.propertyNameCardView!!.visibility == View.VISIBLE) {
			val sv = binding.searchPropertyNameView!!
			sv.noResultFound.visibility = View.GONE
			sv.propertyNameRv.apply {
				visibility = View.VISIBLE
				sv.progressBar.visibility = View.GONE
				layoutManager =
					LinearLayoutManager(
						this@HomeActivity,
						LinearLayoutManager.VERTICAL,
						false
					)
				adapter = SearchResultAdapter(
					properties,
					ItemClickedListener(),
					false,
					false
				)
			}
			hideSoftKeyboard()

		} else {
			binding.noResultFound.visibility = View.GONE
			binding.recyclerViewProp.apply {
				visibility = View.VISIBLE
				binding.propertiesTvLabel.visibility = View.VISIBLE
				binding.progressBar.visibility = View.GONE
				layoutManager =
					LinearLayoutManager(
						this@HomeActivity,
						LinearLayoutManager.VERTICAL,
						false
					)
				adapter = SearchResultAdapter(
					properties,
					ItemClickedListener(),
					false,
					false
				)
			}
			hideSoftKeyboard()
			if (binding.infoScreenId.infoScreenParent.visibility == View.VISIBLE) {
				replaceMarker()
			}
		}

	}

	/**
	 * true fills the name results list, false or null the address results list. Either way the
	 * keyboard is hidden, and an open info card deselects the marker.
	 */
	private fun renderAdvPropAddressResult(properties: List<Properties>) {
		if (propertyNameCardViewClicked == true) {
			binding.propertySearchIncludeView!!.noResultFound.visibility = View.GONE
			binding.propRv.apply {
				binding.propertyRvCardView!!.visibility = View.VISIBLE
				visibility = View.VISIBLE
				layoutManager =
					LinearLayoutManager(
						this@HomeActivity,
						LinearLayoutManager.VERTICAL,
						false
					)
				adapter = SearchResultAdapter(
					properties,
					ItemClickedListener(),
					isAddress = false,
					isProperty = true
				)
			}
		} else {
			binding.addressSearchIncludeView!!.noResultFound.visibility = View.GONE
			binding.addressRv.apply {
				binding.addressRvCardView!!.visibility = View.VISIBLE
				visibility = View.VISIBLE
				layoutManager =
					LinearLayoutManager(
						this@HomeActivity,
						LinearLayoutManager.VERTICAL,
						false
					)
				adapter = SearchResultAdapter(
					properties,
					ItemClickedListener(),
					isAddress = true,
					isProperty = false
				)
			}
		}
		hideSoftKeyboard()
		if (binding.infoScreenId.infoScreenParent.visibility == View.VISIBLE) {
			replaceMarker()
		}
	}

	private fun renderCityResult(cityList: List<Properties>) {
		// An empty list returns at once, leaving the city section as it was.
		if (cityList.isEmpty()) return

		binding.noResultFound.visibility = View.GONE
		binding.cityRecyclerView.apply {
			visibility = View.VISIBLE
			binding.cityLabelTv.visibility = View.VISIBLE
			binding.progressBar.visibility = View.GONE
			binding.cityDivider.visibility = View.VISIBLE
			layoutManager =
				LinearLayoutManager(this@HomeActivity, LinearLayoutManager.VERTICAL, false)
			adapter = SearchResultAdapter(
				cityList,
				ItemClickedListener(),
				isAddress = false,
				isProperty = false
			)
		}
		hideSoftKeyboard()
		if (binding.infoScreenId.infoScreenParent.visibility == View.VISIBLE) {
			replaceMarker()
		}
	}

    /**
     * Shows the search-this-area button for 4 seconds. Gestures while it is visible do not restart
     * the countdown, so it hides 4 s after the first gesture.
     */
    private fun searchAreaVisibility() {
        if (binding.searchAreaBtn.isGone) {
            binding.searchAreaBtn.visibility = View.VISIBLE
            object : CountDownTimer(4000, 1000) {
                override fun onFinish() {
                    binding.searchAreaBtn.visibility = View.GONE
                }

                override fun onTick(millisUntilFinished: Long) {

                }
            }.start()
        }
    }

    /**
     * Installed from onCameraIdle, so the click listener is set again on every idle, each time
     * replacing the last one. A tap resets the back flags, empties the main search, leaves city
     * mode, closes cards and alerts, and loads properties around the camera centre at the current
     * zoom. The favourites extra is dropped so later location fixes recentre normally.
     */
    private fun searchThisAreaListener() {
        binding.searchAreaBtn.setOnClickListener {

            isComingToFavouriteFromBack = false
            isComingToBottomBarFromBack = false
            isComingToRankViewFromBack = false

            binding.searchView.setQuery("", false)
            binding.searchView.isIconified = false
            binding.searchView.clearFocus()

            isCitySearch = false
            backStack.clear()
            updateBottomBarIconsColor(0)
            binding.searchCardView.visibility = View.VISIBLE
            binding.parentBtmView.visibility = View.VISIBLE
            binding.rankView.visibility = View.VISIBLE
            binding.nearMe.visibility = View.VISIBLE
            binding.backHome.visibility = View.GONE
            binding.backViewOnMap.visibility = View.GONE
            binding.backOnLargeView.visibility = View.GONE

            clickedItemsMap["clicked"] = "search this area"

            val visibleRegion: VisibleRegion = mMap.projection.visibleRegion
            val nearLeft: LatLng = visibleRegion.nearLeft
            val nearRight: LatLng = visibleRegion.nearRight
            val farLeft: LatLng = visibleRegion.farLeft
            val farRight: LatLng = visibleRegion.farRight
            binding.alertCardView.visibility = View.GONE
            binding.maxFavouriteAlertCardView.visibility = View.GONE

            val currentCameraPosition = mMap.cameraPosition
            val currentCenter = currentCameraPosition.target
            binding.expandMenuSearch.visibility = View.VISIBLE
            fetchDataForCurLoc(currentCenter, mMap.cameraPosition.zoom)

            // remove the existing extra
            intent?.let {
                if (it.hasExtra("map_favorite_list")) {
                    it.removeExtra("map_favorite_list")
                }
            }
            isFromAddToFavorite = false
        }
    }


    /**
     * Hides the small card, cancels property calls and loads the city's properties, which arrive
     * in observerSearchCityData.
     */
    private fun fetchCityPropData(property: Properties) {
        showHideInfoScreen(View.GONE)
        viewModel.cancelAllPropCalls()
        viewModel.fetchCityPropertyData(property)
    }


    /**
     * Centres on the property at zoom 14, loads the properties around it, then preselects it. When
     * the nearby result arrives, addItems keeps it out of the clusters and shows it as the
     * highlighted marker with its card.
     */
    fun fetchPropData(property: Properties) {
        showHideInfoScreen(View.GONE)
        viewModel.cancelAllPropCalls()
        val latLng = LatLng(
            property?.latitude!!,
            property.longitude!!
        )
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f))
        viewModel.fetchLocationData(
            property!!.latitude!!,
            property.longitude!!
        )

        selectedMarker = MapClusterItem(property)
        previousMarkerSelected = null
    }


    private fun fetchDataForCurLoc(latLng: LatLng, zoomlevel: Float) {
        binding.searchAreaBtn.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        refreshMarkerIcon()
        mMap.clear()
        selectedMarker = null
        previousMarkerSelected = null

        viewModel.fetchLocationData(
            latLng.latitude,
            latLng.longitude
        )
        mMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latLng.latitude, latLng.longitude),
                zoomlevel
            )
        )

    }


    private fun handleTopTenProperties() {
        // Get the current visible region of the map
        val visibleRegion = mMap.projection.visibleRegion
        val visibleProperties = renderedProperties?.filter { property ->
            val latLng = LatLng(property.latitude!!, property.longitude!!)
            visibleRegion.latLngBounds.contains(latLng)
        } ?: emptyList()
        topTenPropertyList = visibleProperties.sortedWith(compareByDescending { it.score?.toDoubleOrNull() })
            .filter { property ->
                property.score != "N/A"
            }
            .take(10).toMutableList()
        if (topTenPropertyList?.isNotEmpty() == true) {
            if (!collapseProperties) {
                collapseProperties = true
            } else {
                topTenPropertyList?.forEach {
                    it.isExpanded = false
                }
            }
        }
        hideSoftKeyboard()
        showCard(binding.bottomId.id)
        bottomSheetRecyclerView = binding.topTenLayout.recyclerView
        bottomSheetRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val adapter = TopTenPropertyAdapter(
            topTenPropertyList,
            this, TOP_RANKING, this, ItemClickedListener()
        )
        bottomSheetRecyclerView.adapter = adapter
        if (topTenPropertyList!!.isNotEmpty()) {
            enableDisableMapTopTenListIcon(true)
            binding.topTenLayout.noTopTenContainer.visibility = View.GONE
        } else {
            enableDisableMapTopTenListIcon(false)
            binding.topTenLayout.noTopTenContainer.visibility = View.VISIBLE
        }
        if (!isComingToRankViewFromBack) {
            val bundle = Bundle()
            bundle.putString("event_timestamp", GlobalMethods.getCurrentDateAndTime())
            bundle.putString("is_location_enabled", Utils.isLocationEnabledAndPermitted(this).toString())
            bundle.putString("no_property_error", if (topTenPropertyList.isNullOrEmpty()) "true" else "false")
            bundle.putInt("number_of_properties_shown", if (topTenPropertyList.isNullOrEmpty()) 0 else topTenPropertyList!!.size)
            eventTrackingManager.trackClickedItem("rank_view_open", bundle)
        } else {
            isComingToRankViewFromBack = false
        }
    }

    /**
     * hide soft keyboard if it is open
     */
    private fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus!!.windowToken, 0
            )
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
    }

    fun modalBottomSheet(clusterItem: MapClusterItem) {
        clusterItem.nationalAverage(nationalAverage)
    }

    private fun addSearchedMarker() {

        val options = selectedMarker?.position?.let {
            MarkerOptions().icon(
                BitmapDescriptorFactory.fromResource(R.drawable.selected_marker)
            ).position(it)
        }
        if (::mMap.isInitialized) {
            highlightedMarker?.remove()
            highlightedMarker = mMap.addMarker(options)
        }
    }

    private fun showHideInfoScreen(visibility: Int) {
        if(nationalAverage == 0F)
        {
            nationalAverage = GlobalMethods.nationalAverage
        }
        binding.infoScreenId.infoScreenParent.visibility = visibility
        if (visibility == View.VISIBLE) {
            binding.infoScreenId.oraNationalAvg.text = nationalAverage.toString()


            KeyboardUtils.forceCloseKeyboard(binding.root)

            val set = ConstraintSet()
            set.clone(binding.infoScreenId.progressLayout)

            var degree = nationalAverage * 3.6
            set.constrainCircle(
                binding.infoScreenId.secondaryProgress.id,
                binding.infoScreenId.nationalAvLine.id,
                Utils.getPixels(25, this@HomeActivity),
                degree.toFloat()
            )

            set.applyTo(binding.infoScreenId.progressLayout)

            binding.infoScreenId.oraPropertyName.paintFlags =
                binding.infoScreenId.oraPropertyName.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG

            if (GlobalMethods.isFavourite(selectedMarker?.property?.jtaId)) {
                binding.infoScreenId.addRemoveFavourite.setImageResource(R.drawable.favourite_filled)
            } else {
                binding.infoScreenId.addRemoveFavourite.setImageResource(R.drawable.favourite_unfilled)
            }

            binding.infoScreenId.strengthLayout.visibility = INVISIBLE
            binding.infoScreenId.strengthLoader.visibility = VISIBLE
            lifecycleScope.launch {
                val responseModel = viewModel.getBiggestStrength("https://api.ratings.example/api/property/${selectedMarker?.property?.jtaId}/traits/top?limit=1")
                var apartmentType: String? = "Not Available"
                if(responseModel != null && !responseModel.traits.isNullOrEmpty()) {
                    apartmentType = responseModel.propertyType
                    GlobalMethods.saveApartmentType(selectedMarker?.property?.jtaId, apartmentType)
                    binding.infoScreenId.strengthLayout.visibility = VISIBLE
                    binding.infoScreenId.strengthImage.visibility = View.VISIBLE
                    binding.infoScreenId.strengthImage.setImageResource(getStrengthIcon(responseModel.traits[0].name))
                    binding.infoScreenId.strengthName.visibility = View.VISIBLE
                    binding.infoScreenId.strengthName.text = responseModel.traits[0].name
                    binding.infoScreenId.strengthLoader.visibility = View.GONE

                    binding.largeViewLayout.strengthImage.visibility = View.VISIBLE
                    binding.largeViewLayout.strengthName.visibility = View.VISIBLE
                    binding.largeViewLayout.strengthNa.visibility = View.GONE
                    binding.largeViewLayout.strengthName.text = responseModel.traits[0].name
                    binding.largeViewLayout.strengthImage.setImageResource(getStrengthIcon(responseModel.traits[0].name))
                    binding.largeViewLayout.strengthNa.visibility = View.GONE
                } else {
                    binding.infoScreenId.strengthLayout.visibility = VISIBLE
                    binding.infoScreenId.strengthImage.setImageResource(R.drawable.confused)
                    binding.infoScreenId.strengthName.text = getString(R.string.not_enough_data)
                    binding.infoScreenId.strengthLoader.visibility = View.GONE

                    binding.largeViewLayout.strengthImage.setImageResource(R.drawable.confused)
                    binding.largeViewLayout.strengthName.text = getString(R.string.not_enough_data)
                }
                // Opening from the large view is not logged as a small view event
                if (!isSmallShowingFromLargeView) {
                    logPropertySmallViewEvent(selectedMarker?.property, apartmentType)
                } else {
                    isSmallShowingFromLargeView = false
                }
            }

        }


    }

    private fun logPropertySmallViewEvent(property: Properties?,apartmentType: String?) {
        if (property != null) {
            var ora = 0
            if(property.score != "N/A") {
                ora = property.score!!.toFloat().toInt()
            }
            val bundle = Bundle().apply {
                putString("event_timestamp", GlobalMethods.getCurrentDateAndTime())
                putString("from", if (showingSmallViewFrom.isEmpty()) "Explore Map" else showingSmallViewFrom)
                putString("is_fave", if (GlobalMethods.isFavourite(property.jtaId)) "true" else "false")
                putString("website_available", (!property.website.isNullOrEmpty()).toString())
                putString("mobile_available", (!property.phone.isNullOrEmpty()).toString())
                putInt("ora_score", ora)
                putString("prop_JTA", property.jtaId)
                putString("apartment_type", if(apartmentType.isNullOrEmpty() || apartmentType == "null") "Not Available" else apartmentType)
            }
            eventTrackingManager.trackClickedItem("property_details_small", bundle)
            showingSmallViewFrom = ""
        }
    }


    private fun getStrengthIcon(name: String): Int {
        return categoryIcons[name] ?: R.drawable.ic_security
    }

    override fun getLocation(location: Location) {
        lastKnownLocation = location
        saveLocationData(location)
        if (intent != null && intent.hasExtra("map_favorite_list")) {
            return
        }
        if (intent != null && intent.hasExtra("jta_id_extra")) {
            intent.removeExtra("prop_name")
            intent.removeExtra("jta_id_extra")
            return
        }

        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lastKnownLocation!!.latitude, lastKnownLocation!!.longitude), DEFAULT_ZOOM.toFloat()))
        fetchDataForCurLoc(LatLng(lastKnownLocation!!.latitude, lastKnownLocation!!.longitude), DEFAULT_ZOOM.toFloat())
    }

    override fun onCameraIdle() {
        clusterManager?.onCameraIdle()
        searchThisAreaListener()
    }

    private fun saveLocationData(lastKnownLocation: Location) {


        lifecycleScope.launch {
            try {
                if (isOnline()) {
                    val geocoder = Geocoder(this@HomeActivity, Locale.getDefault())
                    val addresses = geocoder.getFromLocation(
                        lastKnownLocation.latitude,
                        lastKnownLocation.longitude,
                        1
                    )
                    if (addresses!!.isNotEmpty()) {
                        val address = addresses[0]

                        val city = address.locality
                        val state = address.adminArea
                        val country = address.countryName
                        val postalCode = address.postalCode

                        GlobalMethods.userProperty?.let {
                            GlobalMethods.userProperty = it.apply {
                            }
                        }

                    }
                } else {
                    GlobalMethods.userProperty?.let {
                        GlobalMethods.userProperty = it.apply {
                        }
                    }

                }
            } catch (e: Exception) {
                println("Error : ${e.message}")
            }
        }
    }

    private fun isOnline(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }


    private fun recyclerviewConstraint() {
        val set = ConstraintSet()
        set.clone(binding.searchParentId)
        set.constrainMaxHeight(
            binding.recyclerViewProp.id,
            (Utils.getScreenHeightInPixels(this) * 0.6).toInt()
        )
        set.applyTo(binding.searchParentId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == ADD_TO_FAVORITE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Handler().postDelayed({
                    isFromAddToFavorite = true
                    binding.bottomNav.favoriteLayout.performClick()
                }, 300)
            }
        } else {
            if (resultCode == RESULT_OK) {
                // When GpsUtils.GPS_REQUEST returns OK, isGPS is set and the stored permissions
                // are requested again.
                if (requestCode == GpsUtils.GPS_REQUEST) {
                    isGPS = true

                    requestPermissions.launch(permissionsToRequest.toTypedArray())

                }
            } else {

                viewModel.getNationalAverage { average ->

                    if (average.toInt() > 0) {
                        try {
                            binding.nationalAverageValue.text = (average.toString())
                        } catch (e: Exception) {
                            println("Error : ${e.message}")
                        }
                    }
                }


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.POST_NOTIFICATIONS
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            requestPermissions.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                        }
                    }

            }
        }


    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) hideSystemUI()
    }

    private fun hideSystemUI() {
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // Set status bar color to transparent
        window.statusBarColor = Color.TRANSPARENT
    }


    override fun onDestroy() {
        viewModel.searchData.value = null

        var temp = PropData()
        var tempList = ArrayList<Properties>()
        tempList.add(
            Properties("", "").apply {
                latitude = 45.8
                longitude = 45.8
            }
        )
        temp.properties = tempList
        temp.nationalAverage = 0f
        viewModel.propList.value = temp

        runnable?.let {
            handler.removeCallbacks(it)
        }
        runnable = null


        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        stopVideoPlayback()
    }


    private fun isValidEmail(email: CharSequence?): Boolean {
        return !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun Int.toPx(): Float {
        return this * resources.displayMetrics.density
    }


    fun updateGuidelinePosition(guideline: Guideline, percent: Float) {
        val parentLayout = guideline.parent as ConstraintLayout

        val set = ConstraintSet()
        set.clone(parentLayout)
        set.setGuidelinePercent(guideline.id, percent)
        set.applyTo(parentLayout)
    }


    private fun showCard(cardId: Int, updateBottomBar: Boolean = true) {

        try {
            if (backStack.isNotEmpty()) {
                val previousCard = backStack.peek()
                findViewById<MaterialCardView>(previousCard).visibility = View.GONE
            }
            findViewById<MaterialCardView>(cardId).visibility = View.VISIBLE
            backStack.push(cardId)
            if (updateBottomBar) {
                val selectedIndex = getSelectedItemPosition(cardId)
                updateBottomBarIconsColor(selectedIndex)
            }
        } catch (e: Exception) {
            Toast.makeText(this, "showCard Error : ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    private fun getSelectedItemPosition(viewId: Int): Int {
        return when (viewId) {
            binding.bottomId.id -> 0 // Map tab
            binding.favouriteListCard.id -> 1 // Favourite tab
            binding.whatIsOraCard.id -> 2 // Info tab
            binding.moreScreenCard.id -> 3 // More tab
            binding.missingApartmentCard.id -> 3  // mark as more
            binding.sendFeedbackCard.id -> 3 // mark as more
            binding.privacyPolicyCard.id -> 3 // mark as more

            else -> 0 // Default to Map tab
        }
    }

    private fun handleBackPress() {
        try {
            KeyboardUtils.forceCloseKeyboard(binding.root)
            if (backStack.size > 1) {
                // Hide current card and remove it
                val currentCard = backStack.pop()
                findViewById<MaterialCardView>(currentCard).visibility = View.GONE

                // Show previous card and update bottom nav
                val previousCard = backStack.peek()
                findViewById<MaterialCardView>(previousCard).visibility = View.VISIBLE

                // Update bottom bar indicator for previous card
                val selectedIndex = getSelectedItemPosition(previousCard)
                updateBottomBarIconsColor(selectedIndex)
            } else if (backStack.size == 1) {
                // Hide last card and reset to map
                val currentCard = backStack.pop()
                findViewById<MaterialCardView>(currentCard).visibility = View.GONE
                updateBottomBarIconsColor(0) // Reset to map tab
            } else {
                // No more cards to go back to, close the screen
                backStack.clear()
                finish()
            }
        } catch (e: Exception) {
            Toast.makeText(this, "Error : ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    private fun sortReviewSites(reviewSites: List<ReviewSite>): List<ReviewSite> {
        return reviewSites.sortedWith(Comparator { a, b ->
            val aIndex = predefinedOrder.indexOfFirst { a.url.contains(it, ignoreCase = true) }
            val bIndex = predefinedOrder.indexOfFirst { b.url.contains(it, ignoreCase = true) }
            compareValues(if (aIndex != -1) aIndex else Int.MAX_VALUE, if (bIndex != -1) bIndex else Int.MAX_VALUE)
        })
    }

    private fun showEinsteinDataInfo() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setView(R.layout.alert_dialog_layout)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.setCancelable(false) // Prevent dismiss on back press
        alertDialog.setCanceledOnTouchOutside(false) // Prevent dismiss on outside touch

        alertDialog.window!!.setBackgroundDrawableResource(R.drawable.rounded_corner_dialog)
        alertDialog.show()
        val width = (resources.displayMetrics.widthPixels * 0.75).toInt()
        alertDialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        val closeIcon: ImageView = alertDialog.findViewById<ImageView>(R.id.close_pop_up)!!
        closeIcon.setOnClickListener {
            alertDialog.dismiss()
        }
        val bundle = Bundle().apply {
            putString("event_timestamp", GlobalMethods.currentDateAndTime)
            putString("from", "Property Details - large")
        }
        eventTrackingManager.trackClickedItem("einstein_help", bundle)
    }

    //region ALL EVENT LOGS

    private fun logPropClick(
        properties: List<Properties>, clickedProperty: Properties, from: String
    ) {

    }

    private fun logMapThisListEvent(
        timeSpent: Int, topTenPropertyList: List<Properties>
    ) {

    }

    private fun logMapThisListLoadedEvent(
        properties: MutableList<Properties>,

        ) {

    }

    private fun logSearchItemClickEvent(
        cityData: Boolean,
        cityListData: List<Properties>,
        propertiesData: List<Properties>,
        property: Properties
    ) {

    }

    private fun logSearchEvent(
        typedText: String?,
        cityListData: List<Properties>,
        propertiesData: List<Properties>

    ) {

    }

    private fun logSearchResultLoadedEvent(visibleProperties: ArrayList<Properties>) {


    }

    private fun logFormSubmitEvent(
        apartmentName: String, address: String, feedback: String, email: String
    ) {

    }

    private fun logFilterIconClickedEvent() {

    }

    private fun sendHomeScreenLogEvent(
        eventName: String,
        properties: List<Properties>,
        isFirstLaunch: Boolean,
        timeSpent: Int,
        category: String?
    ) {

    }

    /**
     * Reacts to clicks on search results, on "view on map" actions from the top-ranking
     * and favourite lists, and on favourite icons.
     */
    inner class ItemClickedListener: ItemClicked {
        override fun onClick(position: Int, property: Properties, isCityData: Boolean) {
            logSearchItemClickEvent(isCityData, cityListData.orEmpty(), propertiesData.orEmpty(), property)
            binding.didYouMeanPropTv.visibility = View.GONE
            binding.noPropertyFound.visibility = View.GONE
            binding.didYouMeanCityTv.visibility = View.GONE
            binding.noCityFound.visibility = View.GONE
            if (!isCityData) {
                isCitySearch = false
                searchCategory = "Property"
                clickedItemsMap["clicked"] = "property clicked"

                binding.alertCardView.visibility = View.GONE
                binding.maxFavouriteAlertCardView.visibility = View.GONE

                clusterManager?.clearItems()
                setPropertyTextOnSearchView(property.name!!)
                binding.recyclerViewProp.visibility = View.GONE
                binding.propertiesTvLabel.visibility = View.GONE
                binding.cityLabelTv.visibility = View.GONE
                binding.cityDivider.visibility = View.GONE
                binding.cityRecyclerView.visibility = View.GONE
                binding.expandMenuSearch.visibility = View.VISIBLE
                binding.progressBar.visibility = View.VISIBLE
                binding.bottomId.visibility = View.GONE

                if (binding.propertyRvCardView.visibility == View.VISIBLE) {
                    binding.propertyRvCardView.visibility = View.GONE
                    binding.expandedSearchCardView.visibility = View.GONE
                    isExpandedSearchVisible = false
                } else if (binding.addressRvCardView.visibility == View.VISIBLE) {
                    binding.addressRvCardView.visibility = View.GONE
                    binding.expandedSearchCardView.visibility = View.GONE
                    isExpandedSearchVisible = false
                }
                fetchPropData(property)
            } else {
                isCitySearch = true
                searchCategory = "City"
                city = property.city
                state = property.state

                binding.alertCardView.visibility = View.GONE
                binding.maxFavouriteAlertCardView.visibility = View.GONE
                clusterManager?.clearItems()
                setPropertyTextOnSearchView("${property.city}, ${property.state}")
                imageCloseEditText.setPadding(0,0,30,0)
                binding.recyclerViewProp.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                binding.bottomId.visibility = View.GONE
                binding.expandMenuSearch.visibility = View.VISIBLE
                if (binding.propertyNameCardView.visibility == View.VISIBLE) {
                    binding.propertyNameCardView.visibility = View.GONE
                    binding.expandedSearchCardView.visibility = View.GONE
                }
                fetchCityPropData(property)
            }
        }

        override fun onClick(position: Int, from: String, property: Properties) {
            when (from) {
                TOP_RANKING -> {
                    logExploreMapOpenEvent("Rank View - View on Map")

                    viewingFrom = TOP_RANKING
                    showingSmallViewFrom = "Rank View"
                    binding.searchCardView.visibility = View.GONE
                    binding.parentBtmView.visibility = View.INVISIBLE
                    binding.backViewOnMap.visibility = View.VISIBLE
                    binding.backOnLargeView.visibility = View.GONE
                    binding.rankView.visibility = View.GONE
                    binding.nearMe.visibility = View.GONE
                    binding.bottomId.visibility = View.GONE
                    backStack.pop()
                    selectedMarker = MapClusterItem(property)
                    topTenPropertyList?.isEmpty()
                    clusterManager?.clearItems()
                    if (!topTenPropertyList.isNullOrEmpty()) {
                        propertyList = topTenPropertyList!!
                        setUpCluster(topTenPropertyList!!.toMutableList())
                        setUpTopTenProperties(topTenPropertyList!!)
                    } else {
                        binding.alertIncludeView.descAlertTv.text = "No Properties found"
                        binding.alertCardView.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                        showHideInfoScreen(View.GONE)
                        binding.recyclerViewProp.visibility = View.GONE
                    }
                    logPropClick(topTenPropertyList, property, from)
                }
                FAVOURITE -> {
                    logExploreMapOpenEvent("My Favorites - View on Map")

                    viewingFrom = FAVOURITE
                    showingSmallViewFrom = "My Favorites"
                    binding.searchCardView.visibility = View.GONE
                    binding.parentBtmView.visibility = View.INVISIBLE
                    binding.backViewOnMap.visibility = View.VISIBLE
                    binding.backOnLargeView.visibility = View.GONE
                    binding.rankView.visibility = View.GONE
                    binding.nearMe.visibility = View.GONE
                    binding.favouriteListCard.visibility = View.GONE
                    backStack.pop()
                    selectedMarker = MapClusterItem(property)
                    clusterManager?.clearItems()
                    if (!favoriteAdapterList.isNullOrEmpty()) {
                        propertyList = favoriteAdapterList
                        setUpCluster(propertyList.toMutableList())
                    } else {
                        binding.alertIncludeView.descAlertTv.text = "No Properties found"
                        binding.alertCardView.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                        showHideInfoScreen(View.GONE)
                        binding.recyclerViewProp.visibility = View.GONE
                    }

                    logPropClick(favouritePropertiesList, property, from)
                }
            }
        }

        override fun onClickFavouriteIcon(property: Properties, from: String): Boolean {
            return addOrRemovePropertyFromFavourite(property, from)
        }

    }
}


// Interface for toggling views from the adapter
interface ToggleTextViewCallback {
    fun onToggle(isExpanded: Boolean)
}
