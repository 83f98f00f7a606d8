/*
 * Supplies onboarding pages to a ViewPager2: four pages on a first launch, otherwise only
 * Onboarding3Fragment and AddToFavoriteFragment.
 */
package com.ralretix.ora.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralretix.ora.landingscreen.Onboarding.AddToFavoriteFragment
import com.ralretix.ora.landingscreen.Onboarding.Onboarding1Fragment
import com.ralretix.ora.landingscreen.Onboarding.Onboarding2Fragment
import com.ralretix.ora.landingscreen.Onboarding.Onboarding3Fragment

class OnboardingAdapter(private val isFirstLaunch: Boolean, fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Holds the latest fragment created for each position so getFragment can reach it; a position
     * not yet created returns null.
     */
    private val fragmentMap = mutableMapOf<Int, Fragment>()

    override fun getItemCount(): Int {
        return if(isFirstLaunch)
            return 4
        else return 2
    }

    override fun createFragment(position: Int): Fragment {

       var f:Fragment? = null
        if(isFirstLaunch) {
          // Positions past the page count fall back to the first page of the chosen set.
          f = when (position) {
                0 -> Onboarding1Fragment()
                1 -> Onboarding2Fragment()
                2 -> Onboarding3Fragment()
                3 -> AddToFavoriteFragment()
                else -> Onboarding1Fragment()
            }
        }
        else {
            f = when(position) {
                0 -> Onboarding3Fragment()
                1 -> AddToFavoriteFragment()
                else -> Onboarding3Fragment()
            }
        }
        // A fragment created again for the same position replaces the earlier entry.
        fragmentMap[position] = f
        return f
    }

    fun getFragment(position: Int) : Fragment? {
        return fragmentMap[position]
    }

}
