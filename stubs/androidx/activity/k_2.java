// Stand-in for androidx.activity's base activity: Back goes through DispatchRunnable kind 6.
package androidx.activity;

import android.app.Activity;

import app.ui.dispatch.DispatchRunnable;

public class k_2 extends Activity {
    @Override
    public void onBackPressed() {
        new DispatchRunnable(this, 6).run();
    }

    public static void u(k_2 activity) {
        activity.platformBack();
    }

    protected void platformBack() {
        super.onBackPressed();
    }
}
