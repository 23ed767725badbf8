/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.historic

import com.qualario.agsconnecteddriver.base.BaseViewModel

class TempHistoricViewModel : BaseViewModel()
