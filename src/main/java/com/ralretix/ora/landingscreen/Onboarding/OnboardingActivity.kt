/*
 * Runs a paged onboarding flow whose page set depends on a first-run flag that is read from shared
 * preferences and then cleared. On the first run the pager holds four pages: two tutorial pages, a
 * favorites prompt and a favorites selection page. Later runs get only the prompt (index 0) and
 * the selection page (index 1). Each page change swaps which control group is visible and logs
 * that page's open event once. Buttons either move between pages or leave for HomeActivity, and
 * when launched with "from" = "bottom_nav" they instead finish with a result for the caller. A
 * favourites query keeps GlobalMethods' list current and enables the continue button; the skip
 * logic reads that list, and the location button chains GPS enabling into a permission request
 * that ends on index 2.
 */
package com.ralretix.ora.landingscreen.Onboarding

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.R
import com.ralretix.ora.adapter.OnboardingAdapter
import com.ralretix.ora.dashboard.FavouritePropertyViewModel
import com.ralretix.ora.dashboard.HomeActivity
import com.ralretix.ora.dashboard.HomeViewModel
import com.ralretix.ora.data.AppDatabase
import com.ralretix.ora.databinding.ActivityOnboardingBinding
import com.ralretix.ora.events.EventTrackingManager
import com.ralretix.ora.utility.GpsUtils
import com.ralretix.ora.utility.Utils
import kotlinx.coroutines.launch

class OnboardingActivity : AppCompatActivity() {
    /**
     * Built as a property initializer, so it gets the activity instance before onCreate has run.
     */
    private var eventTrackingManager = EventTrackingManager(this)
    private lateinit var favouritePropertyViewModel: FavouritePropertyViewModel
    /**
     * Mirrors the explainer video's volume and play state; only the player listeners change these,
     * and each prepare resets both.
     */
    private var isMute = false
    private var isPlaying = true
    /**
     * Filled once in onCreate with whichever location permissions were not yet granted at that
     * moment; it can end up empty.
     */
    val permissionsToRequest = mutableListOf<String>()
    /**
     * One-shot guards so each page's open event is sent at most once per activity instance,
     * however often the user swipes back to that page.
     */
    private var isLandingScreen1EventLogged = false
    private var isLandingScreen2EventLogged = false
    private var isLandingScreen3EventLogged = false
    private var isLandingScreen4EventLogged = false
    private var showOnboarding = true
    private lateinit var binding: ActivityOnboardingBinding
    private lateinit var viewModel: HomeViewModel
    /**
     * Launch source taken from the "from" extra; "bottom_nav" turns every exit into a finish with
     * a result, and "favorite" or "bottom_nav" open directly on the selection page.
     */
    private var from = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets, because hideSystemUI lets content draw under the
        // status bar; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        val dao = AppDatabase.getDatabase(this).propertiesDao()
        // Constructed directly rather than through ViewModelProvider, so a fresh instance comes
        // with every activity instance.
        favouritePropertyViewModel = FavouritePropertyViewModel(dao)
        from = intent.getStringExtra("from") ?: ""
        // Started before any click can happen, but the skip handlers only see favourites after the
        // observer's first delivery has updated GlobalMethods.
        observeFavouriteProperties()

        // Must run here so permissionsToRequest is filled before the location button can launch a
        // request.
        checkRequiredPermission()

        val preferences = getSharedPreferences("ORA_Preferences", MODE_PRIVATE)
        // The stored flag is read and then immediately written false, so only the very first
        // launch ever gets the full tutorial, even if that launch is abandoned early.
        showOnboarding = preferences.getBoolean("showOnboarding", true)
        val editor = preferences.edit()
        editor.putBoolean("showOnboarding", false)
        editor.apply()

        // The adapter gets the same flag, and every page index used below assumes the page layout
        // it implies.
        val onboardingAdapter = OnboardingAdapter(showOnboarding, this)
        binding.viewPager.adapter = onboardingAdapter

        // Underlines the text-style buttons so they read as links.
        binding.skip.paintFlags = binding.skip.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.learnMoreOra.paintFlags =
            binding.learnMoreOra.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.notRightNow.paintFlags =
            binding.notRightNow.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.dontHaveFavorite.paintFlags =
            binding.dontHaveFavorite.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.exploreMap.paintFlags =
            binding.exploreMap.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Only the top padding is replaced; setPadding takes pixels, so this is 10 px and not 10
        // dp.
        binding.whatIsOraLayout.whatIsOraMain.setPadding(
            binding.whatIsOraLayout.whatIsOraMain.paddingLeft,
            10,
            binding.whatIsOraLayout.whatIsOraMain.paddingRight,
            binding.whatIsOraLayout.whatIsOraMain.paddingBottom
        )

        // The empty strategy leaves the tabs without text, so the tab row only marks the current
        // page.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { _, _ -> }).attach()

        // Register OnPageChangeCallback
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)

        // Index 1 is the second tutorial page in the full flow.
        binding.getStarted.setOnClickListener {
            binding.viewPager.setCurrentItem(1, true)
        }
        // Jumps past the rest of the tutorial straight to the favorites prompt at index 2.
        binding.notRightNow.setOnClickListener {
            binding.viewPager.setCurrentItem(2, true)
        }

        binding.dontHaveFavorite.setOnClickListener {
            logUserSelectionEvent("tutorial_3_explore")
            goToMapScreen()
        }

        // Index 3 is the favorites selection page in the full flow.
        binding.haveFavoriteListBtn.setOnClickListener {
            logUserSelectionEvent("tutorial_3_favorite")
            binding.viewPager.setCurrentItem(3, true)
        }

        // Close and the explore-map link log the same skip event and take the same exit.
        binding.close.setOnClickListener {
            logUserSelectionEvent("select_fave_skip")
            goToMapScreen()
        }
        binding.exploreMap.setOnClickListener {
            logUserSelectionEvent("select_fave_skip")
            goToMapScreen()
        }
        // Opens the explainer video card; the icon starts as muted and the play overlay starts
        // hidden because the prepared listener mutes the video and marks it as playing.
        binding.learnMoreOra.setOnClickListener {
            binding.whatIsOraCard.visibility = View.VISIBLE
            binding.whatIsOraLayout.volumeIcon.setImageResource(R.drawable.ic_volume_off)
            binding.whatIsOraLayout.playPause.visibility = View.GONE
            setupVideoPlayer()
            // Pause video1 on Onboarding1Fragment
            if (showOnboarding) {
                try {
                    // Only the full flow has Onboarding1Fragment at page 0. playPause toggles, so
                    // this call pauses the tutorial video and the matching call on back resumes
                    // it. Any exception from the lookup is logged and ignored.
                    val fragment1 = onboardingAdapter.getFragment(0)
                    if (fragment1 is Onboarding1Fragment) {
                        fragment1.playPause()
                    }
                } catch (e: Exception) {
                    Log.e("Error", "Error")
                }
            }

            val bundle = Bundle().apply {
                putString("event_timestamp", GlobalMethods.currentDateAndTime)
                putString("from", "Tutorial")
            }
            eventTrackingManager.trackClickedItem("what_is_ora_open", bundle)
        }
        // Registered once; the prepared listener inside re-binds the volume click to each newly
        // prepared MediaPlayer.
        setUpVideoPlayerListeners()

        // After stopPlayback the next open has to set the URI again, which setupVideoPlayer does.
        binding.whatIsOraLayout.backIcon.setOnClickListener {
            binding.whatIsOraCard.visibility = View.GONE
            binding.whatIsOraLayout.player.stopPlayback()
            // Play video on Onboarding1Fragment
            if (showOnboarding) {
                try {
                    val fragment1 = onboardingAdapter.getFragment(0)
                    if (fragment1 is Onboarding1Fragment) {
                        fragment1.playPause()
                    }
                } catch (e: Exception) {
                    Log.e("Error", "Error")
                }
            }
        }

        // Worked case: full flow on page 1 with no saved favourites moves to index 2; with at
        // least one favourite it leaves for the map. Index 3 has no branch, and skip is hidden
        // there anyway.
        binding.skip.setOnClickListener {
            when (binding.viewPager.currentItem) {
                0 -> {
                    // With no saved favorites, skipping from the first two tutorial pages leads to
                    // the favorites prompt at index 2 instead of leaving. Without onboarding, page
                    // 0 is that prompt (tutorial 3), whose skip leaves.
                    if (showOnboarding && GlobalMethods.favouritePropertiesList.isEmpty()) {
                        binding.viewPager.setCurrentItem(2, true)
                    } else {
                        goToMapScreen()
                    }
                }

                // In the short flow, onPageSelected hides skip on index 1, so in practice this
                // branch runs from the full flow's second tutorial page.
                1 -> {
                    if (GlobalMethods.favouritePropertiesList.isEmpty()) {
                        binding.viewPager.setCurrentItem(2, true)
                    } else {
                        goToMapScreen()
                    }
                }

                // In the full flow this is the favorites prompt, so skipping here leaves.
                2 -> {
                    goToMapScreen()
                }
            }
        }

        // Only enabled while the observed favourites list is non-empty (see
        // enableDisableViewORAScoreButton). The click clears the shared search state before
        // leaving.
        binding.viewOraScoreBtn.setOnClickListener {
            logSelectFavNextEvent()
            if (::viewModel.isInitialized) {
                viewModel.searchData.value = null
            }
            if (from == "bottom_nav") {
                setResult(RESULT_OK)
                finish()
            } else {
                // finishAffinity drops this activity and the others below it in the task, so Back
                // from HomeActivity does not come back to onboarding.
                val intent = Intent(this, HomeActivity::class.java)
                intent.putExtra("map_favorite_list", "true")
                startActivity(intent)
                finishAffinity()
            }
        }
        binding.locationBtn.setOnClickListener {
            val gpsUtils = GpsUtils(this)
            // A GPS-on report launches the permission request here; a GPS_REQUEST result reaches
            // the same launch through onActivityResult.
            gpsUtils.turnGPSOn(object : GpsUtils.OnGpsListener {
                override fun gpsStatus(isGPSEnable: Boolean) {
                    if (isGPSEnable) {
                        requestPermissions.launch(permissionsToRequest.toTypedArray())
                    }
                }
            })
        }

        // If showOnboarding is false, show the Onboarding 3 controls directly
        if (!showOnboarding) {
            binding.onboarding1Controls.visibility = View.GONE
            binding.onboarding2Controls.visibility = View.GONE
            binding.onboarding3Controls.visibility = View.VISIBLE
            binding.onboarding4Controls.visibility = View.GONE
            binding.skip.visibility = View.VISIBLE
            binding.close.visibility = View.GONE
        }
        if (from == "favorite" || from == "bottom_nav") {
            // No animation; index 3 in the full flow and index 1 in the short flow are both the
            // favorites selection page.
            if (showOnboarding) {
                binding.viewPager.setCurrentItem(3)
            } else {
                binding.viewPager.setCurrentItem(1)
            }
        }
    }

    private fun logSelectFavNextEvent() {
        // Runs in lifecycleScope so the favourites count and ID queries can run inside a
        // coroutine. The event is only sent after both return, and the coroutine is cancelled if
        // the activity is destroyed first.
        lifecycleScope.launch {
            val bundle = Bundle().apply {
                putString("event_timestamp", GlobalMethods.currentDateAndTime)
                val favouriteCount = favouritePropertyViewModel.getFavouriteCount()
                putString("select_fave_count", favouriteCount.toString())
                val jtaIds = favouritePropertyViewModel.getAllFavouriteJtaIdsAsString()
                putString("select_fave_JTAs", jtaIds)
            }
            eventTrackingManager.trackClickedItem("select_fave_next", bundle)
        }
    }

    /**
     * Sends an event carrying only a timestamp, for button choices with no extra data.
     */
    private fun logUserSelectionEvent(eventName: String) {
        val bundle = Bundle().apply {
            putString("event_timestamp", GlobalMethods.currentDateAndTime)
        }
        eventTrackingManager.trackClickedItem(eventName, bundle)
    }

    private fun setUpVideoPlayerListeners() {
        // Each prepare starts muted and playing, which matches the muted icon and hidden overlay
        // set when the card opens.
        binding.whatIsOraLayout.player.setOnPreparedListener { mediaPlayer ->
            // Mute the video
            mediaPlayer.setVolume(0f, 0f)
            isMute = true
            isPlaying = true
            // The click captures this prepare's MediaPlayer, so volume changes act on the current
            // playback.
            binding.whatIsOraLayout.volumeIcon.setOnClickListener {
                if (isMute) {
                    // Unmute the video
                    mediaPlayer.setVolume(1f, 1f)
                    isMute = false
                    binding.whatIsOraLayout.volumeIcon.setImageResource(R.drawable.ic_volume_on)
                } else {
                    // Mute the video
                    mediaPlayer.setVolume(0f, 0f)
                    isMute = true
                    binding.whatIsOraLayout.volumeIcon.setImageResource(R.drawable.ic_volume_off)
                }
            }
        }

        // Set a listener to handle the video completion
        binding.whatIsOraLayout.player.setOnCompletionListener {
            // Restart the video playback
            binding.whatIsOraLayout.player.start()
        }

        // The overlay is only visible while paused, so in practice tapping it resumes playback and
        // hides it again.
        binding.whatIsOraLayout.playPause.setOnClickListener {
            if (isPlaying) {
                binding.whatIsOraLayout.player.pause()
                isPlaying = false
                binding.whatIsOraLayout.playPause.visibility = View.VISIBLE
            } else {
                binding.whatIsOraLayout.player.start()
                isPlaying = true
                binding.whatIsOraLayout.playPause.visibility = View.GONE
            }
        }

        // Set up touch listener for video player
        binding.whatIsOraLayout.player.setOnTouchListener { _, motionEvent ->
            if (motionEvent != null && motionEvent.action == MotionEvent.ACTION_DOWN) {
                // Toggles on ACTION_DOWN only, so one tap toggles once even though the gesture
                // also sends move and up events.
                if (isPlaying) {
                    binding.whatIsOraLayout.player.pause()
                    isPlaying = false
                    binding.whatIsOraLayout.playPause.visibility = View.VISIBLE
                } else {
                    binding.whatIsOraLayout.player.start()
                    isPlaying = true
                    binding.whatIsOraLayout.playPause.visibility = View.GONE
                }
            }
            // Returning true consumes every touch, so the video view never does its own touch
            // handling.
            true
        }
    }

    // Method to set up and play video
    private fun setupVideoPlayer() {
        // Builds an android.resource URI from the package string and the raw resource ID.
        val videoUri =
            Uri.parse("android.resource://com.ralretix.ora/${R.raw.ora_video}")
        binding.whatIsOraLayout.player.setVideoURI(videoUri)
        // Every open starts the video again from the beginning.
        binding.whatIsOraLayout.player.start()
    }

    /**
     * Maps the selected position to a control group. In the full flow positions 0 to 3 map to
     * control groups 1 to 4; in the short flow 0 maps to group 3 and 1 maps to group 4. Skip and
     * close swap on the selection page.
     */
    private var onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Show the controls that belong to the selected page
            if (showOnboarding) {
                when (position) {
                    0 -> {
                        binding.onboarding1Controls.visibility = View.VISIBLE
                        binding.onboarding2Controls.visibility = View.GONE
                        binding.onboarding3Controls.visibility = View.GONE
                        binding.onboarding4Controls.visibility = View.GONE
                        binding.skip.visibility = View.VISIBLE
                        binding.close.visibility = View.GONE
                        if (!isLandingScreen1EventLogged) {
                            logOnboardingScreenOpenEvent("tutorial_1_open")
                            isLandingScreen1EventLogged = true
                        }
                    }

                    1 -> {
                        binding.onboarding1Controls.visibility = View.GONE
                        binding.onboarding2Controls.visibility = View.VISIBLE
                        binding.onboarding3Controls.visibility = View.GONE
                        binding.onboarding4Controls.visibility = View.GONE
                        binding.skip.visibility = View.VISIBLE
                        binding.close.visibility = View.GONE
                        if (!isLandingScreen2EventLogged) {
                            logOnboardingScreenOpenEvent("tutorial_2_open")
                            isLandingScreen2EventLogged = true
                        }
                    }

                    2 -> {
                        binding.onboarding1Controls.visibility = View.GONE
                        binding.onboarding2Controls.visibility = View.GONE
                        binding.onboarding3Controls.visibility = View.VISIBLE
                        binding.onboarding4Controls.visibility = View.GONE
                        binding.skip.visibility = View.VISIBLE
                        binding.close.visibility = View.GONE
                        if (!isLandingScreen3EventLogged) {
                            logOnboardingScreenOpenEvent("tutorial_3_open")
                            isLandingScreen3EventLogged = true
                        }
                    }

                    3 -> {
                        binding.onboarding1Controls.visibility = View.GONE
                        binding.onboarding2Controls.visibility = View.GONE
                        binding.onboarding3Controls.visibility = View.GONE
                        binding.onboarding4Controls.visibility = View.VISIBLE
                        binding.skip.visibility = View.GONE
                        binding.close.visibility = View.VISIBLE
                        if (!isLandingScreen4EventLogged) {
                            // Matches "bottom_nav" ignoring case, so the event's "from" value
                            // names where the selection page was reached from.
                            if (from.equals("bottom_nav", true)) {
                                logFavouriteScreenOpenEvent("Bottom Navigation")
                            } else {
                                logFavouriteScreenOpenEvent("Tutorial")
                            }
                            isLandingScreen4EventLogged = true
                        }
                    }

                    else -> {
                        binding.onboarding1Controls.visibility = View.VISIBLE
                        binding.onboarding2Controls.visibility = View.GONE
                        binding.onboarding3Controls.visibility = View.GONE
                        binding.skip.visibility = View.VISIBLE
                        binding.close.visibility = View.GONE
                    }
                }
            } else {
                // Without onboarding, page 0 shows Onboarding 3 and page 1 shows Onboarding 4
                when (position) {
                    0 -> {
                        // Set up onBoarding3
                        binding.onboarding1Controls.visibility = View.GONE
                        binding.onboarding2Controls.visibility = View.GONE
                        binding.onboarding3Controls.visibility = View.VISIBLE
                        binding.onboarding4Controls.visibility = View.GONE
                        binding.skip.visibility = View.VISIBLE
                        binding.close.visibility = View.GONE
                        // Shares its guard with the full flow's index 2, since both pages are the
                        // same favorites prompt.
                        if (!isLandingScreen3EventLogged) {
                            logOnboardingScreenOpenEvent("tutorial_3_open")
                            isLandingScreen3EventLogged = true
                        }
                    }

                    1 -> {
                        // Set up onBoarding4
                        binding.onboarding1Controls.visibility = View.GONE
                        binding.onboarding2Controls.visibility = View.GONE
                        binding.onboarding3Controls.visibility = View.GONE
                        binding.onboarding4Controls.visibility = View.VISIBLE
                        binding.skip.visibility = View.GONE
                        binding.close.visibility = View.VISIBLE
                        if (!isLandingScreen4EventLogged) {
                            if (from.equals("bottom_nav", true)) {
                                logFavouriteScreenOpenEvent("Bottom Navigation")
                            } else {
                                logFavouriteScreenOpenEvent("Tutorial")
                            }
                            isLandingScreen4EventLogged = true
                        }
                    }

                    else -> {
                        // For other positions, show onBoarding3
                        binding.onboarding1Controls.visibility = View.GONE
                        binding.onboarding2Controls.visibility = View.GONE
                        binding.onboarding3Controls.visibility = View.VISIBLE
                        binding.onboarding4Controls.visibility = View.GONE
                        binding.skip.visibility = View.VISIBLE
                        binding.close.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Adds whether location is enabled and permitted as the string "true" or "false" when the page
     * is opened.
     */
    private fun logOnboardingScreenOpenEvent(event: String) {
        val bundle = Bundle().apply {
            putString("event_timestamp", GlobalMethods.currentDateAndTime)
            putString("is_location_enabled", Utils.isLocationEnabledAndPermitted(this@OnboardingActivity).toString())
        }
        eventTrackingManager.trackClickedItem(event, bundle)
    }

    /**
     * The parameter shadows the activity's from field, so inside this method "from" is the
     * caller-supplied label.
     */
    private fun logFavouriteScreenOpenEvent(from: String) {
        val bundle = Bundle().apply {
            putString("event_timestamp", GlobalMethods.currentDateAndTime)
            putString("from", from)
        }
        eventTrackingManager.trackClickedItem("select_fave_open", bundle)
    }

    /**
     * Clears the shared search state. Returns RESULT_CANCELED to a bottom-nav caller, unlike the
     * RESULT_OK from the continue button, so the caller can tell skipping from continuing.
     */
    private fun goToMapScreen() {
        viewModel.searchData.value = null
        if (from == "bottom_nav") {
            setResult(RESULT_CANCELED)
            finish()
        } else {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }

    private fun observeFavouriteProperties() {
        // The query result is observed with the activity as owner, so updates stop once it is
        // destroyed.
        lifecycleScope.launch {
            val properties = favouritePropertyViewModel.getAllFavouriteProperties()
            properties.observe(this@OnboardingActivity) { it ->
                if (it != null) {
                    // A null value leaves the global list untouched but still disables the button;
                    // an empty list is stored and also disables it.
                    GlobalMethods.setFavouritePropertiesList(it)
                }
                if (it.isNullOrEmpty()) {
                    enableDisableViewORAScoreButton(false)
                } else {
                    enableDisableViewORAScoreButton(true)
                }
            }
        }
    }

    /**
     * Sets both enabled and clickable, and dims the button to 0.7 alpha while disabled.
     */
    fun enableDisableViewORAScoreButton(enable: Boolean) {
        binding.viewOraScoreBtn.isEnabled = enable
        binding.viewOraScoreBtn.isClickable = enable
        if (enable) {
            binding.viewOraScoreBtn.alpha = 1f
        } else {
            binding.viewOraScoreBtn.alpha = .7f
        }
    }

    /**
     * Fine and coarse location are checked separately, so zero, one or both get queued.
     */
    private fun checkRequiredPermission() {
        if (ContextCompat.checkSelfPermission(
                this, android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionsToRequest.add(android.Manifest.permission.ACCESS_FINE_LOCATION)
        }
        if (ContextCompat.checkSelfPermission(
                this, android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionsToRequest.add(android.Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }

    /**
     * Handles the GPS enable result delivered under GpsUtils.GPS_REQUEST; it only moves on to the
     * permission request when the user turned GPS on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // GPS_REQUEST is the GPS enable request code
            if (requestCode == GpsUtils.GPS_REQUEST) {
                requestPermissions.launch(permissionsToRequest.toTypedArray())
            }
        }
    }

    /**
     * Registered as a property initializer, which is before the activity starts, as
     * registerForActivityResult requires. A permission missing from the result map counts as
     * granted; for example, an empty request returns an empty map, so both values become true.
     */
    val requestPermissions = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { map ->
        val finePermissionGranted = map[android.Manifest.permission.ACCESS_FINE_LOCATION] ?: true
        val coarsePermissionGranted = map[android.Manifest.permission.ACCESS_COARSE_LOCATION] ?: true

        // Either location permission is enough. Both outcomes land on index 2, and a denial only
        // adds the toast.
        if (finePermissionGranted || coarsePermissionGranted) {
            binding.viewPager.setCurrentItem(2, true)
        } else {
            Toast.makeText(
                this, "Please Allow location permission from settings", Toast.LENGTH_SHORT
            ).show()
            binding.viewPager.setCurrentItem(2, true)

        }
    }

    /**
     * Re-applies the fullscreen flags every time the window regains focus, for example after a
     * permission dialog closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) hideSystemUI()
    }

    private fun hideSystemUI() {
        // LAYOUT_FULLSCREEN draws content under the status bar, which is why onCreate pads the
        // root by the insets. The light-bar flag gives dark icons on the transparent bar.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Releases the page callback and stops the explainer video together with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unregister OnPageChangeCallback
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        binding.whatIsOraLayout.player.stopPlayback()
    }
}
