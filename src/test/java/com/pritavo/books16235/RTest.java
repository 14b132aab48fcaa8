/*
 * Checks by reflection that every field in each class nested in R holds an id whose top byte is
 * 0x7f. It also checks that the second byte is shared within a class but distinct between classes,
 * and that no id repeats.
 */
package com.pritavo.books16235;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreAppIdsTypedPerClassAndUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The class's type byte comes from its first field, so 0x7f020001 gives 0x02.
            int typeByte = fields[0].getInt(null) >> 16 & 0xff;
            assertTrue(type.getSimpleName(), types.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // The unsigned shift leaves only the top byte.
                assertTrue(name, id >>> 24 == 0x7f);
                assertTrue(name, (id >> 16 & 0xff) == typeByte);
                assertTrue(name, ids.add(id));
            }
        }
        // Exactly eight distinct type bytes are expected.
        assertTrue(types.size() == 8);
    }
}
