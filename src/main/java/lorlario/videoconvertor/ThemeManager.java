/*
 * Turns two shared preferences into a theme. "ThemeColor" is a number string from 0 to 11 that
 * picks a colour family, and "ThemeLightDark" picks light or dark variants. applyTheme first
 * caches the chosen colours in static fields through loadThemeColors. It then sets the style from
 * getThemeStyle and, below API 21, tints the action bar with the cached primary colour. Both
 * readers parse the preferences on every call and fall back to purple for a missing or unknown
 * number.
 */
package lorlario.videoconvertor;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.stone.videoconvertor.R;

/**
 *  Manager class for themes used by the application.
 */

public class ThemeManager {

    /**
     * Static cache written by loadThemeColors. Each call overwrites every one of these fields, so
     * the values reflect the preferences seen on the most recent call.
     */
    private static int primaryColor;
    private static int primaryDarkColor;
    private static int accentColor;
    private static int listTextColor;
    private static int detailTextColor;
    private static int backgroundColor;
    private static int backgroundElevatedColor;
    private static int backgroundMiniplayerColor;

    /**
     * Call this before super.onCreate, as InterstitialAdActivity does, because setTheme affects
     * only views that are inflated afterwards.
     */
    public static void applyTheme(Activity activity) {
        // Colours load first so that primaryColor is current when the action bar is tinted below.
        loadThemeColors(activity);
        activity.setTheme(getThemeStyle(activity));

        // Below API 21, the action bar background is replaced with a flat ColorDrawable of the
        // primary colour. This is skipped when getActionBar returns null.
        if (Build.VERSION.SDK_INT < 21) {
            if (activity.getActionBar() != null) {
                Drawable colorDrawable = new ColorDrawable(primaryColor);
                activity.getActionBar().setBackgroundDrawable(colorDrawable);
            }
        }
    }

    /**
     * Resolves three colour-family values from "ThemeColor" and five text and background values
     * from "ThemeLightDark". For example, "3" in light mode gives primary_red, primary_dark_red
     * and accent_red with the non-dark list_text, detail_text and background colours.
     */
    public static void loadThemeColors(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Resources res = context.getResources();
        // The preference is stored as a string, so it is parsed here. A missing key yields "8"
        // (purple), and a non-numeric value makes Integer.parseInt throw NumberFormatException out
        // of this method and out of applyTheme.
        int theme = Integer.parseInt(prefs.getString("ThemeColor", "8"));
        switch (theme) {
            // Case 0 uses the grey colour set, while getThemeStyle maps the same number to the
            // Black styles.
            case 0:
                primaryColor = res.getColor(R.color.primary_grey);
                primaryDarkColor = res.getColor(R.color.primary_dark_grey);
                accentColor = res.getColor(R.color.accent_grey);
                break;
            case 1:
                primaryColor = res.getColor(R.color.primary_pink);
                primaryDarkColor = res.getColor(R.color.primary_dark_pink);
                accentColor = res.getColor(R.color.accent_pink);
                break;
            case 2:
                primaryColor = res.getColor(R.color.primary_indigo);
                primaryDarkColor = res.getColor(R.color.primary_dark_indigo);
                accentColor = res.getColor(R.color.accent_indigo);
                break;
            case 3:
                primaryColor = res.getColor(R.color.primary_red);
                primaryDarkColor = res.getColor(R.color.primary_dark_red);
                accentColor = res.getColor(R.color.accent_red);
                break;
            case 4:
                primaryColor = res.getColor(R.color.primary_lime);
                primaryDarkColor = res.getColor(R.color.primary_dark_lime);
                accentColor = res.getColor(R.color.accent_lime);
                break;
            case 5:
                primaryColor = res.getColor(R.color.primary_orange);
                primaryDarkColor = res.getColor(R.color.primary_dark_orange);
                accentColor = res.getColor(R.color.accent_orange);
                break;
            case 6:
                primaryColor = res.getColor(R.color.primary_yellow);
                primaryDarkColor = res.getColor(R.color.primary_dark_yellow);
                accentColor = res.getColor(R.color.accent_yellow);
                break;
            case 7:
                primaryColor = res.getColor(R.color.primary_green);
                primaryDarkColor = res.getColor(R.color.primary_dark_green);
                accentColor = res.getColor(R.color.accent_green);
                break;
            // Case 8 matches the default, so an explicit 8 and any unknown number such as 12 or -1
            // all give purple.
            case 8:
                primaryColor = res.getColor(R.color.primary_purple);
                primaryDarkColor = res.getColor(R.color.primary_dark_purple);
                accentColor = res.getColor(R.color.accent_purple);
                break;
            case 9:
                primaryColor = res.getColor(R.color.primary_teal);
                primaryDarkColor = res.getColor(R.color.primary_dark_teal);
                accentColor = res.getColor(R.color.accent_teal);
                break;
            case 10:
                primaryColor = res.getColor(R.color.primary_blue);
                primaryDarkColor = res.getColor(R.color.primary_dark_blue);
                accentColor = res.getColor(R.color.accent_blue);
                break;
            case 11:
                primaryColor = res.getColor(R.color.primary_brown);
                primaryDarkColor = res.getColor(R.color.primary_dark_brown);
                accentColor = res.getColor(R.color.accent_brown);
                break;
            default:
                primaryColor = res.getColor(R.color.primary_purple);
                primaryDarkColor = res.getColor(R.color.primary_dark_purple);
                accentColor = res.getColor(R.color.accent_purple);
        }
        // Reads the flag through a fresh SharedPreferences lookup. False, the default, selects the
        // light colour set.
        boolean isDefaultDarkTheme = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("ThemeLightDark",false);
        // Logs the dark-mode flag at error level on every call.
        Log.e("base",""+isDefaultDarkTheme);
        // True picks the _dark resources for the text colours, the backgrounds and the miniplayer
        // background.
        if (isDefaultDarkTheme) {
            listTextColor = res.getColor(R.color.list_text_dark);
            detailTextColor = res.getColor(R.color.detail_text_dark);
            backgroundColor = res.getColor(R.color.background_dark);
            backgroundElevatedColor = res.getColor(R.color.background_elevated_dark);
            backgroundMiniplayerColor = res.getColor(R.color.background_miniplayer_dark);
        } else {
            listTextColor = res.getColor(R.color.list_text);
            detailTextColor = res.getColor(R.color.detail_text);
            backgroundColor = res.getColor(R.color.background);
            backgroundElevatedColor = res.getColor(R.color.background_elevated);
            backgroundMiniplayerColor = res.getColor(R.color.background_miniplayer);
        }
    }


    /**
     * Maps the same two preferences to a style resource: light mode uses the AppThemeLight_ family
     * and dark mode the AppTheme_ family. For example, ThemeColor "2" with ThemeLightDark true
     * returns AppTheme_Indigo, and "2" with false returns AppThemeLight_Indigo.
     */
    public static int getThemeStyle(Context context) {
        boolean isDefaultDarkTheme = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("ThemeLightDark",false);
        // Parsed again on each call, so a non-numeric value fails here the same way it does in
        // loadThemeColors.
        int theme = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("ThemeColor", "8"));
        // The starting value doubles as the light-mode fallback. The light switch has no case 8
        // and an empty default, so 8 or any unknown number keeps AppThemeLight_Purple.
        int mainTheme = R.style.AppThemeLight_Purple;
        // False, the default, takes the light branch.
        if(!isDefaultDarkTheme) {
            switch (theme) {
                case 0:
                    mainTheme = R.style.AppThemeLight_Black;
                    break;
                case 1:
                    mainTheme = R.style.AppThemeLight_Pink;
                    break;
                case 2:
                    mainTheme = R.style.AppThemeLight_Indigo;
                    break;
                case 3:
                    mainTheme = R.style.AppThemeLight_Red;
                    break;
                case 4:
                    mainTheme = R.style.AppThemeLight_Lime;
                    break;
                case 5:
                    mainTheme = R.style.AppThemeLight_Orange;
                    break;
                case 6:
                    mainTheme = R.style.AppThemeLight_Yellow;
                    break;
                case 7:
                    mainTheme = R.style.AppThemeLight_Green;
                    break;
                case 9:
                    mainTheme = R.style.AppThemeLight_Teal;
                    break;
                case 10:
                    mainTheme = R.style.AppThemeLight_Blue;
                    break;
                case 11:
                    mainTheme = R.style.AppThemeLight_Brown;
                    break;
                default:
                    break;
            }
        }
        else{
            // Dark mode sets every number explicitly, with case 8 and the default both giving
            // AppTheme_Purple.
            switch (theme) {
                case 0:
                    mainTheme = R.style.AppTheme_Black;
                    break;
                case 1:
                    mainTheme = R.style.AppTheme_Pink;
                    break;
                case 2:
                    mainTheme = R.style.AppTheme_Indigo;
                    break;
                case 3:
                    mainTheme = R.style.AppTheme_Red;
                    break;
                case 4:
                    mainTheme = R.style.AppTheme_Lime;
                    break;
                case 5:
                    mainTheme = R.style.AppTheme_Orange;
                    break;
                case 6:
                    mainTheme = R.style.AppTheme_Yellow;
                    break;
                case 7:
                    mainTheme = R.style.AppTheme_Green;
                    break;
                case 8:
                    mainTheme = R.style.AppTheme_Purple;
                    break;
                case 9:
                    mainTheme = R.style.AppTheme_Teal;
                    break;
                case 10:
                    mainTheme = R.style.AppTheme_Blue;
                    break;
                case 11:
                    mainTheme = R.style.AppTheme_Brown;
                    break;
                default:
                    mainTheme = R.style.AppTheme_Purple;
                    break;
            }
        }
        // applyTheme passes the returned id straight to Activity.setTheme.
        return mainTheme;
    }


}
