// Stand-in for the Google Mobile Ads SDK: there is no ad to display.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

class InterstitialAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    /**
     * Calls both callbacks at once and shows nothing. The real SDK shows a full-screen ad and
     * reports dismissal only after the user closes it.
     */
    fun show(activity: Activity) {
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    companion object {
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            // Answers synchronously, ignoring context and request, and succeeds for any non-blank
            // id. The real SDK loads over the network and calls back later.
            if (adUnitId.isBlank()) callback.onAdFailedToLoad(LoadAdError()) else callback.onAdLoaded(InterstitialAd())
        }
    }
}

open class InterstitialAdLoadCallback {
    open fun onAdLoaded(ad: InterstitialAd) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
