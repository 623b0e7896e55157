package unnamed

/** The Pro state found by a purchase check, and whether it followed a purchase. */
data class AppStateEvent(val isPro: Boolean, val fromPurchase: Boolean)
