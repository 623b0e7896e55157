package unnamed;

import androidx.annotation.NonNull;

public abstract class Presets {

    /**
     * Shared static holders, each wrapping a source built with a fixed int argument.
     */
    @NonNull
    public static final LazyValue presetA = new LazyValue(new PresetSource(4));

    @NonNull
    public static final LazyValue presetB = new LazyValue(new PresetSource(8));

    @NonNull
    public static final LazyValue presetC = new LazyValue(new PresetSource(25));

    @NonNull
    public static final LazyValue presetD = new LazyValue(new LocaleFactory(1));

    @NonNull
    public static final LazyValue presetE = new LazyValue(new LocaleFactory(7));

}
