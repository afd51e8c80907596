/*
 * Shows a fixed chapter list and opens a reader screen at the chosen chapter, while keeping a
 * banner ad and one interstitial ad running. onCreate builds the list, binds it through an
 * adapter, and wires a click handler that starts DisplayActivity with the item's title and page
 * number and then shows any ready interstitial. It then sizes and loads an adaptive banner and
 * starts an interstitial load. The interstitialAd field is the shared state: the load callbacks
 * set it on success and clear it on show, dismissal or failure, and ensureInterstitialAd requests
 * a new ad whenever it is null.
 */
package com.dratero.sqebook436sq;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ebook.ui.IndexAdapter;
import com.ebook.ui.IndexItem;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class IndexActivity extends AppCompatActivity
{
    public ListView listView;
    /**
     * Being static, it is shared by every instance, and each onCreate replaces it with an adapter
     * over that instance's list; it is given the application context, not the activity.
     */
    public static IndexAdapter adapter;
    /**
     * Backs the list view in the same order the adapter shows, so a clicked row position indexes
     * straight into it.
     */
    public ArrayList<IndexItem> indexItems;
    public AdView adView;
    /**
     * Holds at most one loaded interstitial; null means none is ready, which is the only signal
     * ensureInterstitialAd checks before starting a load.
     */
    public InterstitialAd interstitialAd;
    public LinearLayout adContainer;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_index);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_list_white_24dp);
        toolbar.setTitle(getString(R.string.index_page_header));
        // Installs the toolbar as the action bar through the delegate, so the icon and title set
        // just above are what it shows.
        getDelegate().setSupportActionBar(toolbar);

        this.listView = findViewById(R.id.list);

        // Entries are fixed and listed in reading order, with page numbers rising from 1 to 234;
        // each passes the heading text, the page number as a string, and the same heading again.
        // Row positions follow this order, so inserting an entry shifts every later click target.
        this.indexItems = new ArrayList<>();
        this.indexItems.add(new IndexItem("I.. ISANG PAGCACAPISAN.","1","I.. ISANG PAGCACAPISAN."));
        this.indexItems.add(new IndexItem("II.. CRISOSTOMO IBARRA","7","II.. CRISOSTOMO IBARRA"));
        this.indexItems.add(new IndexItem("III.. ANG HAPUNAN","9","III.. ANG HAPUNAN"));
        this.indexItems.add(new IndexItem("IV.. HEREJE AT FILIBUSTERO","12","IV.. HEREJE AT FILIBUSTERO"));
        this.indexItems.add(new IndexItem("V.. ISANG BITUIN SA GABING MADILIM","16","V.. ISANG BITUIN SA GABING MADILIM"));
        this.indexItems.add(new IndexItem("VI.. CAPITANG TIAGO","18","VI.. CAPITANG TIAGO"));
        this.indexItems.add(new IndexItem("VII.. MAIROG NA SALITAAN SA ISANG 'AZOTEA'","23","VII.. MAIROG NA SALITAAN SA ISANG 'AZOTEA'"));
        this.indexItems.add(new IndexItem("VIII.. MANGA ALAALA","27","VIII.. MANGA ALAALA"));
        this.indexItems.add(new IndexItem("IX.. MANGA CAUGALIAN NG BAYANG ITO","30","IX.. MANGA CAUGALIAN NG BAYANG ITO"));
        this.indexItems.add(new IndexItem("X.. ANG BAYAN","33","X.. ANG BAYAN"));
        this.indexItems.add(new IndexItem("XI.. ANG MANG\u0303A MACAPANGYARIHAN","35","XI.. ANG MANG\u0303A MACAPANGYARIHAN"));
        this.indexItems.add(new IndexItem("XII.. ANG LAHAT NANG MANGA SANTO[210]","38","XII.. ANG LAHAT NANG MANGA SANTO[210]"));
        this.indexItems.add(new IndexItem("XIII.. MGA PAUNANG TANDA NANG UNOS","40","XIII.. MGA PAUNANG TANDA NANG UNOS"));
        this.indexItems.add(new IndexItem("XIV.. ANG ULOL NA SI TASIO \u00d3 ANG FILOSOFO","42","XIV.. ANG ULOL NA SI TASIO \u00d3 ANG FILOSOFO"));
        this.indexItems.add(new IndexItem("XV.. ANG MGA SACRISTAN","46","XV.. ANG MGA SACRISTAN"));
        this.indexItems.add(new IndexItem("XVI.. SI SISA","49","XVI.. SI SISA"));
        this.indexItems.add(new IndexItem("XVII.. BASILIO","52","XVII.. BASILIO"));
        this.indexItems.add(new IndexItem("XVIII.. MGA CALOLOWANG NAGHIHIRAP","55","XVIII.. MGA CALOLOWANG NAGHIHIRAP"));
        this.indexItems.add(new IndexItem("XIX.. MGA KINASAPITAN NG ISANG MAESTRO SA ESCUELA","58","XIX.. MGA KINASAPITAN NG ISANG MAESTRO SA ESCUELA"));
        this.indexItems.add(new IndexItem("XX.. ANG PULONG SA TRIBUNAL","63","XX.. ANG PULONG SA TRIBUNAL"));
        this.indexItems.add(new IndexItem("XXI.. CASAYSAYAN NANG BUHAY NANG ISANG INA","69","XXI.. CASAYSAYAN NANG BUHAY NANG ISANG INA"));
        this.indexItems.add(new IndexItem("XXII.. MANGA ILAW AT MGA DILIM","73","XXII.. MANGA ILAW AT MGA DILIM"));
        this.indexItems.add(new IndexItem("XXIII.. ANG PANGIGISDA","75","XXIII.. ANG PANGIGISDA"));
        this.indexItems.add(new IndexItem("XXIV.. SA GUBAT","81","XXIV.. SA GUBAT"));
        this.indexItems.add(new IndexItem("XXV.. SA BAHAY NG FILOSOFO","87","XXV.. SA BAHAY NG FILOSOFO"));
        this.indexItems.add(new IndexItem("XXVI.. ANG 'VISPERA' NG 'FIESTA.'","93","XXVI.. ANG 'VISPERA' NG 'FIESTA.'"));
        this.indexItems.add(new IndexItem("XXVII.. SA PAGTATAKIPSILIM.","98","XXVII.. SA PAGTATAKIPSILIM."));
        this.indexItems.add(new IndexItem("XXVIII.. MANG\u0303A SULAT","102","XXVIII.. MANG\u0303A SULAT"));
        this.indexItems.add(new IndexItem("XXIX.. ANG UMAGA.","106","XXIX.. ANG UMAGA."));
        this.indexItems.add(new IndexItem("XXX.. SA SIMBAHAN.","109","XXX.. SA SIMBAHAN."));
        this.indexItems.add(new IndexItem("XXXI.. ANG SERMON.","111","XXXI.. ANG SERMON."));
        this.indexItems.add(new IndexItem("XXXII.. ANG 'CABRIA'.","116","XXXII.. ANG 'CABRIA'."));
        this.indexItems.add(new IndexItem("XXXIII.. LAYANG-CAISIPAN.","121","XXXIII.. LAYANG-CAISIPAN."));
        this.indexItems.add(new IndexItem("XXXIV.. ANG PAGCAIN.","123","XXXIV.. ANG PAGCAIN."));
        this.indexItems.add(new IndexItem("XXXV.. MGA SALISALITAAN.","128","XXXV.. MGA SALISALITAAN."));
        this.indexItems.add(new IndexItem("XXXVI.. ANG UNANG DILIM","131","XXXVI.. ANG UNANG DILIM"));
        this.indexItems.add(new IndexItem("XXXVII.. ANG GOBERNADOR GENERAL","133","XXXVII.. ANG GOBERNADOR GENERAL"));
        this.indexItems.add(new IndexItem("XXXVIII.. ANG PROCESION.","137","XXXVIII.. ANG PROCESION."));
        this.indexItems.add(new IndexItem("XXXIX.. SI DONA CONSOLACION.","140","XXXIX.. SI DONA CONSOLACION."));
        this.indexItems.add(new IndexItem("XL.. ANG CATUWIRA'T ANG LACAS.","146","XL.. ANG CATUWIRA'T ANG LACAS."));
        this.indexItems.add(new IndexItem("XLI.. DALAWANG PANAUHIN.","151","XLI.. DALAWANG PANAUHIN."));
        this.indexItems.add(new IndexItem("XLII.. ANG MAG-ASAWANG DE ESPADA\u00d1A.","153","XLII.. ANG MAG-ASAWANG DE ESPADA\u00d1A."));
        this.indexItems.add(new IndexItem("XLIII.. MGA PANUCALA.","159","XLIII.. MGA PANUCALA."));
        this.indexItems.add(new IndexItem("XLIV.. PAGSISIYASAT NG CONCIENCIA.","161","XLIV.. PAGSISIYASAT NG CONCIENCIA."));
        this.indexItems.add(new IndexItem("XLV.. ANG MGA PINAG-UUSIG.","164","XLV.. ANG MGA PINAG-UUSIG."));
        this.indexItems.add(new IndexItem("XLVI.. SABUNGAN.","168","XLVI.. SABUNGAN."));
        this.indexItems.add(new IndexItem("XLVII.. ANG DALAWANG GUINOONG BABAE.","173","XLVII.. ANG DALAWANG GUINOONG BABAE."));
        this.indexItems.add(new IndexItem("XLVIII.. ANG HINDI MAGCURO","176","XLVIII.. ANG HINDI MAGCURO"));
        this.indexItems.add(new IndexItem("XLIX.. ANG TINGIG NG\u0303 MG\u0303A PINAG-UUSIG.","178","XLIX.. ANG TINGIG NG\u0303 MG\u0303A PINAG-UUSIG."));
        this.indexItems.add(new IndexItem("Luming\u0303ap si El\u00edas sa canyang paliguid. Malayo na sila sa pampang; lumubog na ang araw, at sa pagca't sa panig na ito ng\u0303 sinucob ay bahagya na tumatagal ang pagtatakip-silim, nagpapasimula na ang paglaganap ng\u0303 dilim at namamanaag na ang sinag ng\u0303 buwang sa araw na iyo'y cabilugan.. ","179","Luming\u0303ap si El\u00edas sa canyang paliguid. Malayo na sila sa pampang; lumubog na ang araw, at sa pagca't sa panig na ito ng\u0303 sinucob ay bahagya na tumatagal ang pagtatakip-silim, nagpapasimula na ang paglaganap ng\u0303 dilim at namamanaag na ang sinag ng\u0303 buwang sa araw na iyo'y cabilugan.. "));
        this.indexItems.add(new IndexItem("LI.. MGA PAGBABAGO.","187","LI.. MGA PAGBABAGO."));
        this.indexItems.add(new IndexItem("LII.. ANG SULAT NG\u0303 MG\u0303A PATAY AT ANG MG\u0303A ANINO.","189","LII.. ANG SULAT NG\u0303 MG\u0303A PATAY AT ANG MG\u0303A ANINO."));
        this.indexItems.add(new IndexItem("LIII.. IL BUON DI SI CONOSCE DA MATTINA.","191","LIII.. IL BUON DI SI CONOSCE DA MATTINA."));
        this.indexItems.add(new IndexItem("LIV.. QUIDQUID LATET, ADPAREBIT,","194","LIV.. QUIDQUID LATET, ADPAREBIT,"));
        this.indexItems.add(new IndexItem("LV.. ANG CAPAHAMACAN.","197","LV.. ANG CAPAHAMACAN."));
        this.indexItems.add(new IndexItem("LVI.. ANG SABIHANAN AT ANG INAACALA.","200","LVI.. ANG SABIHANAN AT ANG INAACALA."));
        this.indexItems.add(new IndexItem("LVII.. \u00a1VAE VICTIS![261]","204","LVII.. \u00a1VAE VICTIS![261]"));
        this.indexItems.add(new IndexItem("LVIII.. ANG SINUMPA.","208","LVIII.. ANG SINUMPA."));
        this.indexItems.add(new IndexItem("LIX.. ANG KINAGUISNANG BAYAN AT ANG MG\u0303A PAG-AARI.","210","LIX.. ANG KINAGUISNANG BAYAN AT ANG MG\u0303A PAG-AARI."));
        this.indexItems.add(new IndexItem("LX.. MAG-AASAWA SI MARIA CLARA.","215","LX.. MAG-AASAWA SI MARIA CLARA."));
        this.indexItems.add(new IndexItem("LXI.. ANG PANGHUHULI SA DAGATAN.","221","LXI.. ANG PANGHUHULI SA DAGATAN."));
        this.indexItems.add(new IndexItem("LXII.. PAGPAPALIWANAG NI PARI DAMASO.","225","LXII.. PAGPAPALIWANAG NI PARI DAMASO."));
        this.indexItems.add(new IndexItem("LXIII.. ANG GABING SINUSUNDAN NG\u0303 PASCO NG\u0303 PANG\u0303ANG\u0303ANAC.","227","LXIII.. ANG GABING SINUSUNDAN NG\u0303 PASCO NG\u0303 PANG\u0303ANG\u0303ANAC."));
        this.indexItems.add(new IndexItem("PANGWACAS NA BAHAGUI.","231","PANGWACAS NA BAHAGUI."));
        this.indexItems.add(new IndexItem("WACAS \u00d1G PAGSASAYSAY.","234","WACAS \u00d1G PAGSASAYSAY."));


        IndexActivity.adapter = new IndexAdapter(this.indexItems,getApplicationContext());

        this.listView.setAdapter(IndexActivity.adapter);

        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position i comes straight from the list view and matches indexItems because
                // the adapter was built over this same list; for example, tapping the third row
                // gives i = 2 and the entry starting at page 9.
                IndexItem item = indexItems.get(i);
                Intent intent = new Intent(view.getContext(),DisplayActivity.class);
                // Both extras are sent as strings; the page number stays text and is not parsed
                // here.
                intent.putExtra("Title",item.title);
                intent.putExtra("PageNo",item.pageNo);
                // With CLEAR_TOP, if a DisplayActivity is already in this task, the activities
                // above it are finished and, under the default launch mode, that instance is also
                // finished and started afresh with this intent, rather than another copy being
                // stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent,0);
                // The interstitial is shown after the reader is started, so it appears over it;
                // while the field is null, no ad has finished loading and the tap only opens the
                // chapter.
                if(interstitialAd!=null) interstitialAd.show(IndexActivity.this);
                // Requests a replacement only if the field is still null; after a show, the show
                // callback itself clears the field and reloads.
                ensureInterstitialAd();
            }
        });

        // The completion callback is empty, so nothing here waits for the SDK before the banner
        // and interstitial requests below.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // The banner is added to this container at runtime rather than declared in the layout.
        adContainer = findViewById(R.id.linearLayoutThatDoesNotScroll);

        // An AdView needs both its unit id and its size set before loadAd, and the unit id can be
        // set only once.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_id));
        adContainer.addView(adView);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Banner width in dp
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The cast truncates: a 1080-pixel-wide screen at density 2.75 gives 392.7, so the banner
        // is requested 392 dp wide.
        int adWidth = (int) (widthPixels / density);

        // The height is chosen by the SDK for this width in the current orientation only, and is
        // computed once per onCreate.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // InterstitialAd.load is asynchronous, so the field is filled later, when onAdLoaded runs,
        // not by the time this call returns.
        loadInterstitialAd();
        if(interstitialAd!=null) interstitialAd.show(this);
        ensureInterstitialAd();

        // Reload the banner on each of these ad events
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adView.loadAd(new AdRequest.Builder().build());
            }
            @Override
            public void onAdClicked() {
                adView.loadAd(new AdRequest.Builder().build());
            }
            @Override
            public void onAdClosed() {
                adView.loadAd(new AdRequest.Builder().build());
            }
            @Override
            public void onAdOpened() {
                adView.loadAd(new AdRequest.Builder().build());
            }
            @Override
            public void onAdLoaded() {}
        });
    }

    @Override
    public void onDestroy()
    {
        // The banner and its reload listener would otherwise go on loading and hold this activity.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Builds one content callback that is attached to the ad this load returns; each of its three
     * events clears the field, because an interstitial object is shown only once, and then asks
     * for a fresh load.
     */
    public void loadInterstitialAd()
    {
        final FullScreenContentCallback callback=new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                interstitialAd =null;
                ensureInterstitialAd();
            }
            @Override
            public void onAdDismissedFullScreenContent() {
                interstitialAd =null;
                ensureInterstitialAd();
            }
            @Override
            public void onAdShowedFullScreenContent() {
                // Clearing on show, not only on dismissal, lets the next ad start loading while
                // this one is still on screen.
                interstitialAd =null;
                ensureInterstitialAd();
            }
        };
        // The result arrives later through exactly one of the two callbacks below.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_id),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load starts another request at once, since the field is null
                        // again when ensureInterstitialAd checks it.
                        interstitialAd =null;
                        ensureInterstitialAd();
                    }
                    @Override
                    public void onAdLoaded(InterstitialAd loaded) {
                        interstitialAd=loaded;
                        // The callback must be attached before show, so that the clear-and-reload
                        // steps above run for this ad.
                        interstitialAd.setFullScreenContentCallback(callback);
                    }
                });
    }
    /**
     * A request still in flight also leaves the field null, so this check cannot tell "loading"
     * from "nothing requested" and a call during a load starts another one.
     */
    public void ensureInterstitialAd()
    {
        if(interstitialAd==null) loadInterstitialAd();
    }
}
