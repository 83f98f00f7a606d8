package com.ralretix.ora.dashboard

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.ralretix.ora.GlobalMethods
import com.ralretix.ora.R
import com.ralretix.ora.WebView.WebViewActivity
import com.ralretix.ora.adapter.TopTenPropertyAdapter
import com.ralretix.ora.databinding.ActivityHomeBinding
import com.ralretix.ora.interfaces.LastLocationListener
import com.ralretix.ora.model.Properties

class HomeActivity : AppCompatActivity(), OnMapReadyCallback,
    GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMapClickListener, LastLocationListener,
    GoogleMap.OnCameraIdleListener {


    lateinit var binding: ActivityHomeBinding
    val favouritePropertiesList = arrayListOf<Properties>()
    private val favoriteAdapterList = arrayListOf<Properties>()
    private val FAVOURITE: String = ""
    private var favouritesAdapter: TopTenPropertyAdapter? = null


    lateinit var city: String
    lateinit var state: String

    private var collapseProperties: Boolean = false

    /**
     * Each call rebuilds the favourites card. The first call with a non-empty list only sets
     * collapseProperties. Every later non-empty call resets expanded to false on every favourite,
     * so the list reopens with all items collapsed.
     */
    fun showFavouritePropertiesList() {
        favoriteAdapterList.clear()
        favoriteAdapterList.addAll(favouritePropertiesList)
        if(favouritePropertiesList.isNotEmpty()){
            if(!collapseProperties){
                collapseProperties = true
            }else{
                for(favourite in favouritePropertiesList){
                    favourite.expanded = false
                }
            }

        }


        // A new adapter is created on every call and given favouritePropertiesList directly. The
        // activity is passed twice, alongside a fresh ItemClickedListener.
        favouritesAdapter = TopTenPropertyAdapter(
            favouritePropertiesList,
            this,
            FAVOURITE,
            this,
            ItemClickedListener()
        )
        binding.favouriteListLayout.favouritesRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.favouriteListLayout.favouritesRecyclerview.setHasFixedSize(true)
        binding.favouriteListLayout.favouritesRecyclerview.adapter = favouritesAdapter
        favouritesAdapter?.notifyDataSetChanged()

        // The favourites card is shown even when the list is empty, so the placeholder below can
        // be seen in that case.
        showCard(binding.favouriteListCard.id)
        // An empty list shows the noFavourite placeholder in place of the recycler view.
        if(favouritePropertiesList.isEmpty()){
            binding.favouriteListLayout.noFavourite.visibility = View.VISIBLE
            binding.favouriteListLayout.favouritesRecyclerview.visibility = View.GONE
        }else{
            binding.favouriteListLayout.noFavourite.visibility = View.GONE
            binding.favouriteListLayout.favouritesRecyclerview.visibility = View.VISIBLE
        }
    }

    /**
     * When disabled, the icon is both non-clickable and dimmed to 0.7 alpha. Enabling restores
     * full opacity.
     */
    internal fun enableDisableMapListIcon(enable: Boolean){
        binding.favouriteListLayout.mapIcon.isEnabled = enable
        binding.favouriteListLayout.mapIcon.isClickable = enable
        if(enable){
            binding.favouriteListLayout.mapIcon.alpha = 1f
        }else{
            binding.favouriteListLayout.mapIcon.alpha = 0.7f
        }
    }

    private fun enableDisableMapTopTenListIcon(enable: Boolean){
        binding.topTenLayout.mapIcon.isEnabled = enable
        binding.topTenLayout.mapIcon.isClickable = enable
        if(enable){
            binding.topTenLayout.mapIcon.alpha = 1f
        }else{
            binding.topTenLayout.mapIcon.alpha = 0.7f
        }
    }

    //region ADVANCED SEARCH OPTIONS

    //Clears focus from all search fields while the advanced section is in use.
    private fun makeAdvancedSectionHighlighted(){
        // addressSearchEditText and propertySearchEditText are lateinit. Calling this before they
        // are assigned throws UninitializedPropertyAccessException.
        addressSearchEditText.clearFocus();
        propertySearchEditText.clearFocus();
        binding.addressSearchIncludeView.addressSearchView.clearFocus()
        binding.propertySearchIncludeView.propertySearchView.clearFocus();
    }

    /**
     * The argument is the current visibility, not the target state. false opens the expanded
     * search and true closes it. isExpandedSearchVisible is updated to match in both branches.
     */
    private fun expandedSearchVisibility(expandedSearchVisible: Boolean) {
        if (!expandedSearchVisible) {
            // city and state are lateinit and must be assigned before the panel opens, or this
            // line throws.
            setPropertyTextOnSearchView("$city, $state")
            binding.expandedSearchCardView.visibility = View.VISIBLE
            isExpandedSearchVisible = true
            binding.propertyTransparentView.visibility = View.GONE
            binding.addressTransparentView.visibility = View.GONE
            binding.advancedTransparentView.visibility = View.GONE


            // Opening always resets the filters to the range 0 to 100 with every category
            // unchecked, so earlier choices are not kept.
            binding.textInputOraMin.setText("0")
            binding.textInputOraMax.setText("100")
            binding.allChecked.isChecked = false
            binding.conventionalCheckbox.isChecked = false
            binding.studentCheckbox.isChecked = false
            binding.seniorCheckbox.isChecked = false

            if (binding.infoScreenId.infoScreenParent.visibility == View.VISIBLE){
                binding.infoScreenId.infoScreenParent.visibility = View.GONE
            }

        } else {
            // Closing hides both result lists and clears both search queries without submitting
            // them. Iconifying then collapses each search view.
            binding.propRv.visibility = View.GONE
            binding.propertyRvCardView.visibility = View.GONE
            binding.expandedSearchCardView.visibility = View.GONE

            binding.addressRvCardView.visibility = View.GONE
            binding.addressRv.visibility = View.GONE
            binding.advancedTransparentView.visibility = View.GONE
            binding.propertySearchIncludeView.propertySearchView.setQuery("", false)
            binding.propertySearchIncludeView.propertySearchView.isIconified = true
            binding.addressSearchIncludeView.addressSearchView.setQuery("", false)
            binding.addressSearchIncludeView.addressSearchView.isIconified = true

            isExpandedSearchVisible = false
        }
    }


    /**
     * This opens the learn-more page through an implicit intent, outside the app.
     */
    private fun openWebIntent() {
        val url = resources.getString(R.string.learn_more_ora)
        GlobalMethods.callingImplicitWebIntent(url, this)
    }

    private fun openWebBrowserIntent() {
        // This shows the long learn-more link inside the app's own WebViewActivity. It is passed
        // under the "surveyWebURL" extra key.
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("surveyWebURL", resources.getString(R.string.learn_more_link_long))
        startActivity(intent)
    }

    private fun handleInfoScreen() {
        // bringToFront and requestFocus keep the about panel above sibling views and give it input
        // focus.
        binding.aboutOraId.oraParent.visibility = View.VISIBLE
        binding.aboutOraId.oraParent.bringToFront()
        binding.aboutOraId.oraParent.requestFocus()
    }

    private var isExpandedSearchVisible = false
    private lateinit var addressSearchEditText: EditText
    private lateinit var imageCloseEditText: ImageView
    private lateinit var propertySearchEditText: EditText
    private lateinit var searchEditText: EditText
    private var renderedProperties: List<Properties>? = null

    private fun setUpTopTenProperties(properties: List<Properties>) {
        renderedProperties = properties
    }

    private fun setPropertyTextOnSearchView(title: String) {
        searchEditText.textSize = 15F// custom size
        // Selection and focus are reset both before and after setQuery, because setting the query
        // replaces the text and moves the cursor. This leaves the cursor at the start, so the
        // beginning of a long title stays visible.
        searchEditText.setSelection(0)
        binding.searchView.clearFocus()
        binding.searchView.setQuery(title, false)
        searchEditText.setSelection(0)
        binding.searchView.clearFocus()
        if (binding.expandMenuSearch.visibility == View.VISIBLE) {
            // Right padding of 30 pixels is added only while the expand menu is visible.
            imageCloseEditText.setPadding(0, 0, 30, 0)
        }
    }
    //endregion
}
