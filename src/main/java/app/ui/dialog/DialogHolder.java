/*
 * Holds only public fields, which the owner fills in and reads. The nested OnWatchAdsListener is
 * the interface RewardAdHandler implements for the watch action.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The unlock dialog and the views and listener that its owner wires up.
 */
public final class DialogHolder {
    public Dialog dialog;
    public LinearLayoutCompat llWatch;
    public TextView tvCancel;
    public OnWatchAdsListener watchAdsOnListener;

    public interface OnWatchAdsListener {
        void onWatchAds();
    }
}
