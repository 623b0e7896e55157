/*
 * Copies a sticker category's premium, purchase and price values onto the view model, then updates
 * the UI state on the main dispatcher before loading the category's items on IO.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadCategory(owner: ShopDetailViewModel, categoryName: String) {

    // Reset first so an unknown category leaves defaults, not the previous category's values.
    owner.isPremium = false
    owner.isPurchased = false
    owner.price = 0

    val category = owner.stickerCategoryDao.getByName(categoryName)
    if (category == null) { return }

    owner.isPremium = category.isPremium()
    owner.isPurchased = category.isPurchased()
    owner.price = category.getPrice()

    withContext(Dispatchers.Main, CategoryStateUpdateCoroutine(owner, null))
    withContext(
        Dispatchers.IO,
        CategoryItemsLoadCoroutine(
            owner.getApplication(),
            owner.apiService,
            owner.database,
            categoryName,
            null,
            Factory(11),
            owner.isPremium)
    )
}
