/*
 * Holds an optional ConfigMessage3, an int version and a dz7 payload, and registers a shared
 * default instance with b08 when the class loads. Generic operations reach the class through w,
 * which picks its result by the ordinal of the a08 argument. The static setters write fields of
 * the instance they are given.
 */
package unnamed;

public final class AppConfigMessage extends b08 {
	private static final AppConfigMessage DEFAULT_INSTANCE = new AppConfigMessage();
	/**
	 * Bit 0 is set by setConfig and records that config has been assigned.
	 */
	private int bitField;
	private ConfigMessage3 config;
	private int version;
	private dz7 payload = dz7.d;

	private volatile static MessageParser2 parser;

	static {
		b08.s(AppConfigMessage.class, DEFAULT_INSTANCE);
	};

	public static WrappedBackend newBuilder() {
		return (WrappedBackend) DEFAULT_INSTANCE.g();
	}

	@Override
	public final Object w(a08 method, b08 arg) {
		a08 methodToInvoke = a08.GET_MEMOIZED_IS_INITIALIZED;
		switch (method.ordinal()) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				return new RawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
			case 3:
				return new AppConfigMessage();
			case 4:
				return new WrappedBackend(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// Double-checked locking on the volatile field takes the lock only while parser is
				// unset, so concurrent first calls still end with one shared LazyInitHolder.
				MessageParser2 parser2 = parser;
				if (parser2 == null) {
					synchronized (AppConfigMessage.class) {
						parser2 = parser;
						if (parser2 == null) {
							parser2 = new LazyInitHolder();
							parser = parser2;
						}
					}
				}
				return parser2;
			default:
				throw new UnsupportedOperationException();
		}
	}

	public static void setConfig(AppConfigMessage appConfigMessage, ConfigMessage3 configMessage) {
		appConfigMessage.config = configMessage;
		appConfigMessage.bitField |= 1;
	}

	public final ConfigMessage3 getConfig() {
		ConfigMessage3 configMessage = this.config;
		if (configMessage == null) {
			return ConfigMessage3.getDefaultInstance();
		}
		return configMessage;
	}

	public static AppConfigMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static void setPayload(AppConfigMessage appConfigMessage, ByteStringHolder byteString) {
		appConfigMessage.payload = byteString;
	}

	public final int getVersion() {
		return this.version;
	}

	public final dz7 getPayload() {
		return this.payload;
	}
}
