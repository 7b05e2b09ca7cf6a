package com.melrovel.learnluo;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Shows the common phrases as an expandable list: each English phrase is a group, and its
 * translations into other languages are the children. The screen also loads a banner ad and one
 * interstitial ad.
 */
public class FragmentPhrases extends Fragment {


    View view;
    //banner ad view
    private AdView mBannerAd;


    private InterstitialAd mInterstitialAd;
    /**
     * The two lists are paired by index. childItems at position i holds the translations for
     * parentItems at position i, so both must keep the same length and order.
     */
    private ArrayList<String> parentItems = new ArrayList<String>();
    private ArrayList<Object> childItems = new ArrayList<Object>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_common_phrases, container, false);

        //to show ads

        mBannerAd = view.findViewById(R.id.banner_AdView);

        //calling show ad function
        showBannerAd();

        ExpandableListView expandableList = view.findViewById(R.id.list);
        // Divider height is given in pixels, not density-independent units.
        expandableList.setDividerHeight(2);

        // A null group indicator removes the default expand arrow from each group row.
        expandableList.setGroupIndicator(null);
        expandableList.setClickable(true);


        //to open an interstitial ad
        mInterstitialAd = createNewIntAd();
        // mInterstitialAd must be assigned before this call, since loadIntAd uses it directly.
        loadIntAd();


        // The fragment can outlive its view, so the lists are emptied before they are filled again.
        // Parents are filled before children, and both methods only append. The Nth childItems
        // entry therefore lines up with the Nth phrase; with 19 phrases there are 19 child lists.
        parentItems.clear();
        childItems.clear();
        setGroupParents();
        setChildData();



        MyExpandableAdapter adapter = new MyExpandableAdapter(parentItems, childItems);

        // getActivity() is non-null here because onCreateView only runs while the fragment is
        // attached.
        adapter.setInflater((LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE), getActivity());

        expandableList.setAdapter(adapter);

        return view;

    }

    /**
     * The banner loads on every view creation, each time with a new default request.
     */
    private void showBannerAd() {
        //build an ad request
        AdRequest adRequest = new AdRequest.Builder().build();

        //tell the banner to start loading
        mBannerAd.loadAd(adRequest);

    }


    /*
     * Here we are initializing the parent
     * ArrayList with elements
     */
    public void setGroupParents() {

        // Insertion order is display order. Moving or adding a phrase here needs the matching
        // change at the same position in setChildData.
        parentItems.add("Hi!");
        parentItems.add("How are you?");
        parentItems.add("I am fine");
        parentItems.add("Good morning");
        parentItems.add("Good night");
        parentItems.add("I love you");
        parentItems.add("You are beautiful");
        parentItems.add("What is your name?");
        parentItems.add("You make me happy");
        parentItems.add("I am going to school");
        parentItems.add("He is a man");
        parentItems.add("She is a woman");
        parentItems.add("What are you doing?");
        parentItems.add("Where are you going?");
        parentItems.add("Where do you come from?");
        parentItems.add("How old are you?");
        parentItems.add("I am missing you");
        parentItems.add("Praise God");
        parentItems.add("I am watching a movie");


    }

    /*
     * Here we are initializing the child
     * ArrayList with elements
     * Here each ArrayList<String> holds the
     * translations shown under one parent phrase
     */


    public void setChildData() {

        // Add data for 1st parent node, hi
        ArrayList<String> child = new ArrayList<String>();
        // Each entry reads "LANGUAGE: translation". Lists differ in length, from one entry to
        // eight, and a language with no translation for a phrase is simply left out.
        child.add("KISWAHILI: Jambo!");
        child.add("LUO: Nang'o!");
        child.add("KAMBA: nata");
        child.add("KIKUYU: niatia");
        child.add("KALENJIN: chamgei");
        child.add("MERU: muuga");
        // The whole list is appended at once, so it becomes index 0 and pairs with "Hi!".
        childItems.add(child);

        // now add data for 2nd parent node, how are you
        ArrayList<String> child1 = new ArrayList<String>();
        child1.add("KISWAHILI: Umeshindaje?");
        child1.add("LUO: iriyo nade?");
        child1.add("KAMBA: wiililye ata?");
        child1.add("KIKUYU: uhana atia?");
        child1.add("KALENJIN: iamu ne?");
        child1.add("MERU: habari eku?");
        child1.add("ARABIC: keifak?");
        childItems.add(child1);

        //now add data for 3rd parent node, i am fine
        ArrayList<String> child2 = new ArrayList<String>();
        child2.add("KISWAHILI: Niko poa");
        child2.add("LUO: ariyo maber");
        child2.add("KAMBA: ni musio");
        child2.add("KIKUYU: ndi mwega");
        child2.add("KALENJIN: ma amu kiey");
        child2.add("MERU: imbui");
        child2.add("ARABIC: ana bikheir");
        childItems.add(child2);

        //add data for 4th parent node, ie good morning
        ArrayList<String> child3 = new ArrayList<String>();
        child3.add("KISWAHILI: Habari ya asubuhi?");
        child3.add("LUO: Oyware?");
        child3.add("LUHYA: bushere!");
        child3.add("KAMBA: waamuka ata");
        child3.add("KIKUYU: warahuka atia");
        child3.add("KALENJIN: chamgei");
        child3.add("MERU: muuga e rukiri");
        child3.add("ARABIC: sabahuul kheir");
        childItems.add(child3);

        //add data for 5th parent node, good night
        ArrayList<String> child4 = new ArrayList<String>();
        child4.add("KISWAHILI: Usiku mwema");
        child4.add("LUO: Inind maber/ Otieno maber");
        child4.add("LUHYA: eshiro");
        child4.add("KAMBA: kiwiyoo kiilye ata");
        child4.add("KIKUYU: komia thayu");
        child4.add("KALENJIN: ru nemye/ kembout ne mie");
        child4.add("ARABIC: leila saida");
        childItems.add(child4);

        //add data for 6th parent node, I love you
        ArrayList<String> child5 = new ArrayList<String>();
        child5.add("KISWAHILI: Nakupenda");
        child5.add("LUO: Aheri");
        child5.add("LUHYA: ndakhuyanza");
        child5.add("KAMBA: ni ngwendete");
        child5.add("KIKUYU: ningwendete");
        child5.add("KALENJIN: achomin");
        child5.add("MERU: inkwendete");
        child5.add("ARABIC: ana bahiibak");
        childItems.add(child5);

        //add data for 7th parent node, you are beautiful
        ArrayList<String> child6 = new ArrayList<String>();
        child6.add("KISWAHILI: Wewe ni mrembo");
        child6.add("LUO: In jaber");
        child6.add("KAMBA: wi mwanake");
        child6.add("KIKUYU: we muthaka");
        child6.add("KALENJIN: I kararan");
        child6.add("MERU: ogwe nuthongi");
        child6.add("ARABIC: anti jamiila");
        childItems.add(child6);

        //add data for 8th parent node, what is your name
        ArrayList<String> child7 = new ArrayList<String>();
        child7.add("KISWAHILI: Jina lako ni nani?");
        child7.add("LUO: Nyingi ng'awa?");
        child7.add("KAMBA: witawa ata?");
        child7.add("KIKUYU: witaguo atia?");
        child7.add("KALENJIN: kigurenen ng'o?");
        child7.add("MERU: witagwa atya?");
        child7.add("ARABIC: masmuuk?");
        childItems.add(child7);

        //add data for 9th parent node, you make me happy
        ArrayList<String> child8 = new ArrayList<String>();
        child8.add("KISWAHILI: Unanifurahisha");
        child8.add("LUO: Imora");
        child8.add("KAMBA: numbiwithasya muyo");
        child8.add("KIKUYU: ni utumaga ngene");
        child8.add("KALENJIN: I boiboiton");
        child8.add("MERU: nu ungwiraia");
        childItems.add(child8);

        //add data for 10th parent node, i am going to school
        ArrayList<String> child9 = new ArrayList<String>();
        child9.add("KISWAHILI: Naenda shuleni");
        child9.add("LUO: Adhi school");
        child9.add("KAMBA: niendete sukulu");
        child9.add("KIKUYU: ni ndirathi shukuru");
        child9.add("KALENJIN: awendi sukul");
        child9.add("MERU: imbitite skuru");
        child9.add("ARABIC: adhhab ila madrassa");
        childItems.add(child9);

        //add data for 11th parent node, he is a man
        ArrayList<String> child10 = new ArrayList<String>();
        child10.add("KISWAHILI: Yeye ni mwanaume");
        child10.add("LUO: En dichuo");
        child10.add("KAMBA:  ni mundu muume");
        child10.add("KIKUYU: ni muthuri");
        child10.add("KALENJIN: muren");
        child10.add("MERU: i ntumurume");
        child10.add("ARABIC: huwa rajulun");
        childItems.add(child10);

        //add data for 12th parent node, she is a woman
        ArrayList<String> child11 = new ArrayList<String>();
        child11.add("KISWAHILI: Yeye ni mwanamke");
        child11.add("LUO: En dhako");
        childItems.add(child11);

        //add data for 13th parent node, what are you doing?
        ArrayList<String> child12 = new ArrayList<String>();
        child12.add("KISWAHILI: Unafanya nini?");
        child12.add("LUO: Itimo ang'o? ");
        childItems.add(child12);

        //add data for 14th parent node, where are you going
        ArrayList<String> child13 = new ArrayList<String>();
        child13.add("KISWAHILI: Unaenda wapi?");
        child13.add("LUO: Idhi kanye");
        childItems.add(child13);

        //add data for 15th parent node, where do you come from
        ArrayList<String> child14 = new ArrayList<String>();
        child14.add("KISWAHILI: Unatoka wapi?");
        child14.add("LUO: Ia kanye?");
        child14.add("KAMBA: umeti vaa");
        child14.add("KIKUYU: umite kuu");
        child14.add("KALENJIN: iyobu ano/ ka ko ano?");
        child14.add("MERU: uumite naa");
        child14.add("ARABIC: ayna");
        childItems.add(child14);

        //add data for 16th parent node, how old are you
        ArrayList<String> child15 = new ArrayList<String>();
        child15.add("KISWAHILI: Una umri wa miaka mingapi?");
        child15.add("LUO: In ja higa adi?");
        child15.add("KAMBA: wina miaka yia?");
        child15.add("KIKUYU: wi na miaka iigana?");
        child15.add("KALENJIN: itinye kenyisiek ata?");
        child15.add("MERU: wina miaka ing'ana?");
        child15.add("ARABIC: kam umruuk?");
        childItems.add(child15);

        //add data for 17th parent node, i am missing you
        ArrayList<String> child16 = new ArrayList<String>();
        child16.add("KISWAHILI: Nakutamani");
        child16.add("LUO: Agombi");
        childItems.add(child16);

        //add data for 18th parent node, praise God
        ArrayList<String> child17 = new ArrayList<String>();
        child17.add("KISWAHILI: Bwana asifiwe");
        child17.add("LUO: Yesu opaki");
        childItems.add(child17);

        //add data for 19th parent node, I am watching a movie
        ArrayList<String> child18 = new ArrayList<String>();
        child18.add("LUO: Aneno movie");
        childItems.add(child18);




    }

    //to create interstitial ad
    private InterstitialAd createNewIntAd() {
        // The ad takes the host activity as its context, so this must run while the fragment is
        // attached.
        InterstitialAd intAd = new InterstitialAd(getActivity());
        intAd.setAdUnitId(getString(R.string.ad_id_interstitial));

        // No listener method reloads. After a failure or a close, no further interstitial appears
        // until the view is created again and a new ad is built.
        intAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorcode) {
                //code to get triggered when ad fails to load

            }

            @Override
            public void onAdClosed() {
                //code to get triggered when user closes the ad

            }

            // Loading alone does not show the ad; this callback is what schedules the show.
            @Override
            public void onAdLoaded() {
                //show the ad 6 seconds after it is loaded
                Handler handler = new Handler();
                // The 6000 ms delay counts from the load callback, not from when the screen
                // opened. The Handler posts to the looper of the thread that created it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showIntAd();
                    }
                }, 6000);
            }
        });
        return intAd;
    }


    private void loadIntAd() {
        // Each load builds a fresh request with default settings.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void showIntAd() {
        // Both checks guard the delayed call: show() runs only if an ad exists and is still loaded
        // when the delay ends.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }


    }
}
