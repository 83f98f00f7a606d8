/*
 * Hosts a WebView with JavaScript turned on, plus a progress bar that follows page loading; the
 * address comes from the activity's intent.
 */
package com.ralretix.ora.WebView

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.ralretix.ora.databinding.ActivityWebViewBinding
import com.ralretix.ora.events.EventProperty

/**
 * Shows the page named by the surveyWebURL extra; the toolbar's back arrow closes it.
 */
class WebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolBar.setNavigationOnClickListener { finish() }

        binding.webView.settings.javaScriptEnabled = true
        // The client toggles the progress bar: visible when a page starts and gone when it
        // finishes. Links followed inside the view therefore show the bar again.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
        // If the extra is missing, nothing is loaded and the view stays blank under the toolbar.
        intent.getStringExtra(EventProperty.SURVEY_WEB_URL)?.let { binding.webView.loadUrl(it) }
    }
}
