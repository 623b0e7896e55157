/*
 * Builds the slot lists for arranging photos on a frame and offers a few app-wide helpers.
 * buildSlots picks by style: styles 13 and 15 read one of six fixed tables holding as many slots
 * as the style number, style 2 goes to twoPhotoSlots, and any other style is treated as a photo
 * count and laid out by gridSlots. Every path draws a layout number from 0 to 5, redrawing while
 * it equals the excluded layout, and passes it to the callback before building the list, so
 * feeding the reported number back as excludedLayout guarantees a different layout next time. In
 * gridSlots the five FrameSlot values are a cell's width and height shares, its left and top
 * positions and a whole number from -15 to 15. The remaining helpers check for a network, parse
 * colours with a fixed fallback and look up the preferences.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

/**
 * The app's part of the merged helper class of the first commit (src/excluded/java/unnamed/AppUtils.kt,
 * whose other parts are library code): network check, colour parsing, the preferences.
 */
object AppUtils {
    /** The free style shuffle (FreeStyleClickListener): [buildSlots] for [count] photos. */
    @JvmStatic
    fun createFeatureList(count: Int, last: Int, onChosen: ValueCallback?): ArrayList<FrameSlot> =
        buildSlots(count, last, onChosen)

    /**
     * Returns the slots of a layout of the given style. Styles 13 and 15 pick a random layout
     * other than [excludedLayout] and report the choice to [callback].
     */
    @JvmStatic
    fun buildSlots(style: Int, excludedLayout: Int, callback: ValueCallback?): ArrayList<FrameSlot> {
        val list: ArrayList<FrameSlot>
        // Only 13, 15 and 2 get dedicated handling; e.g. style 5 goes to gridSlots and becomes a 3
        // by 2 grid with one cell left empty.
        when (style) {
            13 -> {
                list = ArrayList()
                // nextInt(0, 6) yields 0 to 5; an excludedLayout outside that range never causes a
                // redraw, and one inside it repeats the draw until one of the other five numbers
                // comes up.
                var layout = kotlin.random.Random.nextInt(0, 6)
                while (layout == excludedLayout) {
                    layout = kotlin.random.Random.nextInt(0, 6)
                }
                // The callback hears the layout before the slots are built, and a null callback is
                // skipped.
                callback?.invoke(layout)
                when (layout) {
                    // Layout 5: thirteen slots in three bands of the fourth value, five near 0.70,
                    // four at 0.347 and four at 0.030, listed from the largest band to the
                    // smallest; within each band the second value is shared.
                    5 -> {
                        list.add(FrameSlot(0.19990565f, 0.29224938f, 0.02832725f, 0.69675064f, -10.0f))
                        list.add(FrameSlot(0.21850938f, 0.29224938f, 0.19745216f, 0.69675064f, 10.0f))
                        list.add(FrameSlot(0.21005313f, 0.29224938f, 0.4027698f, 0.69675064f, -12.0f))
                        list.add(FrameSlot(0.21208264f, 0.29224938f, 0.75691736f, 0.6947105f, -6.0f))
                        list.add(FrameSlot(0.21208264f, 0.29224938f, 0.5793362f, 0.69675064f, -10.0f))
                        list.add(FrameSlot(0.25165787f, 0.323f, 0.027312502f, 0.347f, 8.0f))
                        list.add(FrameSlot(0.25098136f, 0.323f, 0.2786321f, 0.347f, 4.0f))
                        list.add(FrameSlot(0.2506431f, 0.323f, 0.499171f, 0.347f, -15.0f))
                        list.add(FrameSlot(0.23643662f, 0.323f, 0.7325634f, 0.347f, -14.0f))
                        list.add(FrameSlot(0.25165787f, 0.29224938f, 0.026297754f, 0.029626405f, -4.0f))
                        list.add(FrameSlot(0.25098136f, 0.29224938f, 0.27761737f, 0.029626405f, 4.0f))
                        list.add(FrameSlot(0.2506431f, 0.29224938f, 0.49815625f, 0.029626405f, 9.0f))
                        list.add(FrameSlot(0.23643662f, 0.29224938f, 0.7315486f, 0.029626405f, -7.0f))
                    }
                    // Layout 4: thirteen slots in bands of four (fourth value 0.66 to 0.68), five
                    // (0.32 to 0.35) and four (0.027 to 0.030), each slot sized and turned on its
                    // own.
                    4 -> {
                        list.add(FrameSlot(0.2569527f, 0.317f, 0.016622383f, 0.659f, -14.0f))
                        list.add(FrameSlot(0.28236943f, 0.29929668f, 0.2596481f, 0.67338395f, 5.0f))
                        list.add(FrameSlot(0.23098183f, 0.2838063f, 0.51269984f, 0.6800227f, -1.0f))
                        list.add(FrameSlot(0.26823467f, 0.2838063f, 0.71436393f, 0.6800227f, 4.0f))
                        list.add(FrameSlot(0.21517178f, 0.29442656f, 0.013755953f, 0.3159471f, 7.0f))
                        list.add(FrameSlot(0.2227417f, 0.30804458f, 0.20360094f, 0.3459554f, -13.0f))
                        list.add(FrameSlot(0.23098183f, 0.29101968f, 0.40224752f, 0.31935397f, -12.0f))
                        list.add(FrameSlot(0.22553499f, 0.29421183f, 0.768465f, 0.3161618f, 2.0f))
                        list.add(FrameSlot(0.22553499f, 0.31974924f, 0.58671796f, 0.33425078f, 14.0f))
                        list.add(FrameSlot(0.25961962f, 0.26329175f, 0.009f, 0.030178573f, -14.0f))
                        list.add(FrameSlot(0.26550457f, 0.26964888f, 0.22788322f, 0.027f, -5.0f))
                        list.add(FrameSlot(0.27701375f, 0.26964888f, 0.4702126f, 0.027f, 4.0f))
                        list.add(FrameSlot(0.26634067f, 0.26964888f, 0.72298723f, 0.027f, 5.0f))
                    }
                    // Layout 3: the same four, five, four band pattern, with fourth values near
                    // 0.67 to 0.70, 0.32 to 0.35 and 0.017 to 0.020.
                    3 -> {
                        list.add(FrameSlot(0.209f, 0.31335112f, 0.03682153f, 0.6656489f, -13.0f))
                        list.add(FrameSlot(0.21933334f, 0.27787742f, 0.2684882f, 0.69189817f, 2.0f))
                        list.add(FrameSlot(0.22113612f, 0.28053948f, 0.51075345f, 0.6984605f, 1.0f))
                        list.add(FrameSlot(0.2086021f, 0.28053948f, 0.7520205f, 0.6984605f, -11.0f))
                        list.add(FrameSlot(0.206f, 0.27670178f, 0.03882153f, 0.32144707f, 2.0f))
                        list.add(FrameSlot(0.21324724f, 0.2895f, 0.22057429f, 0.34964886f, 8.0f))
                        list.add(FrameSlot(0.22113612f, 0.2735f, 0.41075346f, 0.3246489f, 8.0f))
                        list.add(FrameSlot(0.21592146f, 0.2765f, 0.7613608f, 0.32164887f, 7.0f))
                        list.add(FrameSlot(0.21592146f, 0.3005f, 0.5873608f, 0.3386489f, -7.0f))
                        list.add(FrameSlot(0.21510646f, 0.27842632f, 0.0342683f, 0.020361284f, 0.0f))
                        list.add(FrameSlot(0.21970797f, 0.2851489f, 0.27830088f, 0.017f, -13.0f))
                        list.add(FrameSlot(0.21941186f, 0.2851489f, 0.5216156f, 0.017f, -14.0f))
                        list.add(FrameSlot(0.20697556f, 0.2851489f, 0.76583374f, 0.017f, 10.0f))
                    }
                    // Layout 2: five slots in the 0.65 to 0.71 band (the first four and the ninth
                    // entry), three wider slots with first value 0.279 to 0.329 near 0.34, and
                    // five in the 0.01 to 0.05 band (the fifth entry and the last four), so list
                    // order does not follow the bands.
                    2 -> {
                        list.add(FrameSlot(0.17415656f, 0.2630069f, 0.016f, 0.6935517f, -3.0f))
                        list.add(FrameSlot(0.171226f, 0.2688f, 0.22264764f, 0.653f, -12.0f))
                        list.add(FrameSlot(0.16907701f, 0.25605518f, 0.4172579f, 0.69702756f, 3.0f))
                        list.add(FrameSlot(0.16416629f, 0.3128276f, 0.62134856f, 0.67617244f, -12.0f))
                        list.add(FrameSlot(0.14794652f, 0.23227182f, 0.036414158f, 0.04523001f, -8.0f))
                        list.add(FrameSlot(0.329f, 0.2869604f, 0.6547528f, 0.3356571f, -12.0f))
                        list.add(FrameSlot(0.329f, 0.2869604f, 0.01575281f, 0.3356571f, -7.0f))
                        list.add(FrameSlot(0.2794368f, 0.25353917f, 0.361316f, 0.3451489f, -1.0f))
                        list.add(FrameSlot(0.15638046f, 0.28154483f, 0.82761955f, 0.70745516f, -9.0f))
                        list.add(FrameSlot(0.16703112f, 0.314f, 0.20702977f, 0.01f, 10.0f))
                        list.add(FrameSlot(0.1665102f, 0.25737706f, 0.40128478f, 0.019723132f, 3.0f))
                        list.add(FrameSlot(0.16861008f, 0.2602368f, 0.6049084f, 0.053468123f, -3.0f))
                        list.add(FrameSlot(0.16345696f, 0.29112205f, 0.81054306f, 0.01f, 14.0f))
                    }
                    // Layout 1: the bands are listed the other way round, five at 0.017 to 0.019
                    // first, then four at 0.348 and four at 0.671.
                    1 -> {
                        list.add(FrameSlot(0.20445682f, 0.3158206f, 0.019911308f, 0.019331086f, -11.0f))
                        list.add(FrameSlot(0.2234841f, 0.3158206f, 0.19288662f, 0.019331086f, 1.0f))
                        list.add(FrameSlot(0.21483535f, 0.3158206f, 0.40287864f, 0.019331086f, -11.0f))
                        list.add(FrameSlot(0.21691105f, 0.3158206f, 0.765089f, 0.017126404f, 1.0f))
                        list.add(FrameSlot(0.21691105f, 0.3158206f, 0.58346486f, 0.019331086f, 5.0f))
                        list.add(FrameSlot(0.25738728f, 0.34059483f, 0.016797753f, 0.34848824f, 11.0f))
                        list.add(FrameSlot(0.25669536f, 0.34059483f, 0.27383906f, 0.34848824f, 8.0f))
                        list.add(FrameSlot(0.2563494f, 0.34059483f, 0.4993989f, 0.34848824f, 11.0f))
                        list.add(FrameSlot(0.24181949f, 0.34059483f, 0.7381048f, 0.34848824f, 3.0f))
                        list.add(FrameSlot(0.25738728f, 0.3123829f, 0.017835604f, 0.6706171f, 12.0f))
                        list.add(FrameSlot(0.25669536f, 0.3123829f, 0.27487692f, 0.6706171f, 5.0f))
                        list.add(FrameSlot(0.2563494f, 0.3123829f, 0.5004367f, 0.6706171f, 4.0f))
                        list.add(FrameSlot(0.24181949f, 0.3123829f, 0.73914266f, 0.6706171f, -10.0f))
                    }
                    // Layout 0: thirteen equal 0.28 by 0.28 slots in four bands of three, four,
                    // three and three, with fourth values about 0.02 to 0.05, 0.27 to 0.285, 0.50
                    // to 0.51 and 0.72.
                    0 -> {
                        list.add(FrameSlot(0.28f, 0.28f, 0.1f, 0.05f, -10.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.35f, 0.02f, 0.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.62f, 0.05f, 15.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.04f, 0.28f, -5.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.222f, 0.27f, 5.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.45f, 0.28f, -10.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.696f, 0.285f, 10.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.11f, 0.5f, -10.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.35f, 0.5f, 0.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.63f, 0.51f, 10.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.07f, 0.72f, 5.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.36f, 0.72f, -5.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.65f, 0.72f, 15.0f))
                    }
                }
            }
            // Same selection as style 13, but each table below holds fifteen slots.
            15 -> {
                list = ArrayList()
                var layout = kotlin.random.Random.nextInt(0, 6)
                while (layout == excludedLayout) {
                    layout = kotlin.random.Random.nextInt(0, 6)
                }
                callback?.invoke(layout)
                when (layout) {
                    // Layout 5: three bands of five, near 0.68 to 0.72, 0.30 to 0.33 and 0.012 to
                    // 0.024.
                    5 -> {
                        list.add(FrameSlot(0.20300992f, 0.30468285f, 0.013376949f, 0.6831149f, 11.0f))
                        list.add(FrameSlot(0.22826633f, 0.2876674f, 0.22712053f, 0.69793993f, -15.0f))
                        list.add(FrameSlot(0.16730437f, 0.2727789f, 0.4660825f, 0.7053207f, -9.0f))
                        list.add(FrameSlot(0.20873351f, 0.2727789f, 0.80365336f, 0.7153207f, -5.0f))
                        list.add(FrameSlot(0.20873351f, 0.2727789f, 0.61565334f, 0.70632076f, -1.0f))
                        list.add(FrameSlot(0.19793715f, 0.31826857f, 0.013334237f, 0.29937005f, 10.0f))
                        list.add(FrameSlot(0.23250742f, 0.33298936f, 0.18483417f, 0.3318084f, 10.0f))
                        list.add(FrameSlot(0.24110882f, 0.3145858f, 0.39219007f, 0.3030528f, 4.0f))
                        list.add(FrameSlot(0.23542318f, 0.31803647f, 0.7744637f, 0.29960215f, 0.0f))
                        list.add(FrameSlot(0.23542318f, 0.34564182f, 0.5847483f, 0.31915593f, 8.0f))
                        list.add(FrameSlot(0.19839291f, 0.27012023f, 0.0014238522f, 0.024424966f, 2.0f))
                        list.add(FrameSlot(0.2126931f, 0.27065197f, 0.18918212f, 0.012195113f, -13.0f))
                        list.add(FrameSlot(0.23927973f, 0.27012023f, 0.37847897f, 0.024424966f, 6.0f))
                        list.add(FrameSlot(0.19886804f, 0.27065197f, 0.7964209f, 0.023893233f, -6.0f))
                        list.add(FrameSlot(0.24140666f, 0.27065197f, 0.59967977f, 0.012195113f, 12.0f))
                    }
                    // Layout 4: three bands of five with shared fourth values 0.690, 0.308 and
                    // 0.028, except one slot in each outer band at 0.688 and 0.023.
                    4 -> {
                        list.add(FrameSlot(0.197f, 0.2865f, 0.045526315f, 0.6903974f, 6.0f))
                        list.add(FrameSlot(0.21533333f, 0.2865f, 0.21219298f, 0.6903974f, -3.0f))
                        list.add(FrameSlot(0.207f, 0.2865f, 0.4145263f, 0.6903974f, 11.0f))
                        list.add(FrameSlot(0.209f, 0.2865f, 0.7635263f, 0.68839735f, 3.0f))
                        list.add(FrameSlot(0.209f, 0.2865f, 0.5885263f, 0.6903974f, 12.0f))
                        list.add(FrameSlot(0.255f, 0.395f, 0.009526316f, 0.30839738f, 0.0f))
                        list.add(FrameSlot(0.20433334f, 0.395f, 0.22819299f, 0.30839738f, -13.0f))
                        list.add(FrameSlot(0.211f, 0.395f, 0.4215263f, 0.30839738f, 11.0f))
                        list.add(FrameSlot(0.233f, 0.395f, 0.7975263f, 0.30839738f, 9.0f))
                        list.add(FrameSlot(0.219f, 0.395f, 0.6215263f, 0.30839738f, 10.0f))
                        list.add(FrameSlot(0.18505263f, 0.2865f, 0.031473685f, 0.028397368f, -11.0f))
                        list.add(FrameSlot(0.24733333f, 0.2865f, 0.21619298f, 0.028397368f, -15.0f))
                        list.add(FrameSlot(0.247f, 0.2865f, 0.4335263f, 0.028397368f, -1.0f))
                        list.add(FrameSlot(0.233f, 0.2865f, 0.81752634f, 0.02339737f, -8.0f))
                        list.add(FrameSlot(0.233f, 0.2865f, 0.6635263f, 0.028397368f, -3.0f))
                    }
                    // Layout 3: one large slot (first value 0.434) in the middle, then fourteen
                    // equal 0.2197 by 0.2496 slots going round it: three at 0.244 from right to
                    // left, down the left edge, along the 0.79 band, up the right edge, and four
                    // along the top band near 0.018 from right to left with second values about
                    // 0.214.
                    3 -> {
                        list.add(FrameSlot(0.4339152f, 0.24964134f, 0.2772615f, 0.51918644f, 4.0f))
                        list.add(FrameSlot(0.21974626f, 0.24964134f, 0.5081624f, 0.24390054f, -1.0f))
                        list.add(FrameSlot(0.21974626f, 0.24964134f, 0.24825945f, 0.24390076f, 1.0f))
                        list.add(FrameSlot(0.21974626f, 0.24964134f, 0.00062661525f, 0.24365903f, 3.0f))
                        list.add(FrameSlot(0.21974626f, 0.24964134f, 0.00062661525f, 0.51496524f, 13.0f))
                        list.add(FrameSlot(0.21974626f, 0.24964134f, 0.00062661525f, 0.7855321f, 1.0f))
                        list.add(FrameSlot(0.21974626f, 0.24964134f, 0.26052955f, 0.78664654f, -8.0f))
                        list.add(FrameSlot(0.21974626f, 0.24964134f, 0.52377886f, 0.78776103f, 5.0f))
                        list.add(FrameSlot(0.21974626f, 0.24964134f, 0.7781045f, 0.79468995f, 13.0f))
                        list.add(FrameSlot(0.21974626f, 0.24964134f, 0.7781045f, 0.5238736f, -15.0f))
                        list.add(FrameSlot(0.21974626f, 0.24964134f, 0.7781045f, 0.2530576f, -15.0f))
                        list.add(FrameSlot(0.21974626f, 0.21365133f, 0.7283293f, 0.017995005f, -4.0f))
                        list.add(FrameSlot(0.21974626f, 0.21364139f, 0.48962015f, 0.017999975f, 9.0f))
                        list.add(FrameSlot(0.21974626f, 0.21364139f, 0.25091103f, 0.017999975f, 1.0f))
                        list.add(FrameSlot(0.21974626f, 0.21364135f, 0.012201888f, 0.018f, 9.0f))
                    }
                    // Layout 2: three bands of five, but as in style 13 layout 2 the list order
                    // jumps between bands, with the tenth entry in the smallest band and the
                    // eleventh in the largest.
                    2 -> {
                        list.add(FrameSlot(0.17986299f, 0.2732517f, 0.013969349f, 0.6864048f, 1.0f))
                        list.add(FrameSlot(0.17966877f, 0.2745f, 0.21124676f, 0.6659048f, -9.0f))
                        list.add(FrameSlot(0.17957725f, 0.2707345f, 0.40895173f, 0.70167035f, -10.0f))
                        list.add(FrameSlot(0.17899904f, 0.3295f, 0.6066567f, 0.65740484f, -6.0f))
                        list.add(FrameSlot(0.15197311f, 0.2650145f, 0.0077121374f, 0.357634f, -11.0f))
                        list.add(FrameSlot(0.1991651f, 0.31028193f, 0.17256641f, 0.33438993f, -13.0f))
                        list.add(FrameSlot(0.19272451f, 0.27596733f, 0.39012888f, 0.35407206f, 0.0f))
                        list.add(FrameSlot(0.19361107f, 0.2751784f, 0.6011584f, 0.36819234f, 12.0f))
                        list.add(FrameSlot(0.1851769f, 0.2997236f, 0.81758785f, 0.34509745f, 10.0f))
                        list.add(FrameSlot(0.15687563f, 0.251f, 0.022005912f, 0.043404814f, 2.0f))
                        list.add(FrameSlot(0.17363207f, 0.28f, 0.8033373f, 0.6924048f, 8.0f))
                        list.add(FrameSlot(0.1866466f, 0.2938736f, 0.19095306f, 0.021389922f, -14.0f))
                        list.add(FrameSlot(0.18061084f, 0.2613736f, 0.39484066f, 0.04003122f, 6.0f))
                        list.add(FrameSlot(0.18144166f, 0.2606264f, 0.5926059f, 0.053404815f, 14.0f))
                        list.add(FrameSlot(0.17353761f, 0.2838736f, 0.79543173f, 0.03153122f, -11.0f))
                    }
                    // Layout 1: three bands of five, near 0.67 to 0.70, 0.32 to 0.35 and 0.019 to
                    // 0.023.
                    1 -> {
                        list.add(FrameSlot(0.20843197f, 0.30617198f, 0.00745931f, 0.6798643f, -13.0f))
                        list.add(FrameSlot(0.23439345f, 0.27151102f, 0.19629914f, 0.6969629f, -15.0f))
                        list.add(FrameSlot(0.22636652f, 0.31846163f, 0.7801454f, 0.6739866f, 1.0f))
                        list.add(FrameSlot(0.23632003f, 0.31846163f, 0.40497193f, 0.6803986f, 13.0f))
                        list.add(FrameSlot(0.21352002f, 0.2741121f, 0.6125779f, 0.7023062f, 4.0f))
                        list.add(FrameSlot(0.21823777f, 0.29313973f, 0.00023984644f, 0.31928483f, -15.0f))
                        list.add(FrameSlot(0.22591554f, 0.30669823f, 0.19278993f, 0.34916198f, 1.0f))
                        list.add(FrameSlot(0.23427308f, 0.28974771f, 0.39426702f, 0.32267684f, 14.0f))
                        list.add(FrameSlot(0.22874863f, 0.29292592f, 0.7657027f, 0.3194986f, -12.0f))
                        list.add(FrameSlot(0.22874863f, 0.3183517f, 0.581366f, 0.33750853f, -11.0f))
                        list.add(FrameSlot(0.22696874f, 0.26473442f, 0.001095277f, 0.02305621f, 0.0f))
                        list.add(FrameSlot(0.23406142f, 0.27112642f, 0.20303479f, 0.019434517f, 3.0f))
                        list.add(FrameSlot(0.23374598f, 0.27112642f, 0.41309026f, 0.01986022f, 1.0f))
                        list.add(FrameSlot(0.22049722f, 0.27112642f, 0.7852631f, 0.01986022f, -7.0f))
                        list.add(FrameSlot(0.22049722f, 0.27112642f, 0.6162631f, 0.01986022f, -2.0f))
                    }
                    // Layout 0: fifteen equal 0.28 slots in four bands of three, four, four and
                    // four; the first six entries match style 13 layout 0 exactly, after which the
                    // positions differ.
                    0 -> {
                        list.add(FrameSlot(0.28f, 0.28f, 0.1f, 0.05f, -10.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.35f, 0.02f, 0.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.62f, 0.05f, 15.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.04f, 0.28f, -5.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.222f, 0.27f, 5.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.45f, 0.28f, -10.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.696f, 0.275f, 10.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.04f, 0.5f, -10.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.227f, 0.5f, 0.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.458f, 0.51f, 10.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.7f, 0.49f, -15.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.03f, 0.72f, 5.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.23f, 0.72f, -5.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.46f, 0.72f, 15.0f))
                        list.add(FrameSlot(0.28f, 0.28f, 0.7f, 0.72f, 0.0f))
                    }
                }
            }
            // Any other style, including 0, 1 and negatives, is passed to gridSlots as a photo
            // count; 0 or less yields an empty list, though a layout is still drawn and reported.
            2 -> list = twoPhotoSlots(excludedLayout, callback)
            else -> list = gridSlots(style, excludedLayout, callback)
        }
        return list
    }

    /** Two photos: one of layouts 0 to 5 (other than [excludedLayout]), reported to [callback]. */
    @JvmStatic
    fun twoPhotoSlots(excludedLayout: Int, callback: ValueCallback?): ArrayList<FrameSlot> {
        // The draw happens before the when, so the callback always hears a number from 0 to 5 and
        // that same number picks the pair.
        var layout = kotlin.random.Random.nextInt(0, 6)
        while (layout == excludedLayout) {
            layout = kotlin.random.Random.nextInt(0, 6)
        }
        callback?.invoke(layout)
        return when (layout) {
            // Layouts 0 to 4 pair two slots of about 0.5 placed on a diagonal, mostly turned in
            // opposite directions (layout 4 keeps the first at 0); the else branch is reached only
            // by layout 5, which pairs a 0.513 slot with a smaller 0.361 one.
            0 -> arrayListOf(FrameSlot(0.5f, 0.5f, 0.05f, 0.2f, -10.0f), FrameSlot(0.525f, 0.525f, 0.4f, 0.36f, 10.0f))
            1 -> arrayListOf(FrameSlot(0.523f, 0.523f, 0.1f, 0.137f, -10.0f), FrameSlot(0.523f, 0.523f, 0.408f, 0.464f, 10.0f))
            2 -> arrayListOf(FrameSlot(0.523f, 0.523f, 0.098f, 0.274f, 10.0f), FrameSlot(0.523f, 0.523f, 0.389f, 0.372f, -10.0f))
            3 -> arrayListOf(FrameSlot(0.523f, 0.523f, 0.065f, 0.346f, 10.0f), FrameSlot(0.523f, 0.523f, 0.376f, 0.176f, -10.0f))
            4 -> arrayListOf(FrameSlot(0.523f, 0.523f, 0.05f, 0.474f, 0.0f), FrameSlot(0.523f, 0.523f, 0.458f, 0.131f, 10.0f))
            else -> arrayListOf(FrameSlot(0.513f, 0.513f, 0.3405f, 0.4335f, 4.0f), FrameSlot(0.361f, 0.361f, 0.1155f, 0.0275f, -7.0f))
        }
    }

    /**
     * A photo count without a layout table of its own: one cell of a near-square grid per photo,
     * the cells dealt out in the order of one of 6 layouts (other than [excludedLayout]).
     */
    @JvmStatic
    fun gridSlots(count: Int, excludedLayout: Int, callback: ValueCallback?): ArrayList<FrameSlot> {
        var layout = kotlin.random.Random.nextInt(0, 6)
        while (layout == excludedLayout) {
            layout = kotlin.random.Random.nextInt(0, 6)
        }
        callback?.invoke(layout)
        // Seeding with layout * 31 + count makes the shuffle and the last values repeatable:
        // layout 2 with 5 photos always uses seed 67 and so always gives the same list.
        val random = kotlin.random.Random(layout * 31 + count)
        // Columns are the ceiling of the square root and rows the ceiling of count / cols; e.g. 5
        // gives 3 columns and 2 rows, 10 gives 4 and 3, and coerceAtLeast keeps cols at 1 for 0,
        // where rows is 0 and the list is empty.
        val cols = Math.ceil(Math.sqrt(count.toDouble())).toInt().coerceAtLeast(1)
        val rows = (count + cols - 1) / cols
        // The shuffle only decides which list position gets which cell, and every cell is used
        // once; e.g. cell 4 of a 3 by 2 grid sits in column 1, row 1 at (1.05 / 3, 1.05 / 2) =
        // (0.35, 0.525) with size 0.3 by 0.45, and its last value comes from -15 to 15 inclusive.
        return ArrayList((0 until count).shuffled(random).map { cell ->
            FrameSlot(0.9f / cols, 0.9f / rows, (cell % cols + 0.05f) / cols, (cell / cols + 0.05f) / rows, random.nextInt(-15, 16).toFloat())
        })
    }

    /**
     * A null manager gives false; on API 23 and above any of transports 1, 0 or 3 on the active
     * network is enough, while below it type 1 must also be connected, type 0 counts as it is and
     * other types give false.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService("connectivity") as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= 23) {
            if (manager == null) {
                return false
            }
            val capabilities: NetworkCapabilities? = manager.getNetworkCapabilities(manager.activeNetwork)
            if (capabilities == null || !capabilities.hasTransport(1) &&
                !capabilities.hasTransport(0) && !capabilities.hasTransport(3)
            ) {
                return false
            }
        } else {
            if (manager == null) {
                return false
            }
            val activeNetworkInfo: NetworkInfo? = manager.activeNetworkInfo
            if (activeNetworkInfo == null) {
                return false
            }
            if (activeNetworkInfo.type == 1) {
                return activeNetworkInfo.isConnected
            }
            if (activeNetworkInfo.type != 0) {
                return false
            }
        }
        return true
    }

    /**
     * A null string fails the !! check and, like any string Color.parseColor cannot read, is
     * caught, printed and replaced by 16777215; e.g. "#FF0000" and "red" parse, while "#F00" falls
     * back.
     */
    @JvmStatic
    fun parseColorOrDefault(colorString: String?): Int {
        val parseColor: Int = try {
            Color.parseColor(colorString!!)
        } catch (e: Exception) {
            e.printStackTrace()
            16777215
        }
        return parseColor
    }

    // parseColorOrDefault under the names the callers use.
    @JvmStatic
    fun parseColorSafe(colorString: String?): Int = parseColorOrDefault(colorString)

    @JvmStatic
    fun parseColor(colorString: String?): Int = parseColorOrDefault(colorString)

    /**
     * Each call asks PhotoFramePrefs.get for the preferences of the given context; nothing is
     * cached here.
     */
    @JvmStatic
    fun getPrefs(context: Context): PhotoFramePrefs = PhotoFramePrefs.get(context)
}
