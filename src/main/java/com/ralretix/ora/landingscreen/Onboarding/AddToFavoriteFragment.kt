/*
 * Lets the user search for properties and keep a favourites list of at most 10, shown as a
 * two-column grid. Typing in the search view is debounced by a Timer and then sent to
 * HomeViewModel, whose searchData results have already-favourited properties removed before they
 * are shown as suggestions. Tapping a suggestion or a grid item adds or removes that property
 * through FavouritePropertyViewModel, which is backed by the database DAO. The favourites LiveData
 * observer refills the grid, hands the list to GlobalMethods.setFavouritePropertiesList and, after
 * its first emission, sends the jtaIds to the server. Every limit check reads
 * GlobalMethods.favouritePropertiesList, and onViewCreated must create both view models before the
 * observers that use them are registered.
 */
package com.ralretix.ora.landingscreen.Onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.R
import com.ralretix.ora.adapter.FavoritesGridAdapter
import com.ralretix.ora.adapter.PropertySuggestionsAdapter
import com.ralretix.ora.dashboard.FavouritePropertyViewModel
import com.ralretix.ora.dashboard.HomeViewModel
import com.ralretix.ora.data.AppDatabase
import com.ralretix.ora.databinding.FragmentAddToFavoriteBinding
import com.ralretix.ora.events.EventTrackingManager
import com.ralretix.ora.model.FavoriteList
import com.ralretix.ora.model.Properties
import com.ralretix.ora.utility.KeyboardUtils
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

class AddToFavoriteFragment : Fragment() {
    /**
     * Assigned in onCreateView, so any view access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAddToFavoriteBinding
    /**
     * Reset to true by observeFavouriteProperties so that the first favourites emission only fills
     * the grid and is not sent to the server.
     */
    internal var isFirstLoad = true
    private var eventTrackingManager: EventTrackingManager? = null

    /**
     * Replaced with the response's own list on each search result, so the adapter always receives
     * the current list through updateSuggestions rather than by sharing this reference.
     */
    private var suggestionsList = arrayListOf<Properties>()
    private var suggestionsAdapter: PropertySuggestionsAdapter? = null
    /**
     * Holds the single pending debounced search, and each text change cancels it before a new one
     * is scheduled.
     */
    private var timer: Timer? = null
    /**
     * The grid adapter holds this same instance, so the observer clears and refills it in place
     * and then calls notifyDataSetChanged.
     */
    internal var favouritesList = arrayListOf<Properties>()
    internal var favouritesAdapter: FavoritesGridAdapter? = null
    private lateinit var viewModel: HomeViewModel
    /**
     * Built directly from the DAO rather than through ViewModelProvider, so a new instance is made
     * each time the view is created.
     */
    internal lateinit var favouritePropertyViewModel: FavouritePropertyViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own layoutInflater and without the container, so the root
        // is not attached here.
        binding = FragmentAddToFavoriteBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both adapters are still null on a first load, so the lists start empty until their
        // observers create the adapters.
        setUpSuggestionRecyclerview()
        setUpFavouritesRecyclerview()
        eventTrackingManager = EventTrackingManager(requireContext())
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        val propertyDao = (AppDatabase.getDatabase
            (requireContext())).propertiesDao()
        favouritePropertyViewModel = FavouritePropertyViewModel(propertyDao)

        setUpSearchView()
        searchDataObserver()

        // Uses AppCompat's internal close-button id so that clearing the query also hides the
        // button and drops any shown suggestions, without submitting.
        val closeButton: ImageView =
            binding.searchView.findViewById(androidx.appcompat.R.id.search_close_btn)
        closeButton.setOnClickListener {
            binding.searchView.setQuery("", false)
            closeButton.visibility = View.GONE
            hideShowSuggestions(false)
        }

        observeFavouriteProperties()

        // Tapping either the close icon or the alert container hides the inline limit alert and
        // removes focus from the search view.
        binding.favouriteLimitReachedView.close.setOnClickListener {
            binding.maxFavouriteAlertCardView.visibility = View.GONE
            binding.searchView.clearFocus()
        }

        binding.favouriteLimitReachedView.alertContainer.setOnClickListener {
            binding.maxFavouriteAlertCardView.visibility = View.GONE
            binding.searchView.clearFocus()
        }
        // The listener does nothing, and onDestroy removes every keyboard listener registered
        // here.
        KeyboardUtils.addKeyboardToggleListener(
            requireActivity(),
            object : KeyboardUtils.SoftKeyboardToggleListener {
                override fun onToggleSoftKeyboard(isVisible: Boolean) {
                }
            })
    }

    private fun observeFavouriteProperties() {
        isFirstLoad = true
        // Observing with viewLifecycleOwner ties the observer to the view, so it goes away when
        // the view is destroyed and is added again when the view is recreated.
        lifecycleScope.launch {
            val data = favouritePropertyViewModel.getAllFavouriteProperties()
            data.observe(viewLifecycleOwner) { list ->
                favouritesList.clear()
                if (list != null) {
                    // Reaching the cap of 10 drops focus, so the keyboard and search input are not
                    // left open for an eleventh property.
                    if (list.size == 10)
                        binding.searchView.clearFocus()
                    GlobalMethods.setFavouritePropertiesList(list)
                    favouritesList.addAll(list)
                    if (favouritesList.isEmpty()) {
                        binding.noFavorites.visibility = View.VISIBLE
                    } else {
                        binding.noFavorites.visibility = View.GONE
                    }
                    // The adapter is created on the first emission, and its click callback toggles
                    // the tapped favourite, which usually removes it.
                    if (favouritesAdapter == null) {
                        favouritesAdapter = FavoritesGridAdapter(favouritesList) {
                            addRemovePropertyToFavourite(it)
                        }
                        binding.favouritesRecyclerview.adapter = favouritesAdapter
                        favouritesAdapter!!.notifyDataSetChanged()
                    } else {
                        favouritesAdapter?.notifyDataSetChanged()
                    }
                    // The flag is reset each time the observer is added, so only its first emission
                    // is skipped.
                    if (isFirstLoad) {
                        isFirstLoad = false
                    } else {
                        // Favourites without a jtaId are skipped, so three favourites with one
                        // missing id send two ids.
                        val jtaIds = list.mapNotNull { it.jtaId }
                        sendFavoriteListToServer(jtaIds)
                    }
                } else {
                    binding.noFavorites.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Requires GlobalMethods.getDeviceId to return non-null, and each call observes a new LiveData
     * whose result is only printed.
     */
    internal fun sendFavoriteListToServer(jtaIdList: List<String>) {
        val favouriteList = FavoriteList(jtaIdList)
        val deviceId = GlobalMethods.getDeviceId(requireContext())
        viewModel.sendFavoriteListToServer(deviceId!!, favouriteList)
            .observe(viewLifecycleOwner) { success ->
                if (success) {
                    println("data sent successfully")
                } else println("failed to send")
            }
    }


    private fun setUpFavouritesRecyclerview() {
        // The grid uses two columns, so the 10 allowed favourites fill at most five rows.
        binding.favouritesRecyclerview.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.favouritesRecyclerview.setHasFixedSize(true)
        // A recreated view gets the adapter that was built for the earlier one.
        binding.favouritesRecyclerview.adapter = favouritesAdapter


    }

    private fun setUpSearchView() {

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // The cap is checked before any search runs, and returning false leaves the
                // default submit handling to SearchView.
                if (GlobalMethods.favouritePropertiesList.size >= 10) {
                    showMaxFavouriteLimitReachedMessage()
                    return false
                }
                if (query.isNotEmpty()) {
                    handleQueryRequest(query)
                }
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Returning true marks the change as handled, so no timer is started once the cap
                // is reached.
                if (GlobalMethods.favouritePropertiesList.size >= 10) {
                    showMaxFavouriteLimitReachedMessage()
                    return true
                }
                timer?.cancel()
                // Cancel the previous timer and create a new one
                if (newText.isNotEmpty()) {
                    // Text changes while the view is unfocused start no search.
                    if (binding.searchView.hasFocus()) {
                        if (binding.noProperty.visibility == View.VISIBLE)
                            binding.noProperty.visibility = View.GONE
                        binding.propgressBar.visibility = View.VISIBLE
                        // Pending requests are cancelled so that a slower, older query cannot
                        // replace newer results.
                        viewModel.cancelAllCalls()
                        timer = Timer()

                        // Schedule a new task to be executed after 500 milliseconds
                        timer?.schedule(object : TimerTask() {
                            override fun run() {
                                // TimerTask runs on a background thread, so the search is posted
                                // to the UI thread; for example, typing "a" and then "ab" within
                                // 500 ms cancels the first task, and only "ab" is searched.
                                requireActivity().runOnUiThread {
                                    handleQueryRequest(newText)
                                }
                            }
                        }, 500)
                    }
                }
                return true
            }
        })


        // The cap is also enforced on focus: focus is cleared and the limit dialog is shown
        // instead of letting the user type.
        binding.searchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (GlobalMethods.favouritePropertiesList.size >= 10) {
                    binding.searchView.clearFocus()
                    showMaxFavouriteLimitReachedMessage()
                }
            }
        }

    }

    /**
     * Shows the results card and spinner before the request, so the spinner stays visible until
     * searchData emits.
     */
    internal fun handleQueryRequest(query: String) {
        hideShowSuggestions(true)
        binding.propgressBar.visibility = View.VISIBLE
        binding.noProperty.visibility = View.GONE
        viewModel.fetchSearchData(query)
    }

    private fun searchDataObserver() {
        // A null value is ignored, and onStop sets one so that old results are not shown again
        // when the fragment returns.
        viewModel.searchData.observe(viewLifecycleOwner, Observer { data ->
            data?.let {
                suggestionsList.clear()
                suggestionsList = it.properties as ArrayList<Properties>
                binding.propgressBar.visibility = View.GONE
                if (suggestionsList.isEmpty()) {
                    suggestionsList = ArrayList<Properties>()
                }
                // Removes results that are already favourites by jtaId, so results A, B and C with
                // B favourited show only A and C.
                suggestionsList.removeAll { suggestedProperty ->
                    GlobalMethods.favouritePropertiesList.any {
                        it.jtaId == suggestedProperty.jtaId
                    }
                }
                // Clearing the adapter's items when every result was filtered out stops earlier
                // suggestions from staying under the no-property message.
                if (suggestionsList.isEmpty()) {
                    suggestionsList.clear()
                    suggestionsAdapter?.updateSuggestions(suggestionsList)
                    binding.noProperty.visibility = View.VISIBLE
                } else {
                    binding.noProperty.visibility = View.GONE
                    // Created with the first non-empty result, and a tap closes the keyboard
                    // before adding the property.
                    if (suggestionsAdapter == null) {
                        suggestionsAdapter = PropertySuggestionsAdapter(suggestionsList) { property ->
                            KeyboardUtils.forceCloseKeyboard(binding.root)
                            addRemovePropertyToFavourite(property)
                        }
                        binding.searchResultsRecyclerview.adapter = suggestionsAdapter
                        suggestionsAdapter!!.notifyDataSetChanged()
                    } else {
                        suggestionsAdapter?.updateSuggestions(suggestionsList)
                    }
                }
            }
        })

    }

    private fun setUpSuggestionRecyclerview() {
        suggestionsList.clear()
        binding.searchResultsRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.searchResultsRecyclerview.setHasFixedSize(true)
        binding.searchResultsRecyclerview.adapter = suggestionsAdapter
    }

    internal fun addRemovePropertyToFavourite(
        property: Properties,
    ) {
        // The suggestions are hidden and the query cleared before the toggle, so the next search
        // starts from an empty field.
        hideShowSuggestions(false)
        binding.searchView.setQuery("", false)
        // Runs in a coroutine because isFavourite and the view model add and remove calls are
        // invoked from this coroutine.
        lifecycleScope.launchWhenCreated {
            val isFavourite = GlobalMethods.isFavourite(property.jtaId)
            if (!isFavourite) {
                // Not in favourites, add to favourites
                if (GlobalMethods.favouritePropertiesList.size >= 10) {
                    showMaxFavouriteLimitReachedMessage()
                } else {
                    favouritePropertyViewModel.addPropertyToFavourite(property)
                    GlobalMethods.showToast(
                        resources.getString(R.string.added_to_favourite),
                        requireContext()
                    )
                }
            } else {
                // Already in favourites, remove from favourites
                favouritePropertyViewModel.removePropertyFromFavourite(property.jtaId!!)
                // The removal toast is shown right after the removal call, while the grid itself
                // updates through the favourites observer.
                GlobalMethods.showToast(
                    resources.getString(R.string.removed_from_favourite),
                    requireContext()
                )
            }

        }

    }

    /**
     * Hiding also empties the suggestion data and every status view, while showing only reveals
     * the card and leaves the contents as they are.
     */
    private fun hideShowSuggestions(show: Boolean) {
        if (show) {
            binding.searchResultsCard.visibility = View.VISIBLE
        } else {
            suggestionsList.clear()
            suggestionsAdapter?.updateSuggestions(suggestionsList)
            binding.searchResultsCard.visibility = View.GONE
            binding.propgressBar.visibility = View.GONE
            binding.noProperty.visibility = View.GONE
        }
    }

    internal fun showMaxFavouriteLimitReachedMessage() {
            val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            builder.setView(R.layout.max_favourite_alert_layout)
            val dialog: AlertDialog = builder.create()
            // With cancelling turned off, only the Got it button can dismiss the dialog.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.window!!.setBackgroundDrawableResource(
                R.drawable.rounded_corner_dialog
            )
            // The dialog is shown before its width is set and before got_it_btn is looked up; on a
            // screen 1080 px wide the width becomes 756 px.
            dialog.show()

            val displayMetrics = resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val desiredWidth = (screenWidth * 0.70).toInt()

            dialog.window!!.setLayout(
                desiredWidth,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // Assumes max_favourite_alert_layout contains got_it_btn and throws otherwise.
            val gotItBtn = dialog.findViewById<MaterialButton>(R.id.got_it_btn)!!
            gotItBtn.setOnClickListener {
                dialog.dismiss()
            }
    }

    private fun logWebRedirectionEvent() {
    }

    override fun onStop() {
        super.onStop()
        // The isInitialized check covers a stop that happens before onViewCreated has assigned
        // viewModel.
        if (::viewModel.isInitialized) viewModel.searchData.value = null
    }

    override fun onDestroyView() {
        // A search still waiting out the typing delay would run against the destroyed view.
        timer?.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Removes all keyboard toggle listeners, including the one added in onViewCreated.
        KeyboardUtils.removeAllKeyboardToggleListeners()
        super.onDestroy()
    }


    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AddToFavoriteFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }

    private fun logMapFavoriteButtonClicked() {
        val bundle = Bundle()
        bundle.putString("event_timestamp", GlobalMethods.getCurrentDateAndTime())
        bundle.putString(
            "landing_prop_count",
            GlobalMethods.favouritePropertiesList.size.toString()
        )
        // Joins the ids with commas, so A1 and B2 become "A1,B2", and a favourite with a null
        // jtaId throws.
        bundle.putString(
            "landing_prop_JTA",
            GlobalMethods.favouritePropertiesList.joinToString(",") { it.jtaId!! })
    }
}
