/*
 * Landing activity offering three choices from its bound layout. Explore map starts HomeActivity
 * and finishes this screen, so Back does not return here. See happy residents opens
 * AddToFavouriteLandingScreen on top of it, and what is ora opens the tutorial video whose URL
 * comes from a string resource. Whenever the window regains focus, the status-bar layout flags are
 * applied again.
 */
package com.ralretix.ora.landingscreen

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.R
import com.ralretix.ora.dashboard.HomeActivity
import com.ralretix.ora.databinding.ActivityOverviewLandingScreenBinding
import com.ralretix.ora.events.EventTrackingManager

class OverviewLandingScreen : AppCompatActivity() {
    private lateinit var binding: ActivityOverviewLandingScreenBinding
    /**
     * Built during field initialisation, before onCreate, with this activity passed as the
     * context.
     */
    private var eventTrackingManager: EventTrackingManager = EventTrackingManager(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOverviewLandingScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Listeners are attached only after the binding is inflated, since every click handler
        // reads views from it.
        handleClicksListeners()
    }

    private fun logOverviewLandingScreenEvents(eventName:String) {
    }
    private fun logWebRedirectionEvent(){
    }

    private fun handleClicksListeners(){
        binding.exploreMap.setOnClickListener {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }

        binding.seeHappyResidents.setOnClickListener {
            startActivity(Intent(this, AddToFavouriteLandingScreen::class.java))
        }

        binding.whatIsOra.setOnClickListener {
            logWebRedirectionEvent()
            GlobalMethods.watchYoutubeVideo(this, getString(R.string.overview_tutorial_vid_url))
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Runs on each focus gain, not just once, so the flags are set again whenever focus
            // returns.
            hideSystemUI()
        }
    }

    // Lays the content out under a transparent status bar with dark status bar icons.
    private fun hideSystemUI() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        window.statusBarColor = Color.TRANSPARENT
    }

}
