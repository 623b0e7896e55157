/*
 * Builds a local and a remote value source for a sample rate and returns the first value that lies
 * in 0..1, or 1.0 if neither has one. `refresh` resolves the local source first and then the
 * remote one.
 */
package unnamed

import android.content.Context

class SampleRateProvider(
    servicesProvider: JsonTranslator,
    blockingDispatcher: DispatcherContext,
    backgroundDispatcher: DispatcherContext,
    settings: Settings,
) {
    val remoteSource: ValueSource
    val localSource: ValueSource

    init {
        servicesProvider.ensureActive()
        val app = servicesProvider.applicationContext
        val serviceId = AppInfoFactory.create(servicesProvider)
        val cache = ToolbarMenuJson(app)
        val durationProvider = TimeProvider(serviceId, blockingDispatcher)
        val sessionManager = app.settingsStore
        // The remote source gets the background dispatcher and the settings store taken from the
        // application context.
        remoteSource = RemoteConfigService(backgroundDispatcher, settings, serviceId, durationProvider, sessionManager)
        localSource = cache
    }

    companion object {
        val Context.settingsStore: SessionServiceListener by LazyInstance(
            FirebaseSessionKeys.SESSION_SETTINGS_FILE,
            SettingsServiceManager(SdkConfig),
        )
    }

    /**
     * A value is accepted only inside the closed range 0..1. For example, local 1.5 is rejected
     * and remote 0.2 is returned; if both are null or out of range, the result is 1.0.
     */
    fun getSampleRate(): Double {
        return localSource.getDoubleValue()?.takeIf {
            it >= 0 && it <= 1
        } ?: remoteSource.getDoubleValue()?.takeIf {
            it >= 0 && it <= 1
        } ?: 1.0
    }

    suspend fun refresh() {
        localSource.resolve()
        remoteSource.resolve()
    }
}
