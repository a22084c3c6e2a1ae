/*
 * Shows a vivo floating icon ad at one of three screen positions chosen by the game. onInit
 * records the activity and the position type in static fields, destroys any current icon, and
 * then, on the UI thread, builds parameters from the configured position id and starts a load.
 * When onAdReady arrives, the listener converts the type into two pixel values from the screen
 * size and shows the icon. A failure or a close drops the ad reference, so the next onInit creates
 * a new ad.
 */
package org.cocos2dx.javascript.vivoad;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloaticonAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloaticonListener;

import java.text.DecimalFormat;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.util.SettingSp;

public class UnifiedFloatIconActivity {
    private static final String TAG = UnifiedFloatIconActivity.class.getSimpleName();
    public static AppActivity mAcivity;
    private UnifiedVivoFloaticonAd unifiedVivoFloaticonAd;
    /**
     * For any value other than 1, 2 or 3, onAdReady passes 0 for both values.
     */
    public static int m_CurrentType = 0;//图标位置类型，1、2、3 对应不同的屏幕位置

    public void onInit(AppActivity activity,String currentType) {
        mAcivity = activity;
        // Throws NumberFormatException for non-numeric text.
        m_CurrentType = Integer.parseInt(currentType);
        // The destroy task is posted before the load task below. Because the UI thread runs posted
        // tasks in order, the old ad is destroyed and nulled first, and the null check below then
        // creates a new ad.
        onDestroyIcon();
        mAcivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The position id comes from the settings store, with a fallback value passed for
                // a missing key.
                String positionId = SettingSp.getInstance().getStringValue("float_icon", "YOUR_FLOAT_ICON_POSITION_ID");
                AdParams adParams = new AdParams.Builder(positionId).build();
                if (unifiedVivoFloaticonAd == null) {
                    unifiedVivoFloaticonAd = new UnifiedVivoFloaticonAd(mAcivity, adParams, floaticonListener);
                }
                unifiedVivoFloaticonAd.loadAd();
            }
        });
    }

    public void onDestroyIcon() {
        if (unifiedVivoFloaticonAd != null) {
            Log.i(TAG, "onDestroyIcon");
            // The ad is destroyed and nulled on the UI thread, the same thread that creates and
            // loads it in onInit.
            mAcivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    unifiedVivoFloaticonAd.destroy();
                    unifiedVivoFloaticonAd = null;
                }
            });
        }
    }
    private UnifiedVivoFloaticonListener floaticonListener = new UnifiedVivoFloaticonListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow");
            mAcivity.showTip("广告曝光");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError error) {
            Log.i(TAG, "onAdFailed:" + error.toString());
            mAcivity.showTip("广告加载失败:" + error.toString());
            // Clearing the reference makes the next onInit build a new ad instead of reloading the
            // failed one.
            unifiedVivoFloaticonAd = null;
        }

        @Override
        public void onAdReady() {
            Log.i(TAG, "onAdReady");
            // Skips showing when the reference has already been cleared by a failure, a close or
            // onDestroyIcon.
            if (unifiedVivoFloaticonAd != null) {
                WindowManager wm = (WindowManager) mAcivity.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                //得到屏幕宽度、高度
                int width = dm.widthPixels;
                int height = dm.heightPixels;
                int iHeight = 0;
                int iWidth = 0;
                if(m_CurrentType == 1){
                    // DecimalFormat("0") rounds the product to a whole number, and parseInt turns
                    // the text back into an int. On a 1080×2340 screen, type 1 gives 918 and 1287,
                    // type 2 gives 918 and 234, and type 3 gives 864 and 702.
                    DecimalFormat df = new DecimalFormat("0");
                    iWidth = Integer.parseInt(df.format(width*0.85));
                    iHeight = Integer.parseInt(df.format(height*0.55));
                }
                else if(m_CurrentType == 2)
                {
                    DecimalFormat df = new DecimalFormat("0");
                    iWidth = Integer.parseInt(df.format(width*0.85));
                    iHeight = Integer.parseInt(df.format(height*0.1));
                }
                else if(m_CurrentType == 3)
                {
                    DecimalFormat df = new DecimalFormat("0");
                    iWidth = Integer.parseInt(df.format(width*0.8));
                    iHeight = Integer.parseInt(df.format(height*0.3));
                }
                // The width-based value is passed first and the height-based value second. With an
                // unknown type, both are 0.
                unifiedVivoFloaticonAd.showAd(mAcivity, iWidth, iHeight);
            }
            // This tip is shown even when the reference was null and nothing was shown.
            mAcivity.showTip("广告加载成功");

        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
            mAcivity.showTip("广告被点击");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose");
            mAcivity.showTip("广告被关闭");
            // Destroyed and cleared on close so the ad is released and the next onInit creates a fresh ad.
            if (unifiedVivoFloaticonAd != null) {
                unifiedVivoFloaticonAd.destroy();
            }
            unifiedVivoFloaticonAd = null;
        }

    };
    /**
     * Returns the default display's width in pixels. Formatting an int with "0" and parsing it
     * back gives the same number, so 1080 becomes "1080" and then 1080; both values are logged.
     */
    public int getAndroiodScreenProperty() {
        WindowManager wm = (WindowManager) mAcivity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        //得到屏幕宽度
        int width = dm.widthPixels;
        DecimalFormat df = new DecimalFormat("0");
        String x = df.format(width);


        int nNum = Integer.parseInt(x);
        Log.e("234",width+"======"+nNum);
        return nNum;
    }
}
