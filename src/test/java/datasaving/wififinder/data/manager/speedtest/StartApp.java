/*
 * Launches the app the way a launcher does and prints what its first screen shows. The package's
 * launch intent names the activity class. That class is built with the same intent and resumed,
 * and pending main-looper work is run. The decor view is then walked depth-first, printing the
 * visible non-empty texts.
 */
package datasaving.wififinder.data.manager.speedtest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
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
 * The README's start command, not a test: under Robolectric it starts the app as a launcher does,
 * through the MAIN/LAUNCHER activity that the PackageManager resolves from the manifest, and
 * prints the resumed activity and the texts its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Needs an activity with MAIN/LAUNCHER in the manifest; without one the intent is null and
        // the next line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, postCreate, resume and visible, so the views are attached
        // before they are printed.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The main looper is paused under Robolectric, so text set by posted tasks appears only
        // after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Resumed: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // isShown is false if this view or any ancestor is not VISIBLE, so hidden branches print
        // nothing; empty texts are skipped too.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Children are visited in index order, so the output follows the layout's drawing order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
