// Stands in for LitePal (org.litepal), which no reachable registry serves. The app only calls
// LitePal.initialize(Context) at start and uses no LitePal table, so this replacement just keeps
// the application context, as LitePal's initialize does.
package org.litepal;

import android.content.Context;

public class LitePal {

    private static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }
}
