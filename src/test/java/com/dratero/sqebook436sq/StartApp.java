/*
 * A single test resolves the launcher through the package manager, starts it and prints its
 * visible text to standard output. It asserts nothing, so it passes whenever startup does not
 * throw.
 */
package com.dratero.sqebook436sq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command, `mvn -B test -Dtest=StartApp`, left out of the default test run. It
 * does the host's part: under Robolectric, Android creates the manifest's application
 * (MyApplication), then this starts the manifest's launcher activity and prints the texts that its
 * screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The launch intent names the activity that the manifest marks as launcher.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the launch intent gives the activity the same intent a launcher would send.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs work posted during startup, such as ad loads, before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(application.getClass().getSimpleName() + " started " + launcher.getSimpleName() + ", which shows:");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown skips views that are hidden or inside a hidden parent.
        if (view instanceof TextView && view.isShown()) {
            // Each newline gets two spaces after it, so every line of multi-line text is indented.
            System.out.println("  " + ((TextView) view).getText().toString().replace("\n", "\n  "));
        }
        // Recurses over all children, hidden ones too, since only printing checks isShown.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
