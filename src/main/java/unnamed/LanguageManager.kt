package unnamed

import java.util.Locale

/** The language the content is asked for (the hl of the content API): the device language. */
class LanguageManager private constructor() {
    fun getLanguageCode(): String = Locale.getDefault().language.ifEmpty { "en" }

    companion object {
        private val instance = LanguageManager()

        @JvmStatic
        fun getInstance(): LanguageManager = instance
    }
}
