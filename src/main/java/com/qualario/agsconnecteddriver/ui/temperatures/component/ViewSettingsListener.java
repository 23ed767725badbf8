/*
 * Callbacks from ViewSettings, each receiving one VIEWSETTINGS_ constant for its option group.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.component;

public interface ViewSettingsListener {
    void OnViewStyleChanged(int style);
    void OnViewTypeChanged(int type);
    void OnViewFilterChanged(int value);
    void OnViewValueChanged(int value);
}
