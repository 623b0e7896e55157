package unnamed

/** Where one product stands for this user. */
enum class ProductState {
    PRODUCT_STATE_UN_PURCHASED,
    PRODUCT_STATE_PENDING,
    PRODUCT_STATE_PURCHASED,
    PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED
}
