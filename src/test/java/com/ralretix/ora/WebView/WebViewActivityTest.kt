/*
 * Checks that WebViewActivity loads the URL passed in its "surveyWebURL" extra into the WebView
 * with id webView. It builds the activity under Robolectric and reads the last URL the WebView was
 * given.
 */
package com.ralretix.ora.WebView

import android.content.Intent
import com.ralretix.ora.OraTestRunner
import com.ralretix.ora.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(OraTestRunner::class)
class WebViewActivityTest {
    @Test
    fun opensTheGivenUrl() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("surveyWebURL", "https://survey.example/form?id=7")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        val webView = activity.findViewById<android.webkit.WebView>(R.id.webView)
        // lastLoadedUrl is recorded by Robolectric's WebView shadow, so this assertion needs no
        // network.
        assertEquals("https://survey.example/form?id=7", shadowOf(webView).lastLoadedUrl)
    }
}
