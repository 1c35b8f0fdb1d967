// Stand-in for androidx.activity's ComponentActivity: Back goes through DispatchRunnable kind 6.
package androidx.activity;

import android.app.Activity;

import app.ui.dispatch.DispatchRunnable;

public class ComponentActivity extends Activity {
    @Override
    public void onBackPressed() {
        new DispatchRunnable(this, 6).run();
    }

    public static void superOnBackPressed(ComponentActivity activity) {
        activity.platformBack();
    }

    protected void platformBack() {
        super.onBackPressed();
    }
}
