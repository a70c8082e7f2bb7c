/*
 * Checks by reflection that each class nested in R keeps all its int values in one 16-bit block of
 * its own, starting 0x7f, with no value repeated.
 */
package com.cybero.cybero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHoldsDistinctIdsInItsOwnBlock() throws Exception {
        Set<Integer> blocks = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The upper 16 bits form the block, so 0x7f0a0003 gives 0x7f0a, whose top byte must be
            // 0x7f.
            int block = fields[0].getInt(null) >>> 16;
            assertEquals(0x7f, block >>> 8);
            // add returns false when another class already holds this block.
            assertTrue(type.getSimpleName(), blocks.add(block));
            Set<Integer> ids = new HashSet<>();
            for (Field field : fields) {
                assertEquals(field.getName(), block, field.getInt(null) >>> 16);
                assertTrue(field.getName(), ids.add(field.getInt(null)));
            }
        }
    }
}
