/*
 * An e-book page viewer that shows one page at a time from text files under the app's assets. It
 * keeps the reader's state (page number, title, font size, colours and typeface choice) as strings
 * in the "InAppData" shared preferences. onCreate seeds that state on first run, sets up banner
 * and interstitial ads, the tinted toolbar and the navigation drawer, applies any title and page
 * passed in the launching intent, and then calls showPage. showPage is the one path that changes
 * the visible page: it saves the page and title, loads and filters the text, and reapplies the
 * size, colours and typeface from preferences. Page turns come from the Next, Previous and More
 * button listeners, which receive this activity; swipes reach them through dispatchTouchEvent, the
 * SwipeDetector, onSwipe and performClick on those buttons.
 */
package com.dratero.sqebook436sq;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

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
import com.google.android.material.navigation.NavigationView;

import ebook.reader.support.MoreButtonClickListener;
import ebook.reader.support.NextButtonClickListener;
import ebook.reader.support.Page;
import ebook.reader.support.PreviousButtonClickListener;
import ebook.reader.support.SwipeDetector;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Implements both listener interfaces so the same instance is handed to the SwipeDetector and to
 * the NavigationView.
 */
public class DisplayActivity extends AppCompatActivity
		implements SwipeDetector.SwipeListener, NavigationView.OnNavigationItemSelectedListener {

	/**
	 * Reused in onCreate to wire the three page buttons in turn, so after onCreate it refers to
	 * the More button.
	 */
	public Button pageButton;

	/**
	 * Created near the end of onCreate; dispatchTouchEvent reads its running flag, mode and
	 * gesture detector on every touch.
	 */
	public SwipeDetector swipeDetector;

	/**
	 * Reassigned by every getPref and savePref call, always to the "InAppData" preferences.
	 */
	public SharedPreferences prefs;
	/**
	 * Replaced with a fresh editor by each savePref call.
	 */
	public SharedPreferences.Editor prefsEditor;
	/**
	 * Rebuilt from scratch by populatePageList; it is public so classes handed this activity can
	 * read it.
	 */
	public ArrayList<Page> pageList;

	public Page selectedPage;


	/**
	 * The adaptive banner, built in code and added to adContainer in onCreate.
	 */
	public AdView adView;
	/**
	 * Holds a loaded interstitial until it is shown, dismissed or fails to show; it is null while
	 * a load is pending, and reloadInterstitialIfNeeded uses that null as its signal to start a
	 * new load.
	 */
	public InterstitialAd interstitialAd;
	/**
	 * The layout that receives the banner view.
	 */
	public LinearLayout adContainer;

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// let the swipe detector see the touch first; in mode 1 the views get a cancelled event
		// The detector sees the event only while it is running; otherwise touches pass through
		// unchanged.
		if (swipeDetector.running) {
			swipeDetector.gestureDetector.onTouchEvent(event);
			if (swipeDetector.mode == 1) {
				event.setAction(MotionEvent.ACTION_CANCEL);
			}
		}
		// super is called in every case, so the views always get the event, either as it arrived
		// or turned into a cancel, and the normal handled result is returned.
		return super.dispatchTouchEvent(event);
	}

	/**
	 * Replaces the default back behaviour, because super.onBackPressed is never called.
	 */
	@Override
	public void onBackPressed() {
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		if (drawer.isDrawerOpen(GravityCompat.START)) {
			// With the drawer open, back only closes it and the activity stays on the current
			// page.
			drawer.closeDrawer(GravityCompat.START);
			return;
		} else {
			// With the drawer closed, this handler runs first and the up-navigation below follows
			// right after it.
			BackPressHandler.handle();

		}

		// Reached only with the drawer closed: back then navigates up to MainActivity.
		Intent intent =
				new Intent(this, MainActivity.class);

		// navigateUpTo also finishes this activity, so back always leaves the reader once the
		// drawer is shut.
		navigateUpTo(intent);


	}

	/**
	 * The steps run in a fixed order: preferences are seeded first, because the toolbar tint and
	 * showPage parse them as numbers, and the page list and intent extras are settled before
	 * showPage reads PageNo and Title.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_display);


		prefs = getSharedPreferences("InAppData", MODE_PRIVATE);
		// Only a missing "PageNo" triggers seeding, so all eight defaults are written together on
		// first run. Each savePref commits on its own, which means eight separate writes.
		if (!prefs.contains("PageNo")) {
			savePref("Title", getString(R.string.sp_first_title));
			savePref("PageNo", "1");
			savePref("FontSize", "18");
			savePref("FontSizeSpinnerIndex", "2");
			// Colours are stored as decimal int strings, so Color.WHITE is saved as "-1" and
			// Color.BLACK as "-16777216".
			savePref("FontColor", Integer.toString(Color.WHITE));
			savePref("BGColor", Integer.toString(Color.BLACK));
			savePref("ReadModeSpinnerIndex", "0");
			savePref("FontFormatSpinnerIndex", "0");
		}


		// The completion listener is empty, and the banner request below is made straight away
		// without waiting for it.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		adContainer = findViewById(R.id.linearLayoutThatDoesNotScroll);
		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.banner_ad_id));
		adContainer.addView(adView);

		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density = outMetrics.density;

		float adWidthPixels = outMetrics.widthPixels;
		// Converts the screen width from pixels to dp for the adaptive size; for example, 1080 px
		// at density 2.75 gives 392.7, which the int cast truncates to 392.
		int adWidth = (int)(adWidthPixels / density);
		// The banner height is chosen for this width in the current orientation.
		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);
		adView.setAdSize(adSize);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd( adRequest);

		// The load is asynchronous and only fills the field later, through its callback.
		loadInterstitialAd();
		// The show runs only if the field already holds a loaded ad when this line is reached.
		if (this.interstitialAd != null) {
			this.interstitialAd.show(this);
		}
		// If the field is still null at this point, this starts another load request alongside the
		// one begun just above.
		reloadInterstitialIfNeeded();


		// After a click, close, failed load or open, the banner is asked to load a new ad; a
		// successful load does nothing more.
		adView.setAdListener(new AdListener() {

			@Override
			public void onAdClicked() {
				adView.loadAd(new AdRequest.Builder().build());
			}

			@Override
			public void onAdClosed() {
				adView.loadAd(new AdRequest.Builder().build());
			}

			@Override
			public void onAdFailedToLoad(LoadAdError error) {
				adView.loadAd(new AdRequest.Builder().build());
			}

			@Override
			public void onAdOpened() {
				adView.loadAd(new AdRequest.Builder().build());
			}
			@Override
			public void onAdLoaded(){

			}
		});

		Toolbar toolbar = findViewById(R.id.toolbar);
		// Math.round takes the int as a float here. Every opaque colour, from -16777216 to -1, is
		// exact as a float, so it comes back unchanged. A FontColor that is not a number,
		// including the "Test" default from getPref, makes parseInt throw.
		Integer fontNumberColor = Math.round(Integer.parseInt(getPref("FontColor")));

		// The menu icon is tinted with the font colour so it stays visible against the background
		// colour the user picked.
		final Drawable navicon = getResources().getDrawable(R.drawable.ic_menu_black_24dp);
		Objects.requireNonNull(navicon, "Some Thing Went Wrong, Please Close and Reopen this app. If Problem Continues, Please Uninstall and Reinstall this App");
		// A stored colour of 0, which is fully transparent, stops onCreate with this exception
		// instead of drawing an invisible icon.
		if(fontNumberColor != 0) {
			// mutate gives this icon its own drawable state, so the tint does not reach other
			// users of the same resource.
			Drawable newNavIcon = DrawableCompat.wrap(navicon.mutate());
			newNavIcon .setTint(fontNumberColor);
			// SRC_IN keeps the icon's shape and replaces its pixels with the tint colour.
			newNavIcon.setTintMode(PorterDuff.Mode.SRC_IN);
			toolbar.setNavigationIcon(newNavIcon);
		} else {
			throw new IllegalStateException("Some Thing Went Wrong, Please Close and Reopen this app. If Problem Continues, Please Uninstall and Reinstall this App");
		}

		// The toolbar becomes the action bar only after its navigation icon is set.
		getDelegate().setSupportActionBar(toolbar);
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		// Built with the toolbar, so the toggle takes over the toolbar's navigation button and
		// opens and closes the drawer.
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawer.addDrawerListener(toggle);
		((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
		// Filled before showPage runs, so the list is ready by the time the buttons can be
		// pressed.
		populatePageList();


		// Extras from the launching intent override the saved title and page number once; they are
		// then dropped from the intent, so a recreated activity keeps the page turned to. A missing
		// "Title" or "PageNo" extra reaches putString as null, which removes that key. getPref
		// then returns "Test", and showPage would look for files/C_Test.txt.
		if (getIntent().getExtras() != null) {
			savePref("Title", getIntent().getExtras().getString("Title"));
			savePref("PageNo", getIntent().getExtras().getString("PageNo"));
			getIntent().replaceExtras((Bundle) null);
		}

		// The values shown are read back from preferences, so they are either the saved position
		// or the values just taken from the intent.
		showPage(getPref("PageNo"), getPref("Title"));
		// Created after the first page is shown, and from here on dispatchTouchEvent feeds it
		// every touch.
		swipeDetector = new SwipeDetector(this, this);

		// Writes two fixed entries into the same preferences file in a single commit.
		prefs = getSharedPreferences("InAppData", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		prefsEditor.putString("Username", "TestUN");
		prefsEditor.putString("Password", "TestPWD");
		prefsEditor.commit();


		// Each listener is given this activity, which is how the buttons reach showPage and the
		// preferences.
		pageButton = findViewById(R.id.btnNext);
		pageButton.setOnClickListener(new NextButtonClickListener(this));
		pageButton = findViewById(R.id.btnPrevious);
		pageButton.setOnClickListener(new PreviousButtonClickListener(this));
		pageButton = findViewById(R.id.btnMore);
		pageButton.setOnClickListener(new MoreButtonClickListener(this));

	}

	@Override
	public void onDestroy() {
		// The banner and its reload listener would otherwise go on loading and hold this activity.
		adView.destroy();
		super.onDestroy();
	}

	/**
	 * Starts one asynchronous interstitial load. On success the ad is stored in the field with the
	 * callback below attached; on failure the field stays null and another load is requested.
	 */
	public void loadInterstitialAd() {
		// Used by every ad this method loads. Showing, dismissing and failing to show each clear
		// the field, and because it is then null, each one starts a fresh load.
		final FullScreenContentCallback callback = new FullScreenContentCallback() {
			@Override
			public void onAdDismissedFullScreenContent() {
				// Clearing the field first is what lets reloadInterstitialIfNeeded request a
				// replacement.
				DisplayActivity.this.interstitialAd = null;
				DisplayActivity.this.reloadInterstitialIfNeeded();
			}

			@Override
			public void onAdFailedToShowFullScreenContent(AdError adError) {
				DisplayActivity.this.interstitialAd = null;
				DisplayActivity.this.reloadInterstitialIfNeeded();
			}

			@Override
			public void onAdShowedFullScreenContent() {
				DisplayActivity.this.interstitialAd = null;
				DisplayActivity.this.reloadInterstitialIfNeeded();
			}
		};
		InterstitialAd.load(this, getString(R.string.interstitial_ad_id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				// Because the field is set to null just before, this reload always starts a new
				// request after a failed load.
				DisplayActivity.this.interstitialAd = null;
				DisplayActivity.this.reloadInterstitialIfNeeded();
			}

			@Override
			public void onAdLoaded(InterstitialAd interstitialAd) {
				// The loaded ad is only stored here; it is shown wherever the field is checked, as
				// in onCreate.
				DisplayActivity.this.interstitialAd = interstitialAd;
				interstitialAd.setFullScreenContentCallback(callback);
			}
		});
	}


	/**
	 * Saves pageNo and pageTitle first, then shows them with the page text and applies the styling
	 * saved in preferences. The page text comes from an asset whose name is built from pageNo.
	 */
	public void showPage(String pageNo, String pageTitle) {
		InputStream displayIS;
		// Stays 0 when the plain page file opens, and becomes 1 to switch to the "S" file.
		int hasEnglishVersion = 0;

		BufferedReader reader = null;
		// For pageNo "12" the names are files/C_12.txt and files/C_12S.txt. pageNo is not checked,
		// so any string goes into the path.
		final String SOURCEFILENAME = "files/C_" + pageNo + ".txt", INSPIREFILENAME = "files/C_" + pageNo + "S.txt";
		StringBuilder displayPageText = new StringBuilder();
		TextView displayPageText2;
		String line;

		// Saved before anything is read, so the new position persists even if the file cannot be
		// opened.
		savePref("PageNo", pageNo);
		savePref("Title", pageTitle);

		final TextView displayPageTitle = findViewById(R.id.txtDisplayTitle);
		// The title and page number are read back from preferences rather than taken from the
		// arguments; after the savePref calls above they hold the same values.
		displayPageTitle.setText(getPref("Title"));
		displayPageTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);

		final TextView displayPageNo = findViewById(R.id.tvPageNo);
		displayPageNo.setText(getPref("PageNo"));
		displayPageNo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);


		// The content view, filled only after the whole file has been read.
		displayPageText2 = findViewById(R.id.txtDisplayContent);

		// the "S" file is read when the plain page file is missing
		try {
			// This open only checks whether the file exists, and closes the stream again. Any
			// exception here, not just a missing file, switches to the "S" file.
			getAssets().open(SOURCEFILENAME).close();
		} catch (Exception ex2) {
			// If the "S" file is also missing, its open in the next block throws IOException, and
			// the content is emptied.
			hasEnglishVersion = 1;
		}


		try {

			if ((hasEnglishVersion == 1)) {
				displayIS = getAssets().open(INSPIREFILENAME);
			} else {
				displayIS = getAssets().open(SOURCEFILENAME);
			}


			// InputStreamReader uses the platform default charset here, which on Android is UTF-8.
			reader = new BufferedReader(new InputStreamReader(displayIS));

			// the first line of the file is skipped
			reader.readLine();

			// readLine strips the line ending, so the filter below sees only the line's text.
			while ((line = reader.readLine()) != null) {
				// A line that contains the marker string or is empty is dropped; every other line
				// is kept. Each kept line becomes a newline, two tabs, the line and another
				// newline, so lines "a" and "b" give "\n\t\ta\n\n\t\tb\n" and appear separated
				// by a blank line.
				if ((!line.contains(getString(R.string.story_title_manipulation_text)) && (!line.equals("")))) {
					displayPageText.append("\n");
					displayPageText.append("\t\t" + line);
					displayPageText.append("\n");
				}


			}
			reader.close();
			// The text is set only after the whole file has been read. If opening or reading
			// fails, the content view is emptied, so no previous page's text stands under this
			// page's title and number; size and colours below still update.
			displayPageText2.setText(displayPageText.toString());


		} catch (IOException ioexc) {
			displayPageText2.setText("");
		}
		// FontSize must hold a number; it was seeded as "18" on first run, and setFontSize writes
		// back a rounded value.
		Float fontSize = Float.parseFloat(getPref("FontSize"));

		setFontSize(fontSize);

		// The parsed colour is saved back as a string, so the stored value always ends up in plain
		// decimal form.
		Integer colorValue = Math.round(Integer.parseInt(getPref("FontColor")));
		savePref("FontColor",colorValue.toString());
		((TextView) findViewById(R.id.txtDisplayContent)).setTextColor(colorValue);
		((TextView) findViewById(R.id.txtDisplayTitle)).setTextColor(colorValue);
		((Toolbar) findViewById(R.id.toolbar)).setTitleTextColor(colorValue);
		((TextView) findViewById(R.id.tvPageNo)).setTextColor(colorValue);


		// The same background colour is applied to the page layout, the drawer and the toolbar so
		// they read as one surface.
		Integer rootBackgroundColor = Math.round(Integer.parseInt(getPref("BGColor")));
		savePref("BGColor",rootBackgroundColor.toString());
		findViewById(R.id.layout_background).setBackgroundColor(rootBackgroundColor);
		findViewById(R.id.drawer_layout).setBackgroundColor(rootBackgroundColor);
		findViewById(R.id.toolbar).setBackgroundColor(rootBackgroundColor);

		TextView displayPageContent = findViewById(R.id.txtDisplayContent);
		final TextView displayPageTitle2 = findViewById(R.id.txtDisplayTitle);
		String savedFS = getPref("FontFormatSpinnerIndex");
		// Indexes "0" and "4" give identical styling: normal content with a bold title. Any other
		// value leaves both typefaces as they already were.
		switch (savedFS) {
			case "0":
				displayPageContent.setTypeface(null, Typeface.NORMAL);
				displayPageTitle2.setTypeface(null, Typeface.BOLD);
				break;
			case "1":
				displayPageContent.setTypeface(null, Typeface.BOLD);
				displayPageTitle2.setTypeface(null, Typeface.BOLD);
				break;
			case "2":
				displayPageContent.setTypeface(null, Typeface.ITALIC);
				displayPageTitle2.setTypeface(null, Typeface.ITALIC);
				break;
			case "3":
				displayPageContent.setTypeface(null, Typeface.BOLD_ITALIC);
				displayPageTitle2.setTypeface(null, Typeface.BOLD_ITALIC);
				break;
			case "4":
				displayPageContent.setTypeface(null, Typeface.NORMAL);
				displayPageTitle2.setTypeface(null, Typeface.BOLD);
				break;
			default:
				break;

		}

	}


	/**
	 * Returns true without adding any items, so the options menu is shown but stays empty.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Index and Home each open their activity on top of this one; any other item only closes the
	 * drawer. Returning true marks the item as handled.
	 */
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.nav_index) {
			startActivity(new Intent(this, IndexActivity.class));
		} else if (item.getItemId() == R.id.nav_home) {
			startActivity(new Intent(this, MainActivity.class));
		}
		((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
		return true;
	}

	/**
	 * A left swipe turns to the next page and a right swipe to the previous one, as the buttons do.
	 */
	@Override
	public void onSwipe(int direction) {
		if (direction == SwipeDetector.SWIPE_LEFT) {
			// performClick runs the listener set in onCreate, so a swipe takes exactly the same
			// path as a tap on the button.
			findViewById(R.id.btnNext).performClick();
		} else if (direction == SwipeDetector.SWIPE_RIGHT) {
			findViewById(R.id.btnPrevious).performClick();
		}
	}


	/**
	 * Builds a fresh list on every call, replacing the old one.
	 */
	public void populatePageList() {
		pageList = new ArrayList<>();
		// Each entry pairs a heading with a page number string, and pages in one chapter repeat
		// its heading. The numbers run from "1" to "247" in order with no gaps, so list index i
		// holds page i + 1; the third argument is always empty.
		pageList.add(new Page("I.. ISANG PAGCACAPISAN.", "1", ""));
		pageList.add(new Page("I.. ISANG PAGCACAPISAN.", "2", ""));
		pageList.add(new Page("I.. ISANG PAGCACAPISAN.", "3", ""));
		pageList.add(new Page("I.. ISANG PAGCACAPISAN.", "4", ""));
		pageList.add(new Page("I.. ISANG PAGCACAPISAN.", "5", ""));
		pageList.add(new Page("I.. ISANG PAGCACAPISAN.", "6", ""));
		pageList.add(new Page("II.. CRISOSTOMO IBARRA", "7", ""));
		pageList.add(new Page("II.. CRISOSTOMO IBARRA", "8", ""));
		pageList.add(new Page("III.. ANG HAPUNAN", "9", ""));
		pageList.add(new Page("III.. ANG HAPUNAN", "10", ""));
		pageList.add(new Page("III.. ANG HAPUNAN", "11", ""));
		pageList.add(new Page("IV.. HEREJE AT FILIBUSTERO", "12", ""));
		pageList.add(new Page("IV.. HEREJE AT FILIBUSTERO", "13", ""));
		pageList.add(new Page("IV.. HEREJE AT FILIBUSTERO", "14", ""));
		pageList.add(new Page("IV.. HEREJE AT FILIBUSTERO", "15", ""));
		pageList.add(new Page("V.. ISANG BITUIN SA GABING MADILIM", "16", ""));
		pageList.add(new Page("V.. ISANG BITUIN SA GABING MADILIM", "17", ""));
		pageList.add(new Page("VI.. CAPITANG TIAGO", "18", ""));
		pageList.add(new Page("VI.. CAPITANG TIAGO", "19", ""));
		pageList.add(new Page("VI.. CAPITANG TIAGO", "20", ""));
		pageList.add(new Page("VI.. CAPITANG TIAGO", "21", ""));
		pageList.add(new Page("VI.. CAPITANG TIAGO", "22", ""));
		pageList.add(new Page("VII.. MAIROG NA SALITAAN SA ISANG 'AZOTEA'", "23", ""));
		pageList.add(new Page("VII.. MAIROG NA SALITAAN SA ISANG 'AZOTEA'", "24", ""));
		pageList.add(new Page("VII.. MAIROG NA SALITAAN SA ISANG 'AZOTEA'", "25", ""));
		pageList.add(new Page("VII.. MAIROG NA SALITAAN SA ISANG 'AZOTEA'", "26", ""));
		pageList.add(new Page("VIII.. MANGA ALAALA", "27", ""));
		pageList.add(new Page("VIII.. MANGA ALAALA", "28", ""));
		pageList.add(new Page("VIII.. MANGA ALAALA", "29", ""));
		pageList.add(new Page("IX.. MANGA CAUGALIAN NG BAYANG ITO", "30", ""));
		pageList.add(new Page("IX.. MANGA CAUGALIAN NG BAYANG ITO", "31", ""));
		pageList.add(new Page("IX.. MANGA CAUGALIAN NG BAYANG ITO", "32", ""));
		pageList.add(new Page("X.. ANG BAYAN", "33", ""));
		pageList.add(new Page("X.. ANG BAYAN", "34", ""));
		pageList.add(new Page("XI.. ANG MANG\u0303A MACAPANGYARIHAN", "35", ""));
		pageList.add(new Page("XI.. ANG MANG\u0303A MACAPANGYARIHAN", "36", ""));
		pageList.add(new Page("XI.. ANG MANG\u0303A MACAPANGYARIHAN", "37", ""));
		pageList.add(new Page("XII.. ANG LAHAT NANG MANGA SANTO[210]", "38", ""));
		pageList.add(new Page("XII.. ANG LAHAT NANG MANGA SANTO[210]", "39", ""));
		pageList.add(new Page("XIII.. MGA PAUNANG TANDA NANG UNOS", "40", ""));
		pageList.add(new Page("XIII.. MGA PAUNANG TANDA NANG UNOS", "41", ""));
		pageList.add(new Page("XIV.. ANG ULOL NA SI TASIO \u00d3 ANG FILOSOFO", "42", ""));
		pageList.add(new Page("XIV.. ANG ULOL NA SI TASIO \u00d3 ANG FILOSOFO", "43", ""));
		pageList.add(new Page("XIV.. ANG ULOL NA SI TASIO \u00d3 ANG FILOSOFO", "44", ""));
		pageList.add(new Page("XIV.. ANG ULOL NA SI TASIO \u00d3 ANG FILOSOFO", "45", ""));
		pageList.add(new Page("XV.. ANG MGA SACRISTAN", "46", ""));
		pageList.add(new Page("XV.. ANG MGA SACRISTAN", "47", ""));
		pageList.add(new Page("XV.. ANG MGA SACRISTAN", "48", ""));
		pageList.add(new Page("XVI.. SI SISA", "49", ""));
		pageList.add(new Page("XVI.. SI SISA", "50", ""));
		pageList.add(new Page("XVI.. SI SISA", "51", ""));
		pageList.add(new Page("XVII.. BASILIO", "52", ""));
		pageList.add(new Page("XVII.. BASILIO", "53", ""));
		pageList.add(new Page("XVII.. BASILIO", "54", ""));
		pageList.add(new Page("XVIII.. MGA CALOLOWANG NAGHIHIRAP", "55", ""));
		pageList.add(new Page("XVIII.. MGA CALOLOWANG NAGHIHIRAP", "56", ""));
		pageList.add(new Page("XVIII.. MGA CALOLOWANG NAGHIHIRAP", "57", ""));
		pageList.add(new Page("XIX.. MGA KINASAPITAN NG ISANG MAESTRO SA ESCUELA", "58", ""));
		pageList.add(new Page("XIX.. MGA KINASAPITAN NG ISANG MAESTRO SA ESCUELA", "59", ""));
		pageList.add(new Page("XIX.. MGA KINASAPITAN NG ISANG MAESTRO SA ESCUELA", "60", ""));
		pageList.add(new Page("XIX.. MGA KINASAPITAN NG ISANG MAESTRO SA ESCUELA", "61", ""));
		pageList.add(new Page("XIX.. MGA KINASAPITAN NG ISANG MAESTRO SA ESCUELA", "62", ""));
		pageList.add(new Page("XX.. ANG PULONG SA TRIBUNAL", "63", ""));
		pageList.add(new Page("XX.. ANG PULONG SA TRIBUNAL", "64", ""));
		pageList.add(new Page("XX.. ANG PULONG SA TRIBUNAL", "65", ""));
		pageList.add(new Page("XX.. ANG PULONG SA TRIBUNAL", "66", ""));
		pageList.add(new Page("XX.. ANG PULONG SA TRIBUNAL", "67", ""));
		pageList.add(new Page("XX.. ANG PULONG SA TRIBUNAL", "68", ""));
		pageList.add(new Page("XXI.. CASAYSAYAN NANG BUHAY NANG ISANG INA", "69", ""));
		pageList.add(new Page("XXI.. CASAYSAYAN NANG BUHAY NANG ISANG INA", "70", ""));
		pageList.add(new Page("XXI.. CASAYSAYAN NANG BUHAY NANG ISANG INA", "71", ""));
		pageList.add(new Page("XXI.. CASAYSAYAN NANG BUHAY NANG ISANG INA", "72", ""));
		pageList.add(new Page("XXII.. MANGA ILAW AT MGA DILIM", "73", ""));
		pageList.add(new Page("XXII.. MANGA ILAW AT MGA DILIM", "74", ""));
		pageList.add(new Page("XXIII.. ANG PANGIGISDA", "75", ""));
		pageList.add(new Page("XXIII.. ANG PANGIGISDA", "76", ""));
		pageList.add(new Page("XXIII.. ANG PANGIGISDA", "77", ""));
		pageList.add(new Page("XXIII.. ANG PANGIGISDA", "78", ""));
		pageList.add(new Page("XXIII.. ANG PANGIGISDA", "79", ""));
		pageList.add(new Page("XXIII.. ANG PANGIGISDA", "80", ""));
		pageList.add(new Page("XXIV.. SA GUBAT", "81", ""));
		pageList.add(new Page("XXIV.. SA GUBAT", "82", ""));
		pageList.add(new Page("XXIV.. SA GUBAT", "83", ""));
		pageList.add(new Page("XXIV.. SA GUBAT", "84", ""));
		pageList.add(new Page("XXIV.. SA GUBAT", "85", ""));
		pageList.add(new Page("XXIV.. SA GUBAT", "86", ""));
		pageList.add(new Page("XXV.. SA BAHAY NG FILOSOFO", "87", ""));
		pageList.add(new Page("XXV.. SA BAHAY NG FILOSOFO", "88", ""));
		pageList.add(new Page("XXV.. SA BAHAY NG FILOSOFO", "89", ""));
		pageList.add(new Page("XXV.. SA BAHAY NG FILOSOFO", "90", ""));
		pageList.add(new Page("XXV.. SA BAHAY NG FILOSOFO", "91", ""));
		pageList.add(new Page("XXV.. SA BAHAY NG FILOSOFO", "92", ""));
		pageList.add(new Page("XXVI.. ANG 'VISPERA' NG 'FIESTA.'", "93", ""));
		pageList.add(new Page("XXVI.. ANG 'VISPERA' NG 'FIESTA.'", "94", ""));
		pageList.add(new Page("XXVI.. ANG 'VISPERA' NG 'FIESTA.'", "95", ""));
		pageList.add(new Page("XXVI.. ANG 'VISPERA' NG 'FIESTA.'", "96", ""));
		pageList.add(new Page("XXVI.. ANG 'VISPERA' NG 'FIESTA.'", "97", ""));
		pageList.add(new Page("XXVII.. SA PAGTATAKIPSILIM.", "98", ""));
		pageList.add(new Page("XXVII.. SA PAGTATAKIPSILIM.", "99", ""));
		pageList.add(new Page("XXVII.. SA PAGTATAKIPSILIM.", "100", ""));
		pageList.add(new Page("XXVII.. SA PAGTATAKIPSILIM.", "101", ""));
		pageList.add(new Page("XXVIII.. MANG\u0303A SULAT", "102", ""));
		pageList.add(new Page("XXVIII.. MANG\u0303A SULAT", "103", ""));
		pageList.add(new Page("XXVIII.. MANG\u0303A SULAT", "104", ""));
		pageList.add(new Page("XXVIII.. MANG\u0303A SULAT", "105", ""));
		pageList.add(new Page("XXIX.. ANG UMAGA.", "106", ""));
		pageList.add(new Page("XXIX.. ANG UMAGA.", "107", ""));
		pageList.add(new Page("XXIX.. ANG UMAGA.", "108", ""));
		pageList.add(new Page("XXX.. SA SIMBAHAN.", "109", ""));
		pageList.add(new Page("XXX.. SA SIMBAHAN.", "110", ""));
		pageList.add(new Page("XXXI.. ANG SERMON.", "111", ""));
		pageList.add(new Page("XXXI.. ANG SERMON.", "112", ""));
		pageList.add(new Page("XXXI.. ANG SERMON.", "113", ""));
		pageList.add(new Page("XXXI.. ANG SERMON.", "114", ""));
		pageList.add(new Page("XXXI.. ANG SERMON.", "115", ""));
		pageList.add(new Page("XXXII.. ANG 'CABRIA'.", "116", ""));
		pageList.add(new Page("XXXII.. ANG 'CABRIA'.", "117", ""));
		pageList.add(new Page("XXXII.. ANG 'CABRIA'.", "118", ""));
		pageList.add(new Page("XXXII.. ANG 'CABRIA'.", "119", ""));
		pageList.add(new Page("XXXII.. ANG 'CABRIA'.", "120", ""));
		pageList.add(new Page("XXXIII.. LAYANG-CAISIPAN.", "121", ""));
		pageList.add(new Page("XXXIII.. LAYANG-CAISIPAN.", "122", ""));
		pageList.add(new Page("XXXIV.. ANG PAGCAIN.", "123", ""));
		pageList.add(new Page("XXXIV.. ANG PAGCAIN.", "124", ""));
		pageList.add(new Page("XXXIV.. ANG PAGCAIN.", "125", ""));
		pageList.add(new Page("XXXIV.. ANG PAGCAIN.", "126", ""));
		pageList.add(new Page("XXXIV.. ANG PAGCAIN.", "127", ""));
		pageList.add(new Page("XXXV.. MGA SALISALITAAN.", "128", ""));
		pageList.add(new Page("XXXV.. MGA SALISALITAAN.", "129", ""));
		pageList.add(new Page("XXXV.. MGA SALISALITAAN.", "130", ""));
		pageList.add(new Page("XXXVI.. ANG UNANG DILIM", "131", ""));
		pageList.add(new Page("XXXVI.. ANG UNANG DILIM", "132", ""));
		pageList.add(new Page("XXXVII.. ANG GOBERNADOR GENERAL", "133", ""));
		pageList.add(new Page("XXXVII.. ANG GOBERNADOR GENERAL", "134", ""));
		pageList.add(new Page("XXXVII.. ANG GOBERNADOR GENERAL", "135", ""));
		pageList.add(new Page("XXXVII.. ANG GOBERNADOR GENERAL", "136", ""));
		pageList.add(new Page("XXXVIII.. ANG PROCESION.", "137", ""));
		pageList.add(new Page("XXXVIII.. ANG PROCESION.", "138", ""));
		pageList.add(new Page("XXXVIII.. ANG PROCESION.", "139", ""));
		pageList.add(new Page("XXXIX.. SI DONA CONSOLACION.", "140", ""));
		pageList.add(new Page("XXXIX.. SI DONA CONSOLACION.", "141", ""));
		pageList.add(new Page("XXXIX.. SI DONA CONSOLACION.", "142", ""));
		pageList.add(new Page("XXXIX.. SI DONA CONSOLACION.", "143", ""));
		pageList.add(new Page("XXXIX.. SI DONA CONSOLACION.", "144", ""));
		pageList.add(new Page("XXXIX.. SI DONA CONSOLACION.", "145", ""));
		pageList.add(new Page("XL.. ANG CATUWIRA'T ANG LACAS.", "146", ""));
		pageList.add(new Page("XL.. ANG CATUWIRA'T ANG LACAS.", "147", ""));
		pageList.add(new Page("XL.. ANG CATUWIRA'T ANG LACAS.", "148", ""));
		pageList.add(new Page("XL.. ANG CATUWIRA'T ANG LACAS.", "149", ""));
		pageList.add(new Page("XL.. ANG CATUWIRA'T ANG LACAS.", "150", ""));
		pageList.add(new Page("XLI.. DALAWANG PANAUHIN.", "151", ""));
		pageList.add(new Page("XLI.. DALAWANG PANAUHIN.", "152", ""));
		pageList.add(new Page("XLII.. ANG MAG-ASAWANG DE ESPADA\u00d1A.", "153", ""));
		pageList.add(new Page("XLII.. ANG MAG-ASAWANG DE ESPADA\u00d1A.", "154", ""));
		pageList.add(new Page("XLII.. ANG MAG-ASAWANG DE ESPADA\u00d1A.", "155", ""));
		pageList.add(new Page("XLII.. ANG MAG-ASAWANG DE ESPADA\u00d1A.", "156", ""));
		pageList.add(new Page("XLII.. ANG MAG-ASAWANG DE ESPADA\u00d1A.", "157", ""));
		pageList.add(new Page("XLII.. ANG MAG-ASAWANG DE ESPADA\u00d1A.", "158", ""));
		pageList.add(new Page("XLIII.. MGA PANUCALA.", "159", ""));
		pageList.add(new Page("XLIII.. MGA PANUCALA.", "160", ""));
		pageList.add(new Page("XLIV.. PAGSISIYASAT NG CONCIENCIA.", "161", ""));
		pageList.add(new Page("XLIV.. PAGSISIYASAT NG CONCIENCIA.", "162", ""));
		pageList.add(new Page("XLIV.. PAGSISIYASAT NG CONCIENCIA.", "163", ""));
		pageList.add(new Page("XLV.. ANG MGA PINAG-UUSIG.", "164", ""));
		pageList.add(new Page("XLV.. ANG MGA PINAG-UUSIG.", "165", ""));
		pageList.add(new Page("XLV.. ANG MGA PINAG-UUSIG.", "166", ""));
		pageList.add(new Page("XLV.. ANG MGA PINAG-UUSIG.", "167", ""));
		pageList.add(new Page("XLVI.. SABUNGAN.", "168", ""));
		pageList.add(new Page("XLVI.. SABUNGAN.", "169", ""));
		pageList.add(new Page("XLVI.. SABUNGAN.", "170", ""));
		pageList.add(new Page("XLVI.. SABUNGAN.", "171", ""));
		pageList.add(new Page("XLVI.. SABUNGAN.", "172", ""));
		pageList.add(new Page("XLVII.. ANG DALAWANG GUINOONG BABAE.", "173", ""));
		pageList.add(new Page("XLVII.. ANG DALAWANG GUINOONG BABAE.", "174", ""));
		pageList.add(new Page("XLVII.. ANG DALAWANG GUINOONG BABAE.", "175", ""));
		pageList.add(new Page("XLVIII.. ANG HINDI MAGCURO", "176", ""));
		pageList.add(new Page("XLVIII.. ANG HINDI MAGCURO", "177", ""));
		pageList.add(new Page("XLIX.. ANG TINGIG NG\u0303 MG\u0303A PINAG-UUSIG.", "178", ""));
		pageList.add(new Page("Luming\u0303ap si El\u00edas sa canyang paliguid. Malayo na sila sa pampang; lumubog na ang araw, at sa pagca't sa panig na ito ng\u0303 sinucob ay bahagya na tumatagal ang pagtatakip-silim, nagpapasimula na ang paglaganap ng\u0303 dilim at namamanaag na ang sinag ng\u0303 buwang sa araw na iyo'y cabilugan.. ", "179", ""));
		pageList.add(new Page("Luming\u0303ap si El\u00edas sa canyang paliguid. Malayo na sila sa pampang; lumubog na ang araw, at sa pagca't sa panig na ito ng\u0303 sinucob ay bahagya na tumatagal ang pagtatakip-silim, nagpapasimula na ang paglaganap ng\u0303 dilim at namamanaag na ang sinag ng\u0303 buwang sa araw na iyo'y cabilugan.. ", "180", ""));
		pageList.add(new Page("Luming\u0303ap si El\u00edas sa canyang paliguid. Malayo na sila sa pampang; lumubog na ang araw, at sa pagca't sa panig na ito ng\u0303 sinucob ay bahagya na tumatagal ang pagtatakip-silim, nagpapasimula na ang paglaganap ng\u0303 dilim at namamanaag na ang sinag ng\u0303 buwang sa araw na iyo'y cabilugan.. ", "181", ""));
		pageList.add(new Page("Luming\u0303ap si El\u00edas sa canyang paliguid. Malayo na sila sa pampang; lumubog na ang araw, at sa pagca't sa panig na ito ng\u0303 sinucob ay bahagya na tumatagal ang pagtatakip-silim, nagpapasimula na ang paglaganap ng\u0303 dilim at namamanaag na ang sinag ng\u0303 buwang sa araw na iyo'y cabilugan.. ", "182", ""));
		pageList.add(new Page("Luming\u0303ap si El\u00edas sa canyang paliguid. Malayo na sila sa pampang; lumubog na ang araw, at sa pagca't sa panig na ito ng\u0303 sinucob ay bahagya na tumatagal ang pagtatakip-silim, nagpapasimula na ang paglaganap ng\u0303 dilim at namamanaag na ang sinag ng\u0303 buwang sa araw na iyo'y cabilugan.. ", "183", ""));
		pageList.add(new Page("Luming\u0303ap si El\u00edas sa canyang paliguid. Malayo na sila sa pampang; lumubog na ang araw, at sa pagca't sa panig na ito ng\u0303 sinucob ay bahagya na tumatagal ang pagtatakip-silim, nagpapasimula na ang paglaganap ng\u0303 dilim at namamanaag na ang sinag ng\u0303 buwang sa araw na iyo'y cabilugan.. ", "184", ""));
		pageList.add(new Page("Luming\u0303ap si El\u00edas sa canyang paliguid. Malayo na sila sa pampang; lumubog na ang araw, at sa pagca't sa panig na ito ng\u0303 sinucob ay bahagya na tumatagal ang pagtatakip-silim, nagpapasimula na ang paglaganap ng\u0303 dilim at namamanaag na ang sinag ng\u0303 buwang sa araw na iyo'y cabilugan.. ", "185", ""));
		pageList.add(new Page("Luming\u0303ap si El\u00edas sa canyang paliguid. Malayo na sila sa pampang; lumubog na ang araw, at sa pagca't sa panig na ito ng\u0303 sinucob ay bahagya na tumatagal ang pagtatakip-silim, nagpapasimula na ang paglaganap ng\u0303 dilim at namamanaag na ang sinag ng\u0303 buwang sa araw na iyo'y cabilugan.. ", "186", ""));
		pageList.add(new Page("LI.. MGA PAGBABAGO.", "187", ""));
		pageList.add(new Page("LI.. MGA PAGBABAGO.", "188", ""));
		pageList.add(new Page("LII.. ANG SULAT NG\u0303 MG\u0303A PATAY AT ANG MG\u0303A ANINO.", "189", ""));
		pageList.add(new Page("LII.. ANG SULAT NG\u0303 MG\u0303A PATAY AT ANG MG\u0303A ANINO.", "190", ""));
		pageList.add(new Page("LIII.. IL BUON DI SI CONOSCE DA MATTINA.", "191", ""));
		pageList.add(new Page("LIII.. IL BUON DI SI CONOSCE DA MATTINA.", "192", ""));
		pageList.add(new Page("LIII.. IL BUON DI SI CONOSCE DA MATTINA.", "193", ""));
		pageList.add(new Page("LIV.. QUIDQUID LATET, ADPAREBIT,", "194", ""));
		pageList.add(new Page("LIV.. QUIDQUID LATET, ADPAREBIT,", "195", ""));
		pageList.add(new Page("LIV.. QUIDQUID LATET, ADPAREBIT,", "196", ""));
		pageList.add(new Page("LV.. ANG CAPAHAMACAN.", "197", ""));
		pageList.add(new Page("LV.. ANG CAPAHAMACAN.", "198", ""));
		pageList.add(new Page("LV.. ANG CAPAHAMACAN.", "199", ""));
		pageList.add(new Page("LVI.. ANG SABIHANAN AT ANG INAACALA.", "200", ""));
		pageList.add(new Page("LVI.. ANG SABIHANAN AT ANG INAACALA.", "201", ""));
		pageList.add(new Page("LVI.. ANG SABIHANAN AT ANG INAACALA.", "202", ""));
		pageList.add(new Page("LVI.. ANG SABIHANAN AT ANG INAACALA.", "203", ""));
		pageList.add(new Page("LVII.. \u00a1VAE VICTIS![261]", "204", ""));
		pageList.add(new Page("LVII.. \u00a1VAE VICTIS![261]", "205", ""));
		pageList.add(new Page("LVII.. \u00a1VAE VICTIS![261]", "206", ""));
		pageList.add(new Page("LVII.. \u00a1VAE VICTIS![261]", "207", ""));
		pageList.add(new Page("LVIII.. ANG SINUMPA.", "208", ""));
		pageList.add(new Page("LVIII.. ANG SINUMPA.", "209", ""));
		pageList.add(new Page("LIX.. ANG KINAGUISNANG BAYAN AT ANG MG\u0303A PAG-AARI.", "210", ""));
		pageList.add(new Page("LIX.. ANG KINAGUISNANG BAYAN AT ANG MG\u0303A PAG-AARI.", "211", ""));
		pageList.add(new Page("LIX.. ANG KINAGUISNANG BAYAN AT ANG MG\u0303A PAG-AARI.", "212", ""));
		pageList.add(new Page("LIX.. ANG KINAGUISNANG BAYAN AT ANG MG\u0303A PAG-AARI.", "213", ""));
		pageList.add(new Page("LIX.. ANG KINAGUISNANG BAYAN AT ANG MG\u0303A PAG-AARI.", "214", ""));
		pageList.add(new Page("LX.. MAG-AASAWA SI MARIA CLARA.", "215", ""));
		pageList.add(new Page("LX.. MAG-AASAWA SI MARIA CLARA.", "216", ""));
		pageList.add(new Page("LX.. MAG-AASAWA SI MARIA CLARA.", "217", ""));
		pageList.add(new Page("LX.. MAG-AASAWA SI MARIA CLARA.", "218", ""));
		pageList.add(new Page("LX.. MAG-AASAWA SI MARIA CLARA.", "219", ""));
		pageList.add(new Page("LX.. MAG-AASAWA SI MARIA CLARA.", "220", ""));
		pageList.add(new Page("LXI.. ANG PANGHUHULI SA DAGATAN.", "221", ""));
		pageList.add(new Page("LXI.. ANG PANGHUHULI SA DAGATAN.", "222", ""));
		pageList.add(new Page("LXI.. ANG PANGHUHULI SA DAGATAN.", "223", ""));
		pageList.add(new Page("LXI.. ANG PANGHUHULI SA DAGATAN.", "224", ""));
		pageList.add(new Page("LXII.. PAGPAPALIWANAG NI PARI DAMASO.", "225", ""));
		pageList.add(new Page("LXII.. PAGPAPALIWANAG NI PARI DAMASO.", "226", ""));
		pageList.add(new Page("LXIII.. ANG GABING SINUSUNDAN NG\u0303 PASCO NG\u0303 PANG\u0303ANG\u0303ANAC.", "227", ""));
		pageList.add(new Page("LXIII.. ANG GABING SINUSUNDAN NG\u0303 PASCO NG\u0303 PANG\u0303ANG\u0303ANAC.", "228", ""));
		pageList.add(new Page("LXIII.. ANG GABING SINUSUNDAN NG\u0303 PASCO NG\u0303 PANG\u0303ANG\u0303ANAC.", "229", ""));
		pageList.add(new Page("LXIII.. ANG GABING SINUSUNDAN NG\u0303 PASCO NG\u0303 PANG\u0303ANG\u0303ANAC.", "230", ""));
		pageList.add(new Page("PANGWACAS NA BAHAGUI.", "231", ""));
		pageList.add(new Page("PANGWACAS NA BAHAGUI.", "232", ""));
		pageList.add(new Page("PANGWACAS NA BAHAGUI.", "233", ""));
		pageList.add(new Page("WACAS \u00d1G PAGSASAYSAY.", "234", ""));
		pageList.add(new Page("WACAS \u00d1G PAGSASAYSAY.", "235", ""));
		pageList.add(new Page("WACAS \u00d1G PAGSASAYSAY.", "236", ""));
		pageList.add(new Page("WACAS \u00d1G PAGSASAYSAY.", "237", ""));
		pageList.add(new Page("WACAS \u00d1G PAGSASAYSAY.", "238", ""));
		pageList.add(new Page("WACAS \u00d1G PAGSASAYSAY.", "239", ""));
		pageList.add(new Page("WACAS \u00d1G PAGSASAYSAY.", "240", ""));
		pageList.add(new Page("WACAS \u00d1G PAGSASAYSAY.", "241", ""));
		pageList.add(new Page("WACAS \u00d1G PAGSASAYSAY.", "242", ""));
		pageList.add(new Page("WACAS \u00d1G PAGSASAYSAY.", "243", ""));
		pageList.add(new Page("WACAS \u00d1G PAGSASAYSAY.", "244", ""));
		pageList.add(new Page("WACAS \u00d1G PAGSASAYSAY.", "245", ""));
		pageList.add(new Page("WACAS \u00d1G PAGSASAYSAY.", "246", ""));
		pageList.add(new Page("WACAS \u00d1G PAGSASAYSAY.", "247", ""));
	}

	/**
	 * Reads any stored value as a string. A missing key returns "Test", so callers that parse the
	 * result depend on the key having been seeded.
	 */
	public String getPref(String prefKey) {
		prefs = getSharedPreferences("InAppData", MODE_PRIVATE);
		return prefs.getString(prefKey, "Test");
	}



	/**
	 * Only starts a load when no ad is held, so an ad that is ready is never replaced before it is
	 * shown.
	 */
	public void reloadInterstitialIfNeeded() {
		if (this.interstitialAd == null) {
			loadInterstitialAd();
		}
	}

	/**
	 * The exact size is applied to the text, but the rounded value is what gets stored; for
	 * example, 18.6 is saved as "19" while the text is set at 18.6 dp.
	 */
	public void setFontSize(Float fontSize) {
		TextView TxtToAutoZoom = findViewById(R.id.txtDisplayContent);
		Integer defaultFontSize = Math.round(fontSize);
		savePref("FontSize", defaultFontSize.toString());
		TxtToAutoZoom.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
	}


	/**
	 * commit writes to storage before it returns, so a value is persisted before the next line
	 * reads it back. A null prefValue removes the key rather than storing null.
	 */
	public void savePref(String prefKey, String prefValue) {
		prefs = getSharedPreferences("InAppData", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		prefsEditor.putString(prefKey, prefValue);
		prefsEditor.commit();
	}


}
