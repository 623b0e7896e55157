package unnamed;

import androidx.annotation.NonNull;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class Presets {

    /**
     * The language screen's locales that java.util.Locale has no constant for, each made on first
     * use.
     */
    @NonNull
    public static final Lazy hindi = LazyKt.lazy(() -> new Locale("hi", "IN"));

    @NonNull
    public static final Lazy indonesian = LazyKt.lazy(() -> new Locale("in", "ID"));

    @NonNull
    public static final Lazy portuguese = LazyKt.lazy(() -> new Locale("pt", "BR"));

    @NonNull
    public static final Lazy spanish = LazyKt.lazy(() -> new Locale("es", "ES"));

    @NonNull
    public static final Lazy vietnamese = LazyKt.lazy(() -> new Locale("vi", ""));

}
