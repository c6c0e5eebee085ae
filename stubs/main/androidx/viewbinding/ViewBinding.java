// Stand-in for androidx.viewbinding.ViewBinding (no version of viewbinding is served): the interface the
// generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
