package com.ralretix.ora.dashboard

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.ralretix.ora.R
import com.ralretix.ora.databinding.ActivityHomeBinding
import com.ralretix.ora.interfaces.LastLocationListener
import com.ralretix.ora.model.Properties

class HomeActivity : AppCompatActivity(), OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener,
    LastLocationListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnMapClickListener {

    lateinit var viewModel: HomeViewModel
    lateinit var binding: ActivityHomeBinding

    private var cityListData: List<Properties>? = null
    private var propertiesData: List<Properties>? = null
    private var typedText: String? = null
    private var noPropertyError = false
    private var visibleProperties: ArrayList<Properties> = ArrayList()

    // Shows the search results for properties and cities, or the "did you mean"
    // suggestions when nothing matched, and splits the screen height between both lists.
    private fun searchDataObserver() {
        // Each emission replaces the cached city and property lists, and the screen is rebuilt
        // from it; a null emission leaves the previous results and layout untouched.
        viewModel.searchData.observe(this@HomeActivity) {
            if (it != null) {
                cityListData = it.cityData
                propertiesData = it.properties
                visibleProperties.clear()
                visibleProperties = it.properties as ArrayList<Properties>
                // This only clears the no-property flag when properties came back; an empty result
                // leaves the flag as it was.
                if (propertiesData!!.isNotEmpty()) noPropertyError = false
                logSearchEvent(typedText, cityListData!!, propertiesData!!)
                // The query is logged once and then dropped, so a later emission with no new
                // typing is logged without the previous query text.
                typedText = null
                if (propertiesData!!.isEmpty() && cityListData!!.isEmpty()) {
                    if (propertiesData!!.isEmpty() && cityListData!!.isEmpty()) {
                        // With no matches and no suggestions, both lists are hidden and the method
                        // returns before any suggestion or height logic runs.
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
                        // When nothing matched, the property and city lists are reused to show the
                        // suggestions, each with its own label shown or hidden.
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
                        val constraintSet = ConstraintSet()
                        // Cloning copies the parent's current constraints, so applying the set
                        // below changes only the two list heights.
                        constraintSet.clone(binding.searchParentId)
                        // Branches are tried in order and the first match wins. For example, 1
                        // suggested city and 5 properties gives 20% and 44%. Because of that
                        // order, the next branch only catches exactly 2 cities with more than 2
                        // properties (26% and 68%). 2 cities and 2 properties matches none of the
                        // conditions and falls to the last branch (24% and 44%).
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
                // Real matches were found, so any suggestion labels left over from an earlier
                // search are hidden.
                renderSearchResult(propertiesData!!)
                renderCityResult(cityListData!!)
                binding.didYouMeanPropTv.visibility = View.GONE
                binding.noPropertyFound.visibility = View.GONE
                binding.didYouMeanCityTv.visibility = View.GONE
                binding.noCityFound.visibility = View.GONE
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.searchParentId)
                // Heights are fractions of the parent's height, and the first matching branch
                // wins. For example, 1 city and 5 properties gives 14% and 68%. 2 cities and 5
                // properties gives 22% and 60%. 0 cities and 4 properties gives 10% and 80%. 3
                // cities and 2 properties gives 38% and 35%. 3 cities and 3 properties falls to
                // the last branch (40% and 44%).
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

}
