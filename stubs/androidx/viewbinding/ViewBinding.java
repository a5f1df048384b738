// Stands in for androidx.viewbinding:viewbinding, which the registry does not serve.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Implemented by every generated view binding: gives the root view of its layout.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
