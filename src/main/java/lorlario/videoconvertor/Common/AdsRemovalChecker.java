package lorlario.videoconvertor.Common;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * Pro purchase state, output folder and device support flag.
 */
public class AdsRemovalChecker {

    /**
     * Written only by recordPurchase, which only the billing path calls.
     */
    private static final String PURCHASE_KEY = "pro_purchased";

    private static SharedPreferences billingPrefs(Context context) {
        return context.getSharedPreferences("billing", Context.MODE_PRIVATE);
    }

    public static boolean isAdsRemoved(Context context) {
        return billingPrefs(context).contains(PURCHASE_KEY);
    }

    /**
     * Records a completed Pro purchase of this product.
     */
    public static void recordPurchase(Context context, String productId) {
        billingPrefs(context).edit().putString(PURCHASE_KEY, productId).apply();
    }

    /**
     * The output folder chosen in the settings, created if missing.
     */
    public static String getOutputDirectory(Context context) {
        File directory = new File(PrefUtils.getSelectedPath(context));
        directory.mkdirs();
        return directory.getPath();
    }

    public static void setDeviceSupported(Context context, boolean supported) {
        PrefUtils.prefs(context).edit().putBoolean("device_supported", supported).apply();
    }
}
