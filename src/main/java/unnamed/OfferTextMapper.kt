/*
 * Turns each emitted product into display text and forwards it downstream. Index 0 yields the
 * formatted one-time price, and any other index yields OfferLabels built from subscription pricing
 * phases. Products with a free phase get a "free trial, then price" label, and other products get
 * a single "price / period" line. When the needed details or phases are missing, nothing is
 * emitted for that value, so downstream can see fewer items than products.
 */
package unnamed

import com.android.billingclient.api.ProductDetails
import com.calmedor.photoframe.R
import kotlinx.coroutines.flow.FlowCollector

class OfferTextMapper(
    private val collector: FlowCollector<Any?>,
    private val formatter: BillingManager,
    private val index: Int,
) : FlowCollector<ProductDetails?> {
    override suspend fun emit(value: ProductDetails?) {
        when (index) {
            // Index 0 emits the one-time purchase price, any other index the subscription offer labels
            0 -> {
                // A null product, or one without one-time offer details, yields null and is
                // skipped below.
                val result = when (val details = value?.oneTimePurchaseOfferDetails) {
                    null -> null
                    else -> formatter.formatPrice(details.formattedPrice, details.priceCurrencyCode)
                }

                if (null != result) {
                    collector.emit(result)
                }
            }
            else -> when {
                // Counts as a trial when any phase of any offer costs zero micros; a null product
                // or missing lists count as no trial.
                value?.subscriptionOfferDetails?.any {
                    it.pricingPhases?.pricingPhaseList?.any { it.priceAmountMicros == 0L } ?: false
                } ?: false -> {
                    // Labels use only the first phase of offer 0 for the trial and the first phase
                    // of offer 1 for the paid price, whichever offer held the free phase; if
                    // either is absent, the whole label is null.
                    val offerLabels = value?.subscriptionOfferDetails?.let { offerDetails ->
                        val firstItem = offerDetails.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(0)
                            ?: return@let null

                        val firstItemTrialPeriod = firstItem.billingPeriod
                        val firstItemTrialPeriodText = formatter.formatPeriod(firstItemTrialPeriod)

                        val secondItem = offerDetails.getOrNull(1)?.pricingPhases?.pricingPhaseList?.getOrNull(0)
                            ?: return@let null

                        val secondItemPrice = secondItem.formattedPrice
                            .let { price -> formatter.formatPrice(price, secondItem.priceCurrencyCode) }
                        val secondItemPeriod = secondItem.billingPeriod
                        val secondItemPeriodText = formatter.formatPeriod(secondItemPeriod)

                        // Example: offer 0 phase period P1W and offer 1 phase 4.99 over P1M give
                        // first as the free-trial and "for" strings plus formatPeriod of P1W,
                        // second as "then" plus the formatted 4.99 over formatPeriod of P1M, and
                        // third the formatted price alone.
                        OfferLabels(
                            first = "${formatter.application.getString(R.string.text_free_trial)} ${
                                formatter.application.getString(
                                    R.string.text_for
                                )
                            } $firstItemTrialPeriodText",
                            second = "${formatter.application.getString(R.string.text_then)} $secondItemPrice / $secondItemPeriodText",
                            third = secondItemPrice
                        )
                    }

                    if (null != offerLabels) {
                        collector.emit(offerLabels)
                    }
                }

                else -> {
                    val offerLabels = value?.subscriptionOfferDetails?.let { offerDetails ->
                        val firstItem = offerDetails.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(0)
                            ?: return@let null

                        val firstItemPeriod = firstItem.billingPeriod
                        val firstItemPrice = firstItem.formattedPrice
                            .let { offerPrice -> formatter.formatPrice(offerPrice, firstItem.priceCurrencyCode) }
                        val firstItemPeriodText = formatter.formatPeriod(firstItemPeriod)

                        // Without a trial, only the first phase of offer 0 is shown, as the price
                        // over its formatted period; second stays empty, and third repeats the
                        // price.
                        OfferLabels(
                            first = "$firstItemPrice / $firstItemPeriodText",
                            second = "",
                            third = firstItemPrice
                        )
                    }

                    if (null != offerLabels) {
                        collector.emit(
                           offerLabels
                        )
                    }
                }
            }
        }
    }
}
