// Stand-in for the Alerter library (com.tapadoo.alerter), which no registry serves here: only the
// members this app calls.
package com.tapadoo.alerter;

/**
 * Told when an alert has been hidden: by its duration running out, by a tap when it is
 * dismissable, or by {@link Alerter#hide()} / {@link Alerter#clearCurrent}.
 */
public interface OnHideAlertListener {
    void onHide();
}
