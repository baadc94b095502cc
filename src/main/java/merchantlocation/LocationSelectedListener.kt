package merchantlocation

/** Told which of a merchant's locations the user picked (its location id). */
interface LocationSelectedListener {
    fun onLocationSelected(index: Int)
}
