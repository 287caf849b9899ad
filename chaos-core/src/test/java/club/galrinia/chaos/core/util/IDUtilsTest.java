/*
 * Tests IDUtils snowflake IDs in long and string form, alone and across threads, and random UUIDs
 * with and without dashes.
 */
package club.galrinia.chaos.core.util;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class IDUtilsTest {

    @Test
    void snowflakeIdsIncreaseOverManyCallsInOneMillisecond() {
        long last = IDUtils.snowflakeId();
        // 10 万次调用，每毫秒超过 4096 个时要等到下一毫秒
        for (int i = 0; i < 100_000; i++) {
            // The first value comes from snowflakeId and the rest from the string form, so both
            // must follow one rising sequence.
            long id = Long.parseLong(IDUtils.stringSnowflakeId());
            assertTrue(id > last, "id " + id + " 不大于 " + last);
            last = id;
        }
    }

    @Test
    void snowflakeIdsAreUniqueAcrossThreads() throws InterruptedException {
        Set<Long> ids = ConcurrentHashMap.newKeySet();
        Thread[] threads = new Thread[4];
        for (int t = 0; t < threads.length; t++) {
            threads[t] = new Thread(() -> {
                for (int i = 0; i < 20_000; i++) {
                    ids.add(IDUtils.snowflakeId());
                }
            });
            threads[t].start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        // Four threads make 20,000 calls each, and the set drops duplicates, so any repeat leaves
        // fewer than 80,000 entries.
        assertEquals(80_000, ids.size());
    }

    @Test
    void uuidWithAndWithoutDashes() {
        // Random UUIDs are version 4, so the third group starts with 4; in the dashless form that
        // digit follows the first 12 hex characters.
        assertTrue(IDUtils.randomUUID().matches("[0-9a-f]{8}-[0-9a-f]{4}-4[0-9a-f]{3}-[0-9a-f]{4}-[0-9a-f]{12}"));
        assertTrue(IDUtils.simpleUUID().matches("[0-9a-f]{12}4[0-9a-f]{19}"));
    }
}
