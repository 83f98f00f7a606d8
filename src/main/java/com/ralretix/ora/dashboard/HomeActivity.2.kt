package com.ralretix.ora.dashboard

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.ralretix.ora.R
import com.ralretix.ora.WebView.WebViewActivity
import com.ralretix.ora.adapter.ReviewSiteAdapter
import com.ralretix.ora.data.AppDatabase
import com.ralretix.ora.databinding.ActivityHomeBinding
import com.ralretix.ora.interfaces.LastLocationListener
import com.ralretix.ora.model.PropertyDetailsResponse
import com.ralretix.ora.utility.GpsUtils

class HomeActivity : AppCompatActivity(), OnMapReadyCallback,
    GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnMapClickListener, LastLocationListener, GoogleMap.OnCameraIdleListener {

    lateinit var viewModel: HomeViewModel

    internal var isGPS = false

    internal lateinit var requestPermissions: ActivityResultLauncher<Array<String>>

    private lateinit var mMap: GoogleMap
    private var mStartTime: Long = 0
    private var miniMapBitmap: Bitmap? = null
    private lateinit var runnable: Runnable

    private lateinit var searchEditText: EditText
    private lateinit var imageCloseEditText: ImageView

    private lateinit var propertySearchEditText: EditText
    private lateinit var imageClosePropertyEditText: ImageView
    private lateinit var imageSearchPropertyEditText: ImageView

    private lateinit var addressSearchEditText: EditText
    private lateinit var imageCloseAddressEditText: ImageView
    private lateinit var imageSearchAddressEditText: ImageView

    lateinit var favouritePropertyViewModel: FavouritePropertyViewModel

    lateinit var binding: ActivityHomeBinding

    var propertyNameCardViewClicked: Boolean? = null
    private var isEmailHighlighted = false

    internal val permissionsToRequest = mutableListOf<String>()

    private val reviewSitesList = ArrayList<PropertyDetailsResponse.ReviewSite>()

    private lateinit var sharedPreferences: SharedPreferences
    private var isInitialLoad = false
    private var highlightColor: Int = 0
    private var isFieldHighlighted = false

    private lateinit var reviewSiteAdapter: ReviewSiteAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val rootLayout = findViewById<View>(R.id.root_layout_home)

        // Only the bottom inset is applied, so the layout clears the navigation bar while its
        // other padding stays as set in the layout.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout) { view, insets ->
            // Apply the insets as padding to the root layout
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                systemBarsInsets.bottom // Adjust only the bottom for navigation bar
            )
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }

        binding.lifecycleOwner = this
        binding.infoScreenId.home = this

        // Back presses go through the dispatcher so handleBackPress decides what to close; the
        // callback is tied to this activity's lifecycle and is removed with it.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })

        // Start time of this screen, kept in milliseconds for later duration measurement.
        mStartTime = System.currentTimeMillis()

        // Marks the first load so code running after it can tell the initial load from later
        // refreshes.
        isInitialLoad = true

        highlightColor = resources.getColor(R.color.form_outline)
        isFieldHighlighted = false
        isEmailHighlighted = false

        sharedPreferences = getSharedPreferences("ORA_Preferences", Context.MODE_PRIVATE)

        // The favourites view model is built directly around the DAO rather than through
        // ViewModelProvider, so it is a plain object owned by this activity and recreated on each
        // onCreate.
        val propertiesDao =
            AppDatabase.getDatabase(this@HomeActivity).propertiesDao()
        favouritePropertyViewModel = FavouritePropertyViewModel(propertiesDao)
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        // Observers are attached after both view models exist, since they read from them.
        observeFavouriteProperties()

        binding.popUpSkipLabel.text =
            Html.fromHtml("<u>Skip and continue search ></u>", Html.FROM_HTML_MODE_LEGACY)

        // Request Permissions at App Startup
        checkRequiredPermission()

        val gpsUtils = GpsUtils(this)
        gpsUtils.turnGPSOn(object : GpsUtils.OnGpsListener {
            override fun gpsStatus(isGPSEnable: Boolean) {
                isGPS = isGPSEnable
                if (isGPS) {
                    // The permission launch waits on the GPS callback, so permissions are only
                    // requested once location services report enabled; if GPS stays off, nothing
                    // is requested from here.
                    requestPermissions.launch(permissionsToRequest.toTypedArray())
                }
            }
        })

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map is delivered later through onMapReady; mMap stays uninitialised until then, so
        // anything touching it, including the snapshot runnable, must run after that callback.
        mapFragment.getMapAsync(this)

        // Handle external links data
        if (intent != null) {
            // Link extras are checked in order: a survey URL wins over a property link, and the
            // tutorial open event is logged only when neither is present and the screen was not
            // opened for the favourites map list.
            if (intent.hasExtra("surveyWebURL")) {
                // An empty survey URL falls through without opening anything and without logging
                // the open event.
                if (intent!!.getStringExtra("surveyWebURL")!!.length > 0) {
                    // The alert card is hidden first so it is not showing behind the web view when
                    // the user comes back.
                    if (binding.alertCardView.isVisible) {
                        binding.alertCardView.visibility = View.GONE
                    }
                    val intent = Intent(this, WebViewActivity::class.java)
                    intent.putExtra("surveyWebURL", getIntent().getStringExtra("surveyWebURL"))
                    startActivity(intent)
                }
            } else if (intent.hasExtra("jta_id_extra")) {
                val jtaIdFromLink = intent.getStringExtra("jta_id_extra")
                val propNameFromLink = intent.getStringExtra("prop_name")
                // Both extras must be non-empty and not the literal text "null" in any case, since
                // a missing value can arrive as that text; if either check fails the link is
                // ignored.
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
                        // Pending property requests are cancelled first so their results cannot
                        // overwrite the screen built from the link.
                        viewModel.cancelAllPropCalls()
                        handleDeeplinkData(jtaIdFromLink, propNameFromLink);
                    }
                }
            } else if (!intent.hasExtra("map_favorite_list")) {
                logExploreMapOpenEvent("Tutorial")
            }
        } else {
            logExploreMapOpenEvent("Tutorial")
        }


        // Raised above its siblings so it stays on top of the map and the cards.
        binding.advancedTransparentView.bringToFront()

        // Index 0 selects the first bottom bar tab as the starting state.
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
        // Nested scrolling stays on so the horizontal review list scrolls inside the scrolling
        // large view layout.
        binding.largeViewLayout.reviewSitesList.isNestedScrollingEnabled = true
        binding.largeViewLayout.reviewSitesList.adapter = reviewSiteAdapter

        // The inner EditText of the AppCompat SearchView is looked up by its library id so its
        // hint, size and focus can be set directly.
        searchEditText =
            binding.searchView.findViewById(androidx.appcompat.R.id.search_src_text) as EditText
        searchEditText.hint = "Search by apartment name or city"
        searchEditText.textSize = 15f
        // Focusing the main search hides every overlay card so results are not covered.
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

        // The property and address fields share one search area; focusing one clears focus on the
        // other and on the min and max inputs, so only one field is highlighted at a time.
        // propertyNameCardViewClicked records which of the two was used last: true for the
        // property name, false for the address.
        propertySearchEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                addressSearchEditText.clearFocus()
                binding.textInputOraMin.clearFocus()
                binding.textInputOraMax.clearFocus()
                propertyNameCardViewClicked = true
                binding.propertyNameSearchCardView?.setBackgroundResource(R.drawable.adv_search_bg_highlighted)
                propertySearchEditText?.setTextColor(resources.getColor(R.color.white))
                propertySearchEditText?.setHintTextColor(resources.getColor(R.color.white))
                // Tinting the drawables changes the shared icon drawables, so both states set the
                // tint to keep the icon colours in step with the text.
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

        // The min and max inputs clear each other's focus so only one shows the highlighted style.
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

        binding.oraAdvSearchParent.setOnClickListener(View.OnClickListener {
            makeAdvancedSectionHighlighted()
        })

        // After 6 seconds (3000 × 2 ms) the pop-up is hidden. The Handler is bound to the main
        // looper and is not cancelled when the activity is destroyed.
        Handler().postDelayed(Runnable {
            popUpVisibility(false)
        }, 3000 * 2)

        // These setup calls come after all views and view models above are ready, because they
        // attach listeners and observers to them.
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
            mMap.snapshot { bitmap ->
                println("preview bitmap is ready ${bitmap}")
                miniMapBitmap = bitmap
                // A null bitmap means no snapshot was taken, so a placeholder image is shown
                // instead.
                if (miniMapBitmap != null) {
                    binding.largeViewLayout.miniMap.setImageBitmap(miniMapBitmap)
                } else {
                    binding.largeViewLayout.miniMap.setImageResource(R.drawable.no_map)
                }
            }
        }

    }

}
