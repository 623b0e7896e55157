package unnamed

/** The texts of the yearly offer: the trial (or price per period), the price after the trial, the bare price. */
data class OfferLabels(val first: String, val second: String, val third: String)
