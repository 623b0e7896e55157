/*
 * Two content kinds, Document and RenderOptions, which carry no data.
 */
package unnamed;

public enum ContentKind {
    Document,
    RenderOptions,
}
