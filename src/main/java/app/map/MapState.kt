package app.map

/** The merchant map's state holder that the map screen's presenter is given (OffersPresenter). */
class MapState
