package com.ralretix.ora.dashboard

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.ralretix.ora.databinding.ActivityHomeBinding
import com.ralretix.ora.interfaces.LastLocationListener
import com.ralretix.ora.model.Properties
import java.util.Timer

/**
 * Two search fields, address and property name, share one ViewModel and one typedText. Each field
 * debounces with its own Timer, but both cancel every ViewModel call, so typing in one field also
 * aborts the other's pending request.
 */
class HomeActivity :
    AppCompatActivity(), OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnMapClickListener, LastLocationListener {

    lateinit var binding: ActivityHomeBinding
    lateinit var viewModel: HomeViewModel
    var propertyNameCardViewClicked: Boolean? = null
    var city: String? = null
    var state: String? = null

    private var typedText: String? = null

    private fun handleAddressSearchView() {
        binding.addressSearchIncludeView.addressSearchView.background = null

        binding.addressSearchIncludeView.addressSearchView.setOnClickListener {

            binding.addressSearchIncludeView.addressSearchView.isIconified = false
        }
        binding.addressSearchIncludeView.addressSearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            var timer: Timer? = null
            override fun onQueryTextSubmit(query: String): Boolean {
                if (query.isNotEmpty()) {
                    typedText = query
                    handleAdvancedQueryRequest(
                        query, propertyNameCardViewClicked!!,
                        Properties(city, state)
                    )
                } else {
                    binding.addressRvCardView.visibility = View.GONE
                    binding.addressRv.visibility = View.GONE

                }
                // Returning false leaves the default SearchView submit behaviour in place.
                return false
            }
            override fun onQueryTextChange(newText: String): Boolean {
                // The card is shown on every change, even empty text, and the else branch below
                // hides it again.
                binding.addressRvCardView.visibility = View.VISIBLE
                // Cancelling the previous Timer before a new one is scheduled means only the last
                // keystroke within 500 ms runs a lookup. Each Timer runs on its own background
                // thread, so the scheduled task must not touch views directly.
                timer?.cancel()

                // A text change without focus, such as clearing the field from code, is handled
                // like empty input: the results are hidden and no lookup starts.
                if (newText.isNotEmpty() && binding.addressSearchIncludeView.addressSearchView.hasFocus()) {
                    if (binding.noAddressFoundTv.visibility == View.VISIBLE) {
                        binding.noAddressFoundTv.visibility = View.GONE
                    }
                    binding.progressAddressBar.visibility = View.VISIBLE

                    typedText = newText
                    // In-flight requests for the older text are cancelled, so stale results cannot
                    // overwrite the ones for the newest query.
                    viewModel.cancelAllCalls()
                    // Debounce: start the lookup only after 500 ms without further typing
                    timer = Timer()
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
                // The same debounce rule as the address field applies, with a separate Timer, so
                // the two fields' delays are independent.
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
                    timer?.schedule(PropertyNameQueryTask(this@HomeActivity, newText), 500)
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
}
