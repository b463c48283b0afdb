// Stand-in for the annotation kinds that the text-saver copy in app/convert/ValueConverter (kind 3) restores by ordinal.
package app.convert;

public enum ItemKind {
    Paragraph, Span, VerbatimTts, Url, Link, Clickable, Annotation
}
