/*
 * Checks that DBUtils.retBool reads null and 0 as false and 1 as true.
 */
package club.galrinia.chaos.core.util;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DBUtilsTest {

    @Test
    void retBool() {
        assertFalse(DBUtils.retBool(null));
        assertFalse(DBUtils.retBool(0));
        assertTrue(DBUtils.retBool(1));
    }
}
