/*
 * Lets the user search properties and add them to, or remove them from, a locally stored
 * favourites list capped at 10 entries, shown as a two-column grid. Typing in the search view is
 * debounced by 500 ms before HomeViewModel fetches results. The searchData observer drops results
 * that are already favourites and fills the suggestions list. Tapping a suggestion or a favourite
 * goes through addRemovePropertyToFavourite, which writes to the database via
 * FavouritePropertyViewModel. The database's LiveData then refreshes the grid, updates the shared
 * list in GlobalMethods that every limit check reads, and syncs the ids to the server after the
 * first emission.
 */
package com.ralretix.ora.landingscreen

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.R
import com.ralretix.ora.adapter.FavoritesGridAdapter
import com.ralretix.ora.adapter.PropertySuggestionsAdapter
import com.ralretix.ora.dashboard.FavouritePropertyViewModel
import com.ralretix.ora.dashboard.HomeActivity
import com.ralretix.ora.dashboard.HomeViewModel
import com.ralretix.ora.data.AppDatabase
import com.ralretix.ora.databinding.ActivityAddToFavouriteLandingScreenBinding
import com.ralretix.ora.events.EventTrackingManager
import com.ralretix.ora.model.FavoriteList
import com.ralretix.ora.model.Properties
import com.ralretix.ora.utility.KeyboardUtils
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

class AddToFavouriteLandingScreen : AppCompatActivity() {
    /**
     * Assigned first in onCreate, before any other method touches the views.
     */
    lateinit var binding: ActivityAddToFavouriteLandingScreenBinding
    lateinit var favouritePropertyViewModel: FavouritePropertyViewModel
    /**
     * Built lazily on the first favourites emission and bound to favouritesList, which is only
     * cleared and refilled and never reassigned, so notifyDataSetChanged is enough to refresh it.
     */
    var favouritesAdapter: FavoritesGridAdapter? = null
    private var suggestionsAdapter: PropertySuggestionsAdapter? = null
    private lateinit var viewModel: HomeViewModel
    private var suggestionsList = arrayListOf<Properties>()
    /**
     * Holds the pending debounced search; any new keystroke, and onDestroy, cancel it.
     */
    private var timer: Timer? = null
    var favouritesList = arrayListOf<Properties>()
    private var eventTrackingManager = EventTrackingManager(this)
    /**
     * The first favourites emission only reflects what is already stored, so it is not sent to the
     * server; later emissions come from user changes and are sent.
     */
    var isFirstLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddToFavouriteLandingScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //recyclerviews setup
        setUpSuggestionRecyclerview()
        // The layout managers are set before any adapter is attached by the observers registered
        // below.
        setUpFavouritesRecyclerview()

        //viewmodel object
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        //viewmodel object for local database
        favouritePropertyViewModel = FavouritePropertyViewModel(AppDatabase.getDatabase(this).propertiesDao())

        //registering search view listener.
        setUpSearchView()

        //set up observer to observer search data
        searchDataObserver()

        //clear search text and hide the clear button on the search view
        val closeButton = binding.searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
        // setQuery with submit false does not fire onQueryTextSubmit, but it does fire
        // onQueryTextChange with empty text, which cancels any pending timer and starts no new
        // search.
        closeButton.setOnClickListener {
            binding.searchView.setQuery("", false)
            closeButton.visibility = View.GONE
            hideShowSuggestions(false)
        }

        //observe local favorite list
        observeFavouriteProperties()

        //close the favorite max limit alert view
        binding.favouriteLimitReachedView.close.setOnClickListener {
            // The close icon and the whole alert container both dismiss the alert and drop search
            // focus so the keyboard does not reopen.
            binding.maxFavouriteAlertCardView.visibility = View.GONE
            binding.searchView.clearFocus()
        }

        binding.favouriteLimitReachedView.alertContainer.setOnClickListener {
            binding.maxFavouriteAlertCardView.visibility = View.GONE
            binding.searchView.clearFocus()
        }

        binding.mapFavoritesBtn.setOnClickListener {
            logMapFavoriteButtonClicked()
            // Clearing searchData keeps old results from being replayed to an observer later,
            // since the observer ignores null.
            viewModel.searchData.value = null
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("map_favorite_list", "true")
            startActivity(intent)
            // Closes this activity and the activities below it in the task, so back from
            // HomeActivity does not return here.
            finishAffinity()
        }

        binding.whatIsOra.setOnClickListener {
            logWebRedirectionEvent()
            val url = getString(R.string.overview_tutorial_vid_url)
            GlobalMethods.watchYoutubeVideo(this, url)
        }

        binding.backArrow.setOnClickListener {
            onBackPressed()
        }

//listening to keyboard show and hide events
        KeyboardUtils.addKeyboardToggleListener(
            this,
            object : KeyboardUtils.SoftKeyboardToggleListener {
                override fun onToggleSoftKeyboard(isVisible: Boolean) {
                    if (isVisible) {
                        // smoothScrollBy is relative: if the card sits at y = 1200 the view
                        // scrolls down 700 px, and on hide it scrolls by -500, back up by the same
                        // offset.
                        scrollUpToMyWantedPosition(binding.favouriteListCard.y.toInt())
                    } else {
                        scrollUpToMyWantedPosition(0)
                    }
                }
            })
    }

    private fun setUpFavouritesRecyclerview() {
        binding.favouritesRecyclerview.layoutManager = GridLayoutManager(this, 2)
        binding.favouritesRecyclerview.setHasFixedSize(true)
    }

    private fun observeFavouriteProperties() {
        lifecycleScope.launch {
            // getAllFavouriteProperties is called inside a coroutine, and the LiveData it returns
            // is observed for the activity's lifecycle.
            val favoriteList = favouritePropertyViewModel.getAllFavouriteProperties()
            favoriteList.observe(this@AddToFavouriteLandingScreen) {
                favouritesList.clear()
                if (it != null) {
                    // At exactly 10 favourites, focus is dropped so the keyboard closes and no
                    // further search can start.
                    if (it.size == 10) {
                        binding.searchView.clearFocus()
                    }
                    if (it.isEmpty()) {
                        enableDisableMapListButton(false)
                    } else {
                        enableDisableMapListButton(true)
                    }
                    // Runs before the grid refresh so that the limit checks and the suggestion
                    // filter read the same list the grid shows.
                    GlobalMethods.setFavouritePropertiesList(it)
                    favouritesList.addAll(it)
                    if (favouritesList.isNullOrEmpty()) {
                        binding.noFavorites.visibility = View.VISIBLE
                    } else {
                        binding.noFavorites.visibility = View.GONE
                    }
                    // On the first non-null emission the adapter is created with favouritesList; a
                    // tap on a tile routes back to addRemovePropertyToFavourite, which removes it
                    // because it is already a favourite.
                    if (favouritesAdapter == null) {
                        favouritesAdapter = FavoritesGridAdapter(favouritesList) {
                            addRemovePropertyToFavourite(it)
                        }
                        binding.favouritesRecyclerview.adapter = favouritesAdapter
                        favouritesAdapter!!.notifyDataSetChanged()
                    } else {
                        favouritesAdapter?.notifyDataSetChanged()
                    }
//                  Send Data to server
                    if (isFirstLoad) {
                        isFirstLoad = false
                    } else {
                        // Properties without a jtaId are skipped: three favourites with one null
                        // id send two ids.
                        val jtaIdList: MutableList<String> = mutableListOf()
                        for (property in it) {
                            property.jtaId?.let {
                                jtaIdList.add(it)
                            }
                        }
                        sendFavoriteListToServer(jtaIdList)
                    }
                } else {
                    binding.noFavorites.visibility = View.VISIBLE
                }

            }
        }
    }

    fun sendFavoriteListToServer(jtaIdList: MutableList<String>) {
        val favoriteList = FavoriteList(jtaIdList)
        // The device id is force-unwrapped, and the result LiveData only gets a println on success
        // or failure.
        viewModel.sendFavoriteListToServer(GlobalMethods.getDeviceId(this)!!, favoriteList)
            .observe(this, Observer {
                if (it) {
                    println("data sent successfully")
                } else {
                    println("failed to send")
                }
            })
    }

    fun enableDisableMapListButton(enable: Boolean) {
        binding.mapFavoritesBtn.isEnabled = enable
        binding.mapFavoritesBtn.isClickable = enable
        if (enable) {
            binding.mapFavoritesBtn.alpha = 1.0F
        } else {
            // The disabled button stays visible but dimmed to 70% opacity.
            binding.mapFavoritesBtn.alpha = 0.7f
        }
    }

    private fun setUpSearchView() {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting is blocked once 10 favourites exist; the alert is shown instead of a
                // search.
                if (GlobalMethods.favouritePropertiesList.size >= 10) {
                    showMaxFavouriteLimitReachedMessage()
                    return false
                }
                query?.let {
                    if (query.isNotEmpty()) {
                        handleQueryRequest(query)
                    }
                }
                return false
            }

            // Returning true marks the change as handled by this listener.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (GlobalMethods.favouritePropertiesList.size >= 10) {
                    showMaxFavouriteLimitReachedMessage()
                    return true
                }
                // Each keystroke cancels the previous timer, so only text left unchanged for 500
                // ms triggers a fetch.
                timer?.cancel()
                newText?.let {
                    if (it.isNotEmpty()) {
                        // Programmatic setQuery calls while unfocused do not start a search.
                        if (binding.searchView.hasFocus()) {
                            if (binding.noProperty.visibility == View.VISIBLE) {
                                binding.noProperty.visibility = View.GONE
                            }
                            binding.propgressBar.visibility = View.VISIBLE
                            // In-flight requests are cancelled so that an older, slower response
                            // cannot overwrite newer results.
                            viewModel.cancelAllCalls()
                            timer = Timer()
                            timer!!.schedule(object : TimerTask() {
                                override fun run() {
                                    // TimerTask runs on a background thread, and
                                    // handleQueryRequest touches views, so it is posted to the UI
                                    // thread.
                                    runOnUiThread {
                                        handleQueryRequest(it)
                                    }
                                }
                            }, 500)
                        }
                    }
                }
                return true
            }
        })

        binding.searchView.setOnQueryTextFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Any attempt to focus the search view at the limit is undone at once and shows
                // the alert.
                if (GlobalMethods.favouritePropertiesList.size >= 10) {
                    binding.searchView.clearFocus()
                    showMaxFavouriteLimitReachedMessage()
                }
            }
        }
    }

    private fun scrollUpToMyWantedPosition(y: Int): Boolean {
        val scrollView = binding.main
        // scroll after a short delay
        return scrollView.postDelayed({
            scrollView.smoothScrollBy(0, y - 500)
        }, 100)
    }

    fun handleQueryRequest(query: String) {
        // Shows the results card with the spinner and hides the empty message until searchData
        // delivers a response.
        hideShowSuggestions(true)
        binding.propgressBar.visibility = View.VISIBLE
        binding.noProperty.visibility = View.GONE
        viewModel.fetchSearchData(query)
    }

    private fun searchDataObserver() {
        viewModel.searchData.observe(this) {
            it?.let {
                suggestionsList.clear()
                // suggestionsList now refers to the list inside the response, so the filtering
                // below changes that list.
                suggestionsList = it.properties as ArrayList<Properties>
                binding.propgressBar.visibility = View.GONE
                if (suggestionsList.isEmpty()) {
                    suggestionsList = arrayListOf()
                }

                // Properties already favourited are removed by matching jtaId, so only properties
                // that can be added are suggested.
                suggestionsList.removeAll { dataItem ->
                    GlobalMethods.favouritePropertiesList.any { favorite ->
                        favorite.jtaId == dataItem.jtaId
                    }
                }

                // When every result was filtered out or none came back, the adapter (if any) is
                // emptied and the no-property message shows.
                if (suggestionsList.isEmpty()) {
                    suggestionsList.clear()
                    suggestionsAdapter?.updateSuggestions(suggestionsList)
                    binding.noProperty.visibility = View.VISIBLE
                } else {
                    binding.noProperty.visibility = View.GONE
                    // The adapter is created once; later responses go through updateSuggestions
                    // with the new list.
                    if (suggestionsAdapter == null) {
                        suggestionsAdapter = PropertySuggestionsAdapter(suggestionsList) {
                            addRemovePropertyToFavourite(it)
                        }
                        binding.searchResultsRecyclerview.adapter = suggestionsAdapter
                        suggestionsAdapter!!.notifyDataSetChanged()
                    } else {
                        suggestionsAdapter!!.updateSuggestions(suggestionsList)
                    }
                }
            }
        }
    }

    private fun setUpSuggestionRecyclerview() {
        suggestionsList.clear()
        binding.searchResultsRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.searchResultsRecyclerview.setHasFixedSize(true)
    }

    //calling this method to add or remove property to database and updating the view accordingly
    fun addRemovePropertyToFavourite(property: Properties) {
        hideShowSuggestions(false)
        binding.searchView.setQuery("", false)
        // Runs only while the activity is at least CREATED.
        lifecycleScope.launchWhenCreated {
            val isFavourite = GlobalMethods.isFavourite(property.jtaId)
            // The 10-item cap applies only to adding; removal is always allowed.
            if (!isFavourite) {
                if (GlobalMethods.favouritePropertiesList.size >= 10) {
                    showMaxFavouriteLimitReachedMessage()
                    return@launchWhenCreated
                }
                favouritePropertyViewModel.addPropertyToFavourite(property)
                val text = resources.getString(R.string.added_to_favourite)
                GlobalMethods.showToast(text, this@AddToFavouriteLandingScreen)
            } else {
                // The row is deleted by jtaId; the favourites observer then refreshes the grid and
                // the shared list.
                favouritePropertyViewModel.removePropertyFromFavourite(property.jtaId!!)
                val text = resources.getString(R.string.removed_from_favourite)
                GlobalMethods.showToast(text, this@AddToFavouriteLandingScreen)
            }
        }
    }

    private fun hideShowSuggestions(show: Boolean) {
        if (show) {
            binding.searchResultsCard.visibility = View.VISIBLE
        } else {
            // Hiding also empties the suggestions so a stale list is not shown the next time the
            // card opens.
            suggestionsList.clear()
            suggestionsAdapter?.updateSuggestions(suggestionsList)
            binding.searchResultsCard.visibility = View.GONE
            binding.propgressBar.visibility = View.GONE
            binding.noProperty.visibility = View.GONE
        }
    }

    fun showMaxFavouriteLimitReachedMessage() {
        binding.maxFavouriteAlertCardView.visibility = View.VISIBLE
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The flags are set again each time the window regains focus, for example after a dialog
        // or app switch.
        if (hasFocus) {
            hideSystemUI()
        }
    }

    private fun hideSystemUI() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = resources.getColor(R.color.navy_blue)
    }

    override fun onBackPressed() {
        // The check guards against access before the viewModel has been assigned.
        if (::viewModel.isInitialized) {
            viewModel.searchData.value = null
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // A pending debounced search is cancelled so it does not run after destroy, and the static
        // keyboard listeners are released.
        timer?.cancel()
        KeyboardUtils.removeAllKeyboardToggleListeners()
        super.onDestroy()
    }

    private fun logMapFavoriteButtonClicked() {
    }

    private fun logWebRedirectionEvent() {
    }
}
