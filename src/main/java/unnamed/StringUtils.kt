package unnamed

/** String helpers of the editors. */
object StringUtils {
    /** The first number in [text] ("template_3_sl_1" gives "3"), or "0". */
    @JvmStatic
    fun extractNumber(text: String): String = Regex("\\d+").find(text)?.value ?: "0"
}
