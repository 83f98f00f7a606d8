package com.ralretix.ora.landingscreen.Onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralretix.ora.databinding.FragmentOnboarding3Binding

/**
 * Shows the third onboarding page: a still image with its heading and sub-heading.
 */
class Onboarding3Fragment : Fragment() {

    /**
     * attachToRoot is false because the fragment manager adds the returned view itself; container
     * only supplies layout params. The binding object is dropped and only its root kept.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return FragmentOnboarding3Binding.inflate(inflater, container, false).root
    }
}
