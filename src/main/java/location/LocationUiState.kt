package location

import app.viewmodel.Merchant2

/** A view state of the share-location screen. */
abstract class LocationUiState : Merchant2()
