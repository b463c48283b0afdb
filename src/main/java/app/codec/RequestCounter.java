package app.codec;

/**
 * The number of the latest search (SearchAction counts it up): a search's refresh shows its results
 * only while its number is still the latest.
 */
public final class RequestCounter {
    public long count;
}
