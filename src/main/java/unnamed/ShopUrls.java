package unnamed;

/** Content URLs: the server sends paths relative to its base URL (the setting photoframe.api.base). */
public final class ShopUrls {
    private ShopUrls() {
    }

    public static String resolve(String url) {
        if (url == null || url.isEmpty() || url.startsWith("http") || url.startsWith("/")) {
            return url;
        }
        return System.getProperty("photoframe.api.base", "https://backend.example/") + url;
    }
}
