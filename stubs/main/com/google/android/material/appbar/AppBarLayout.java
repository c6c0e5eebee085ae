// Stand-in for Material's AppBarLayout, whose offset listener SmartRefreshLayout's DesignUtil names:
// the JVM's verifier loads that type as soon as DesignUtil is used (a device does not). The app has
// no AppBarLayout; only the listener type is here.
package com.google.android.material.appbar;

/**
 * Unlike Material's AppBarLayout, this is not a view.
 */
public class AppBarLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
