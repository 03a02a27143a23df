package com.et.subanum63.mathematicsgrade11

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.FullScreenContentCallback

import viewmodel.ContentViewModel

import adapter.UnitListAdapter

import databinding.ContentViewBinding

import model.UnitAffirmationPair

class ContentViewFragment : Fragment(), UnitListAdapter.OnUnitClickListener {
    // Binding object instance with access to the views in the contentViewFragment layout
    private var binding: ContentViewBinding? = null
    private var interstitialAd: InterstitialAd? = null
    /**
     * Activity-scoped, so clickCount is shared with the activity and outlives this fragment
     * instance.
     */
    private val viewModel: ContentViewModel by activityViewModels()

// Inflate the contentViewFragment layout and initialize the views according to the views in the layout
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_content_view,container, false)
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.recycler_view)
                )
            )

        // This cast assumes the layout's root is a FrameLayout and throws ClassCastException
        // otherwise.
        binding = ContentViewBinding(view as FrameLayout, recyclerView)
        return view
    }

/* Called when the view previously created by {@link #onCreateView} has
 been detached from the fragment.  The next time the fragment needs
 to be displayed, a new view will be created.  This is called
 after {@link #onStop()} and before {@link #onDestroy()}.  It is called
 regardless of whether {@link #onCreateView} returned a
 non-null view.*/
    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the view references while the fragment itself may stay alive on the back
        // stack.
        binding = null
    }
    /**
     * Called immediately after [onCreateView][.onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view The View returned by [.onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    //To prepare the ui, create a list of UnitAffirmationpairs, then instantiate an adapter using the list and set it as the recyclerview adapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // List order is the display order in the RecyclerView.
        val unitAffirmationpairs = listOf<UnitAffirmationPair>(
            UnitAffirmationPair(R.string.unit01, R.string.affirmation01),
            UnitAffirmationPair(R.string.unit1, R.string.affirmation1),
            UnitAffirmationPair(R.string.unit2, R.string.affirmation2),
            UnitAffirmationPair(R.string.unit3, R.string.affirmation3),
            UnitAffirmationPair(R.string.unit4, R.string.affirmation4),
            UnitAffirmationPair(R.string.unit5, R.string.affirmation5),
            UnitAffirmationPair(R.string.unit6, R.string.affirmation6),
            UnitAffirmationPair(R.string.unit7, R.string.affirmation7),
            UnitAffirmationPair(R.string.unit8, R.string.affirmation8),
            UnitAffirmationPair(R.string.unit9, R.string.affirmation9),
            UnitAffirmationPair(R.string.unit10, R.string.affirmation10),
            UnitAffirmationPair(R.string.unit11, R.string.affirmation11)
        )


        val myAdapter = UnitListAdapter(
            this,
            unitAffirmationpairs, this
        )

        // The binding is non-null here because onViewCreated runs after onCreateView and before
        // onDestroyView.
        val recyclerView = binding!!.recyclerView

        //Set the layoutmanager for recyclerview
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        //Set the adapter for recyleview
        recyclerView.adapter = myAdapter
        //add item decoration
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))


    }

    //Interstitial_ad
    fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(requireActivity(), getString(R.string.interstitial_ad_unit_id), adRequest, object :
            InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // On failure the field stays null, so onUnitClick falls back to direct navigation;
                // no retry is made in this callback.
                interstitialAd = null
            }
        })
    }
    //Navigation  handler
    private fun navigateToPdf  (chapter: Int, chapterTitle: String){
        NavHostFragment.findNavController(this).navigate(
            ContentViewFragmentDirections.actionContentViewFragmentToPdfViewFragment(
                (chapter + 1).toString(), chapterTitle
            )
        )
    }
    override fun onUnitClick(chapter: Int, chapterTitle: String) {
        viewModel.clickCount++
        // The ad is shown only when one has finished loading and viewModel.clickCount is odd;
        // every other click navigates straight to the PDF.
        if (interstitialAd != null && viewModel.clickCount % 2 == 1) {
            // The callback must be attached before show(), because navigation for the ad path
            // happens inside it rather than after show() returns.
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // An interstitial can be shown only once, so the reference is cleared and a
                    // fresh one is requested for a later click.
                    interstitialAd = null
                    loadInterstitialAd()
                    navigateToPdf(chapter, chapterTitle)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    interstitialAd = null
                    loadInterstitialAd()

                    navigateToPdf(chapter, chapterTitle)

                }

                override fun onAdShowedFullScreenContent() {
                }
            }
            interstitialAd?.show(requireActivity())

        } else {
            navigateToPdf(chapter, chapterTitle)



        }
    }

 override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This preloads once per fragment instance, so an ad may be ready by the first click; the
        // field survives view recreation.
        if (interstitialAd == null) {
            loadInterstitialAd()
        }
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
