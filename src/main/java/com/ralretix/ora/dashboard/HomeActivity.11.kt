package com.ralretix.ora.dashboard

import android.content.Intent
import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.R
import com.ralretix.ora.interfaces.LastLocationListener
import com.ralretix.ora.landingscreen.Onboarding.OnboardingActivity
import com.ralretix.ora.model.InfoProperty
import com.ralretix.ora.model.MapClusterItem
import com.ralretix.ora.model.Properties
import com.ralretix.ora.utility.GpsUtils
import com.ralretix.ora.utility.KeyboardUtils
import com.ralretix.ora.utility.MyStringUtils
import com.ralretix.ora.utility.Utils
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class HomeActivity : AppCompatActivity(),
    OnMapReadyCallback,
    GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnMapClickListener, LastLocationListener, GoogleMap.OnCameraIdleListener {

    private fun handleClickEvents() {
        binding.nearMe.setOnClickListener {
            searchCategory = ""
            clickedItemsMap["clicked"] = "current location"
            binding.alertCardView.visibility = View.GONE
            binding.expandMenuSearch.visibility = View.GONE
            binding.maxFavouriteAlertCardView.visibility = View.GONE
            // The GPS status callback is left empty, so this tap only asks for GPS to be turned
            // on.
            GpsUtils(this).turnGPSOn(object : GpsUtils.OnGpsListener {
                override fun gpsStatus(isGPSEnable: Boolean) {
                }
            })
            // Any search spinner still showing is hidden, because the previous search context is
            // dropped.
            if (binding.progressBar.visibility == View.VISIBLE) {
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.popUpSkipLabel.setOnClickListener {
            popUpVisibility(false)
        }
        binding.expandMenuSearch.setOnClickListener {
            logFilterIconClickedEvent()
            binding.filtersCard.visibility = View.VISIBLE
            binding.filtersScreenLayout.scroller.scrollTo(0, 0)

            // Filters load once and are cached in searchFiltersSaved. Until they arrive, the
            // content and the apply button stay hidden behind the spinner.
            if (searchFiltersSaved == null) {
                binding.filtersScreenLayout.progressBar.visibility = View.VISIBLE

                binding.filtersScreenLayout.scroller.visibility = View.GONE
                binding.filtersScreenLayout.applyFilters.visibility = View.GONE
                binding.filtersScreenLayout.loadingFailedFilters.visibility = View.GONE
                lifecycleScope.launch {
                    loadSearchFilters(this@HomeActivity)
                }
            } else {
                binding.filtersScreenLayout.progressBar.visibility = View.GONE
                binding.filtersScreenLayout.scroller.visibility = View.VISIBLE
                binding.filtersScreenLayout.applyFilters.visibility = View.VISIBLE
                binding.filtersScreenLayout.loadingFailedFilters.visibility = View.GONE
            }
        }

        binding.filtersScreenLayout.backIcon.setOnClickListener {
            // Leaving with edited but unapplied filters asks before discarding them. Otherwise the
            // card closes and scrolls back to the top for the next open.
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

        binding.rankView.setOnClickListener {
            rankMyViewSheetStartTime = System.currentTimeMillis()
            binding.recyclerViewProp.visibility = View.GONE
            handleTopTenProperties()
            sharedPreferences!!.getBoolean("isFirstLaunch", true)
            val milliseconds = System.currentTimeMillis() - mStartTime
            val seconds = milliseconds / 1000
        }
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

        binding.infoScreenId.closeIcon.setOnClickListener {
            // Closing the info card clears the search text and resets the marker icons, so no
            // marker stays highlighted.
            setPropertyTextOnSearchView("")
            refreshMarkerIcon()
        }

        binding.topTenLayout.backIcon.setOnClickListener {
            handleBackPress()
        }

        binding.alertIncludeView.dismissBtn.setOnClickListener {
            binding.alertCardView.visibility = View.GONE
        }

        // When "all" is unchecked, the three type boxes are cleared only if all three are still
        // ticked. A child unticking itself also unticks "all" through its own listener, and this
        // check stops that from wiping the other two boxes.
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
                // Unticking any single type must also untick "all", because "all" means every type
                // is selected.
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
        binding.searchBtn.setOnClickListener {
            // Searching is refused while the about popup is open.
            if (binding.aboutOraPopUp.visibility == View.VISIBLE) {
                Toast.makeText(this, "Close pop up to enable search", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val minAge = binding.textInputOraMin.text.toString()
            val maxAge = binding.textInputOraMax.text.toString()
            val allChecked = binding.allChecked.isChecked
            val conventionalChecked = binding.conventionalCheckbox.isChecked
            val studentChecked = binding.studentCheckbox.isChecked
            val seniorChecked = binding.seniorCheckbox.isChecked
            // Both fields are parsed as integers, and the search runs only when each falls within
            // 0..100 inclusive. Any other value shows the alert card instead of searching.
            if (minAge.toInt() in 0..100 && maxAge.toInt() in 0..100) {
                binding.progressBar.visibility = View.VISIBLE
                if (allChecked) {
                    // With "all" ticked, every type code is sent at once without checking the
                    // separate boxes.
                    viewModel.getAdvancedSearchProperties(
                        minAge,
                        maxAge,
                        "st,ic,sh",
                        Properties(city, state)
                    )
                } else {
                    // Type codes are gathered in the fixed order ic, st, sh and joined with
                    // commas, so conventional plus senior gives "ic,sh". With nothing ticked, the
                    // joined string is empty.
                    val list = arrayListOf<String>()
                    if (conventionalChecked) list.add("ic")
                    if (studentChecked) list.add("st")
                    if (seniorChecked) list.add("sh")

                    val typeArray = list.joinToString(",")
                    Log.d("typeArray", typeArray)
                    viewModel.getAdvancedSearchProperties(
                        minAge,
                        maxAge,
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
        binding.topTenLayout.mapIcon.setOnClickListener {
            replaceMarker()
            mappingListFrom = "Rank My View"
            // The current zoom is saved, then the camera moves to its own target at that zoom.
            // This keeps the view in place while the clusters are rebuilt from topTenPropertyList.
            currentZoomLevel = mMap.cameraPosition.zoom
            clusterManager?.clearItems()
            topTenPropertyList?.let {
                setUpCluster(it)
            }
            binding.bottomId.visibility = View.GONE
            // The rank sheet's back stack entry is dropped because the list is now shown on the
            // map instead of in the sheet.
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

        binding.viewAllPropsId.viewAllPropsBtn.setOnClickListener {
            setUpCluster(propertyList)
            binding.viewAllPropsId.viewAllPropsRoot.visibility = View.GONE
        }

        binding.viewAllFavouritePropsId.viewAllPropsBtn.setOnClickListener {
            if (propertyList.isNotEmpty()) {
                // Cluster items are cleared only when there is a list to redraw. With an empty
                // list, the current markers stay on the map.
                clusterManager?.clearItems()
            }
            binding.viewAllFavouritePropsId.viewAllPropsRoot.visibility = View.GONE
            // for map current loc
            if (intent != null) {
                // The extra is removed before the camera moves, so it acts only once. Later taps
                // fall through to fitting the bounds of propertyList. The handler returns here
                // even when no location is known.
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
                            ), DEFAULT_ZOOM
                        )
                    }
                    return@setOnClickListener
                }
            }

            val builder = LatLngBounds.Builder()
            // LatLngBounds.Builder.build() throws when no point has been included, so an empty
            // list must return before the bounds are built.
            if (propertyList.isEmpty())
                return@setOnClickListener
            propertyList.forEach { property ->
                val position = MapClusterItem(property).position
                builder.include(position)
            }
            val bounds = builder.build()
            val width = resources.displayMetrics.widthPixels
            val height = resources.displayMetrics.heightPixels
            // The padding is 20% of the screen height and is used on every edge. For example, a
            // 2000 px tall screen leaves 400 px around the fitted markers.
            val padding = (height * 0.20).toInt() // offset from edges of the map 20% of screen
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
            mMap.moveCamera(cu)
            setUpCluster(propertyList)
        }
        binding.bottomNav.favoriteLayout.setOnClickListener {
            // The flag suppresses the nav-click log for one tap only, and is reset here once it
            // has been used.
            if (!isComingToBottomBarFromBack) {
                logBottomNavClick("My Favorites")
            } else isComingToBottomBarFromBack = false
            // With no favourites, the onboarding screen opens for a result instead of an empty
            // list.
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

        binding.favouriteListLayout.backIcon.setOnClickListener {
            // When the screen was opened for a favourite list, either through the extra or through
            // isFromAddToFavorite, going back restarts onboarding and finishes this activity.
            // Otherwise the in-app back stack is used. The extra and the flag are each cleared
            // before leaving.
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

                // This branch runs only when favouritePropertiesList is non-empty, so the builder
                // always has at least one point before build().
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
        binding.backHome.setOnClickListener {
            collapseProperties = false
            setUpCluster(propertyList)
            binding.searchCardView.visibility = View.VISIBLE
            binding.parentBtmView.visibility = View.VISIBLE
            binding.rankView.visibility = View.VISIBLE
            binding.nearMe.visibility = View.VISIBLE
            binding.backHome.visibility = View.GONE
            // Going back from the map reopens the sheet the list came from by simulating its tap.
            // The "from back" flags tell those handlers that this is a return, not a fresh user
            // tap.
            if (mappingListFrom == "Rank My View") {
                isComingToRankViewFromBack = true
                binding.rankView.performClick()
            } else {
                isComingToBottomBarFromBack = true
                isComingToFavouriteFromBack = true
                binding.bottomNav.favoriteLayout.performClick()
            }
        }
        binding.backViewOnMap.setOnClickListener {
            binding.searchCardView.visibility = View.VISIBLE
            binding.parentBtmView.visibility = View.VISIBLE
            binding.rankView.visibility = View.VISIBLE
            binding.nearMe.visibility = View.VISIBLE
            binding.backHome.visibility = View.GONE
            binding.infoScreenId.infoScreenParent.visibility = View.GONE
            refreshMarkerIcon()

            // viewingFrom decides which sheet is reopened. Any value other than TOP_RANKING
            // returns to favourites.
            if (viewingFrom == TOP_RANKING) {
                isComingToRankViewFromBack = true
                binding.rankView.performClick()
            } else {
                isComingToBottomBarFromBack = true
                isComingToFavouriteFromBack = true
                binding.bottomNav.favoriteLayout.performClick()
            }
        }
        binding.largeViewLayout.backIcon.setOnClickListener {
            binding.largeViewCard.visibility = View.GONE
            // The mini map image is reset to the placeholder when the large view closes, so a
            // stale map is not shown for the next property.
            binding.largeViewLayout.miniMap.setImageResource(R.drawable.no_map)
            isSmallShowingFromLargeView = true
            showHideMarkers(true)
        }

        binding.largeViewLayout.oraQuestionMark.setOnClickListener {
            showAboutOraPopup("Property Details - large", true)
            logWhatIsPopupClickEvent("Property Details - large")
        }

        binding.infoScreenId.upArrow.setOnClickListener {
            KeyboardUtils.forceCloseKeyboard(binding.root)
            binding.searchView.clearFocus()
            binding.largeViewCard.visibility = View.VISIBLE
            binding.largeViewLayout.scroller.scrollTo(0, 0)

            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.largeViewLayout.progressLayout)
            // nationalAverage is treated as a 0–100 share and scaled by 3.6 into a 0–360 degree
            // angle for the circle constraint, so 50 puts the marker at 180 degrees and 25 at 90
            // degrees.
            constraintSet.constrainCircle(
                binding.largeViewLayout.secondaryProgress.id,
                binding.largeViewLayout.nationalAvLine.id,
                Utils.getPixels(25, this),
                (nationalAverage * 3.6).toFloat()
            )
            constraintSet.applyTo(binding.largeViewLayout.progressLayout)

            // Without a selected marker, the large view shows its failed-to-load states instead of
            // property data.
            if (selectedMarker != null) {
                if (::mMap.isInitialized) {
                    mMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            selectedMarker!!.position,
                            mMap.cameraPosition.zoom
                        )
                    )
                }


                // The score is converted to an int for the progress bar, and the !! requires
                // getIntValue to return a value.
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
                // A null, empty or "no_change" trend hides the icon. "low" in any case shows the
                // low icon, and every other value shows the high icon.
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


            // Markers are hidden first, and the runnable is posted 500 ms later, only when one has
            // been set.
            if (runnable != null) {
                showHideMarkers(false)
                handler.postDelayed(runnable!!, 500)
            }
        }

        binding.infoScreenId.infoScreenParent.setOnClickListener {
            binding.infoScreenId.upArrow.performClick()

        }

        binding.infoScreenId.oraPropertyName.setOnClickListener {
            binding.infoScreenId.upArrow.performClick()
        }

        binding.largeViewLayout.addRemoveFavourite.setOnClickListener {
            handleFavouriteClick("Property Details - large")
        }

        binding.largeViewLayout.miniMap.setOnClickListener {
            // The counter starts at zero on every mini map open, so the back button restores only
            // what this open hid.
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

        binding.bottomNav.moreLayout.setOnClickListener {
            stopVideoPlayback()
            showCard(binding.moreScreenCard.id)
            logBottomNavClick("More")
        }

        binding.moreScreenLayout.backIcon.setOnClickListener {
            handleBackPress()
        }

        binding.bottomNav.exploreMapLayout.setOnClickListener {
            binding.favouriteListCard.visibility = View.GONE
            binding.bottomId.visibility = View.GONE
            binding.aboutOraId.oraParent.visibility = View.GONE
            binding.moreScreenCard.visibility = View.GONE
            binding.whatIsOraCard.visibility = View.GONE
            binding.missingApartmentCard.visibility = View.GONE
            binding.sendFeedbackCard.visibility = View.GONE
            binding.privacyPolicyCard.visibility = View.GONE
            // Explore Map is a root destination, so the back stack is cleared before the
            // current-location data loads.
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
            // The What is ORA card's elevation is restored before going back, because showCard
            // with the extra flag may change it.
            binding.whatIsOraCard.cardElevation = toPx(8)
            stopVideoPlayback()
            handleBackPress()
        }

        setUpVideoPlayerListeners()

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
            // Entered missing-apartment fields are cleared on back, so a later open starts empty.
            clearMissingApartmentFieldValues()
            handleBackPress()
        }

        binding.moreScreenLayout.sendFeedbackContainer.setOnClickListener {
            showCard(binding.sendFeedbackCard.id)
            binding.sendFeedbackLayout.scroller.scrollTo(0, 0)
            logMoreOptionClickEvent("Submit App Feedback")
        }

        binding.sendFeedbackLayout.backIcon.setOnClickListener {
            // The feedback fields are cleared after navigating back.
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

        binding.filtersScreenLayout.questionMark.setOnClickListener {
            if (searchFiltersSaved != null)
                showErrorSuccessPopup(
                    searchFiltersSaved!!.data.filter_labels.title,
                    searchFiltersSaved!!.data.filter_labels.sub_title.replace("\n", "")
                )
        }

        binding.filtersScreenLayout.oraRangeSlider.addOnChangeListener { slider, _, _ ->
            val values = slider.values
            // The range slider has two thumbs. values[0] is the lower bound and values[1] is the
            // upper bound, each rounded to the nearest integer, so 42.5 becomes 43.
            val minValue = values[0].roundToInt()
            val maxValue = values[1].roundToInt()
            binding.filtersScreenLayout.minValue.text = minValue.toString()
            binding.filtersScreenLayout.maxValue.text = maxValue.toString()
        }

        binding.filtersScreenLayout.applyFilters.setOnClickListener {
            passFiltersDataToApi()
        }

        binding.largeViewLayout.trend.setOnClickListener {
            val trend = selectedMarker?.property?.trend
            // Any trend other than "low", including null, shows the increased-score message.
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

        binding.largeViewLayout.share.setOnClickListener {
            // Taps are ignored while a share is still in progress, so one share cannot be started
            // twice.
            if (isSharing)
                return@setOnClickListener
            shareProperty()
        }
    }
}
