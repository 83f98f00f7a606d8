package com.ralretix.ora.dashboard

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.ralretix.ora.adapter.SearchResultAdapter
import com.ralretix.ora.databinding.ActivityHomeBinding
import com.ralretix.ora.interfaces.LastLocationListener
import com.ralretix.ora.model.Properties
import java.util.Timer
import java.util.TimerTask

class HomeActivity : AppCompatActivity(), OnMapReadyCallback,
	GoogleMap.OnCameraMoveStartedListener,
	GoogleMap.OnMapClickListener,
	LastLocationListener,
	GoogleMap.OnCameraIdleListener {


	lateinit var binding: ActivityHomeBinding
	private lateinit var imageCloseEditText: ImageView
	private var isExpandedSearchVisible = false
	var propertyNameCardViewClicked: Boolean? = null
	private var typedText: String? = null
	lateinit var viewModel: HomeViewModel
	private var searchQuery: String? = null

	private fun handleSearchView() {
		binding.searchView.background = null
		binding.searchView.setOnClickListener {
			binding.alertCardView.visibility = View.GONE
			binding.maxFavouriteAlertCardView.visibility = View.GONE
			binding.searchView.isIconified = false
		}

		binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
			var timer: Timer? = null
			// A submit searches at once, with no delay. Empty input only hides the property list.
			override fun onQueryTextSubmit(query: String): Boolean {
				// The close icon gets 30 px of right padding only while the expand menu is
				// visible, probably to keep it clear of that button. The same rule is applied on
				// every text change.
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
				// Returning false lets the SearchView run its default submit action as well as the
				// immediate search below.
				return false
			}

			override fun onQueryTextChange(newText: String): Boolean {
				var flag = true
				// Each keystroke cancels the pending search, so only the last text typed before a
				// 500 ms pause is sent. For example, typing "abcd" quickly schedules one search,
				// for "abcd".
				timer?.cancel()
				if (binding.expandMenuSearch.visibility == View.VISIBLE) {
					imageCloseEditText.setPadding(0, 0, 30, 0)
				} else {
					imageCloseEditText.setPadding(0, 0, 0, 0)
				}
				if (newText.isNotEmpty()) {
					// Text changes made while the search view has no focus never start a search.
					// They are handled like empty input and clear the results.
					if (binding.searchView.hasFocus()) {
						// Only text of three or more characters triggers a search. Shorter text
						// falls through to the branch that hides all the search result views.
						if (newText.length > 2) {
							binding.expandedSearchCardView!!.visibility = View.GONE
							isExpandedSearchVisible = false
							typedText = newText
							searchQuery = newText
							binding.progressBar.visibility = View.VISIBLE
							// Requests already in flight are cancelled before the next one is
							// scheduled, so a slower reply to an older query should not replace
							// the newer results.
							viewModel.cancelAllCalls()
							// Run the search only after typing has paused for 500 ms
							timer = Timer()
							timer?.schedule(object : TimerTask() {
								override fun run() {
									// TimerTask.run executes on the Timer's own background thread,
									// not the main thread, so handleQueryRequest runs off the UI
									// thread here.
									handleQueryRequest(newText)
								}
							}, 500)
						} else {
							flag = false
						}
					} else {
						flag = false
					}
				} else {
					flag = false
				}

				// Any path that does not schedule a search lands here. It hides the spinner, the
				// labels and both result lists, then cancels pending calls so no stale reply can
				// show them again.
				if (!flag) {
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

	private fun handleQueryRequest(query: String) {
		viewModel.fetchSearchData(query)
	}

	private fun handleAdvancedQueryRequest(
		query: String,
		isProperty: Boolean,
		properties: Properties?
	) {
		viewModel.fetchSearchQueryData(query, isProperty, properties)
	}

	/**
	 * The same result list is rendered into one of two targets. Each call builds a new layout
	 * manager and adapter, replacing whatever list was shown before.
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
			// The markers are refreshed only while the info screen is open.
			if (binding.infoScreenId.infoScreenParent.visibility == View.VISIBLE) {
				replaceMarker()
			}
		}

	}

	/**
	 * A true value sends results to the property list in advanced mode. Null or false sends them
	 * to the address list.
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
					isAdv = true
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
					isAdv = false
				)
			}
		}
		hideSoftKeyboard()
		if (binding.infoScreenId.infoScreenParent.visibility == View.VISIBLE) {
			replaceMarker()
		}
	}

	private fun renderCityResult(cityList: List<Properties>) {
		// An empty city list returns early and leaves the current city views unchanged. It does
		// not hide them.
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
				isAdv = false
			)
		}
		hideSoftKeyboard()
		if (binding.infoScreenId.infoScreenParent.visibility == View.VISIBLE) {
			replaceMarker()
		}
	}

}
