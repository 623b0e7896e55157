package unnamed

/** How the user unlocks a locked item: by watching a rewarded ad, or by going Pro. */
enum class UnlockType {
    ADS,
    VIP
}
