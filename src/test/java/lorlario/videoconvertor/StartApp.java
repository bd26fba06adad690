/*
 * Launches MainActivity the way the launcher would and prints its view tree. Each view is printed
 * by class name, with its text when it is a TextView.
 */
package lorlario.videoconvertor;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import lorlario.videoconvertor.Activity.MainActivity;

/**
 * Starts the app in Robolectric as the launcher does, with storage granted, and prints the
 * texts on the screen. Run: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // Both storage permissions are granted before the activity is built, so it already holds
        // them when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Runs work posted to the main thread so the printed texts reflect it.
        ShadowLooper.idleMainLooper();
        print(activity.getWindow().getDecorView(), "");
    }

    /**
     * Depth-first, each level indented two more spaces; a FrameLayout holding a TextView "Hi"
     * prints "FrameLayout" then "  TextView "Hi"". Buttons are TextViews, so their labels print
     * too.
     */
    static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
