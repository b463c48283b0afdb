/*
 * Exercises PlaybackQueue from Java. currentItem() returns the item at currentIndex, or null when
 * the index falls outside the list, and queues compare by value.
 */
package app.playback2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

/** The queue's current item and its defaults, through kotlin's collection helpers. */
public class PlaybackQueueTest {
    private final PlaybackQueueItem first = new PlaybackQueueItem("http://a/1.mp3", "One", "A", null);
    private final PlaybackQueueItem second = new PlaybackQueueItem("http://a/2.mp3", "Two", "B", null);

    @Test
    public void currentItemFollowsTheIndexAndIsNullOutsideTheQueue() {
        PlaybackQueue queue = new PlaybackQueue(1, Arrays.asList(first, second));
        assertEquals(second, queue.currentItem());
        // Index 2 of a two-item queue is one past the end and -1 is before the start, so both give
        // null instead of throwing.
        assertNull(PlaybackQueue.copy(queue, 2).currentItem());
        assertNull(PlaybackQueue.copy(queue, -1).currentItem());
        assertEquals(queue, new PlaybackQueue(1, Arrays.asList(first, second)));
    }

    @Test
    public void defaultQueueIsEmptyAndStartsAtZero() {
        // The asserts show that this constructor ignores the list and index passed in: the queue
        // is empty, starts at index 0 and has no current item.
        PlaybackQueue queue = new PlaybackQueue(Arrays.asList(first), 1, 0);
        assertTrue(queue.items.isEmpty());
        assertEquals(0, queue.currentIndex);
        assertNull(queue.currentItem());
    }
}
