/*
 * Acts as the start screen: it seeds reader settings on first run, colours and wires the main
 * image area, counts creations to decide when to offer a rating dialog, and requires a second back
 * press before exiting. Reader settings are stored as strings in the "InAppData" preferences,
 * written one key at a time by saveSetting, while the rating counters live separately in
 * "apprater".
 */
package com.dratero.sqebook436sq;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ebook.ui.MainImageClickListener;
import com.ebook.ui.RateAppClickListener;
import com.ebook.ui.RemindLaterClickListener;
import com.ebook.ui.ShareAppClickListener;

import java.util.Random;

public class MainActivity extends AppCompatActivity
{
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public RelativeLayout backgroundLayout;
    /**
     * Set by the first back press and cleared 2000 ms later by a posted task; a second press while
     * it is still true exits.
     */
    public boolean backPressedOnce;
    public MainActivity()
    {
        backPressedOnce = false;
    }
    @Override
    public void onBackPressed()
    {
        if (this.backPressedOnce)
        {
            ExitHelper.exitApp();
            return;
        }

        this.backPressedOnce = true;
        Toast.makeText(this, "Press BACK twice to EXIT", Toast.LENGTH_SHORT).show();
        // The Handler binds to the main thread's looper, so the reset runs on the UI thread
        // alongside onBackPressed. For example, presses at 0 ms and 1500 ms exit, while presses at
        // 0 ms and 2500 ms show the toast twice.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run()
            {
                backPressedOnce = false;
            }
        }, 2000);
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.preferences =this.getSharedPreferences("InAppData",MODE_PRIVATE);
        // A missing PageNo key marks the first run, so all eight defaults are written only then
        // and later changes to them survive restarts.
        if(this.preferences.contains("PageNo")==false)
        {
            saveSetting("Title",this.getString(R.string.sp_first_title));
            saveSetting("PageNo","1");
            saveSetting("FontSize","18");
            saveSetting("FontSizeSpinnerIndex","2");
            // Colours are stored as signed decimal text; Color.BLACK, for example, becomes
            // -16777216, which Integer.parseInt reads back below.
            saveSetting("FontColor",Integer.toString(Color.WHITE));
            saveSetting("BGColor",Integer.toString(Color.BLACK));
            saveSetting("ReadModeSpinnerIndex","0");
            saveSetting("FontFormatSpinnerIndex","0");
        }
        Random rnd = new Random();
        int r = 1 + rnd.nextInt();
        this.backgroundLayout=this.findViewById(R.id.rlMainImage);
        this.preferences =this.getSharedPreferences("InAppData",MODE_PRIVATE);
        String BGColorString=this.preferences.getString("BGColor","Test");
        // Stored background colour shifted by a random offset
        int color=Integer.parseInt(BGColorString)+r;
        this.backgroundLayout.setBackgroundColor(color);
        this.backgroundLayout=this.findViewById(R.id.rlMainImage);
        this.backgroundLayout.setOnClickListener(new MainImageClickListener(this));

        SharedPreferences prefs = getSharedPreferences("apprater", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        boolean IsRequiredToReset=prefs.getBoolean("IsRequiredToReset", false);
        // Once the dialog has been shown, the next creation restarts the count at 1, so five more
        // creations are needed to reach 6 again. date_firstlaunch is kept, so the two-day wait is
        // not repeated.
        if(IsRequiredToReset)
        {
            editor.putLong("launch_count", 1);
            editor.putBoolean("IsRequiredToReset", false);
        }
        else {
            // This counts every onCreate of this activity, not only cold starts; the very first
            // gives 1.
            long launch_count = prefs.getLong("launch_count", 0) + 1;
            editor.putLong("launch_count", launch_count);
            Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", date_firstLaunch);
            }
            // Wait at least 2 days after the first launch before asking
            if (launch_count >= 6) {
                // 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms, which still fits in int arithmetic
                // before it is added to the long timestamp.
                if (System.currentTimeMillis() >= date_firstLaunch +
                        (2 * 24 * 60 * 60 * 1000)) {
                    final Dialog dialog=new Dialog(MainActivity.this, R.style.Dialog);
                    dialog.setTitle("Rate '"+getString(R.string.app_name)+"' App");
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                    LinearLayout ll = new LinearLayout(this);
                    ll.setOrientation(LinearLayout.VERTICAL);
                    ll.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));

                    TextView tv = new TextView(this);
                    tv.setText("\nIf you enjoy reading '"+getString(R.string.app_name)+"', please take a moment to rate it. If you already rated, Share this app to friends and Relatives. Thanks for your great support!");
                    tv.setWidth(240);
                    tv.setPadding(4, 0, 4, 10);
                    tv.setTypeface(null, Typeface.BOLD);
                    ll.addView(tv);
                    // Committed before the dialog is shown, so the reset on the next creation
                    // happens whichever button, if any, gets pressed.
                    editor.putBoolean("IsRequiredToReset", true);
                    editor.commit();
                    Button b = new Button(this);
                    b.setText("Rate App");
                    b.setOnClickListener(new RateAppClickListener(dialog));
                    ll.addView(b);
                    Button b2 = new Button(this);
                    b2.setText("Remind me later");
                    b2.setOnClickListener(new RemindLaterClickListener(dialog));
                    ll.addView(b2);
                    Button b3 = new Button(this);
                    b3.setText("Share App");
                    b3.setOnClickListener(new ShareAppClickListener(dialog));
                    ll.addView(b3);
                    dialog.setContentView(ll);
                    dialog.show();
                }
            }
        }
        // Writes the new count and any first-launch date; in the branch that showed the dialog,
        // these were already committed together with the reset flag.
        editor.commit();
        }
    /**
     * Opens a fresh editor on each call and commits synchronously, so the first-run block makes
     * eight separate writes, one per key.
     */
    public void saveSetting(String key, String value)
    {
        this.preferences = this.getSharedPreferences("InAppData",MODE_PRIVATE);
        this.preferencesEditor=this.preferences.edit();
        this.preferencesEditor.putString(key,value);
        this.preferencesEditor.commit();
    }
}
