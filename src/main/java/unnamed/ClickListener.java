/*
 * One click handler shared by three kinds of view. kind picks the branch and decides how target
 * and extra are cast: kinds 0 and 1 have their own branches, and every other value takes the
 * city-dialog branch.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.baidu.oauth.sdkbqt.view.WebViewActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTNativePageActivity;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                TTNativePageActivity activity = (TTNativePageActivity) target;
                // E is flipped before it is used, so the icon name choice and the C.s call both
                // see the new value.
                activity.E = !activity.E;
                com.byazt.kri.ty.bm(activity.g_3, activity.E ? "tt_mute" : "tt_unmute", (ImageView) extra, 320);
                activity.C.s(activity.E);
                break;
            }
            case 1: {
                WebViewActivity activity = (WebViewActivity) target;
                // The click is handed on as a UiTask of type 11, run on the activity's UI thread
                // with this listener as its payload.
                activity.runOnUiThread(new UiTask(11, this));
                break;
            }
            default: {
                OfflineMapPanel controller = ((CityListAdapter) target).panel;
                OfflineMapCity city = (OfflineMapCity) extra;
                // getClass() throws a NullPointerException for a null panel, and because it sits
                // outside the try block, that exception reaches the caller.
                controller.getClass();

                try {
                    // The dialog is built on first use and then reused, bound to each clicked
                    // city's state and name before it is shown.
                    if (controller.cityDialog == null) {
                        controller.cityDialog = new CityActionDialog(controller.context, controller.listener);
                    }

                    controller.cityDialog.bind(city.getState(), city.getCity());
                    controller.cityDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
