/*
 * Shows the launch screen, gathers start-up state and then routes the user to HomeActivity or
 * OnboardingActivity. onCreate loads the favourite count, fills in GlobalMethods.userProperty if
 * it is missing and subscribes to AppsFlyer deep links, which may set jtaIdFromLink and propName.
 * It also starts a 15-second timer that checks GlobalMethods.IS_EVENT_LOGGED once a second. When
 * the timer decides to proceed, observeFavouriteProperties stores the saved favourites in
 * GlobalMethods, and goToMapActivity picks the destination after TIME_OUT milliseconds and
 * finishes the splash. Deep-link values only take effect if they arrive before that choice is
 * made.
 */
package com.ralretix.ora.splash

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.R
import com.ralretix.ora.dashboard.FavouritePropertyViewModel
import com.ralretix.ora.dashboard.HomeActivity
import com.ralretix.ora.data.AppDatabase
import com.ralretix.ora.landingscreen.Onboarding.OnboardingActivity
import com.ralretix.ora.model.Properties
import com.ralretix.ora.model.UserProperty
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {
    private lateinit var favouritePropertyViewModel: FavouritePropertyViewModel

    /**
     * This is the delay in milliseconds that goToMapActivity waits before choosing and starting
     * the next screen.
     */
    private val TIME_OUT = 100L

    private var isGPS = false
    /**
     * This starts empty and is set only by the deep-link callback for returning users;
     * goToMapActivity treats empty, null and the text "null" all as no link.
     */
    var jtaIdFromLink: String? = ""
    private var propName: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        val favouritePropertyDao = AppDatabase.getDatabase(this).propertiesDao()
        favouritePropertyViewModel = FavouritePropertyViewModel(favouritePropertyDao)
        val sharedPreferences = getSharedPreferences("ORA_Preferences", MODE_PRIVATE)

        lifecycleScope.launch {
            // The count is loaded in a coroutine that has no ordering with the routing below, so
            // it may finish before or after the next screen starts.
            GlobalMethods.favoriteCount = favouritePropertyViewModel.getFavouriteCount()
        }

        // The property is only built when no earlier code has already set it.
        if (GlobalMethods.userProperty == null) {
            setInitialUserProperty()
        }
        // When the key is missing this reads true, so a fresh install counts as a first launch;
        // this activity reads the flag but never writes it.
        val isFirstLaunch = sharedPreferences.getBoolean("isFirstLaunch", true)
        // Waits for the launch event to be logged before leaving the splash screen
        val countDownTimer = object : CountDownTimer(15000, 1000) {
            // Android's CountDownTimer calls onTick once at start and then about every second, so
            // millisUntilFinished runs roughly 15000, 14000, 13000 and so on.
            override fun onTick(millisUntilFinished: Long) {
                // On a first launch, deep links are ignored (see the callback below), so the code
                // proceeds as soon as the launch event is logged.
                if(isFirstLaunch){
                    if (GlobalMethods.IS_EVENT_LOGGED) {
                        observeFavouriteProperties()
                        // Cancelling stops later ticks and onFinish, so each of these branches
                        // triggers routing only once.
                        cancel()
                    }
                } else {
                    // For a returning user who has a deep-link id, the code proceeds as soon as
                    // the event is logged.
                    if(GlobalMethods.IS_EVENT_LOGGED && !jtaIdFromLink.isNullOrEmpty()) {
                        observeFavouriteProperties()
                        cancel()
                    }  else if(GlobalMethods.IS_EVENT_LOGGED && jtaIdFromLink.isNullOrEmpty() && millisUntilFinished <= 12000) {
                        observeFavouriteProperties()
                        cancel()
                    }
                }
            }
            // After 15 seconds the code routes even if the event was never logged.
            override fun onFinish() {
                observeFavouriteProperties()
            }

        }
        countDownTimer.start()
        // The callback can fire at any moment; values set after goToMapActivity has already chosen
        // a destination have no effect.
        AppsFlyerLib.getInstance().subscribeForDeepLink{ result ->
            val status = result.status
            if (status == DeepLinkResult.Status.FOUND) {
                val deepLink = result.deepLink
                try {
                    // The flag is read again here, so a first launch never picks up deep-link
                    // values.
                    if (!sharedPreferences.getBoolean("isFirstLaunch", true)) {
                        val jtaId = deepLink.getStringValue("jta_id")
                        var name = deepLink.getStringValue("name")
                        // URL decoding turns escapes and '+' into characters, for example
                        // "Oak%20Park" becomes "Oak Park"; a name that is literally "null" is left
                        // undecoded.
                        if (name != null && !name.isNullOrEmpty() && !name.equals("null", ignoreCase = true)) {
                            name = URLDecoder.decode(name, StandardCharsets.UTF_8.toString())
                        }
                        jtaIdFromLink = jtaId
                        propName = name
                    }
                }
                catch (e: Exception) {
                    // A malformed escape makes decode throw before either assignment runs, so both
                    // fields keep their earlier values.
                    Log.e("Splash", "Error : "+ e.message)
                }
            }
        }
    }

    /**
     * The record is built from the device id, the OS release and fixed values for version, media
     * source and campaign, with an empty fifth field.
     */
    private fun setInitialUserProperty() {
        val currentDeviceId = GlobalMethods.getDeviceId(this)
        val osVersion = "Android ${Build.VERSION.RELEASE}"
        val installedVersion = "6.7"
        val mediaSource= "not available"
        val campaign= "not available"
        // The !! throws a NullPointerException if getDeviceId returns null.
        val userProperty = UserProperty(currentDeviceId!!, "Android", osVersion, installedVersion,
                        "", mediaSource, campaign)
        GlobalMethods.userProperty = userProperty
    }

    /**
     * Every time the LiveData emits, starting with its first value, the code stores the list and
     * calls goToMapActivity.
     */
    fun observeFavouriteProperties() {
        lifecycleScope.launch {
            val favouriteProperties: LiveData<List<Properties>> = favouritePropertyViewModel.getAllFavouriteProperties()

            favouriteProperties.observe(this@SplashActivity, Observer<List<Properties>> { properties ->
                properties?.let {
                    GlobalMethods.setFavouritePropertiesList(it)
                }
                goToMapActivity()
            })
        }
    }

    fun goToMapActivity() {
        // A Handler made with no arguments posts to the looper of the current thread, which here
        // is the main thread.
        Handler().postDelayed({
            val intent = getIntent()

            if (intent != null) {
                // A survey URL extra wins over any deep link, and the extra is passed on to
                // HomeActivity.
                if (intent.hasExtra("surveyWebURL")) {
                    // navigate to home
                    val intent = Intent(this@SplashActivity, HomeActivity::class.java)
                    intent.putExtra("surveyWebURL", getIntent().getStringExtra("surveyWebURL"))
                    startActivity(intent)
                } else if ((jtaIdFromLink.isNullOrEmpty() ||
                            jtaIdFromLink.equals("null", ignoreCase = true)).not() && (
                            propName.isNullOrEmpty() || propName.equals(
                                "null",
                                ignoreCase = true
                            )).not()) {
                    val dataIntent = Intent(this@SplashActivity, HomeActivity::class.java)
                    // These flags clear the existing task, so HomeActivity becomes the root with
                    // nothing behind it.
                    dataIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    dataIntent.putExtra("jta_id_extra", jtaIdFromLink)
                    dataIntent.putExtra("prop_name", propName)
                    startActivity(dataIntent)
                } else {
                    // Users with at least one saved favourite go to HomeActivity, and everyone
                    // else goes to onboarding.
                    if (GlobalMethods.favouritePropertiesList.isNotEmpty()) {
                        startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
                    } else {
                        startActivity(Intent(this@SplashActivity, OnboardingActivity::class.java))
                    }
                }
            } else {
                // Without an intent, the routing is the same as above minus the survey check.
                if ((jtaIdFromLink.isNullOrEmpty() ||
                            jtaIdFromLink.equals("null", ignoreCase = true)).not() && (propName.isNullOrEmpty() || propName.equals(
                        "null", ignoreCase = true
                    )).not()) {
                    val dataIntent = Intent(this@SplashActivity, HomeActivity::class.java)
                    dataIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    dataIntent.putExtra("jta_id_extra", jtaIdFromLink)
                    dataIntent.putExtra("prop_name", propName)

                    startActivity(dataIntent)
                } else {
                    if (GlobalMethods.favouritePropertiesList.isNotEmpty()) {
                        startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
                    } else {
                        startActivity(Intent(this@SplashActivity, OnboardingActivity::class.java))
                    }
                }
            }
            // Finishing removes the splash from the back stack once any of the branches has
            // started a screen.
            finish()
        }, TIME_OUT)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The flags are applied again whenever focus returns, because the system can reset them
        // while the window is in the background.
        if (hasFocus) {
            hideSystemUI()
        }
    }

    private fun hideSystemUI() {
        // Content is laid out under the status bar, and the light-status-bar flag draws dark icons
        // over the transparent bar.
        window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.TRANSPARENT

    }

    override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)
        // Replacing the stored intent lets goToMapActivity's getIntent see the extras of the
        // newest launch.
        intent = newIntent
    }
}
