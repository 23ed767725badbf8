// Stand-in for android.viewbinding.ViewBinding (the viewbinding library that data binding 9.5.0
// builds on), which no registry serves here: the one member ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

/** A binding of a layout: its outermost view. */
public interface ViewBinding {

    View getRoot();
}
